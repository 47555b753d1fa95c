/*
 * Plain data holder describing one layout: its name, code, page, icon, remark and column count,
 * with no logic beyond getters and setters.
 */
package com.jalrinix.layout.layoutmanage.ui.commond;

/**
 * <p>
 * Title: LayoutCommond
 * </p>
 */
public class LayoutCommond {
	private String layoutName;

	private String layoutCode;

	private String layoutPage;

	private Integer columns;

	private String layoutIcon;

	private String layoutRemark;

	/**
	 * Values are stored and returned exactly as given, with no trimming or checks.
	 */
	public String getLayoutName() {
		return layoutName;
	}

	public void setLayoutName(String layoutName) {
		this.layoutName = layoutName;
	}

	public String getLayoutCode() {
		return layoutCode;
	}

	public void setLayoutCode(String layoutCode) {
		this.layoutCode = layoutCode;
	}

	public String getLayoutPage() {
		return layoutPage;
	}

	public void setLayoutPage(String layoutPage) {
		this.layoutPage = layoutPage;
	}
	
	public String getLayoutIcon() {
		return layoutIcon;
	}

	public void setLayoutIcon(String layoutIcon) {
		this.layoutIcon = layoutIcon;
	}

	public String getLayoutRemark() {
		return layoutRemark;
	}

	public void setLayoutRemark(String layoutRemark) {
		this.layoutRemark = layoutRemark;
	}

	public Integer getColumns() {
		return columns;
	}

	/**
	 * Integer, so an unset column count stays null rather than 0; no range check is made here.
	 */
	public void setColumns(Integer columns) {
		this.columns = columns;
	}
}
