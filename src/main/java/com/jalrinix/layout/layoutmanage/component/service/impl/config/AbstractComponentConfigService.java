/*
 * Builds the style and config map that a component template renders from, using request
 * parameters. The final processComponentTemplateConfig first builds common border, height and
 * header settings, then merges in whatever a subclass returns from
 * processComponentTemplateSpecialConfig. Subclasses also implement findComponentConfig for their
 * stored settings.
 */
package com.jalrinix.layout.layoutmanage.component.service.impl.config;

import com.jalrinix.layout.layoutmanage.component.service.IComponentConfigService;
import com.jalrinix.layout.layoutmanage.component.service.constant.ParameterConstants;
import com.jalrinix.layout.layoutmanage.utils.RequestUtils;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * 
 * 功能说明：组件抽象类，实现默认通用配置的抽取
 */

public abstract class AbstractComponentConfigService implements IComponentConfigService {

	/**
	 * Declared final so subclasses cannot skip the common step. Special config is put in after it,
	 * so a special key equal to a common key replaces the common value.
	 */
	@Override
	public final Map<String, Object> processComponentTemplateConfig(HttpServletRequest request) {
		Map<String, Object> cssStyleMap = new HashMap<String, Object>();
		
		Map<String, Object> commonConfig = processComponentTemplateCommonConfig(request);
		if(commonConfig != null && !commonConfig.isEmpty()) {
			cssStyleMap.putAll(commonConfig);
		}
		
		Map<String, Object> specialConfig = processComponentTemplateSpecialConfig(request);
		if(specialConfig != null && !specialConfig.isEmpty()) {
			cssStyleMap.putAll(specialConfig);
		}
		
		return cssStyleMap;
	}
	
	private Map<String, Object> processComponentTemplateCommonConfig(HttpServletRequest request) {
		Map<String, Object> commonConfig = new HashMap<String, Object>();
		// The flags are later tested with Boolean.TRUE.equals or Boolean.FALSE.equals, so a null
		// flag counts as neither true nor false.
		Boolean editMode = RequestUtils.getBooleanValue(request, "editMode", ParameterConstants.BOOLEAN_NULL_DEFAULT);
		String borderCls = RequestUtils.getStringValue(request, "borderCls", "");
		Boolean showBorder = RequestUtils.getBooleanValue(request, "showBorder", ParameterConstants.BOOLEAN_NULL_DEFAULT);
		Boolean autoHeight = RequestUtils.getBooleanValue(request, "autoHeight", ParameterConstants.BOOLEAN_NULL_DEFAULT);
		String height = RequestUtils.getStringValue(request, "height", "");
		String headerCls = RequestUtils.getStringValue(request, "headerCls", "");
		
		String borderStyle = "";
		// A colour value turns into an inline style. For example, "#ccc" gives "border:1px solid
		// #ccc;", and the class is cleared unless editMode is true. A plain class name such as
		// "panel-a" stays as the class and adds no style.
		if(borderCls != null && borderCls.startsWith("#")) {			//外边框颜色
			borderStyle = "border:1px solid "+borderCls+";";
			if(!Boolean.TRUE.equals(editMode)) {
				borderCls = "";
			}
		}else {
			borderCls = borderCls != null ? borderCls : "";
		}
		// An explicit showBorder false replaces any colour style with "border:0 none;".
		borderStyle = Boolean.FALSE.equals(showBorder) ? "border:0 none;" : borderStyle;	//是否显示外边框
		// Only an explicit autoHeight false sets a fixed height, for example height "300" gives
		// "height:300px". Otherwise the height is empty.
		String componentHeight = Boolean.FALSE.equals(autoHeight) ? "height:"+height+"px" : "";	//高度
		
		String headerBGColor = "";
		// For example, "#336699" gives "background:#336699;". Unlike borderCls, headerCls keeps
		// its value here.
		if(headerCls != null && headerCls.startsWith("#")) {	//标题栏背景色
			headerBGColor = "background:"+headerCls+";";
		}else {
			headerCls = headerCls != null ? headerCls : "";		//标题栏样式
		}
		
		// All common keys carry the "config_" prefix.
		commonConfig.put("config_borderCls", borderCls);
		commonConfig.put("config_componentHeight", componentHeight);
		commonConfig.put("config_borderStyle", borderStyle);
		commonConfig.put("config_headerBGColor", headerBGColor);
		commonConfig.put("config_headerCls", headerCls);
		
		return commonConfig;
	}

	/**
	 * 子类如果需要处理特殊的组件配置，重写该方法
	 * @param request
	 * @return 
	 */
	protected Map<String, Object> processComponentTemplateSpecialConfig(HttpServletRequest request){
		// The default null adds nothing, because the merge skips null or empty maps.
		return null;
	}
}
