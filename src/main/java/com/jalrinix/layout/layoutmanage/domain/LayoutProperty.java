/*
 * Bean carrying a page layout's settings: identifiers, column count, layout page and file path,
 * browser and main titles, theme, background and banner images, a logo and the per-column
 * ColumnProperty list. It only stores values through plain getters and setters, with no
 * validation, defaults or copying. Every field is therefore null until its setter is called, and
 * the getters return the stored objects themselves.
 */
package com.jalrinix.layout.layoutmanage.domain;

import java.util.ArrayList;

public class LayoutProperty {
	/**
	 * 站点页面ID
	 */
	private String sitePageID;
	/**
	 * 布局编码
	 */
	private String layoutCode;
	/**
	 * 栏数
	 */
	private Integer columns;
	
	/**
	 * 布局名
	 */
	private String layoutName;
	
	/**
	 * 布局页面
	 */
	private String layoutPage;
	
	/**
	 * 文件路径
	 */
	private String filePath;
	
	/**
	 * 浏览器标题
	 */
	private String browserTitle;
	
	/**
	 * 主题
	 */
	private String theme;
	
	/**
	 * 背景图片
	 */
	private String backgroundImg;
	/**
	 * 背景高度
	 */
	private String backgroundHeight;
	
	/**
	 * 主标题
	 */
	private String mainTitle;
	
	/**
	 * 横幅图片路径
	 */
	private String bannerImage;
	
	/**
	 * logo属性
	 */
	private LogoProperty logo;
	
	/**
	 * 每一栏属性集合
	 */
	private ArrayList<ColumnProperty> columnList;

	public String getSitePageID() {
		return sitePageID;
	}

	public void setSitePageID(String sitePageID) {
		this.sitePageID = sitePageID;
	}

	public String getBrowserTitle() {
		return browserTitle;
	}

	public void setBrowserTitle(String browserTitle) {
		this.browserTitle = browserTitle;
	}

	public String getMainTitle() {
		return mainTitle;
	}

	public void setMainTitle(String mainTitle) {
		this.mainTitle = mainTitle;
	}

	public String getBannerImage() {
		return bannerImage;
	}

	public void setBannerImage(String bannerImage) {
		this.bannerImage = bannerImage;
	}

	/**
	 * Returns the held LogoProperty instance itself, or null when no logo was set.
	 */
	public LogoProperty getLogo() {
		return logo;
	}

	public void setLogo(LogoProperty logo) {
		this.logo = logo;
	}

	/**
	 * The returned list is the stored one, so changes to it alter this layout; nothing keeps its
	 * size equal to columns.
	 */
	public ArrayList<ColumnProperty> getColumnList() {
		return columnList;
	}

	public void setColumnList(ArrayList<ColumnProperty> columnList) {
		this.columnList = columnList;
	}

	public String getLayoutCode() {
		return layoutCode;
	}

	public void setLayoutCode(String layoutCode) {
		this.layoutCode = layoutCode;
	}

	public String getLayoutName() {
		return layoutName;
	}

	public void setLayoutName(String layoutName) {
		this.layoutName = layoutName;
	}

	public String getLayoutPage() {
		return layoutPage;
	}

	public void setLayoutPage(String layoutPage) {
		this.layoutPage = layoutPage;
	}

	public String getTheme() {
		return theme;
	}

	public void setTheme(String theme) {
		this.theme = theme;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public String getBackgroundImg() {
		return backgroundImg;
	}

	public void setBackgroundImg(String backgroundImg) {
		this.backgroundImg = backgroundImg;
	}

	/**
	 * This is a boxed Integer, so it may be null, and unboxing it without a check would throw
	 * NullPointerException.
	 */
	public Integer getColumns() {
		return columns;
	}

	public void setColumns(Integer columns) {
		this.columns = columns;
	}

	/**
	 * The height is kept as text and never parsed here, so any unit or format passes through
	 * unchanged.
	 */
	public String getBackgroundHeight() {
		return backgroundHeight;
	}

	public void setBackgroundHeight(String backgroundHeight) {
		this.backgroundHeight = backgroundHeight;
	}
	
	
}
