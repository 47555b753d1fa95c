/*
 * Holds the search criteria for site pages as plain fields with getters and setters. It keeps no
 * logic, validates nothing and passes every value through unchanged. Anything beyond these fields
 * comes from BasePageQueryCommond.
 */
package com.jalrinix.layout.layoutmanage.sitepage.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 * <p>
 * Title: SitePageQueryCommond
 * </p>
 * 
 * <p>
 * Description: 站点页面查询commond
 * </p>
 */
public class SitePageQueryCommond extends BasePageQueryCommond implements
		IQueryCommond {

	/** 页面ID查询数组  */
    private String[] searchSitePageIDs;

	/** 页面ID */
	private String searchSitePageID;

	/** 名称 */
	private String searchName;

	/** 编码 */
	private String searchCode;

	/** 类型 */
	private Integer searchType;

	/** 布局编码 */
	private String searchLayoutCode;
	/** 备注 */
	private String searchRemark;

	/** 上级页面ID */
	private String searchParentSitePageID;

	/** TREE_PATH */
	private String searchTreePath;

	/** 文件/文件夹名称完整路径  */
	private String searchFilePath;



	public String[] getSearchSitePageIDs() {
		return searchSitePageIDs;
	}

	/**
	 * Stores the caller's array itself, not a copy, so later changes to that array show up here;
	 * null is kept as given.
	 */
	public void setSearchSitePageIDs(String[] searchSitePageIDs) {
		this.searchSitePageIDs = searchSitePageIDs;
	}

	public String getSearchSitePageID() {
		return searchSitePageID;
	}

	public void setSearchSitePageID(String searchSitePageID) {
		this.searchSitePageID = searchSitePageID;
	}

	public String getSearchName() {
		return searchName;
	}

	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}

	public String getSearchCode() {
		return searchCode;
	}

	public void setSearchCode(String searchCode) {
		this.searchCode = searchCode;
	}

	/**
	 * Integer rather than int, so a search with no type set stays null instead of defaulting to 0.
	 */
	public Integer getSearchType() {
		return searchType;
	}

	public void setSearchType(Integer searchType) {
		this.searchType = searchType;
	}

	public String getSearchLayoutCode() {
		return searchLayoutCode;
	}

	public void setSearchLayoutCode(String searchLayoutCode) {
		this.searchLayoutCode = searchLayoutCode;
	}

	public String getSearchRemark() {
		return searchRemark;
	}

	public void setSearchRemark(String searchRemark) {
		this.searchRemark = searchRemark;
	}

	/**
	 * The parent ID is a separate criterion from searchTreePath; both are stored as given and
	 * neither is derived from the other here.
	 */
	public String getSearchParentSitePageID() {
		return searchParentSitePageID;
	}

	public void setSearchParentSitePageID(String searchParentSitePageID) {
		this.searchParentSitePageID = searchParentSitePageID;
	}

	public String getSearchTreePath() {
		return searchTreePath;
	}

	public void setSearchTreePath(String searchTreePath) {
		this.searchTreePath = searchTreePath;
	}

	public String getSearchFilePath() {
		return searchFilePath;
	}

	/**
	 * Like every other setter here, it only assigns the field, with no trimming or format check on
	 * the path.
	 */
	public void setSearchFilePath(String searchFilePath) {
		this.searchFilePath = searchFilePath;
	}
}
