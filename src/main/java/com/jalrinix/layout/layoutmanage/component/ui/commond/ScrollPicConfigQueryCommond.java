/*
 * Holds the search criteria for a paged scroll-picture configuration query: an array of
 * scroll-picture IDs, a single scroll-picture ID and a component ID, each with a plain getter and
 * setter, on top of the paging fields inherited from BasePageQueryCommond.
 */
package com.jalrinix.layout.layoutmanage.component.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/** 
 * 说明：查询命令
 * 
 */
public class ScrollPicConfigQueryCommond extends BasePageQueryCommond implements
		IQueryCommond {

	/**
	 * Holds several IDs for a multi-row search; it is kept apart from the single-ID field below,
	 * and nothing in this class keeps the two in step.
	 */
	private String[] searchScrollPicturesIDs;

	private String searchScrollPicturesID;

	private String searchComponentID;

	public String[] getSearchScrollPicturesIDs() {
		return searchScrollPicturesIDs;
	}

	public void setSearchScrollPicturesIDs(String[] searchScrollPicturesIDs) {
		this.searchScrollPicturesIDs = searchScrollPicturesIDs;
	}

	public String getSearchScrollPicturesID() {
		return searchScrollPicturesID;
	}

	public void setSearchScrollPicturesID(String searchScrollPicturesID) {
		this.searchScrollPicturesID = searchScrollPicturesID;
	}

	public String getSearchComponentID() {
		return searchComponentID;
	}

	public void setSearchComponentID(String searchComponentID) {
		this.searchComponentID = searchComponentID;
	}

}
