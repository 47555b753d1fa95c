/*
 * Stand-in for the framework's base service: transactional CRUD through the subclass's DAO, with
 * entities turned into commonds by the subclass's toCommond.
 */
package com.jalrinix.core.service.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

@Transactional
public abstract class AbstractBaseService implements IBaseService {

	public abstract IDaoSupport getDaoSupport();

	public abstract <C extends ICommond> C toCommond(IBaseEntity entity);

	public ICommond find(Serializable id) {
		IDaoSupport dao = getDaoSupport();
		Object entity = dao.find(dao.entityClass(), id);
		return entity == null ? null : toCommond((IBaseEntity) entity);
	}

	public void save(ICommond commond) {
		getDaoSupport().save(commond.toEntity());
	}

	public void update(ICommond commond) {
		getDaoSupport().update(commond.toEntity());
	}

	public void delete(Serializable[] ids) {
		IDaoSupport dao = getDaoSupport();
		for (Serializable id : ids) {
			Object entity = dao.find(dao.entityClass(), id);
			if (entity != null) {
				dao.delete((IBaseEntity) entity);
			}
		}
	}

	public void delete(ICommond commond) {
		getDaoSupport().delete(commond.toEntity());
	}

	public <C> List<C> findList(IQueryCommond queryCommond) {
		if (queryCommond instanceof BasePageQueryCommond) {
			((BasePageQueryCommond) queryCommond).setCount(count(queryCommond));
		}
		return toCommonds(getDaoSupport().findList(queryCommond, true));
	}

	@SuppressWarnings("rawtypes")
	public List findAllList(IQueryCommond queryCommond) {
		return toCommonds(getDaoSupport().findList(queryCommond, false));
	}

	public long count(IQueryCommond queryCommond) {
		return getDaoSupport().count(queryCommond);
	}

	@SuppressWarnings("unchecked")
	private <C> List<C> toCommonds(List<?> entities) {
		List<C> commonds = new ArrayList<C>(entities.size());
		for (Object entity : entities) {
			ICommond commond = toCommond((IBaseEntity) entity);
			commonds.add((C) commond);
		}
		return commonds;
	}
}
