/*
 * Gets a scrolling-picture component's settings through the scroll-picture config service and maps
 * its find, picture and "more" URLs for the template.
 */
package com.jalrinix.layout.layoutmanage.component.service.impl.config;

import com.jalrinix.layout.layoutmanage.component.service.IScrollPicConfigService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ScrollPicConfigValidCommond;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * 
  * 类描述：滚动图片组件配置类
 */
public class ScrollPicComponentConfigService extends AbstractComponentConfigService {

	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.service.impl.ScrollPicConfigServiceImpl")
	private IScrollPicConfigService scrollPicConfigService;
	
	@Override
	public Map<String, Object> findComponentConfig(String componentID) {
		Map<String, Object> map = new HashMap<String, Object>();
		// This gives the first stored configuration for the ID, or null when none exists.
		ScrollPicConfigValidCommond scrollPicConfigValidCommond = scrollPicConfigService
				.findByComponent(componentID);
		// With null the map stays empty, with no editMode key.
		if(scrollPicConfigValidCommond != null) {
			map.put("editMode", "true");
			// The getters end in "Url", but the keys end in "URL".
			map.put("findRequestURL", scrollPicConfigValidCommond.getFindRequestUrl());
			map.put("picRequestURL", scrollPicConfigValidCommond.getPicRequestUrl());
			map.put("moreURL", scrollPicConfigValidCommond.getMoreUrl());
		}
		return map;
	}

}
