/*
 * Looks up component templates by code or as a list, registers new ones, and resolves the
 * IComponentConfigService that handles a given template code.
 */
package com.jalrinix.layout.layoutmanage.component.service;

import com.jalrinix.layout.layoutmanage.component.ui.commond.ComponentTemplateCommond;

import java.util.List;

public interface ITemplateService {
	public ComponentTemplateCommond getComponentTemplate(String templateCode);
	public List<ComponentTemplateCommond> getComponentTemplateList();
	public IComponentConfigService getComponentConfigServiceByTemplateCode(String templateCode);
	
	public void addComponentTemplate(ComponentTemplateCommond componentTemplate);
	
}
