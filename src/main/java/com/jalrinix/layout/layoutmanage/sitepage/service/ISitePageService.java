/*
 * Declares the site page operations on top of the base service. These add and update file or
 * folder entries, replace a page's configuration values, and delete entries by ID. The add, update
 * and delete operations also take the application root directory.
 */
package com.jalrinix.layout.layoutmanage.sitepage.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.layout.layoutmanage.sitepage.ui.commond.SitePageValidCommond;

public interface ISitePageService extends IBaseService {

	/**
	 * 在指定目录下 添加文件(夹)
	 * 
	 * @param data
	 * @param appRootDir
	 */
	public void addSitePage(SitePageValidCommond data, String appRootDir);
	 /**
     * 更新文件(夹)
     * 
     * @param data
     * @param appRootDir
     */
    public void updateSitePage(SitePageValidCommond data, String appRootDir);
    
    /**
     * 更新指定文件(夹)的页面配置 <br/>
     * 
     * @param id
     * @param configs
     */
    public void updatePageConfig(String id,String... configs);
    
    /**
     * 删除文件(夹)
     * 
     * @param sitePageIDs
     * @param appRootDir 
     */
    public void deleteSitePage(String[] sitePageIDs, String appRootDir);

}
