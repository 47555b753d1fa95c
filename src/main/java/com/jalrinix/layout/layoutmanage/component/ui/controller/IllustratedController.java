/*
 * Loads the configuration of a parameterless chart component. When the bound commond carries a
 * componentID, it returns that component's stored record. Otherwise it builds a new configuration
 * from the template named by the templateCode request parameter. The result is passed with the
 * commond to BeanUtils.copyProperties, and resultState is set to 100, or to 500 with a not-found
 * message. The service, module path and page base path are supplied to AbstractBaseController.
 */
package com.jalrinix.layout.layoutmanage.component.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.layout.layoutmanage.component.service.IIllustratedService;
import com.jalrinix.layout.layoutmanage.component.service.ITemplateService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ComponentTemplateCommond;
import com.jalrinix.layout.layoutmanage.component.ui.commond.IllustratedQueryCommond;
import com.jalrinix.layout.layoutmanage.component.ui.commond.IllustratedValidCommond;
import com.jalrinix.utils.BeanUtils;
import com.jalrinix.utils.utils.PropertyUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 无参图表配置表 Controller
 */
@Controller(value = "illustratedController")
@RequestMapping(value = IllustratedController.MODULE_PATH)
public class IllustratedController extends
AbstractBaseController<IllustratedValidCommond, IllustratedQueryCommond> {

	public static final String MODULE_PATH="/module/illustrated";
	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.service.impl.IllustratedServiceImpl")
	private IIllustratedService illustratedService;
	/**
	 * Used only when no componentID is present, to seed a configuration from a template.
	 */
	@Autowired
	private ITemplateService templateService;

	public IBaseService getService() {
		return illustratedService;
	}

	public String getModulePath() {
		return MODULE_PATH;
	}

	@Override
	public String getPageBasePath() {
		// Yields "/portal/project/module/illustrated".
		return "/portal/project" + MODULE_PATH;
	}

	@RequestMapping(value = "find")
	public String find(@ModelAttribute(value="rest")IllustratedValidCommond commond, HttpServletRequest request,
			HttpServletResponse response, ResultState resultState) throws Exception {

		IllustratedValidCommond result = null;
		// A non-empty componentID wins, and templateCode is then ignored even if the lookup
		// returns null.
		if(PropertyUtil.objectNotEmpty(commond.getComponentID())){
			result = illustratedService.findByComponentID(commond.getComponentID());
		}else {
			String templateCode = request.getParameter("templateCode");
			if(PropertyUtil.objectNotEmpty(templateCode)) {
				// The template is fetched before the result object exists, so only code, file and
				// type come from it.
				ComponentTemplateCommond componentTemplate = templateService.getComponentTemplate(templateCode);
				result = new IllustratedValidCommond();
				result.setTemplateCode(componentTemplate.getTemplateCode());
				result.setTemplateFile(componentTemplate.getTemplateFile());
				// Appending an empty string converts the template type to a String.
				result.setTemplateType(componentTemplate.getTemplateType()+"");
			}
		}
		// Null here means neither key was given or no record matched the componentID.
		if (result != null) {
			BeanUtils.copyProperties(result, commond);
			resultState.setState(100);
		} else {
			resultState.setState(500);
			// The message is resolved from the key by the inherited getMessage.
			resultState.setMessage(super.getMessage("orchid.message.objectNotFound"));
		}
		return "";
	}

}
