/*
 * Carries the filters for querying illustrated components: several IDs, one ID and the owning
 * component ID, alongside the paged query base class state.
 */
package com.jalrinix.layout.layoutmanage.component.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class IllustratedQueryCommond extends BasePageQueryCommond implements IQueryCommond{
	
	/** 图文混排组件IDS */
	private String[] searchIllustratedIDs;

	/** 图文混排组件ID */
	private String searchIllustratedID;

	/** 组件ID */
    private String searchComponentID;

    public String getSearchComponentID() {
		return searchComponentID;
	}

	public void setSearchComponentID(String searchComponentID) {
		this.searchComponentID = searchComponentID;
	}

	public String[] getSearchIllustratedIDs() {
		return searchIllustratedIDs;
	}

	/**
	 * Keeps the caller's array reference, so later edits to it show through the getter; null is
	 * kept as given.
	 */
	public void setSearchIllustratedIDs(String[] searchIllustratedIDs) {
		this.searchIllustratedIDs = searchIllustratedIDs;
	}

	public String getSearchIllustratedID() {
		return searchIllustratedID;
	}

	public void setSearchIllustratedID(String searchIllustratedID) {
		this.searchIllustratedID = searchIllustratedID;
	}
	
	
}
