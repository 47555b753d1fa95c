/*
 * Reads a component's settings into a map by ID, or builds template settings from an HTTP request.
 */
package com.jalrinix.layout.layoutmanage.component.service;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public interface IComponentConfigService {
	public Map<String, Object> findComponentConfig(String componentID );
	public Map<String,Object> processComponentTemplateConfig(HttpServletRequest request);
}
