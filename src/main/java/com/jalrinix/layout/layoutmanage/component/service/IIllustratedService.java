/*
 * Extends IBaseService with one lookup that returns the IllustratedValidCommond for a given
 * component ID.
 */
package com.jalrinix.layout.layoutmanage.component.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.IllustratedValidCommond;

public interface IIllustratedService extends IBaseService {
	public IllustratedValidCommond findByComponentID(String componentID);
}
