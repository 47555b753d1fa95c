/*
 * JPA entity for the COMPONENT table, with one row per layout component: its name and code, the
 * template it renders with (code, type and file), the data source class name, and two URLs. Every
 * mapping annotation sits on a getter, so Hibernate uses property access and reads and writes
 * through these accessors rather than the fields. Moving the @Id annotation onto a field would
 * switch the access type for the whole entity. The id is a string that Hibernate generates on
 * insert, so it stays null until the entity is saved.
 */
package com.jalrinix.layout.layoutmanage.component.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 组件实体类
 */
@Entity
@Table(name = "COMPONENT")
public class Component implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String componentID;
	private String componentName;
	private String componentCode;
	private String templateCode;
	private String templateType;
	private String templateFile;
	/**
	 * A class name stored as plain text; the tests build it from the data-source package prefix,
	 * and view.do refuses a class that does not implement IDataSource.
	 */
	private String dataSourceClass;
	private String viewUrl;
	private String moreUrl;

	/**
	 * Hibernate's "uuid" generator fills this with a hexadecimal UUID string when the row is first
	 * persisted; a caller that reads it before saving gets null.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "COMPONENT_ID")
	public String getComponentID() {
		return componentID;
	}

	public void setComponentID(String componentID) {
		this.componentID = componentID;
	}

	@Column(name = "COMPONENT_NAME")
	public String getComponentName() {
		return componentName;
	}

	public void setComponentName(String componentName) {
		this.componentName = componentName;
	}

	@Column(name = "COMPONENT_CODE")
	public String getComponentCode() {
		return componentCode;
	}

	public void setComponentCode(String componentCode) {
		this.componentCode = componentCode;
	}

	@Column(name = "TEMPLATE_CODE")
	public String getTemplateCode() {
		return templateCode;
	}

	public void setTemplateCode(String templateCode) {
		this.templateCode = templateCode;
	}

	@Column(name = "TEMPLATE_TYPE")
	public String getTemplateType() {
		return templateType;
	}

	public void setTemplateType(String templateType) {
		this.templateType = templateType;
	}

	@Column(name = "TEMPLATE_FILE")
	public String getTemplateFile() {
		return templateFile;
	}

	public void setTemplateFile(String templateFile) {
		this.templateFile = templateFile;
	}

	@Column(name = "DATA_SOURCE_CLASS")
	public String getDataSourceClass() {
		return dataSourceClass;
	}

	public void setDataSourceClass(String dataSourceClass) {
		this.dataSourceClass = dataSourceClass;
	}

	/**
	 * For the staticpage template, the tests expect this URL to appear as the src of the rendered
	 * page.
	 */
	@Column(name = "VIEW_URL")
	public String getViewUrl() {
		return viewUrl;
	}

	public void setViewUrl(String viewUrl) {
		this.viewUrl = viewUrl;
	}

	@Column(name = "MORE_URL")
	public String getMoreUrl() {
		return moreUrl;
	}

	public void setMoreUrl(String moreUrl) {
		this.moreUrl = moreUrl;
	}
}
