/*
 * Wraps an illustrated entity and its owning Component so that one form edits both, with each
 * accessor writing straight through to one of them. The illustrated side holds the layout style
 * and the detail, more, image and missing-image URLs, all audited. The Component side holds the
 * names, codes and template fields, none of them audited. toEntity and toComponentEntity return
 * the two objects so they can be saved separately.
 */
package com.jalrinix.layout.layoutmanage.component.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.layout.layoutmanage.component.domain.Component;
import com.jalrinix.layout.layoutmanage.component.domain.IllustratedEntity;

import java.io.Serializable;

public class IllustratedValidCommond implements ICommond {
	
	/** 图文混排对象 */
	private IllustratedEntity illustrated;
	/** 组件 */
	private Component component;

	/**
	 * Builds both objects and links the component into the illustrated entity, so every setter has
	 * a target.
	 */
	public IllustratedValidCommond(){
		this.illustrated = new IllustratedEntity();
		this.component = new Component();
		this.illustrated.setComponent(component);
	}
	
	/**
	 * Takes the component from the given entity; if the entity has none, every component accessor
	 * throws NullPointerException.
	 */
	public IllustratedValidCommond(IllustratedEntity illustrated){
		this.illustrated = illustrated;
		this.component = this.illustrated.getComponent();
	}
	
	/**
	 * Left out of auditing; getIllustratedID reports the same ID under an audit label.
	 */
	@AuditIgnore
	public Serializable getEntityID() {
		return  illustrated.getIllustratedID();
	}

	public IBaseEntity toEntity() {
		return illustrated;
	}

	/**
	 * Returns the Component held here, typed as IBaseEntity like the date command.
	 */
	public IBaseEntity toComponentEntity() {
		return component;
	}
	
	@AuditProperty("图文混排组件ID")
	public String getIllustratedID() {
		return illustrated.getIllustratedID();
	}

	public void setIllustratedID(String illustratedID) {
		this.illustrated.setIllustratedID(illustratedID);
	}

	@AuditProperty("默认排版方式")
	public String getDefaultTypeSetting() {
		return illustrated.getDefaultTypeSetting();
	}

	public void setDefaultTypeSetting(String defaultTypeSetting) {
		this.illustrated.setDefaultTypeSetting(defaultTypeSetting);
	}

	@AuditProperty("查看详细URL")
	public String getDetailUrl() {
		return illustrated.getDetailUrl();
	}

	public void setDetailUrl(String detailUrl) {
		this.illustrated.setDetailUrl(detailUrl);
	}
	/**
	 * Reads the more URL from the illustrated entity, whereas ComponentCommond's getMoreUrl reads
	 * it from the Component.
	 */
	@AuditProperty("查看更多URL")
	public String getMoreUrl() {
		return this.illustrated.getMoreUrl();
	}

	public void setMoreUrl(String moreUrl) {
		this.illustrated.setMoreUrl(moreUrl);
	}
    
	@AuditProperty("图片地址")
	public String getImgUrl() {
		return illustrated.getImgUrl();
	}
	public void setImgUrl(String imgUrl) {
		this.illustrated.setImgUrl(imgUrl);
	}
	
	@AuditProperty("图像失效链接显示地址")
	public String getNopicUrl() {
		return illustrated.getNopicUrl();
	}
	public void setNopicUrl(String nopicUrl) {
		illustrated.setNopicUrl(nopicUrl);
	}
	public String getComponentName() {
		/** 组件名称*/
		return component.getComponentName();
	}

	public void setComponentName(String componentName) {
		component.setComponentName(componentName);
	}

	public String getComponentCode() {
		/** 组件唯一识别码*/
		return component.getComponentCode();
	}

	public void setComponentCode(String componentCode) {
		component.setComponentCode(componentCode);
	}

	public String getTemplateCode() {
		/** 模板编号*/
		return component.getTemplateCode();
	}

	public void setTemplateCode(String templateCode) {
		component.setTemplateCode(templateCode);
	}

	public String getDataSourceClass() {
		/** 数据来源类*/
		return component.getDataSourceClass();
	}

	public void setDataSourceClass(String dataSourceClass) {
		component.setDataSourceClass(dataSourceClass);
	}

	public String getTemplateType() {
		/** 模板类型*/
		return component.getTemplateType();
	}

	public void setTemplateType(String templateType) {
		component.setTemplateType(templateType);
	}

	public String getTemplateFile() {
		/** 模板文件名*/
		return component.getTemplateFile();
	}

	public void setTemplateFile(String templateFile) {
		component.setTemplateFile(templateFile);
	}

	/**
	 * The component ID sits on the Component, not on the illustrated entity, so it travels with
	 * toComponentEntity.
	 */
	public String getComponentID() {
		return component.getComponentID();
	}

	public void setComponentID(String componentID) {
		component.setComponentID(componentID);
	}

}
