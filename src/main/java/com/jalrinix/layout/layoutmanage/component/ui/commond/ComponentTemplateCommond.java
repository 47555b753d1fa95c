/*
 * Holds a component template's descriptive fields as plain values. Unlike the other commands it
 * wraps no entity, so getEntityID and toEntity both return null and callers must read the fields
 * through the getters.
 */
package com.jalrinix.layout.layoutmanage.component.ui.commond;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;

import java.io.Serializable;

public class ComponentTemplateCommond implements ICommond {

	private String templateCode;
	
	
	private String templateIcon;
	
	private String templateName;
	
	/**
	 * Typed Integer here, whereas Component and the other commands carry the template type as a
	 * String, so values moving between them need converting.
	 */
	private Integer templateType;
	
	private String templateFile;
	
	private String templateRemark;
	
	/**
	 * Kept only as a string; nothing in this class looks it up or checks it.
	 */
	private String componentConfigServiceName;
	
	public String getTemplateCode() {
		return templateCode;
	}

	public void setTemplateCode(String templateCode) {
		this.templateCode = templateCode;
	}

	public String getTemplateIcon() {
		return templateIcon;
	}

	public void setTemplateIcon(String templateIcon) {
		this.templateIcon = templateIcon;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String templateName) {
		this.templateName = templateName;
	}

	public String getTemplateFile() {
		return templateFile;
	}

	public void setTemplateFile(String templateFile) {
		this.templateFile = templateFile;
	}


	public Integer getTemplateType() {
		return templateType;
	}

	public void setTemplateType(Integer templateType) {
		this.templateType = templateType;
	}

	/**
	 * There is no backing entity, so there is no ID to report.
	 */
	public Serializable getEntityID() {
		return null;
	}

	public IBaseEntity toEntity() {
		return null;
	}

	public String getComponentConfigServiceName() {
		return componentConfigServiceName;
	}

	public void setComponentConfigServiceName(String componentConfigServiceName) {
		this.componentConfigServiceName = componentConfigServiceName;
	}

	public String getTemplateRemark() {
		return templateRemark;
	}

	public void setTemplateRemark(String templateRemark) {
		this.templateRemark = templateRemark;
	}


}
