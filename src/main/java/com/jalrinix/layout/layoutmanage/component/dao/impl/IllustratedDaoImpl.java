/*
 * Supplies the filtered query for IllustratedEntity records. queryConditionProcessor reads an
 * IllustratedQueryCommond and sets the base HQL selection. It then adds filters on a list of
 * illustrated IDs, on one illustrated ID, and on the ID of the component that owns the record.
 */
package com.jalrinix.layout.layoutmanage.component.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.layout.layoutmanage.component.dao.IIllustratedDao;
import com.jalrinix.layout.layoutmanage.component.domain.IllustratedEntity;
import com.jalrinix.layout.layoutmanage.component.ui.commond.IllustratedQueryCommond;

import org.springframework.stereotype.Repository;

/** 
 * 图文区块配置信息
 *
 */

@Repository("com.jalrinix.layout.layoutmanage.component.dao.impl.IllustratedDaoImpl")
public class IllustratedDaoImpl extends HibernateAbstractBaseDao
		implements
			IIllustratedDao {

	/**
	 * Ties the inherited base DAO operations to IllustratedEntity.
	 */
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return IllustratedEntity.class;
	}

	@Override
	public void queryConditionProcessor(
			IConditionBuilder defaultQueryConditionBuilder,
			IQueryCommond queryCommond) {
		// A command of any other type makes this cast throw ClassCastException.
		IllustratedQueryCommond illustratedQueryCommond = (IllustratedQueryCommond) queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM IllustratedEntity t");
		// Both an IN filter over an ID list and an EQUAL filter on the same field are added,
		// covering searches by many IDs or by one ID.
		defaultQueryConditionBuilder.addCondition("t.illustratedID",
				CompareType.IN, illustratedQueryCommond.getSearchIllustratedIDs());
		defaultQueryConditionBuilder.addCondition("t.illustratedID",
				CompareType.EQUAL, illustratedQueryCommond.getSearchIllustratedID());
		// Compares the owning component's ID through the component association.
		defaultQueryConditionBuilder.addCondition("t.component.componentID",
				CompareType.EQUAL, illustratedQueryCommond.getSearchComponentID());
		defaultQueryConditionBuilder.setQueryStringType(QueryStringType.HQL);
	}

}
