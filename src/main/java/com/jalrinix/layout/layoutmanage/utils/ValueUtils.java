/*
 * Converts loose values to String, Integer or Boolean, returning the default for null or empty
 * string and, for Integer, for unparsable text; any text other than "true" gives false.
 */
package com.jalrinix.layout.layoutmanage.utils;

public class ValueUtils {
	
	public static String getStringValue(Object value, String defaultValue) {
		if (value == null || "".equals(value)){
			return defaultValue;
		}
		return value.toString();
	}

	public static Integer getIntegerValue(Object value, Integer defaultValue) {
		if (value == null || "".equals(value)){
			return defaultValue;
		}
		try {
			return Integer.valueOf(value.toString());
		} catch (Exception E) {
			return defaultValue;
		}
	}

	public static Boolean getBooleanValue(Object value, Boolean defaultValue) {
		if (value == null || "".equals(value)){
			return defaultValue;
		}
		try {
			return Boolean.valueOf(value.toString());
		} catch (Exception E) {
			return defaultValue;
		}
	}

}
