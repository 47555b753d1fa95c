/*
 * Looks up an iframe component's stored settings through the iframe component config service and
 * exposes its source and "more" URLs.
 */
package com.jalrinix.layout.layoutmanage.component.service.impl.config;

import com.jalrinix.layout.layoutmanage.component.service.IIframeComponentConfigService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.IframeComponentConfigValidCommond;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * 
 * 功能说明：组件iframe的配置类
 */

public class IframeConfigServiceImpl extends AbstractComponentConfigService {

	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.service.impl.IframeComponentConfigServiceImpl")
	private IIframeComponentConfigService iframeComponentConfigService;
	
	@Override
	public Map<String, Object> findComponentConfig(String componentID) {
		Map<String,Object> map = new HashMap<String,Object>();
		// A null result leaves the map empty.
		IframeComponentConfigValidCommond componentConfigValidCommond=iframeComponentConfigService.findByComponentID(componentID);
		if(componentConfigValidCommond != null) {
			// editMode is the string "true", as in the grid and date-list configs.
			map.put("editMode", "true");
			map.put("iframeSrc", componentConfigValidCommond.getIframeSrc());
			map.put("moreURL",componentConfigValidCommond.getMoreURL());
		}
		return map;
	}

}
