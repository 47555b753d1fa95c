/*
 * Stand-in for the framework's base DAO contract over Hibernate.
 */
package com.jalrinix.core.basedao.dao;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.IQueryCondition;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public interface IDaoSupport {

	public enum QueryStringType {
		HQL
	}

	public Class<? extends IBaseEntity> entityClass();

	public Object find(Class<?> entityClass, Serializable id);

	public void save(IBaseEntity entity);

	public void update(IBaseEntity entity);

	public void delete(IBaseEntity entity);

	public List<?> executeFind(QueryStringType type, String queryString, Map<String, Object> params);

	public int executeUpdate(QueryStringType type, String queryString, Map<String, Object> params);

	public List<?> findList(IQueryCondition queryCondition);

	/**
	 * The entities matching a query commond, as its DAO's queryConditionProcessor builds the query;
	 * paged by the commond's page and limit when paged is true.
	 */
	public List<?> findList(IQueryCommond queryCommond, boolean paged);

	public long count(IQueryCommond queryCommond);

	public void queryConditionProcessor(IConditionBuilder conditionBuilder, IQueryCommond queryCommond);
}
