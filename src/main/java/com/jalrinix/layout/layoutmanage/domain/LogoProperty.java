package com.jalrinix.layout.layoutmanage.domain;

/**
 * logo属性
 */
public class LogoProperty {

	/**
	 * logo图片路径
	 */
	private String imgUrl;

	private String width;

	private String height;

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getWidth() {
		return width;
	}

	public void setWidth(String width) {
		this.width = width;
	}

	public String getHeight() {
		return height;
	}

	public void setHeight(String height) {
		this.height = height;
	}
}
