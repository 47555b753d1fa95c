/*
 * Stand-in for the framework's query condition: a query string with its named parameters.
 */
package com.jalrinix.core.basedao.query.condition;

import com.jalrinix.core.basedao.dao.IDaoSupport.QueryStringType;

import java.util.Map;

public interface IQueryCondition {

	public void setQueryStringType(QueryStringType queryStringType);

	public QueryStringType getQueryStringType();

	public void addParameter(String name, Object value);

	public String getQueryString();

	public Map<String, Object> getParameters();
}
