/*
 * Supplies the filtered query for ScrollPicConfig records. queryConditionProcessor takes a
 * ScrollPicConfigQueryCommond and sets the base HQL selection. It then adds filters on a list of
 * scrollPicturesID values, on one scrollPicturesID, and on the ID of the owning component.
 */
package com.jalrinix.layout.layoutmanage.component.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.layout.layoutmanage.component.dao.IScrollPicConfigDao;
import com.jalrinix.layout.layoutmanage.component.domain.ScrollPicConfig;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ScrollPicConfigQueryCommond;

import org.springframework.stereotype.Repository;

/** 
 * 图片组件配置信息
 *
 */

@Repository("com.jalrinix.layout.layoutmanage.component.dao.impl.ScrollPicConfigDaoImpl")
public class ScrollPicConfigDaoImpl extends HibernateAbstractBaseDao implements IScrollPicConfigDao {

	/**
	 * Ties the inherited base DAO operations to ScrollPicConfig.
	 */
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return ScrollPicConfig.class;
	}

	@Override
	public void queryConditionProcessor(
			IConditionBuilder defaultQueryConditionBuilder,
			IQueryCommond queryCommond) {
		// Any command that is not a ScrollPicConfigQueryCommond makes this cast throw
		// ClassCastException.
		ScrollPicConfigQueryCommond scrollPicConfigQueryCommond = (ScrollPicConfigQueryCommond) queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM ScrollPicConfig t");
		// The same ID field is filtered twice, with IN for a list and EQUAL for a single value, so
		// one command type serves both kinds of lookup.
		defaultQueryConditionBuilder.addCondition("t.scrollPicturesID",
				CompareType.IN, scrollPicConfigQueryCommond.getSearchScrollPicturesIDs());
		defaultQueryConditionBuilder.addCondition("t.scrollPicturesID",
				CompareType.EQUAL, scrollPicConfigQueryCommond.getSearchScrollPicturesID());
		// Matches configs by the ID of their component, reached through the component association.
		defaultQueryConditionBuilder.addCondition("t.component.componentID",
				CompareType.EQUAL, scrollPicConfigQueryCommond.getSearchComponentID());
		defaultQueryConditionBuilder.setQueryStringType(QueryStringType.HQL);
	}

}
