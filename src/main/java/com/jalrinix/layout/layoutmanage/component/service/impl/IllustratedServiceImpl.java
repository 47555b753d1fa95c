/*
 * Stores and finds the settings of mixed image-and-text components on top of AbstractBaseService,
 * which gets this class's DAO and entity-to-command conversion. Saving or updating writes the
 * shared Component record through the component config DAO first, and only then hands the
 * illustrated command to the base service. findByComponentID runs a query by component ID and
 * returns the first match as a command.
 */
package com.jalrinix.layout.layoutmanage.component.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.layout.layoutmanage.component.dao.IComponentConfigDao;
import com.jalrinix.layout.layoutmanage.component.dao.IIllustratedDao;
import com.jalrinix.layout.layoutmanage.component.domain.Component;
import com.jalrinix.layout.layoutmanage.component.domain.IllustratedEntity;
import com.jalrinix.layout.layoutmanage.component.service.IIllustratedService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.IllustratedQueryCommond;
import com.jalrinix.layout.layoutmanage.component.ui.commond.IllustratedValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/** 
 * 类描述：图文混排模板配置类 
 */
@Service("com.jalrinix.layout.layoutmanage.component.service.impl.IllustratedServiceImpl")
@AuditModule(value="图文混排模板配置类 ")
public class IllustratedServiceImpl extends AbstractBaseService implements IIllustratedService {

	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.dao.impl.IllustratedDaoImpl")
	private IIllustratedDao illustratedDao;
	
	
	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.dao.impl.ComponentConfigDaoImpl")
	private IComponentConfigDao componentConfigDao;
	
	/**
	 * Gives the base service the illustrated DAO as its data source.
	 */
	@Override
	public IDaoSupport getDaoSupport() {
		return illustratedDao;
	}
	

	/**
	 * The entity must be an IllustratedEntity, or the cast throws ClassCastException.
	 */
	@Override
	public IllustratedValidCommond toCommond(IBaseEntity entity) {
		return new IllustratedValidCommond((IllustratedEntity)entity);
	}
	
	
	public IllustratedValidCommond findByComponentID(String componentID) {
		IllustratedQueryCommond queryCommond = new IllustratedQueryCommond();
		queryCommond.setSearchComponentID(componentID);
		// The cast below needs the base list to hold IllustratedValidCommond items. If several
		// rows match, only the first is returned. If none match, the method returns null.
		List<?> list = findAllList(queryCommond);
		if(PropertyUtil.objectNotEmpty(list))
			return (IllustratedValidCommond)list.get(0);
		return null;
	}
	
	public void save(ICommond commond){
		IllustratedValidCommond illustratedValidCommond = (IllustratedValidCommond)commond;
		// The Component must be saved first, because its ID is read back afterwards and set on the
		// command. This links the illustrated record to the Component row just written.
		Component component =(Component) illustratedValidCommond.toComponentEntity();
		componentConfigDao.save(component);
		illustratedValidCommond.setComponentID(component.getComponentID());
		super.save(illustratedValidCommond); 
	}
	
	public void update(ICommond commond){
		IllustratedValidCommond illustratedValidCommond = (IllustratedValidCommond)commond;
		Component component =(Component) illustratedValidCommond.toComponentEntity();
		// Unlike save, no ID is copied back here, so the command must already carry its component
		// ID.
		componentConfigDao.update(component);
		super.update(illustratedValidCommond);
	}
	
}
