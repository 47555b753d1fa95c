/*
 * Stores and finds scrolling-picture component settings on top of AbstractBaseService, which gets
 * this class's DAO and entity-to-command conversion. Saving or updating first writes the linked
 * Component record through the component DAO, then passes the scroll-picture command to the base
 * service. findByComponent returns the first stored configuration for a component ID, or null.
 */
package com.jalrinix.layout.layoutmanage.component.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.layout.layoutmanage.component.dao.IComponentDao;
import com.jalrinix.layout.layoutmanage.component.dao.IScrollPicConfigDao;
import com.jalrinix.layout.layoutmanage.component.domain.Component;
import com.jalrinix.layout.layoutmanage.component.domain.ScrollPicConfig;
import com.jalrinix.layout.layoutmanage.component.service.IScrollPicConfigService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ScrollPicConfigQueryCommond;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ScrollPicConfigValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/** 
 * 类描述：滚动图片组件服务实现类
 */
@Service("com.jalrinix.layout.layoutmanage.component.service.impl.ScrollPicConfigServiceImpl")
@AuditModule(value="滚动图片组件配置")
public class ScrollPicConfigServiceImpl extends AbstractBaseService implements IScrollPicConfigService{
	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.dao.impl.ScrollPicConfigDaoImpl")
	private IScrollPicConfigDao scrollPicConfigDao;
	
	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.dao.impl.ComponentDaoImpl")
	private IComponentDao componentDao;
	
	/**
	 * Gives the base service the scroll-picture DAO as its data source.
	 */
	@Override
	public IDaoSupport getDaoSupport() {
		return scrollPicConfigDao;
	}
	
	/**
	 * The entity must be a ScrollPicConfig, or the cast throws ClassCastException.
	 */
	@Override
	public ScrollPicConfigValidCommond toCommond(IBaseEntity entity) {
		return new ScrollPicConfigValidCommond((ScrollPicConfig)entity);
	}
	
	@Override
	public ScrollPicConfigValidCommond findByComponent(String componentID) {
		ScrollPicConfigQueryCommond queryCommond = new ScrollPicConfigQueryCommond();
		queryCommond.setSearchComponentID(componentID);
		// Each item is cast to ScrollPicConfigValidCommond. If several configurations share the
		// component ID, the first one wins. An empty result gives null, which
		// ScrollPicComponentConfigService treats as no settings.
		List<?> list = findAllList(queryCommond);
		
		if(PropertyUtil.objectNotEmpty(list)){
			return (ScrollPicConfigValidCommond)list.get(0);
		}
		return null;
	}

	
	public void save(ICommond commond){
		ScrollPicConfigValidCommond scrollPicConfigValidCommond = (ScrollPicConfigValidCommond)commond;
		// The Component is built from the command and saved first. Its ID is then copied onto the
		// command, so the saved scroll-picture row points at that Component.
		Component component =(Component) scrollPicConfigValidCommond.toComponentEntity();
		componentDao.save(component);
		scrollPicConfigValidCommond.setComponentID(component.getComponentID());
		super.save(scrollPicConfigValidCommond); 
	}
	
	public void update(ICommond commond){
		ScrollPicConfigValidCommond scrollPicConfigValidCommond = (ScrollPicConfigValidCommond)commond;
		// Unlike save, no ID is copied back here, so the command must already carry its component
		// ID.
		Component component =(Component) scrollPicConfigValidCommond.toComponentEntity();
		componentDao.update(component);
		super.update(scrollPicConfigValidCommond);
	}
}
