/*
 * Wraps an iframe component config and its owning Component for one edit form, passing each
 * accessor through to one of the two objects. Audit labels mark the config ID, the component ID
 * and the iframe source; the other component fields and the more URL carry none. toEntity yields
 * the iframe config and toComponentEntity yields the Component, so each can be saved on its own.
 */
package com.jalrinix.layout.layoutmanage.component.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.layout.layoutmanage.component.domain.Component;
import com.jalrinix.layout.layoutmanage.component.domain.IframeComponentConfig;

import java.io.Serializable;

public class IframeComponentConfigValidCommond implements ICommond {

	/** 框架组件 */
	private IframeComponentConfig iframeComponentConfig;
	/** 组件 */
	private Component component;

	/**
	 * Creates both objects and links the component into the config, so every setter has a target
	 * from the start.
	 */
	public IframeComponentConfigValidCommond() {
		this.iframeComponentConfig = new IframeComponentConfig();
		this.component = new Component();
		this.iframeComponentConfig.setComponent(component);
	}

	/**
	 * Reads the component off the given config; if the config has none, the component accessors
	 * throw NullPointerException.
	 */
	public IframeComponentConfigValidCommond(IframeComponentConfig iframeComponentConfig) {
		this.iframeComponentConfig = iframeComponentConfig;
		this.component = this.iframeComponentConfig.getComponent();
	}
	
	/**
	 * Skipped by auditing; getIframeComponentConfigID returns the same value under an audit label.
	 */
	@AuditIgnore
	public Serializable getEntityID() {
		return iframeComponentConfig.getIframeComponentConfigID();
	}
	
	/**
	 * Typed as Component rather than IBaseEntity, unlike the date and illustrated commands, so
	 * callers get the concrete type.
	 */
	public Component toComponentEntity(){
		return component;
	}
	
	public IBaseEntity toEntity() {
		return this.iframeComponentConfig;
	}
	
	@AuditProperty("框架组件ID")
	public String getIframeComponentConfigID() {
		return iframeComponentConfig.getIframeComponentConfigID();
	}
	public void setIframeComponentConfigID(String iframeComponentConfigID) {
		iframeComponentConfig.setIframeComponentConfigID(iframeComponentConfigID);
	}
	/**
	 * Audited here, whereas the date and illustrated commands leave the component ID without a
	 * label.
	 */
	@AuditProperty("组件ID")
	public String getComponentID() {
		return component.getComponentID();
	}
	public void setComponentID(String componentID) {
		this.component.setComponentID(componentID);
		
	}
	@AuditProperty("框架源地址")
	public String getIframeSrc() {
		return iframeComponentConfig.getIframeSrc();
	}
	public void setIframeSrc(String iframeSrc) {
		iframeComponentConfig.setIframeSrc(iframeSrc);
		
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
	 * 获取 更多URL 
	 */
	public String getMoreURL() {
		// Stored on the iframe config rather than the Component, so it travels with toEntity and
		// not with toComponentEntity.
		return iframeComponentConfig.getMoreURL();
	}
	/** 
	 * 设置 更多URL 
	 * @param moreURL 
	 */
	public void setMoreURL(String moreURL) {
		this.iframeComponentConfig.setMoreURL(moreURL);
	}

}
