/*
 * Maps one row of DATE_COMPONENT_CONFIG to a JPA entity for a date component. It holds the find,
 * more and date request URLs, plus field names and display names stored as single strings. As in
 * the other config entities, the annotations on the getters give property access, so Hibernate
 * goes through these accessors. Each row links to its Component by COMPONENT_ID and loads it
 * lazily.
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
 * 时间组件设置实体类
 */
@Entity
@Table(name = "DATE_COMPONENT_CONFIG")
public class DateComponentConfig implements IBaseEntity {

	private static final long serialVersionUID=1L;


	private String dateComponentConfigID;
	private Component component;
	
	private String findRequestUrl;
	private String moreRequestUrl;
	
	//字段名称
	private String fieldNames;
	//字段显示名
	private String fieldDisplayNames;
	private String dateRequestUrl;
	

	/**
	 * Hibernate's uuid strategy generates this on save, so leave it null when creating a new
	 * config.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "DATE_COMPONENT_CONFIG_ID")
	public String getDateComponentConfigID() {
		return dateComponentConfigID;
	}

	public void setDateComponentConfigID(String dateComponentConfigID) {
		this.dateComponentConfigID = dateComponentConfigID;
	}

	/**
	 * COMPONENT_ID in this table joins to COMPONENT_ID of the Component's table, and the lazy
	 * proxy must be read while a session is open.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "COMPONENT_ID",referencedColumnName="COMPONENT_ID")
	public Component getComponent() {
		return component;
	}

	public void setComponent(Component component) {
		this.component = component;
	}

	@Column(name = "FIND_REQUEST_URL")
	public String getFindRequestUrl() {
		return findRequestUrl;
	}

	public void setFindRequestUrl(String findRequestUrl) {
		this.findRequestUrl = findRequestUrl;
	}

	@Column(name = "MORE_REQUEST_URL")
	public String getMoreRequestUrl() {
		return moreRequestUrl;
	}

	public void setMoreRequestUrl(String moreRequestUrl) {
		this.moreRequestUrl = moreRequestUrl;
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

	/**
	 * The date request URL is the only column this entity adds beyond the find, more and field
	 * columns it shares with ComponentConfig.
	 */
	@Column(name = "DATE_REQUEST_URL")
	public String getDateRequestUrl() {
		return dateRequestUrl;
	}

	public void setDateRequestUrl(String dateRequestUrl) {
		this.dateRequestUrl = dateRequestUrl;
	}
	
	
}
