/*
 * Stand-in for the base-data module's type service contract.
 */
package com.jalrinix.module.basedata.service;

import com.jalrinix.module.basedata.domain.BaseDataType;
import com.jalrinix.module.basedata.domain.BaseDataTypeCondition;

import java.util.List;

public interface IBaseDataTypeService {

	public List<BaseDataType> listBaseDataType(BaseDataTypeCondition condition) throws Exception;
}
