/*
 * Keeps an in-memory registry of component templates keyed by template code. It also resolves each
 * template's configuration service by fetching the Spring bean whose name the template holds.
 * Templates go in through addComponentTemplate, and the lookups read the same map.
 */
package com.jalrinix.layout.layoutmanage.component.service.impl;

import com.jalrinix.layout.layoutmanage.component.service.IComponentConfigService;
import com.jalrinix.layout.layoutmanage.component.service.ITemplateService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ComponentTemplateCommond;
import com.jalrinix.utils.utils.SpringBeanUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

@Service
public class TemplateServiceImpl implements ITemplateService {
	
	/**
	 * The LinkedHashMap keeps registration order, so the template list comes out in the order
	 * templates were added.
	 */
	private Map<String,ComponentTemplateCommond> componentTemplateMap = new LinkedHashMap<String,ComponentTemplateCommond>(0);

	@Override
	public ComponentTemplateCommond getComponentTemplate(String templateCode) {
		// An unknown code gives null.
		ComponentTemplateCommond componentTemplate = componentTemplateMap.get(templateCode);
		return componentTemplate;
	}

	@Override
	public List<ComponentTemplateCommond> getComponentTemplateList(){
		// Returns a copy, so callers can change the list without touching the registry.
		return new ArrayList<ComponentTemplateCommond>(componentTemplateMap.values());
	}
	
	@Override
	public IComponentConfigService getComponentConfigServiceByTemplateCode(String templateCode) {
		// For an unknown code the template is null, and the next line throws NullPointerException.
		ComponentTemplateCommond componentTemplate = getComponentTemplate(templateCode);
		String componentConfigServiceName = componentTemplate.getComponentConfigServiceName();
		IComponentConfigService componentConfigService = SpringBeanUtil
				.getBean(componentConfigServiceName,IComponentConfigService.class);
		return componentConfigService;
	}

	@Override
	public void addComponentTemplate(ComponentTemplateCommond componentTemplateCommond) {
		String templateCode = componentTemplateCommond.getTemplateCode();
		// A duplicate code throws and keeps the template already registered.
		if(componentTemplateMap.containsKey(templateCode)) {
			throw new RuntimeException("templateCode must be unique!");
		}
		componentTemplateMap.put(templateCode, componentTemplateCommond);
	}
}
