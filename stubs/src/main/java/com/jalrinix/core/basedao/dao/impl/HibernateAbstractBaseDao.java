/*
 * Stand-in for the framework's base DAO: runs on the Hibernate session bound to the current
 * transaction (or to the request, through open-session-in-view).
 */
package com.jalrinix.core.basedao.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.IQueryCondition;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.impl.BaseQueryCondition;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.query.Query;
import org.springframework.beans.factory.annotation.Autowired;

public abstract class HibernateAbstractBaseDao implements IDaoSupport {

	@Autowired
	private SessionFactory sessionFactory;

	protected Session getSession() {
		return sessionFactory.getCurrentSession();
	}

	public Object find(Class<?> entityClass, Serializable id) {
		return id == null ? null : getSession().get(entityClass, id);
	}

	public void save(IBaseEntity entity) {
		getSession().save(entity);
	}

	/**
	 * Merges, so both a detached entity bound from a request and one already loaded in this
	 * session are written.
	 */
	public void update(IBaseEntity entity) {
		getSession().merge(entity);
	}

	public void delete(IBaseEntity entity) {
		getSession().delete(entity);
	}

	public List<?> executeFind(QueryStringType type, String queryString, Map<String, Object> params) {
		return createQuery(queryString, params).list();
	}

	public int executeUpdate(QueryStringType type, String queryString, Map<String, Object> params) {
		return createQuery(queryString, params).executeUpdate();
	}

	public List<?> findList(IQueryCondition queryCondition) {
		return executeFind(queryCondition.getQueryStringType(), queryCondition.getQueryString(),
				queryCondition.getParameters());
	}

	public List<?> findList(IQueryCommond queryCommond, boolean paged) {
		IQueryCondition condition = buildCondition(queryCommond);
		Query<?> query = createQuery(condition.getQueryString(), condition.getParameters());
		if (paged && queryCommond instanceof BasePageQueryCommond) {
			BasePageQueryCommond page = (BasePageQueryCommond) queryCommond;
			if (page.getLimit() != null && page.getLimit() > 0) {
				int pageNo = page.getPage() == null || page.getPage() < 1 ? 1 : page.getPage();
				query.setFirstResult((pageNo - 1) * page.getLimit());
				query.setMaxResults(page.getLimit());
			}
		}
		return query.list();
	}

	public long count(IQueryCommond queryCommond) {
		IQueryCondition condition = buildCondition(queryCommond);
		String queryString = condition.getQueryString();
		int from = queryString.toLowerCase().indexOf("from ");
		Object count = createQuery("select count(*) " + queryString.substring(from), condition.getParameters())
				.uniqueResult();
		return ((Number) count).longValue();
	}

	private IQueryCondition buildCondition(IQueryCommond queryCommond) {
		BaseQueryCondition condition = new BaseQueryCondition();
		queryConditionProcessor(condition, queryCommond);
		return condition;
	}

	/**
	 * Default query: every row of the entity.
	 */
	public void queryConditionProcessor(IConditionBuilder conditionBuilder, IQueryCommond queryCommond) {
		conditionBuilder.setBaseQueryString("select t from " + entityClass().getSimpleName() + " t");
	}

	private Query<?> createQuery(String queryString, Map<String, Object> params) {
		Query<?> query = getSession().createQuery(queryString);
		if (params != null) {
			for (Map.Entry<String, Object> param : params.entrySet()) {
				Object value = param.getValue();
				if (value instanceof Collection) {
					query.setParameterList(param.getKey(), (Collection<?>) value);
				} else if (value instanceof Object[]) {
					query.setParameterList(param.getKey(), (Object[]) value);
				} else {
					query.setParameter(param.getKey(), value);
				}
			}
		}
		return query;
	}
}
