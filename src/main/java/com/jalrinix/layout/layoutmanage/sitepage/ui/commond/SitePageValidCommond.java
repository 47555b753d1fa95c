/*
 * Wraps one SitePage entity and exposes its fields as bean properties, so request binding and
 * validation write straight into that entity through the delegating setters. toEntity hands back
 * that same instance, so whatever was bound is what the caller works with. The audit annotations
 * label the getters for recording. layoutName is the only value kept on the commond itself, and it
 * never reaches the entity.
 */
package com.jalrinix.layout.layoutmanage.sitepage.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.layout.layoutmanage.sitepage.domain.SitePage;

import java.io.Serializable;

/**
 * <p>
 * Title: SitePageValidCommond
 * </p>
 * 
 * <p>
 * Description: 站点页面验证commond
 * </p>
 */
public class SitePageValidCommond implements ICommond {

	/**
	 * Target of every delegating getter and setter; if it is null, each of those calls throws
	 * NullPointerException.
	 */
	private SitePage sitePage;
	
	/** 布局名称 */
	private String layoutName;

	/**
	 * Creates an empty SitePage so setters called during binding have an object to write into.
	 */
	public SitePageValidCommond() {
		sitePage = new SitePage();
	}

	/**
	 * Uses the given entity as is, so changes made through this commond also change the caller's
	 * object.
	 */
	public SitePageValidCommond(SitePage sitePage) {
		this.sitePage = sitePage;
	}

	/**
	 * Returns the same value as getSitePageID, but is kept out of the audited properties.
	 */
	@AuditIgnore
	public Serializable getEntityID() {
		return sitePage.getSitePageID();
	}

	/**
	 * Returns the wrapped instance, not a copy.
	 */
	public IBaseEntity toEntity() {
		return sitePage;
	}

	@AuditProperty(value = "ID")
	public String getSitePageID() {
		return sitePage.getSitePageID();
	}

	public void setSitePageID(String sitePageID) {
		this.sitePage.setSitePageID(sitePageID);
	}

	@AuditProperty(value = "名称")
	public String getName() {
		return sitePage.getName();
	}

	public void setName(String name) {
		this.sitePage.setName(name);
	}

	@AuditProperty(value = "编码（文件/文件夹名称）")
	public String getCode() {
		return sitePage.getCode();
	}

	public void setCode(String code) {
		this.sitePage.setCode(code);
	}

	/**
	 * The audit label gives type 1 as folder and 2 as page; nothing here checks that the value is
	 * one of those.
	 */
	@AuditProperty(value = "类型（1、文件夹；2、页面）")
	public Integer getType() {
		return sitePage.getType();
	}

	public void setType(Integer type) {
		this.sitePage.setType(type);
	}

	@AuditProperty(value = "布局编码")
	public String getLayoutCode() {
		return sitePage.getLayoutCode();
	}

	public void setLayoutCode(String layoutCode) {
		this.sitePage.setLayoutCode(layoutCode);
	}

	@AuditProperty(value = "备注")
	public String getRemark() {
		return sitePage.getRemark();
	}

	public void setRemark(String remark) {
		this.sitePage.setRemark(remark);
	}

	@AuditProperty(value = "上级界面ID")
	public String getParentSitePageID() {
		return sitePage.getParentSitePageID();
	}

	public void setParentSitePageID(String parentSitePageID) {
		this.sitePage.setParentSitePageID(parentSitePageID);
	}

	@AuditProperty(value = "TREE_PATH")
	public String getTreePath() {
		return sitePage.getTreePath();
	}

	public void setTreePath(String treePath) {
		this.sitePage.setTreePath(treePath);
	}

	@AuditProperty(value = "文件/文件夹名称完整路径 ")
	public String getFilePath() {
		return sitePage.getFilePath();
	}

	public void setFilePath(String filePath) {
		this.sitePage.setFilePath(filePath);
	}

	public Integer getNodeType() {
		return this.sitePage.getNodeType();
	}

	public void setNodeType(Integer nodeType) {
		this.sitePage.setNodeType(nodeType);
	}

	public String getLayoutName() {
		return layoutName;
	}

	/**
	 * Kept only on this commond: toEntity does not carry it, so it is lost once the entity alone
	 * is used.
	 */
	public void setLayoutName(String layoutName) {
		this.layoutName = layoutName;
	}

	public String getSiteParameters() {
		return this.sitePage.getSiteParameters();
	}

	public void setSiteParameters(String siteParameters) {
		this.sitePage.setSiteParameters(siteParameters);
	}

	public String getPageConfig() {
		return this.sitePage.getPageConfig();
	}

	public void setPageConfig(String pageConfig) {
		this.sitePage.setPageConfig(pageConfig);
	}

	public String getPublishPageConfig() {
		return this.sitePage.getPublishPageConfig();
	}

	public void setPublishPageConfig(String publishPageConfig) {
		this.sitePage.setPublishPageConfig(publishPageConfig);
	}
}
