/*
 * Stand-in for the framework's property utilities.
 */
package com.jalrinix.utils.utils;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class PropertyUtil {

	private PropertyUtil() {
	}

	/**
	 * False for null, a blank string, and an empty array, collection or map.
	 */
	public static boolean objectNotEmpty(Object object) {
		if (object == null) {
			return false;
		}
		if (object instanceof String) {
			return ((String) object).trim().length() > 0;
		}
		if (object instanceof Collection) {
			return !((Collection<?>) object).isEmpty();
		}
		if (object instanceof Map) {
			return !((Map<?, ?>) object).isEmpty();
		}
		return !object.getClass().isArray() || Array.getLength(object) > 0;
	}
}
