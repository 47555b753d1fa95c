/*
 * Stand-in for the framework's converter listed in the attributeConverter bean: every single-valued
 * request parameter that names a String property of the query commond is set trimmed, and a blank
 * one as null, so it is left out of the search.
 */
package com.jalrinix.core.ui.commond.converter;

import com.jalrinix.core.ui.commond.IQueryCommond;

import java.util.Map;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;

public class TrimStringAttributeConverter implements IQueryCommondAttributeConverter {

	public void convert(IQueryCommond queryCommond, Map<String, String[]> parameterMap) {
		BeanWrapper bean = PropertyAccessorFactory.forBeanPropertyAccess(queryCommond);
		for (Map.Entry<String, String[]> param : parameterMap.entrySet()) {
			String name = param.getKey();
			if (param.getValue().length == 1 && bean.isWritableProperty(name)
					&& String.class.equals(bean.getPropertyType(name))) {
				String value = param.getValue()[0].trim();
				bean.setPropertyValue(name, value.length() == 0 ? null : value);
			}
		}
	}
}
