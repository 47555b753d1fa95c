/*
 * Manages layout components together with their single linked configuration row. Component rows go
 * through componentDao, which is also the base DAO behind the inherited find, save, update and
 * delete. Config rows go through componentConfigDao. Saving writes the component first and then
 * its config. Updating inserts a config when none exists, or copies the new values onto the first
 * stored config. Deleting removes configs before components. The two uniqueness checks tell
 * whether another record already holds a name or code.
 */
package com.jalrinix.layout.layoutmanage.component.service.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.layout.layoutmanage.component.dao.IComponentConfigDao;
import com.jalrinix.layout.layoutmanage.component.dao.IComponentDao;
import com.jalrinix.layout.layoutmanage.component.domain.Component;
import com.jalrinix.layout.layoutmanage.component.domain.ComponentConfig;
import com.jalrinix.layout.layoutmanage.component.service.IComponentService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ComponentCommond;

import java.io.Serializable;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.layout.layoutmanage.component.service.impl.ComponentServiceImpl")
public class ComponentServiceImpl extends AbstractBaseService implements IComponentService {

	/**
	 * Returned by getDaoSupport, so the inherited find, save, update and delete act on Component
	 * rows.
	 */
	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.dao.impl.ComponentDaoImpl")
	private IComponentDao componentDao;
	
	/**
	 * Holds the ComponentConfig rows linked to a component. Only the first row per component is
	 * ever read or updated here.
	 */
	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.dao.impl.ComponentConfigDaoImpl")
	private IComponentConfigDao componentConfigDao;
	
	public IDaoSupport getDaoSupport() {
		return componentDao;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <C extends ICommond> C toCommond(IBaseEntity entity) {
		Component component = (Component)entity;
		ComponentCommond commond = new ComponentCommond(component);
		return (C)commond;
	}
	
	/**
	 * Returns true only when exactly one stored component has this name and its ID differs from
	 * componentID. No match, or a match on the same ID, gives false, and more than one match
	 * throws. For a new record with a null componentID, one match returns true, because
	 * equals(null) is false.
	 */
	public boolean isComponentNameExist(String componentName,String componentID){
		List<Component> components = componentDao.findListByComponentName(componentName);
		
		int size = components.size();
		
		if(size == 0){ // 不存在
	    	return false;
	    }else if(size > 1){ // 存在多个
	    	throw new RuntimeException("ComponentName exist in DB more than one! ComponentName is ["+componentName+"]");
	    }
		
		Component component = components.get(0);
		String componentIDInDB = component.getComponentID();
		
		if(componentIDInDB.equals(componentID)){ // 是同一条纪录
			return false;
		}
		
		return true;// 其它纪录已占用此名称
	}
	
/**
 * Applies the same rules as isComponentNameExist, matched on code instead of name. Zero matches
 * gives false, two or more throw, and a single match is taken only when its ID differs.
 */
public boolean isComponentCodeExist(String componentCode,String componentID){
		
		List<Component> components = componentDao.findListByComponentCode(componentCode);
		
		int size = components.size();
		
		if(size == 0){ // 不存在
	    	return false;
	    }else if(size > 1){ // 存在多个
	    	throw new RuntimeException("ComponentCode exist in DB more than one! ComponentCode is ["+componentCode+"]");
	    }
		
		Component component = components.get(0);
		String componentIDInDB = component.getComponentID();
		
		if(componentIDInDB.equals(componentID)){ // 是同一条纪录
			return false;
		}
		
		return true; // 其它纪录已占用此名称
	}

	@Override
	public ComponentCommond findWithComponentConfigByComponentID(String componentID){
		
		// The cast holds when find builds its result through toCommond, which always wraps the
		// entity in a ComponentCommond.
		ComponentCommond finded = (ComponentCommond)find(componentID);
		
		List<ComponentConfig> componentConfigs =
			componentConfigDao.findComponentConfigByComponentID(componentID);
		
		// With no config rows the commond is returned with its config left unset, so callers must
		// allow for that.
		if(!componentConfigs.isEmpty()){
			// 取第一条配置，添加到componentCommond中
			ComponentConfig componentConfig = componentConfigs.get(0);
			finded.setComponentConfig(componentConfig);
		}
		return finded;
	}
	
	@Override
	public void saveWithComponentConfig(ComponentCommond componentCommond){
		
		// The component is written before its config so that the config saved next can reference
		// it.
		save(componentCommond);
		
		saveComponentConfig(componentCommond);
	}


	/**
	 * Attaches the entity built by toEntity to the commond's config and saves that config. The
	 * commond must therefore carry a config object.
	 */
	private void saveComponentConfig(ComponentCommond componentCommond) {
		ComponentConfig componentConfig = componentCommond.getComponentConfig();
		
		Component component = (Component)componentCommond.toEntity(); 
		
		componentConfig.setComponent(component);
		
		componentConfigDao.save(componentConfig);
	}

	@Override
	public void updateWithComponentConfig(ComponentCommond componentCommond) {
		
		// The component is updated first. The config lookup below uses the commond's componentID,
		// so that ID must be set.
		update(componentCommond); // 更新Component表
		
		String componentID = componentCommond.getComponentID();
		List<ComponentConfig> componentConfigs =
			componentConfigDao.findComponentConfigByComponentID(componentID);
		
		if(componentConfigs.isEmpty()){
			// 没有的话就直接插入
			saveComponentConfig(componentCommond);
		}else{
			// 取第一条配置进行更新
			ComponentConfig componentConfigInDB = componentConfigs.get(0);
			
			ComponentConfig componentConfig = componentCommond.getComponentConfig();
			
			// Spring copies every readable property from the incoming config onto the stored one,
			// including nulls, except the two names listed. This keeps the stored row's own ID and
			// its link to the component.
			BeanUtils.copyProperties(componentConfig, componentConfigInDB, new String[]{"componentConfigID","component"});// 更新Config
			
			componentConfigDao.update(componentConfigInDB);
		}
		
	}
	
	@Override
	public void delete(Serializable[] ids) {
		// The cast succeeds only when the runtime array is a String[]. An array of another type
		// throws ClassCastException even if every element is a String.
		String[] idsStr = (String[])ids;
		
		// Config rows are deleted first so that no config is left pointing at a component removed
		// in the next step.
		componentConfigDao.deleteComponentConfigByComponentID(idsStr); // 先删除设置
		super.delete(ids); // 再删除组件
	}
	
}
