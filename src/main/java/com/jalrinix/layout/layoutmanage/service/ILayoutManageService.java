/*
 * Declares the layout operations: registering layout definitions under a unique code, looking them
 * up, and rendering a layout's properties into a page file from JSON, from a site page's stored
 * config, or from a prepared property object.
 */
package com.jalrinix.layout.layoutmanage.service;

import com.jalrinix.layout.layoutmanage.domain.LayoutProperty;
import com.jalrinix.layout.layoutmanage.sitepage.ui.commond.SitePageValidCommond;
import com.jalrinix.layout.layoutmanage.ui.commond.LayoutCommond;

import java.util.List;

public interface ILayoutManageService {

	public void addLayoutCommond(LayoutCommond layoutCommond);
	public List<LayoutCommond> getLayoutCommondList();
	public LayoutCommond getLayoutByCode(String layoutCode);
	public String saveLayout(String layoutPropertyJSONString, String appRootDir);
	public String saveLayout(SitePageValidCommond sitePage, LayoutCommond layoutCommond, String appRootDir);
	public void saveLayout(LayoutProperty layoutProperty, String wholeFilePath);
	
}
