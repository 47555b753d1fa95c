/*
 * Maps SCROLL_PIC_CONFIG rows to a JPA entity for a scrolling-picture component, holding its find,
 * picture and more URLs. The annotations on the getters give property access, and each row belongs
 * to one Component through COMPONENT_ID.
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
 * 滚动图片组件实体类
 */
@Entity
@Table(name = "SCROLL_PIC_CONFIG")
public class ScrollPicConfig implements IBaseEntity {

	
	private static final long serialVersionUID=1L;


	//滚动图片ID
	private String scrollPicturesID;
	//所属组件
	private Component component;
	//各项URL
	private String findRequestUrl;
	private String picRequestUrl;
	private String moreUrl;
	
	
	/**
	 * The id property scrollPicturesID maps to SCROLL_PICTURES_ID, and Hibernate's uuid strategy
	 * assigns it on save, so new rows leave it null.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "SCROLL_PICTURES_ID")
	public String getScrollPicturesID() {
		return scrollPicturesID;
	}

	public void setScrollPicturesID(String scrollPicturesID) {
		this.scrollPicturesID = scrollPicturesID;
	}
	
	/**
	 * This is a lazy many-to-one: several config rows may share one Component, which loads only
	 * when first accessed in a session.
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

	/**
	 * PIC_REQUEST_URL is the column specific to this config type.
	 */
	@Column(name = "PIC_REQUEST_URL")
	public String getPicRequestUrl() {
		return picRequestUrl;
	}

	public void setPicRequestUrl(String picRequestUrl) {
		this.picRequestUrl = picRequestUrl;
	}

	@Column(name = "MORE_URL")
	public String getMoreUrl() {
		return moreUrl;
	}
	
	public void setMoreUrl(String moreUrl) {
		this.moreUrl = moreUrl;
	}
	
	
}
