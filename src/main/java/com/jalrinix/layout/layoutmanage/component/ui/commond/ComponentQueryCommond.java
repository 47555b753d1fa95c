/*
 * Holds the search filters for a paged component list: ID, name, unique code, template type and
 * template code. Each is a plain string with no checks, added to whatever the base query class
 * holds.
 */
package com.jalrinix.layout.layoutmanage.component.ui.commond;

import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class ComponentQueryCommond extends BasePageQueryCommond{

    /** 搜索 - 组件ID */
    private String serachComponentID;
    /** 搜索 - 组件名称*/
    private String searchComponentName;
    /** 搜索 - 组件唯一识别码*/
    private String searchComponentCode;
    /** 搜索 - 模板类型*/
    private String searchTemplateType;
    /** 搜索 - 模板编号*/
    private String searchTemplateCode;
	/**
	 * The bean property is named serachComponentID, spelled as in the field, so anything that
	 * binds this filter by name has to use that spelling rather than searchComponentID.
	 */
	public String getSerachComponentID() {
		return serachComponentID;
	}
	public void setSerachComponentID(String serachComponentID) {
		this.serachComponentID = serachComponentID;
	}
	public String getSearchComponentName() {
		return searchComponentName;
	}
	public void setSearchComponentName(String searchComponentName) {
		this.searchComponentName = searchComponentName;
	}
	public String getSearchComponentCode() {
		return searchComponentCode;
	}
	public void setSearchComponentCode(String searchComponentCode) {
		this.searchComponentCode = searchComponentCode;
	}
	public String getSearchTemplateType() {
		return searchTemplateType;
	}
	public void setSearchTemplateType(String searchTemplateType) {
		this.searchTemplateType = searchTemplateType;
	}
	public String getSearchTemplateCode() {
		return searchTemplateCode;
	}
	public void setSearchTemplateCode(String searchTemplateCode) {
		this.searchTemplateCode = searchTemplateCode;
	}
    
}
