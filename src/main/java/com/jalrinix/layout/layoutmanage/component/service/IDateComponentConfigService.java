/*
 * Service contract that adds one lookup, returning a date component's settings command for a given
 * component ID.
 */
package com.jalrinix.layout.layoutmanage.component.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.DateComponentConfigValidCommond;

public interface IDateComponentConfigService extends IBaseService {
	public DateComponentConfigValidCommond findByComponentID(String componentID);
}
