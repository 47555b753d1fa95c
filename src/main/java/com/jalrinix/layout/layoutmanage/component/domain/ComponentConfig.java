/*
 * Maps one row of COMPONENT_CONFIG to a JPA entity that holds a component's find and more request
 * URLs, plus its field names and display names, each kept as one string column. The mapping
 * annotations sit on the getters, so Hibernate reads and writes through these accessors, and
 * renaming a getter changes the mapping. Each config row points to its owning Component through
 * COMPONENT_ID.
 */
package com.jalrinix.layout.layoutmanage.component.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 普通组件配置实体类
 */
@Entity
@Table(name = "COMPONENT_CONFIG")
public class ComponentConfig implements IBaseEntity {

	
	private static final long serialVersionUID=1L;
	
	/**
	 * Shared comma value, public and static so callers can reach it without an instance.
	 */
	public static final String FIELD_SPLIT_BY = ",";
	

	private String componentConfigID;
	private Component component;
	private String findRequestURL;
	private String moreRequestURL;
	//字段名称
	private String fieldNames;
	//字段显示名
	private String fieldDisplayNames;
	
	
	
	/**
	 * Hibernate's uuid generator assigns this id on save, so new entities should leave it null.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "COMPONENT_CONFIG_ID")
	public String getComponentConfigID() {
		return componentConfigID;
	}
	public void setComponentConfigID(String componentConfigID) {
		this.componentConfigID = componentConfigID;
	}
	
	/**
	 * Because of lazy fetch, the Component may be an uninitialized proxy until it is first touched
	 * inside an open session.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "COMPONENT_ID")
	public Component getComponent() {
		return component;
	}
	public void setComponent(Component component) {
		this.component = component;
	}
	@Column(name = "FIND_REQUEST_URL")
	public String getFindRequestURL() {
		return findRequestURL;
	}
	public void setFindRequestURL(String findRequestURL) {
		this.findRequestURL = findRequestURL;
	}
	@Column(name = "FIELD_NAMES")
	public String getFieldNames() {
		return fieldNames;
	}
	public void setFieldNames(String fieldNames) {
		this.fieldNames = fieldNames;
	}
	@Column(name = "FIELD_DISPLAY_NAMES")
	public String getFieldDisplayNames() {
		return fieldDisplayNames;
	}
	public void setFieldDisplayNames(String fieldDisplayNames) {
		this.fieldDisplayNames = fieldDisplayNames;
	}
	@Column(name = "MORE_REQUEST_URL")
	public String getMoreRequestURL() {
		return moreRequestURL;
	}
	public void setMoreRequestURL(String moreRequestURL) {
		this.moreRequestURL = moreRequestURL;
	}
	
}
