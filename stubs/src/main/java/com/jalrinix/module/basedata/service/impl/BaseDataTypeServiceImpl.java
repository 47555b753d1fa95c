/*
 * Stand-in for the base-data module's type service: the types kept under a parent type code.
 */
package com.jalrinix.module.basedata.service.impl;

import com.jalrinix.module.basedata.domain.BaseDataType;
import com.jalrinix.module.basedata.domain.BaseDataTypeCondition;
import com.jalrinix.module.basedata.service.IBaseDataTypeService;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("com.jalrinix.module.basedata.service.impl.BaseDataTypeServiceImpl")
@Transactional(readOnly = true)
public class BaseDataTypeServiceImpl implements IBaseDataTypeService {

	@Autowired
	private SessionFactory sessionFactory;

	public List<BaseDataType> listBaseDataType(BaseDataTypeCondition condition) {
		return sessionFactory.getCurrentSession()
				.createQuery("from BaseDataType t where t.parentTypeCode = :parentTypeCode order by t.typeCode",
						BaseDataType.class)
				.setParameter("parentTypeCode", condition.getSearchParentTypeCode()).list();
	}
}
