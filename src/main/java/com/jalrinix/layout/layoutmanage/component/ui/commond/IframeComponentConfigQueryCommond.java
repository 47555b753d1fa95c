/*
 * Carries the filters for querying iframe component configs: several config IDs, one config ID and
 * the owning component ID, alongside the paged query base class state.
 */
package com.jalrinix.layout.layoutmanage.component.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class IframeComponentConfigQueryCommond extends BasePageQueryCommond implements IQueryCommond {

	/** 框架组件IDS */
	private String[] searchIframeComponentConfigIDs;

	/** 框架组件ID */
	private String searchIframeComponentConfigID;

	/** 组件ID */
    private String searchComponentID;


	/** 
	 * 获取 框架组件IDS 
	 */
	public String[] getSearchIframeComponentConfigIDs() {
		return searchIframeComponentConfigIDs;
	}
	/** 
	 * 设置 框架组件IDS 
	 * @param searchIframeComponentConfigIDs 
	 */
	public void setSearchIframeComponentConfigIDs(
			String[] searchIframeComponentConfigIDs) {
		// Keeps the array reference passed in, not a copy. Later changes to that array show
		// through the getter, and null is stored as is.
		this.searchIframeComponentConfigIDs = searchIframeComponentConfigIDs;
	}
	/** 
	 * 获取 框架组件ID 
	 */
	public String getSearchIframeComponentConfigID() {
		return searchIframeComponentConfigID;
	}
	/** 
	 * 设置 框架组件ID 
	 * @param searchIframeComponentConfigID 
	 */
	public void setSearchIframeComponentConfigID(
			String searchIframeComponentConfigID) {
		this.searchIframeComponentConfigID = searchIframeComponentConfigID;
	}
	/** 
	 * 获取 组件ID 
	 */
	public String getSearchComponentID() {
		return searchComponentID;
	}
	/** 
	 * 设置 组件ID 
	 * @param searchComponentID 
	 */
	public void setSearchComponentID(String searchComponentID) {
		// A plain string that is not checked against any component.
		this.searchComponentID = searchComponentID;
	}

}
