/*
 * Loads stored ComponentConfig rows for a component through the component config DAO. It turns the
 * first row into grid settings and adds fixed paging defaults.
 */
package com.jalrinix.layout.layoutmanage.component.service.impl.config;

import com.jalrinix.layout.layoutmanage.component.dao.IComponentConfigDao;
import com.jalrinix.layout.layoutmanage.component.domain.ComponentConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * 
 * 功能说明：GRID组件配置类
 */

public class GridComponentConfigServiceImpl extends AbstractComponentConfigService{

	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.dao.impl.ComponentConfigDaoImpl")
	private IComponentConfigDao componentConfigDao;
	 
	
	@Override
	public Map<String, Object> findComponentConfig(String componentID) {
		HashMap<String,Object> componentConfig = new HashMap<String,Object>();
		List<ComponentConfig> componentConfigs = componentConfigDao.findComponentConfigByComponentID(componentID);
		// With no rows the map is returned empty, with no editMode or paging keys.
		if(componentConfigs.isEmpty()) {
			return componentConfig;
		}
		// If several rows exist, only the first is used.
		ComponentConfig cc = componentConfigs.get(0);
		
		// All fixed defaults are strings: "true", page size "5" and start index "0".
		componentConfig.put("editMode", "true");//编辑的模式
		componentConfig.put("rows", "5");//每页的默认5行
		componentConfig.put("firstIndex","0");//从第0行开始，默认值是0
		// The stored find URL is exposed as viewRequestURL.
		componentConfig.put("viewRequestURL", cc.getFindRequestURL());//查询所要访问的服务
		componentConfig.put("moreRequestURL", cc.getMoreRequestURL());//更多所要访问的url
		componentConfig.put("fieldNames", cc.getFieldNames());//列字段
		componentConfig.put("fieldDisplayNames", cc.getFieldDisplayNames());//列显示的名称
		return componentConfig;
	}

}
