/*
 * Carries the filters for querying date component configs: a list of config IDs, a single config
 * ID and the owning component ID, added to what the paged query base class holds.
 */
package com.jalrinix.layout.layoutmanage.component.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/** 日历组件对象查询命令对象
 * 
 */
public class DateComponentConfigQueryCommond extends
		BasePageQueryCommond implements IQueryCommond {
	/** 日期组件IDS */
	private String[] searchDateComponentConfigIDs;
	/** 日期组件ID */
	private String searchDateComponentConfigID;
	/** 组件ID */
    private String searchComponentID;
    

	public String[] getSearchDateComponentConfigIDs() {
		return searchDateComponentConfigIDs;
	}

	/**
	 * Keeps the caller's array itself, not a copy, so later changes to it show through the getter;
	 * null is stored as given.
	 */
	public void setSearchDateComponentConfigIDs(
			String[] searchDateComponentConfigIDs) {
		this.searchDateComponentConfigIDs = searchDateComponentConfigIDs;
	}

	public String getSearchDateComponentConfigID() {
		return searchDateComponentConfigID;
	}

	public void setSearchDateComponentConfigID(String searchDateComponentConfigID) {
		this.searchDateComponentConfigID = searchDateComponentConfigID;
	}

	public String getSearchComponentID() {
		return searchComponentID;
	}

	public void setSearchComponentID(String searchComponentID) {
		this.searchComponentID = searchComponentID;
	}

}
