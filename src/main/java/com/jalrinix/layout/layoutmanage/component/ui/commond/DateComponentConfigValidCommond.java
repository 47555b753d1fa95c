/*
 * Wraps a date component config and its owning Component in one command, so a single form can edit
 * both. Getters and setters write straight through to the two objects. The config-side getters
 * carry audit labels and the component-side ones carry none. toEntity returns the date config and
 * toComponentEntity returns the Component, so a caller can save each one separately.
 */
package com.jalrinix.layout.layoutmanage.component.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.layout.layoutmanage.component.domain.Component;
import com.jalrinix.layout.layoutmanage.component.domain.DateComponentConfig;

import java.io.Serializable;

/** 日期组件验证命令对象
 * 
 */
public class DateComponentConfigValidCommond implements ICommond{
	
	/** 日期组件 */
	private DateComponentConfig dateComponentConfig;
	/** 组件 */
	private Component component;
	
	

	/**
	 * Builds both objects and links the component into the config, so the two halves start
	 * connected and every setter has a target.
	 */
	public DateComponentConfigValidCommond(){
		this.dateComponentConfig = new DateComponentConfig();
		component = new Component();
		dateComponentConfig.setComponent(component);
	}
	
	/**
	 * Takes the component from the given config. A null config throws here, and a config with no
	 * component makes the component accessors throw NullPointerException later.
	 */
	public DateComponentConfigValidCommond(DateComponentConfig dateComponentConfig){
		this.dateComponentConfig = dateComponentConfig;
		this.component = dateComponentConfig.getComponent();
	}

	/**
	 * Marked to be left out of auditing; the same ID is audited through getDateComponentConfigID.
	 */
	@AuditIgnore
	public Serializable getEntityID() {
		return dateComponentConfig.getDateComponentConfigID();
	}

	public IBaseEntity toEntity() {
		return dateComponentConfig;
	}
	
	/**
	 * Returns the Component held by this command, so it can be saved apart from the date config.
	 */
	public IBaseEntity toComponentEntity(){
		return component;
	}

	@AuditProperty("日期配置ID")
	public String getDateComponentConfigID(){
		return dateComponentConfig.getDateComponentConfigID();
	}
	
	public void setDateComponentConfigID(String dateComponentConfigID){
		dateComponentConfig.setDateComponentConfigID(dateComponentConfigID);
	}
	
	/**
	 * The command's property name ends in URL while the entity's ends in Url, so binding code must
	 * use the command's spelling.
	 */
	@AuditProperty("点击地址")
	public String getFindRequestURL(){
		return dateComponentConfig.getFindRequestUrl();
	}
	
	public void setFindRequestURL(String findRequestUrl){
		dateComponentConfig.setFindRequestUrl(findRequestUrl);
	}
	
	@AuditProperty("更多请求地址")
	public String getMoreRequestURL(){
		return dateComponentConfig.getMoreRequestUrl();
	}
	
	public void setMoreRequestURL(String moreRequestUrl){
		dateComponentConfig.setMoreRequestUrl(moreRequestUrl);
	}
	
	@AuditProperty("字段名称")
	public String getFieldNames(){
		return  dateComponentConfig.getFieldNames();
	}
	
	public void setFieldNames(String fieldNames){
		dateComponentConfig.setFieldNames(fieldNames);
	}
	
	@AuditProperty("字段显示名 ")
	public String getFieldDisplayNames(){
		return dateComponentConfig.getFieldDisplayNames();
	}
	
	public void setFieldDisplayNames(String fieldDisplayNames){
		dateComponentConfig.setFieldDisplayNames(fieldDisplayNames);
	}
	
	/**
	 * Unlike the find and more URLs, this URL has no counterpart in ComponentCommond.
	 */
	@AuditProperty("日期点击请求地址")
	public String getDateRequestUrl(){
		return dateComponentConfig.getDateRequestUrl();
	}
	
	public void setDateRequestUrl(String dateRequestUrl){
		dateComponentConfig.setDateRequestUrl(dateRequestUrl);
	}
	
	/** --Component **/
	
	public String getComponentID() {
		/** 组件ID */
		return  component.getComponentID();
	}

	/**
	 * The component setters write to the Component held here, which is the reference the
	 * constructors hand to or take from the date config.
	 */
	public void setComponentID(String componentID) {
		component.setComponentID(componentID);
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
	
}
