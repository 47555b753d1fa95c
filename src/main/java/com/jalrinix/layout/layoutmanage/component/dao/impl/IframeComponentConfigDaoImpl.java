/*
 * Supplies the filtered query for IframeComponentConfig records. queryConditionProcessor casts the
 * incoming command to IframeComponentConfigQueryCommond and sets the base HQL selection. It then
 * adds filters on a list of config IDs, on a single config ID, and on the ID of the component the
 * iframe config belongs to.
 */
package com.jalrinix.layout.layoutmanage.component.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.layout.layoutmanage.component.dao.IIframeComponentConfigDao;
import com.jalrinix.layout.layoutmanage.component.domain.IframeComponentConfig;
import com.jalrinix.layout.layoutmanage.component.ui.commond.IframeComponentConfigQueryCommond;

import org.springframework.stereotype.Repository;

/** 
 * Iframe区块配置信息
 *
 */

@Repository("com.jalrinix.layout.layoutmanage.component.dao.impl.IframeComponentConfigDaoImpl")
public class IframeComponentConfigDaoImpl extends HibernateAbstractBaseDao implements IIframeComponentConfigDao {

	/**
	 * Ties the inherited base DAO operations to IframeComponentConfig.
	 */
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return IframeComponentConfig.class;
	}

	@Override
	public void queryConditionProcessor(
			IConditionBuilder defaultQueryConditionBuilder,
			IQueryCommond queryCommond) {
		// Passing any other command type makes this cast throw ClassCastException.
		IframeComponentConfigQueryCommond iframeComponentConfigQueryCommond = (IframeComponentConfigQueryCommond) queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM IframeComponentConfig t");
		// The ID field gets two filters, IN for a set of IDs and EQUAL for one ID, so either
		// search style works with the same command.
		defaultQueryConditionBuilder.addCondition("t.iframeComponentConfigID",
				CompareType.IN, iframeComponentConfigQueryCommond.getSearchIframeComponentConfigIDs());
		defaultQueryConditionBuilder.addCondition("t.iframeComponentConfigID",
				CompareType.EQUAL, iframeComponentConfigQueryCommond.getSearchIframeComponentConfigID());
		// Filters by the owning component's ID by following the component association.
		defaultQueryConditionBuilder.addCondition("t.component.componentID",
				CompareType.EQUAL, iframeComponentConfigQueryCommond.getSearchComponentID());
		defaultQueryConditionBuilder.setQueryStringType(QueryStringType.HQL);
	}

}
