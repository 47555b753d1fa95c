/*
 * Supplies the filtered query for DateComponentConfig records. Given a
 * DateComponentConfigQueryCommond, queryConditionProcessor sets the base HQL selection. It then
 * adds three filters: a list of config IDs, a single config ID, and the ID of the component that
 * owns the config.
 */
package com.jalrinix.layout.layoutmanage.component.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.layout.layoutmanage.component.dao.IDateComponentConfigDao;
import com.jalrinix.layout.layoutmanage.component.domain.DateComponentConfig;
import com.jalrinix.layout.layoutmanage.component.ui.commond.DateComponentConfigQueryCommond;

import org.springframework.stereotype.Repository;

/** 
 * 日期组件配置信息
 *
 */

@Repository("com.jalrinix.layout.layoutmanage.component.dao.impl.DateComponentConfigDaoImpl")
public class DateComponentConfigDaoImpl extends HibernateAbstractBaseDao implements IDateComponentConfigDao {

	/**
	 * Ties the inherited base DAO operations to DateComponentConfig.
	 */
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return DateComponentConfig.class;
	}

	@Override
	public void queryConditionProcessor(
			IConditionBuilder defaultQueryConditionBuilder,
			IQueryCommond queryCommond) {
		// Any command type other than DateComponentConfigQueryCommond makes this cast throw
		// ClassCastException.
		DateComponentConfigQueryCommond dateComponentConfigQueryCommond = (DateComponentConfigQueryCommond) queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM DateComponentConfig t");
		// Registers both an IN filter and an EQUAL filter on the same ID field, so callers can
		// search by a set of IDs or by one ID.
		defaultQueryConditionBuilder.addCondition("t.dateComponentConfigID",
				CompareType.IN, dateComponentConfigQueryCommond.getSearchDateComponentConfigIDs());
		defaultQueryConditionBuilder.addCondition("t.dateComponentConfigID",
				CompareType.EQUAL, dateComponentConfigQueryCommond.getSearchDateComponentConfigID());
		// Reaches the owning component through the component association and compares its ID.
		defaultQueryConditionBuilder.addCondition("t.component.componentID",
				CompareType.EQUAL, dateComponentConfigQueryCommond.getSearchComponentID());
		defaultQueryConditionBuilder.setQueryStringType(QueryStringType.HQL);
	}

}
