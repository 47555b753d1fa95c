/*
 * Reads the component record itself by ID through the component service and exposes its "more" and
 * view URLs for a static page component.
 */
package com.jalrinix.layout.layoutmanage.component.service.impl.config;

import com.jalrinix.layout.layoutmanage.component.service.IComponentService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ComponentCommond;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * 
 * 功能说明：StaticPage静态页面类
 */

public class StaticPageConfigService extends AbstractComponentConfigService {

	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.service.impl.ComponentServiceImpl")
	private IComponentService componentService; 
	
	@Override
	public Map<String, Object> findComponentConfig(String componentID) {
		Map<String,Object> map = new HashMap<String,Object>();
		// The result is cast to ComponentCommond and used without a null check, so find must
		// return a component for this ID.
		ComponentCommond component=(ComponentCommond)componentService.find(componentID);
		// Unlike most config services, this one always sets editMode, as Boolean true.
		map.put("editMode",true);
		map.put("moreURL",component.getMoreUrl());
		map.put("viewURL",component.getViewUrl());
		return map;
	}

}
