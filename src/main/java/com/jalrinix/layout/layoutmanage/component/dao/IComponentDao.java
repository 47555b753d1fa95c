package com.jalrinix.layout.layoutmanage.component.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.layout.layoutmanage.component.domain.Component;

import java.util.List;

/** 
 * 区块信息管理
 *
 */
public interface IComponentDao extends IDaoSupport {

	/**
	 * 通过区块名称获取区块列表
	 * @param componentName
	 * @return
	 */
	public List<Component> findListByComponentName(String componentName);
	
	/**
	 * 通过区块编码获取区块列表
	 * @param componentCode
	 * @return
	 */
	public List<Component> findListByComponentCode(String componentCode);
}
