/*
 * Stores the iframe-component configuration together with its Component record. The inherited base
 * methods run on iframeComponentConfigDao. save and update are overridden to write the Component
 * entity through componentConfigDao before the config. On save, the component's ID is read back
 * into the commond so the config saved afterwards refers to it. findByComponentID queries by
 * component ID and returns the first result, or null.
 */
package com.jalrinix.layout.layoutmanage.component.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.layout.layoutmanage.component.dao.IComponentConfigDao;
import com.jalrinix.layout.layoutmanage.component.dao.IIframeComponentConfigDao;
import com.jalrinix.layout.layoutmanage.component.domain.Component;
import com.jalrinix.layout.layoutmanage.component.domain.IframeComponentConfig;
import com.jalrinix.layout.layoutmanage.component.service.IIframeComponentConfigService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.IframeComponentConfigQueryCommond;
import com.jalrinix.layout.layoutmanage.component.ui.commond.IframeComponentConfigValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.layout.layoutmanage.component.service.impl.IframeComponentConfigServiceImpl")
@AuditModule(value="框架组件配置信息")
public class IframeComponentConfigServiceImpl extends AbstractBaseService implements IIframeComponentConfigService {

	/**
	 * Returned by getDaoSupport, so the inherited find, list, save and update act on iframe-config
	 * rows.
	 */
	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.dao.impl.IframeComponentConfigDaoImpl")
	private IIframeComponentConfigDao iframeComponentConfigDao;
	
	/**
	 * Here it writes Component entities built from the commond, in both save and update.
	 */
	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.dao.impl.ComponentConfigDaoImpl")
	private IComponentConfigDao componentConfigDao;
	
	public IDaoSupport getDaoSupport() {  
		return iframeComponentConfigDao;
	}

	 /**
	  * The cast expects an IframeComponentConfig. Any other entity type throws ClassCastException.
	  */
	 public IframeComponentConfigValidCommond toCommond(IBaseEntity entity) {  
		 return new IframeComponentConfigValidCommond((IframeComponentConfig)entity);
	 }

	@Override
	public IframeComponentConfigValidCommond findByComponentID(String componentID) {
		IframeComponentConfigQueryCommond queryCommond=new IframeComponentConfigQueryCommond();
		queryCommond.setSearchComponentID(componentID);
		
		// The query lists configs for this one component. Only the first element is used.
		List<?> list=findAllList(queryCommond);
		
		// Whenever PropertyUtil.objectNotEmpty rejects the list, the method returns null instead
		// of throwing.
		if(PropertyUtil.objectNotEmpty(list)){
			return (IframeComponentConfigValidCommond)list.get(0);
		}else{
			return null;
		}
		
	}

	@Override
	public void save(ICommond commond) {
		//保存组建
		IframeComponentConfigValidCommond validCommond=(IframeComponentConfigValidCommond)commond;
		Component componentEntity=validCommond.toComponentEntity();
		componentConfigDao.save(componentEntity);
		// The ID is taken after the save call, so an ID assigned during that save flows into the
		// config. The config must be saved after this line.
		validCommond.setComponentID(componentEntity.getComponentID());
		
		super.save(validCommond);
	}

	@Override
	public void update(ICommond commond) {
		//更新组建
		IframeComponentConfigValidCommond validCommond=(IframeComponentConfigValidCommond)commond;
		Component component=validCommond.toComponentEntity();
		// The commond must already hold the component's ID, because nothing is copied back between
		// the two updates.
		componentConfigDao.update(component);
		
		// The config is updated after its component, which matches the order used in save.
		super.update(validCommond);
	}

}
