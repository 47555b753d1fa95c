/*
 * JPA entity for the ILLUSTRATED_CONFIG table, holding the per-component settings of the
 * picture-and-text component: a default type setting, and URLs for detail, more, the image and the
 * no-picture case. Each row points to its owning Component through the COMPONENT_ID foreign key.
 * As in Component, the annotations sit on getters, so access is property based, and the id is a
 * string that Hibernate generates on insert.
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
 * 图文混排组件配置实体类
 */
@Entity
@Table(name = "ILLUSTRATED_CONFIG")
public class IllustratedEntity implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String illustratedID;
	private Component component;
	private String defaultTypeSetting;
	private String detailUrl;
	private String moreUrl;
	private String imgUrl;
	private String nopicUrl;

	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "ILLUSTRATED_ID")
	public String getIllustratedID() {
		return illustratedID;
	}

	public void setIllustratedID(String illustratedID) {
		this.illustratedID = illustratedID;
	}

	/**
	 * Many config rows may reference one component. With LAZY fetch, getComponent() on a loaded
	 * entity can return an uninitialised proxy, so reading its fields after the session has closed
	 * fails.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "COMPONENT_ID", referencedColumnName = "COMPONENT_ID")
	public Component getComponent() {
		return component;
	}

	public void setComponent(Component component) {
		this.component = component;
	}

	@Column(name = "DEFAULT_TYPE_SETTING")
	public String getDefaultTypeSetting() {
		return defaultTypeSetting;
	}

	public void setDefaultTypeSetting(String defaultTypeSetting) {
		this.defaultTypeSetting = defaultTypeSetting;
	}

	@Column(name = "DETAIL_URL")
	public String getDetailUrl() {
		return detailUrl;
	}

	public void setDetailUrl(String detailUrl) {
		this.detailUrl = detailUrl;
	}

	@Column(name = "MORE_URL")
	public String getMoreUrl() {
		return moreUrl;
	}

	public void setMoreUrl(String moreUrl) {
		this.moreUrl = moreUrl;
	}

	/**
	 * The value may contain @{...} placeholders; in ComponentControllerTest a stored
	 * /pic/@{imgID}.png renders as /pic/123.png.
	 */
	@Column(name = "IMG_URL")
	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	@Column(name = "NOPIC_URL")
	public String getNopicUrl() {
		return nopicUrl;
	}

	public void setNopicUrl(String nopicUrl) {
		this.nopicUrl = nopicUrl;
	}
}
