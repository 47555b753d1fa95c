/*
 * Gives the scrolling-notice component no stored settings: findComponentConfig returns a new empty
 * map for every component ID.
 */
package com.jalrinix.layout.layoutmanage.component.service.impl.config;

import com.jalrinix.layout.layoutmanage.component.dao.IComponentConfigDao;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * 
 * 功能说明：滚动公告类
 */

public class DocComponentConfigServiceImpl extends AbstractComponentConfigService {

	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.dao.impl.ComponentConfigDaoImpl")
	private IComponentConfigDao componentConfigDao;
	 
	@Override
	public Map<String, Object> findComponentConfig(String componentID) {
		// Each call returns a new map, so callers can add to it without affecting other calls.
		HashMap<String,Object> componentConfig = new HashMap<String,Object>();
		return componentConfig;
	}

}
