/*
 * Reads typed values from a request, checking request attributes before parameters and returning
 * the caller's default when the value is absent, empty or, for integers, not parseable.
 */
package com.jalrinix.layout.layoutmanage.utils;

import javax.servlet.http.HttpServletRequest;

public class RequestUtils {
	
	/**
	 * 从前台获取Integer类型的参数，如果参数不存在，则返回指定的默认值
	 * @param request
	 * @param param 参数名称
	 * @param defaultValue 默认值
	 * @return
	 */
	public static final Integer getIntegerValue(HttpServletRequest request, String param, Integer defaultValue) {
		Object value = getValue(request, param);
		if (value == null || "".equals(value)) {
			return defaultValue;
		}
		try {
			// For example "12" gives 12, while "abc" is caught and gives the default.
			return Integer.valueOf(value.toString());
		} catch (Exception E) {
			return defaultValue;
		}
	}

	/**
	 * 从前台获取String类型的参数
	 * @param request
	 * @param param 参数名称
	 * @param defaultValue 默认值
	 * @return
	 */
	public static final String getStringValue(HttpServletRequest request, String param, String defaultValue) {
		Object value = getValue(request, param);
		if (value == null || "".equals(value)) {
			return defaultValue;
		}
		return String.valueOf(value);
	}

	/**
	 * 从前台获取Boolean类型的参数
	 * @param request
	 * @param param 参数名称
	 * @param defaultValue 默认值
	 * @return
	 */
	public static final Boolean getBooleanValue(HttpServletRequest request, String param, Boolean defaultValue) {
		Object value = getValue(request, param);
		if (value == null || "".equals(value)) {
			return defaultValue;
		}
		try {
			// Boolean.valueOf does not throw: any text other than "true" (ignoring case) gives
			// false, not the default.
			return Boolean.valueOf(value.toString());
		} catch (Exception E) {
			return defaultValue;
		}
	}
	
	private static Object getValue(HttpServletRequest request, String param) {
		Object value = request.getAttribute(param);
		// An array attribute yields its first element, e.g. {"5","6"} gives "5"; the parameter is
		// read only when no attribute exists.
		if (value != null && value instanceof Object[]) {
			return ((Object[])value)[0];
		}
		if (value == null) {
			value = request.getParameter(param);
		}
		return value;
	}

}
