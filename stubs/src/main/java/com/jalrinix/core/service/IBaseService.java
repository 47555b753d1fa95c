/*
 * Stand-in for the framework's base service contract: commonds in, commonds out.
 */
package com.jalrinix.core.service;

import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.core.ui.commond.IQueryCommond;

import java.io.Serializable;
import java.util.List;

public interface IBaseService {

	/**
	 * The commond of the entity with this id; null for a null or unknown id.
	 */
	public ICommond find(Serializable id);

	public void save(ICommond commond);

	public void update(ICommond commond);

	public void delete(Serializable[] ids);

	public void delete(ICommond commond);

	/**
	 * One page of the commonds matching the query commond; its count is set to the total.
	 */
	public <C> List<C> findList(IQueryCommond queryCommond);

	@SuppressWarnings("rawtypes")
	public List findAllList(IQueryCommond queryCommond);

	public long count(IQueryCommond queryCommond);
}
