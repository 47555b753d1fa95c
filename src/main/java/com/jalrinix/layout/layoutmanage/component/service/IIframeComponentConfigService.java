/*
 * Adds one lookup to IBaseService that fetches an iframe component's settings command by its
 * component ID.
 */
package com.jalrinix.layout.layoutmanage.component.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.IframeComponentConfigValidCommond;

public interface IIframeComponentConfigService extends IBaseService {
	public IframeComponentConfigValidCommond findByComponentID(String componentID);
}
