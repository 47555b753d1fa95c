/*
 * Reads a date-list component's stored settings through the date component config service and
 * copies them into a map under the key names the template uses.
 */
package com.jalrinix.layout.layoutmanage.component.service.impl.config;

import com.jalrinix.layout.layoutmanage.component.service.IDateComponentConfigService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.DateComponentConfigValidCommond;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * 
  * 类描述：日期列表组件配置类
 */
public class DateGridComponentConfigServiceImpl extends AbstractComponentConfigService {

	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.service.impl.DateComponentConfigServiceImpl")
	private IDateComponentConfigService dateComponentConfigService;
	
	@Override
	public Map<String, Object> findComponentConfig(String componentID) {
		Map<String, Object> configMap = new HashMap<String, Object>();
		// With no stored settings the map stays empty, with no editMode key.
		DateComponentConfigValidCommond config = dateComponentConfigService.findByComponentID(componentID);
		if(config != null) {
			// editMode is stored as the string "true", not a Boolean.
			configMap.put("editMode", "true");
			configMap.put("moreRequestURL", config.getMoreRequestURL());
			// The stored find URL is exposed under the key viewRequestURL.
			configMap.put("viewRequestURL", config.getFindRequestURL());
			configMap.put("fieldDisplayNames", config.getFieldDisplayNames());
			configMap.put("fieldNames", config.getFieldNames());
			configMap.put("dateRequestUrl", config.getDateRequestUrl());
		}
		return configMap;
	}

}
