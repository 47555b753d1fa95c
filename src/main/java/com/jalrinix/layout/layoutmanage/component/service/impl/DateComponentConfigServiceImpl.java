/*
 * Stores the date-component configuration alongside the Component record it belongs to. The
 * inherited base methods run on dateComponentConfigDao, and save and update are overridden to
 * write the Component through componentDao first. On save, the new component's ID is copied into
 * the commond before the config itself is saved, so the config row carries that ID.
 * findByComponentID looks the config up by that ID and returns the first match, or null.
 */
package com.jalrinix.layout.layoutmanage.component.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.layout.layoutmanage.component.dao.IComponentDao;
import com.jalrinix.layout.layoutmanage.component.dao.IDateComponentConfigDao;
import com.jalrinix.layout.layoutmanage.component.domain.Component;
import com.jalrinix.layout.layoutmanage.component.domain.DateComponentConfig;
import com.jalrinix.layout.layoutmanage.component.service.IDateComponentConfigService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.DateComponentConfigQueryCommond;
import com.jalrinix.layout.layoutmanage.component.ui.commond.DateComponentConfigValidCommond;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.layout.layoutmanage.component.service.impl.DateComponentConfigServiceImpl")
@AuditModule(value="日期组件配置")
public class DateComponentConfigServiceImpl extends AbstractBaseService implements IDateComponentConfigService {
	/**
	 * Returned by getDaoSupport, so the inherited find and list queries read date-config rows.
	 */
	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.dao.impl.DateComponentConfigDaoImpl")
	private IDateComponentConfigDao dateComponentConfigDao;
	
	/**
	 * Used only to write the Component part of a commond.
	 */
	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.dao.impl.ComponentDaoImpl")
	private IComponentDao componentDao;
	
	@Override
	public IDaoSupport getDaoSupport() {
		return dateComponentConfigDao;
	}

	@Override
	public DateComponentConfigValidCommond toCommond(IBaseEntity entity) {
		return new DateComponentConfigValidCommond((DateComponentConfig)entity);
	}

	/**重写保存方法，同步保存组件信息*/
	@Override
	public void save(ICommond commond) {
		// The commond must be a DateComponentConfigValidCommond. Any other ICommond raises
		// ClassCastException.
		DateComponentConfigValidCommond validCommond = (DateComponentConfigValidCommond)commond;
		Component component = (Component)validCommond.toComponentEntity();
		componentDao.save(component);
		// The ID is read after componentDao.save, so an ID assigned during that save reaches the
		// config. Reversing the two saves would store the config without it.
		validCommond.setComponentID(component.getComponentID());
		super.save(validCommond);
	}

	/**重写更新方法，同步更新组件信息*/
	@Override
	public void update(ICommond commond) {
		DateComponentConfigValidCommond validCommond = (DateComponentConfigValidCommond)commond;
		// No ID is copied back here, so the commond must already carry the component's ID for both
		// updates to hit the existing rows.
		Component component = (Component)validCommond.toComponentEntity();
		componentDao.update(component);
		super.update(validCommond);
	}
	
	/**根据组件ID查询自身配置信息*/
	@Override
	public DateComponentConfigValidCommond findByComponentID(String componentID) {
		// Filters by component ID only. If several configs share that ID, the first row that
		// findAllList returns wins.
		DateComponentConfigQueryCommond queryCommond = new DateComponentConfigQueryCommond();
		queryCommond.setSearchComponentID(componentID);
		List<DateComponentConfigValidCommond> configList = findAllList(queryCommond);
		// A null or empty result gives null rather than an exception, so callers must check for
		// null.
		if(configList != null && configList.size() > 0) {
			return configList.get(0);
		}
		return null;
	}
}
