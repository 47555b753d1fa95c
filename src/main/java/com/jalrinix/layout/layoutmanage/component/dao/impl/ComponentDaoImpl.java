/*
 * Looks up Component records by exact name or exact code, and fills a condition builder for
 * filtered Component searches. Both finders wrap an HQL string with one named parameter in a
 * BaseQueryCondition and pass it to the inherited findList. Because matching is plain equality and
 * not uniqueness, either finder can return several components or an empty list.
 * queryConditionProcessor works separately: it takes a ComponentQueryCommond and writes the base
 * selection and four search filters into the builder it is given.
 */
package com.jalrinix.layout.layoutmanage.component.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.IQueryCondition;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.impl.BaseQueryCondition;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.layout.layoutmanage.component.dao.IComponentDao;
import com.jalrinix.layout.layoutmanage.component.domain.Component;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ComponentQueryCommond;

import java.util.List;

import org.springframework.stereotype.Repository;

/** 
 * 区块信息管理
 *
 */

@Repository("com.jalrinix.layout.layoutmanage.component.dao.impl.ComponentDaoImpl")
public class ComponentDaoImpl extends HibernateAbstractBaseDao
		implements
			IComponentDao {

	/**
	 * Ties the inherited base DAO operations to the Component entity.
	 */
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return Component.class;
	}

	@Override
	public List<Component> findListByComponentName(String componentName) {
		// Uses equality rather than LIKE, so "News" does not match "News list", and every
		// component sharing the exact name is returned.
		String hql = "from Component c where c.componentName = :componentName";
		IQueryCondition queryCondition = new BaseQueryCondition(hql);
		// The string is flagged as HQL to match the entity-style query above.
		queryCondition.setQueryStringType(QueryStringType.HQL);
		queryCondition.addParameter("componentName", componentName);
		List<Component> findList = (List<Component>) this.findList(queryCondition);
		return findList;
	}

	@Override
	public List<Component> findListByComponentCode(String componentCode) {
		String hql = "from Component c where c.componentCode = :componentCode";
		IQueryCondition queryCondition = new BaseQueryCondition(hql);
		queryCondition.setQueryStringType(QueryStringType.HQL);
		queryCondition.addParameter("componentCode", componentCode);
		List<Component> findList = (List<Component>) this.findList(queryCondition);
		return findList;
	}

	@Override
	public void queryConditionProcessor(IConditionBuilder conditionBuilder,
			IQueryCommond queryCommond) {
		// Only a ComponentQueryCommond is accepted here, and any other IQueryCommond makes this
		// cast throw ClassCastException.
		ComponentQueryCommond componentQueryCommond = (ComponentQueryCommond) queryCommond;
		conditionBuilder.setBaseQueryString("select t from Component t");
		// Only the name is compared with LIKE. Code, template type and template code are compared
		// with equality.
		conditionBuilder.addCondition("t.componentName", CompareType.LIKE, componentQueryCommond.getSearchComponentName());
		conditionBuilder.addCondition("t.componentCode", CompareType.EQUAL, componentQueryCommond.getSearchComponentCode());
		conditionBuilder.addCondition("t.templateType", CompareType.EQUAL, componentQueryCommond.getSearchTemplateType());
		conditionBuilder.addCondition("t.templateCode", CompareType.EQUAL, componentQueryCommond.getSearchTemplateCode());
		conditionBuilder.setQueryStringType(QueryStringType.HQL);
	}
	 
}
