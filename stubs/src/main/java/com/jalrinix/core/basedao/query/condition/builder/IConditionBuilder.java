/*
 * Stand-in for the framework's condition builder: a DAO's queryConditionProcessor fills it with a
 * base query and the search conditions of a query commond.
 */
package com.jalrinix.core.basedao.query.condition.builder;

import com.jalrinix.core.basedao.dao.IDaoSupport.QueryStringType;

public interface IConditionBuilder {

	public void setBaseQueryString(String baseQueryString);

	/**
	 * Adds "field op :param"; a null or empty value (string, array or collection) is left out.
	 */
	public void addCondition(String field, CompareType compareType, Object value);

	public void setQueryStringType(QueryStringType queryStringType);
}
