/*
 * Stand-in for the framework's paged query commond: page (from 1) and limit, the total count and
 * the list found.
 */
package com.jalrinix.core.ui.commond.impl;

import com.jalrinix.core.ui.commond.IQueryCommond;

import java.util.List;

public class BasePageQueryCommond implements IQueryCommond {

	private Integer page = 1;
	private Integer limit = 20;
	private long count;
	private List<?> resultList;

	public Integer getPage() {
		return page;
	}

	public void setPage(Integer page) {
		this.page = page;
	}

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}

	public long getCount() {
		return count;
	}

	public void setCount(long count) {
		this.count = count;
	}

	public List<?> getResultList() {
		return resultList;
	}

	public void setResultList(List<?> resultList) {
		this.resultList = resultList;
	}
}
