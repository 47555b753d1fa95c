/*
 * Maps IFRAME_COMPONENT_CONFIG rows to a JPA entity that holds the frame source and a more URL for
 * one Component. The mapping sits on the getters, so Hibernate uses property access through these
 * methods.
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
 * 框架组件实体类
 */
@Entity
@Table(name = "IFRAME_COMPONENT_CONFIG")
public class IframeComponentConfig  implements IBaseEntity{

	private static final long serialVersionUID=1L;
	
	private String 	iframeComponentConfigID;
	private Component component;
	private String iframeSrc; 
	private String moreURL;
	
	
	/**
	 * Hibernate's uuid strategy fills this on save, so new instances should leave it null.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "IFRAME_COMPONENT_CONFIG_ID")
	public String getIframeComponentConfigID() {
		return iframeComponentConfigID;
	}
	public void setIframeComponentConfigID(String iframeComponentConfigID) {
		this.iframeComponentConfigID = iframeComponentConfigID;
	}
	
	/**
	 * The owning Component is loaded lazily and joined on COMPONENT_ID, so touch it only inside an
	 * open session or the proxy cannot load.
	 */
	@ManyToOne(fetch=FetchType.LAZY)
	@JoinColumn(name = "COMPONENT_ID",referencedColumnName="COMPONENT_ID")
	public Component getComponent() {
		return component;
	}
	public void setComponent(Component component) {
		this.component = component;
	}
	@Column(name = "IFRAME_SRC")
	public String getIframeSrc() {
		return iframeSrc;
	}
	public void setIframeSrc(String iframeSrc) {
		this.iframeSrc = iframeSrc;
	}
	/**
	 * This column is named MORE_URL, unlike the MORE_REQUEST_URL column used by the other
	 * component configs.
	 */
	@Column(name = "MORE_URL")
	public String getMoreURL() {
		return moreURL;
	}
	public void setMoreURL(String moreURL) {
		this.moreURL = moreURL;
	}
	
 
	
	
}
