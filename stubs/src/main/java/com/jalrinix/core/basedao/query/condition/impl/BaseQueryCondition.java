/*
 * Stand-in for the framework's query condition. It is also the condition builder the base DAO
 * hands to queryConditionProcessor: each added condition becomes an HQL clause joined with "and"
 * and bound as a named parameter.
 */
package com.jalrinix.core.basedao.query.condition.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport.QueryStringType;
import com.jalrinix.core.basedao.query.condition.IQueryCondition;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.LinkedHashMap;
import java.util.Map;

public class BaseQueryCondition implements IQueryCondition, IConditionBuilder {

	private String baseQueryString;
	private StringBuilder where = new StringBuilder();
	private QueryStringType queryStringType = QueryStringType.HQL;
	private Map<String, Object> parameters = new LinkedHashMap<String, Object>();

	public BaseQueryCondition() {
	}

	public BaseQueryCondition(String queryString) {
		this.baseQueryString = queryString;
	}

	public void setBaseQueryString(String baseQueryString) {
		this.baseQueryString = baseQueryString;
	}

	public void addCondition(String field, CompareType compareType, Object value) {
		if (!PropertyUtil.objectNotEmpty(value)) {
			return;
		}
		String name = "p" + parameters.size();
		where.append(where.length() == 0 ? " where " : " and ").append(field);
		switch (compareType) {
		case LIKE:
			where.append(" like :").append(name);
			break;
		case IN:
			where.append(" in (:").append(name).append(")");
			break;
		default:
			where.append(" = :").append(name);
		}
		parameters.put(name, value);
	}

	public void setQueryStringType(QueryStringType queryStringType) {
		this.queryStringType = queryStringType;
	}

	public QueryStringType getQueryStringType() {
		return queryStringType;
	}

	public void addParameter(String name, Object value) {
		parameters.put(name, value);
	}

	public String getQueryString() {
		return baseQueryString + where;
	}

	public Map<String, Object> getParameters() {
		return parameters;
	}
}
