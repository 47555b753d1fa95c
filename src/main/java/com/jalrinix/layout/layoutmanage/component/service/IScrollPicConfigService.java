/*
 * Extends IBaseService with findByComponent, which takes a component ID and returns its
 * scrolling-picture settings command.
 */
package com.jalrinix.layout.layoutmanage.component.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ScrollPicConfigValidCommond;

public interface IScrollPicConfigService extends IBaseService {
	public ScrollPicConfigValidCommond findByComponent(String componentID);
}
