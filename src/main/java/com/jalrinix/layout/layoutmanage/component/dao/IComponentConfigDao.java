package com.jalrinix.layout.layoutmanage.component.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.layout.layoutmanage.component.domain.ComponentConfig;

import java.util.List;

/** 
 * 组件配置信息
 *
 */
public interface IComponentConfigDao extends IDaoSupport {

	/**
	 * 根据组件ID查询组件对应的配置信息
	 * @param componentID
	 * @return
	 */
	public List<ComponentConfig> findComponentConfigByComponentID(String componentID);
	
	/**
	 * 根据组件ID集合查询组件对应的配置信息
	 * @param componentID
	 * @return
	 */
	public List<ComponentConfig> findComponentConfigByComponentID(String[] componentID);
	
	/**
	 * 根据组件ID集合删除组件对应的配置信息
	 * @param componentIDs
	 */
	public void deleteComponentConfigByComponentID(String[] componentIDs);

}
