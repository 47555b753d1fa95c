/*
 * Supplies the footer component's settings: findComponentConfig ignores the given ID and returns a
 * new map whose only entry is editMode set to true, so every footer gets the same settings.
 */
package com.jalrinix.layout.layoutmanage.component.service.impl.config.footer;

import com.jalrinix.layout.layoutmanage.component.service.impl.config.AbstractComponentConfigService;

import java.util.HashMap;
import java.util.Map;

/**
 * 页尾组件。
 *
 */
public class StandardfooterConfigService extends AbstractComponentConfigService{

	/** 
	 * @see com.jalrinix.layout.layoutmanage.component.service.impl.config.AbstractComponentConfigService#findComponentConfig(java.lang.String)
	 */
	@Override
	public Map<String, Object> findComponentConfig(String componentID) {
		Map<String , Object> config = new HashMap<String, Object>();
		config.put("editMode", true);
		return config;
	}

}
