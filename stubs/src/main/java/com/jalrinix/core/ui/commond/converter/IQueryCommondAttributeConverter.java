/*
 * Stand-in for the framework's query commond attribute converter: turns request parameter values
 * into the values a query commond should search with.
 */
package com.jalrinix.core.ui.commond.converter;

import com.jalrinix.core.ui.commond.IQueryCommond;

import java.util.Map;

public interface IQueryCommondAttributeConverter {

	public void convert(IQueryCommond queryCommond, Map<String, String[]> parameterMap);
}
