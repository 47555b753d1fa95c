/*
 * Serves the layout component endpoints under /module/layout: name and code uniqueness checks,
 * rendering a component through its template and data source, template lookups, and loading or
 * saving a component together with its configuration. Most handlers report through the shared
 * resultState model attribute and return an empty view name. The state codes used here are 100 for
 * success or not found as a duplicate, 200 for an existing name or code, 300 for a rejected form
 * token, 400 for validation errors and 500 for nothing found. view is the main path: it merges the
 * request parameters, the template config, the stored component config and the data-source output
 * into the model, then returns the template file as the view.
 */
package com.jalrinix.layout.layoutmanage.component.ui.controller;

import com.jalrinix.core.i18n.I18nMessageSource;
import com.jalrinix.core.license.service.impl.LicenseManagerImpl;
import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.commond.converter.IQueryCommondAttributeConverter;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.layout.layoutmanage.component.service.IComponentConfigService;
import com.jalrinix.layout.layoutmanage.component.service.IComponentService;
import com.jalrinix.layout.layoutmanage.component.service.ITemplateService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ComponentCommond;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ComponentQueryCommond;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ComponentTemplateCommond;
import com.jalrinix.layout.layoutmanage.data.IDataSource;
import com.jalrinix.layout.layoutmanage.utils.RequestUtils;
import com.jalrinix.utils.BeanUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.ui.ModelMap;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 
 *组件控制器类
 * 
 */
