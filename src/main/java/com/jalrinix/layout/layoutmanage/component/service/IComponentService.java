package com.jalrinix.layout.layoutmanage.component.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ComponentCommond;

public interface IComponentService extends IBaseService {
	
	/**
	 * 确定组件名称是否已存在
	 * @param componentName
	 * @param componentID
	 * @return 是否已存在
	 */
	public boolean isComponentNameExist(String componentName,String componentID );
	/**
	 * 确定组件别名是否已存在
	 * @param componentCode
	 * @param componentID
	 * @return 是否已存在
	 */
	public boolean isComponentCodeExist(String componentCode,String componentID );
	


	/**
	 * 查询组件以及配置获取组件以及配置信息
	 * @param componentID
	 * @return 组件及配置信息
	 */
	public ComponentCommond findWithComponentConfigByComponentID(String componentID);
	/**
	 * 保存组件及配置信息
	 * @param componentCommond
	 */
	public void saveWithComponentConfig(ComponentCommond componentCommond);
	
	/**
	 * 修改组件及配置信息
	 * @param componentCommond
	 */
	public void updateWithComponentConfig(ComponentCommond componentCommond);
	
}
