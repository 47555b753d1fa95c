/*
 * Reads and bulk-deletes ComponentConfig rows by the ID of the Component each one belongs to. The
 * single-ID lookup wraps its argument in a one-element array and calls the array lookup, so both
 * lookups run the same HQL "in" query. The delete uses the same component-ID filter but runs as an
 * HQL update statement.
 */
package com.jalrinix.layout.layoutmanage.component.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.layout.layoutmanage.component.dao.IComponentConfigDao;
import com.jalrinix.layout.layoutmanage.component.domain.ComponentConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/** 
 * 组件配置信息
 *
 */

@Repository("com.jalrinix.layout.layoutmanage.component.dao.impl.ComponentConfigDaoImpl")
public class ComponentConfigDaoImpl extends HibernateAbstractBaseDao
		implements
			IComponentConfigDao {

	/**
	 * Ties the inherited base DAO operations to the ComponentConfig entity.
	 */
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return ComponentConfig.class;
	}

	@Override
	public List<ComponentConfig> findComponentConfigByComponentID(String componentID) {
		// For example "c1" becomes {"c1"}, so the query matches configs whose component ID is in
		// ("c1").
		String[] componentIDs = {componentID};
		List<ComponentConfig> componentConfigs = this.findComponentConfigByComponentID(componentIDs);
		return componentConfigs;
	}

	public List<ComponentConfig> findComponentConfigByComponentID(String[] componentID) {
		QueryStringType type = QueryStringType.HQL;
		String queryString = "from ComponentConfig t where t.component.componentID in (:componentIDs)";
		Map<String,Object> params = new HashMap<String,Object>();
		// The whole array is bound to one named parameter that fills the "in" list, so this key
		// must match ":componentIDs" in the query string.
		params.put("componentIDs", componentID);
		List<ComponentConfig> componentConfigs = (List<ComponentConfig>) this.executeFind(type, queryString, params);
		return componentConfigs;
	}
	
	@Override
	public void deleteComponentConfigByComponentID(String[] componentIDs) {
		QueryStringType type = QueryStringType.HQL;
		// Deletes rows directly through the query without loading them first, and returns no count
		// to the caller.
		String queryString = "delete ComponentConfig t where t.component.componentID in (:componentIDs)";
		Map<String,Object> params = new HashMap<String,Object>();
		params.put("componentIDs", componentIDs);
		super.executeUpdate(type, queryString, params);
	}
}