@Controller
@RequestMapping(value = "/module/layout")
public class ComponentController extends
		AbstractBaseController<ComponentCommond, ComponentQueryCommond> {


	public static final String MODULE_PATH = "/module/layout";

	/**
	 * Its manager's verify() runs first in the template-list, template-lookup and save handlers,
	 * before they do any other work.
	 */
	@Autowired
	private LicenseManagerImpl licenseManager;
	/**
	 * Converters applied in list order to the query command in findComponentTemplateList; the step
	 * is skipped when this field is null.
	 */
	@Autowired
	@Qualifier("attributeConverter")
	private ArrayList<IQueryCommondAttributeConverter> attributeConverter;

	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.service.impl.ComponentServiceImpl")
	private IComponentService componentService;

	@Autowired
	private ITemplateService templateService;

	@Autowired
	@Qualifier("i18nMessageSource")
	private I18nMessageSource i18nMessageSource;

	/**
	 * Trims the name and throws a RuntimeException for null or blank input. It sets state 200 when
	 * the service reports the name as taken and 100 otherwise; componentID goes to the service
	 * unchanged.
	 */
	@RequestMapping(value = {"/isComponentNameExist" })
	public String isComponentNameExist(Model model, String componentName,
			String componentID, @ModelAttribute("resultState") ResultState resultState) {
		if (componentName == null) {
			throw new RuntimeException("componentName must not be null!");
		}
		componentName = componentName.trim();
		if (componentName.length() == 0) {
			throw new RuntimeException("componentName must not be empty!");
		}
		boolean componentNameExist = componentService.isComponentNameExist(componentName,
				componentID);
		if (componentNameExist) {
			resultState.setState(200);
		} else {
			resultState.setState(100);
		}
		return "";
	}

	/**
	 * Works like the name check, except the service is queried with the trimmed code before the
	 * empty check runs, so a blank code reaches the service once before the RuntimeException is
	 * thrown.
	 */
	@RequestMapping(value = {"/isComponentCodeExist" })
	public String isComponentCodeExist(Model model, String componentCode,
			String componentID, @ModelAttribute("resultState") ResultState resultState) {
		if (componentCode == null) {
			throw new RuntimeException("componentCode must not be null!");
		}
		componentCode = componentCode.trim();

		boolean componentCodeExist = componentService.isComponentCodeExist(componentCode,
				componentID);
		if (componentCode.length() == 0) {
			throw new RuntimeException("componentCode must not be empty!");
		}
		if (componentCodeExist) {
			resultState.setState(200);
		} else {
			resultState.setState(100);
		}
		return "";
	}

	/**
	 * 格式化请求参数
	 * 
	 * @param params
	 * @return
	 */
	private Map<String, Object> formatRequestMap(Map<String, Object> params) {
		// Flattens a parameter map. Single-element arrays become their only element, longer or
		// empty arrays stay as arrays, other values are copied as they are, and null values are
		// dropped; for example {a=[x], b=[x,y], c=null} gives {a=x, b=[x,y]}.
		Map<String, Object> valueMap = new HashMap<String, Object>();
		Set<Map.Entry<String, Object>> entrySet = params.entrySet();
		for (Map.Entry<String, Object> entry : entrySet) {
			String key = entry.getKey();
			Object value = entry.getValue();
			if (value != null) {
				if (value.getClass().isArray()) {
					Object[] valueArray = (Object[]) value;
					if (valueArray.length == 1)
						valueMap.put(key, valueArray[0]);
					else {
						valueMap.put(key, value);
					}
				} else {
					valueMap.put(key, value);
				}
			}
		}
		return valueMap;
	}

	/**
	 * 根据请求参数查看指定组件信息
	 * 
	 * @param model
	 *            模型
	 * @param request
	 *            HttpServletRequest 对象
	 * @param componentID
	 *            组件 ID
	 * @return 响应视图
	 */
	@RequestMapping(value = {"/view" })
	public String view(ModelMap model, HttpServletRequest request,
			String componentID) {
		Map<String, ?> requestParameterMap = request.getParameterMap();
		// editMode defaults to false when the parameter is absent. True renders an existing
		// component by ID, and false renders a new one from a template code.
		Boolean editMode = RequestUtils.getBooleanValue(request, "editMode",
				Boolean.FALSE);
		ComponentCommond component = null;

		ComponentTemplateCommond componentTemplate = null;

		// Both values start from the request. In edit mode the stored component's values replace
		// them when the component exists. Otherwise templateFile comes from the template, while
		// dataSourceClass stays as requested.
		String templateFile = RequestUtils.getStringValue(request,
				"templateFile", null);
		String dataSourceClassStr = RequestUtils.getStringValue(request,
				"dataSourceClass", null);

		// Raw parameters go into the model first, so the template config, stored config and
		// data-source results added later overwrite any request value with the same name.
		model.addAllAttributes(requestParameterMap);

		String templateCode = null;
		if (Boolean.TRUE.equals(editMode)) {
			// If no component has this ID, the request's templateCode is used instead, so edit
			// mode can still render from a template.
			component = (ComponentCommond) this.componentService.find(componentID);
			templateCode = component != null ? component.getTemplateCode()
					: RequestUtils.getStringValue(request, "templateCode", null);
			model.addAttribute("templateCode", templateCode);
		} else {
			templateCode = RequestUtils.getStringValue(request, "templateCode",
					null);
			// Outside edit mode a non-blank templateCode is required, and missing or blank input
			// stops the request here.
			if (templateCode == null || "".equals(templateCode.trim())) {
				throw new RuntimeException("组件模板编码不能为空");
			}
			componentTemplate = this.templateService
					.getComponentTemplate(templateCode);
			// An unknown template code leaves templateFile null, and that null is what the method
			// finally returns as the view name.
			templateFile = componentTemplate != null ? componentTemplate
					.getTemplateFile() : null;
		}

		// The config service is chosen by template code, so each template can contribute its own
		// model attributes through processComponentTemplateConfig.
		IComponentConfigService componentConfigService = this.templateService
				.getComponentConfigServiceByTemplateCode(templateCode);

		Map<String, Object> componentTemplateConfig = componentConfigService
				.processComponentTemplateConfig(request);

		model.addAllAttributes(componentTemplateConfig);

		// In edit mode the stored dataSourceClass overrides the request value. The stored config
		// is merged after the template config, so saved settings win over template values with the
		// same key.
		if (Boolean.TRUE.equals(editMode)) {
			if (component != null)
				dataSourceClassStr = component.getDataSourceClass();
			model.addAttribute("dataSourceClass", dataSourceClassStr);
			Map<String, Object> componentConfig = componentConfigService
					.findComponentConfig(componentID);

			model.addAllAttributes(componentConfig);

			// The template is resolved again from the stored component. When there is no component
			// and no template, the templateFile from the request is kept.
			if (component != null) {
				componentTemplate = this.templateService
						.getComponentTemplate(component.getTemplateCode());
			}

			if (componentTemplate != null)
				templateFile = componentTemplate.getTemplateFile();
			model.addAttribute("templateFile", templateFile);
		}

		Class<?> dataSourceClass = null;

		Object dataSourceInstance = null;

		try {
			// The class is loaded without initialising it, so no static code runs before the
			// IDataSource type check below.
			dataSourceClass = Class.forName(dataSourceClassStr, false,
					ComponentController.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(dataSourceClassStr + " 不存在 ", e);
		}

		if (!IDataSource.class.isAssignableFrom(dataSourceClass)) {
			throw new RuntimeException("请配置一个实现了IDataSource接口或其子接口的实现类 ");
		}

		try {
			// The class needs an accessible no-argument constructor, and any failure here is
			// rethrown wrapped in a RuntimeException.
			dataSourceInstance = dataSourceClass.newInstance();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}

		if (dataSourceInstance instanceof IDataSource) {
			IDataSource dataSource = (IDataSource) dataSourceInstance;

			// The data is stored both under resultMap and as separate top-level attributes, so a
			// template can use either form; the top-level keys overwrite earlier attributes with
			// the same name.
			Map<String, Object> datasMap = dataSource.getDatas(request);
			model.addAttribute("resultMap", datasMap);

			model.addAllAttributes(datasMap);
		} else {
			throw new RuntimeException("请配置一个实现了IDataSource接口或其子接口的实现类 ");
		}

		// The view name is the template file itself, not a page under getPageBasePath.
		return templateFile;
	}

	public String edit(Model model, HttpServletRequest request,
			String componentID) {
		return null;
	}

	public String baseConfigSave(Model model, HttpServletRequest request,
			String componentID) {
		return null;
	}

	public String baseConfigFind(Model model, HttpServletRequest request,
			String componentID) {
		return null;
	}

	public String customConfigSave(Model model, HttpServletRequest request,
			String componentID) {

		return null;
	}

	public String customConfigFind(Model model, HttpServletRequest request,
			String componentID) {
		return null;
	}

	/**
	 * Returns the component service to the generic base controller.
	 */
	public IBaseService getService() {
		return componentService;
	}

	/**
	 * The list comes from getComponentTemplateList with no arguments, so converted query values do
	 * not narrow it. State is always 100, and a toPage on the bound resultState overrides the
	 * default page.
	 */
	@RequestMapping("/findComponentTemplateList")
	public String findComponentTemplateList(
			@ModelAttribute("resultList") ComponentQueryCommond queryCommond,
			HttpServletRequest request, HttpServletResponse response, 
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
	  licenseManager.manager.verify();
      if(attributeConverter!=null){
			parameterValueConvert(queryCommond,request,attributeConverter);
		}
      List<?> resultList = this.templateService.getComponentTemplateList();
      queryCommond.setResultList(resultList);
      resultState.setState(100);
      if(resultState.getToPage()!=null){
	         return resultState.getToPage();
	     }
	     return getPageBasePath()+"/findComponentTemplateList";
	}
	
	/**
	 * Copies the template's properties into the bound result command when the template is found.
	 * An unknown code still sets state 100 and leaves the command as it was bound.
	 */
	@RequestMapping("/findComponentTemplateByCode")
	public String findComponentTemplateByCode(
			@ModelAttribute("result") ComponentTemplateCommond componentTemplateCommond,
			HttpServletRequest request, HttpServletResponse response, 
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
	  licenseManager.manager.verify();
      String templateCode = request.getParameter("templateCode");
	  ComponentTemplateCommond componentTemplate = this.templateService.getComponentTemplate(templateCode);
	  if(componentTemplate!=null){
		  BeanUtils.copyProperties(componentTemplate, componentTemplateCommond);  
	  }
      resultState.setState(100);
      if(resultState.getToPage()!=null){
	         return resultState.getToPage();
	     }
	     return getPageBasePath()+"/findComponentTemplate";
	}
	
	
	/**
	 * 把参数值转换成其他想要的值,必需实现 IQueryCommondAttributeConverter 接口或其子接口<br>
	 * 该方法只转换查询命令
	 * 
	 * @param queryCommond
	 * @param request
	 * @param attributeConverter
	 */
	private void parameterValueConvert(ComponentQueryCommond queryCommond,
			HttpServletRequest request,
			List<IQueryCommondAttributeConverter> attributeConverter) {
		// Each converter gets the same raw parameter map and may change the command in place, so
		// later converters see what earlier ones changed.
		for (IQueryCommondAttributeConverter queryCommondAttributeConverter : attributeConverter) {
			queryCommondAttributeConverter
					.convert(queryCommond, request.getParameterMap());
		}
	}
	/**
	 * A non-blank componentID loads the stored component with its config. Otherwise a new command
	 * is built from the template named by templateCode, with its code, file and type filled in.
	 * Either result is copied onto the bound command; if nothing is found, state is 500 with the
	 * localised not-found message.
	 */
	@RequestMapping("/findWithComponentConfigByComponentID")
    public String findWithComponentConfigByComponentID(
            @ModelAttribute("result") ComponentCommond componentCommond,
            @ModelAttribute("resultState") ResultState resultState){
        String componentID = componentCommond.getComponentID();
        ComponentCommond result = null;
        if(componentID!=null&&componentID.trim().length()!=0){
        	componentID = componentID.trim();
        	result = componentService.findWithComponentConfigByComponentID(componentID);
		}else{
			String templateCode = componentCommond.getTemplateCode();
			ComponentTemplateCommond componentTemplate = this.templateService.getComponentTemplate(templateCode);
			if(componentTemplate!=null){
				Integer templateType = componentTemplate.getTemplateType();
				String templateTypeStr = null;
				// A null template type stays null here instead of becoming the text "null".
				if(templateType!=null){
					 templateTypeStr = templateType.toString();
				}
				result = new ComponentCommond();
				result.setTemplateCode(componentTemplate.getTemplateCode());
				result.setTemplateFile(componentTemplate.getTemplateFile());
				result.setTemplateType(templateTypeStr);
			}
		}
        if(result!=null){
            copyProperties(result,componentCommond);
            resultState.setState(100);
        }else{
            resultState.setState(500);
            resultState.setMessage(i18nMessageSource.getMessage("orchid.message.objectNotFound"));
        }
        return "";
    }
	/**
	 * Order matters. Validation errors give state 400 first; only then is the form token checked,
	 * and a rejected token gives 300 with the repeat-submit message. A non-blank componentID
	 * updates the existing component, and anything else saves a new one. On success the state is
	 * left as it was bound.
	 */
	@RequestMapping("/saveWithComponentConfig")
    public String saveWithComponentConfig(
            @ModelAttribute("result") @Valid ComponentCommond commond, BindingResult bindingResult,
            HttpServletRequest request, HttpServletResponse response, 
            @ModelAttribute("resultState") ResultState resultState) throws Exception {
	  licenseManager.manager.verify();
      if (this.onSaveValidation(bindingResult, commond, request, resultState)) {
    	  resultState.setState(400);
    	  resultState.setMessage(this.getVaildError(bindingResult));
      } else if (token.isTokenValid(request, true)) {
        String componentID = commond.getComponentID();
        if(componentID!=null&&componentID.trim().length()>0){
            componentService.updateWithComponentConfig(commond);
        }else{
            componentService.saveWithComponentConfig(commond);
        }
      } else {
    	  resultState.setState(300);
    	  resultState.setMessage(i18nMessageSource.getMessage("orchid.message.resultStateRepeatSubmit"));
      }
      return "";
	}
	@Override
	protected void onBeforeFindList(ComponentQueryCommond queryCommond,
			HttpServletRequest request) {
		// Caps base-controller list queries at 9999 rows, so up to 9999 components come back in a
		// single page.
		queryCommond.setLimit(9999);
	}
}
