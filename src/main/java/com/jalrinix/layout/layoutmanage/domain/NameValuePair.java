/*
 * Plain name and value holder for a component parameter. Because toString returns only the value,
 * concatenating a pair into a string yields its value, or "null" when no value is set.
 */
package com.jalrinix.layout.layoutmanage.domain;

/**
 * 组件参数：名称与值
 */
public class NameValuePair {

	private String name;

	private String value;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * 返回参数值
	 */
	@Override
	public String toString() {
		return value;
	}
}
