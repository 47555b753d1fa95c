/*
 * JPA entity for SITE_PAGE, the tree of site folders and pages. Each row keeps its parent as a
 * plain id string rather than a mapped relation, plus a tree path and a file path, so the
 * hierarchy is walked by id lookups. TYPE tells a folder from a page, and NODE_TYPE tells whether
 * the node has children; both hold the Integer constants declared here. Page configuration is held
 * in two LOB columns, PAGE_CONFIG and PUBLISH_PAGE_CONFIG.
 */
package com.jalrinix.layout.layoutmanage.sitepage.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 站点页面实体类
 */
@Entity
@Table(name = "SITE_PAGE")
public class SitePage implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	/** 类型：文件夹 */
	public static final Integer TYPE_DIR = 1;
	/** 类型：页面 */
	public static final Integer TYPE_PAGE = 2;
	/** 节点类型：有下级 */
	public static final Integer NODE_TYPE_DIR = 1;
	/** 节点类型：无下级 */
	public static final Integer NODE_TYPE_LEAF = 2;

	private String sitePageID;
	private String name;
	private String code;
	private Integer type;
	private String layoutCode;
	private String remark;
	/**
	 * Null for a top-level node; AbstractWebTest.newFolder passes a null parent for a folder at
	 * the site's root.
	 */
	private String parentSitePageID;
	private String treePath;
	private String filePath;
	private Integer nodeType;
	private String siteParameters;
	private String pageConfig;
	private String publishPageConfig;

	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "SITE_PAGE_ID")
	public String getSitePageID() {
		return sitePageID;
	}

	public void setSitePageID(String sitePageID) {
		this.sitePageID = sitePageID;
	}

	@Column(name = "NAME")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "CODE")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "TYPE")
	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	@Column(name = "LAYOUT_CODE")
	public String getLayoutCode() {
		return layoutCode;
	}

	public void setLayoutCode(String layoutCode) {
		this.layoutCode = layoutCode;
	}

	@Column(name = "REMARK")
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	@Column(name = "PARENT_SITE_PAGE_ID")
	public String getParentSitePageID() {
		return parentSitePageID;
	}

	public void setParentSitePageID(String parentSitePageID) {
		this.parentSitePageID = parentSitePageID;
	}

	/**
	 * The column holds at most 2000 characters, so a tree path longer than that does not fit.
	 */
	@Column(name = "TREE_PATH", length = 2000)
	public String getTreePath() {
		return treePath;
	}

	public void setTreePath(String treePath) {
		this.treePath = treePath;
	}

	@Column(name = "FILE_PATH", length = 1000)
	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	@Column(name = "NODE_TYPE")
	public Integer getNodeType() {
		return nodeType;
	}

	public void setNodeType(Integer nodeType) {
		this.nodeType = nodeType;
	}

	/**
	 * The column holds at most 2000 characters.
	 */
	@Column(name = "SITE_PARAMETERS", length = 2000)
	public String getSiteParameters() {
		return siteParameters;
	}

	public void setSiteParameters(String siteParameters) {
		this.siteParameters = siteParameters;
	}

	@Lob
	@Column(name = "PAGE_CONFIG")
	public String getPageConfig() {
		return pageConfig;
	}

	public void setPageConfig(String pageConfig) {
		this.pageConfig = pageConfig;
	}

	@Lob
	@Column(name = "PUBLISH_PAGE_CONFIG")
	public String getPublishPageConfig() {
		return publishPageConfig;
	}

	public void setPublishPageConfig(String publishPageConfig) {
		this.publishPageConfig = publishPageConfig;
	}
}
