/*
 * Loads the scroll-picture component configuration. An existing record is looked up by
 * componentID; if no componentID is given, a new configuration is seeded from the template named
 * by the templateCode request parameter. The result goes with the bound commond to
 * BeanUtils.copyProperties, and resultState is set to 100, or to 500 with a not-found message. The
 * service, module path and page base path are provided to AbstractBaseController.
 */
package com.jalrinix.layout.layoutmanage.component.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.layout.layoutmanage.component.service.IScrollPicConfigService;
import com.jalrinix.layout.layoutmanage.component.service.ITemplateService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ComponentTemplateCommond;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ScrollPicConfigQueryCommond;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ScrollPicConfigValidCommond;
import com.jalrinix.utils.BeanUtils;
import com.jalrinix.utils.utils.PropertyUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * ScrollPicConfig组件配置表 Controller
 */
@Controller("scrollPicConfigController")
@RequestMapping(value = ScrollPicConfigController.MODULE_PATH)
public class ScrollPicConfigController extends
AbstractBaseController<ScrollPicConfigValidCommond, ScrollPicConfigQueryCommond> {

	public static final String MODULE_PATH="/module/scrollpicconfig";
	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.service.impl.ScrollPicConfigServiceImpl")
	private IScrollPicConfigService scrollPicConfigService;
	/**
	 * Consulted only on the branch without a componentID.
	 */
	@Autowired
	private ITemplateService templateService;

	public IBaseService getService() {
		return scrollPicConfigService;
	}

	public String getModulePath() {
		return MODULE_PATH;
	}

	@Override
	public String getPageBasePath() {
		// Yields "/portal/project/module/scrollpicconfig".
		return "/portal/project" + MODULE_PATH;
	}

	@RequestMapping(value = "/find")
	public String find(ScrollPicConfigValidCommond commond, HttpServletRequest request,
			HttpServletResponse response, ResultState resultState) throws Exception {
		ScrollPicConfigValidCommond result = null;
		// When componentID is set, templateCode is not read, even if findByComponent finds
		// nothing.
		if(PropertyUtil.objectNotEmpty(commond.getComponentID())) {
			// This service's lookup method is findByComponent, given the componentID.
			result = scrollPicConfigService.findByComponent(commond.getComponentID());
		}else {
			String templateCode = request.getParameter("templateCode");
			if(PropertyUtil.objectNotEmpty(templateCode)) {
				// A fresh object that receives only template code, file and type; all other fields
				// keep their defaults.
				result = new ScrollPicConfigValidCommond();
				ComponentTemplateCommond componentTemplate = templateService.getComponentTemplate(templateCode);
				result.setTemplateCode(componentTemplate.getTemplateCode());
				result.setTemplateFile(componentTemplate.getTemplateFile());
				// The empty-string concatenation turns the template type into a String.
				result.setTemplateType(componentTemplate.getTemplateType()+"");
			}
		}
		// Null when neither key is present or no record matched.
		if (result != null) {
			BeanUtils.copyProperties(result, commond);
			resultState.setState(100);
		} else {
			resultState.setState(500);
			// The base controller's getMessage resolves the text from this key.
			resultState.setMessage(super.getMessage("orchid.message.objectNotFound"));
		}
		return "";
	}

}
