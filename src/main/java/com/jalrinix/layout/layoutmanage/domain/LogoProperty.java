/*
 * Plain holder for the path of a logo image, with no persistence mapping and no checks on the
 * value.
 */
package com.jalrinix.layout.layoutmanage.domain;

/**
 * logo属性
 */
public class LogoProperty {

	/**
	 * logo图片路径
	 */
	private String imgUrl;

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}
}
