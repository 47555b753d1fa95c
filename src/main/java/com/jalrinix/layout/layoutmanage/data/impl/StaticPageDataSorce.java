/*
 * Supplies an empty data map for pages that need no dynamic content, in both modes.
 */
package com.jalrinix.layout.layoutmanage.data.impl;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class StaticPageDataSorce extends AbstractBaseRouterDataSource{

	/** 
	 *  @see com.jalrinix.layout.layoutmanage.data.impl.AbstractBaseRouterDataSource#getRealDatas(javax.servlet.http.HttpServletRequest, java.util.Map)
	 */
	@Override
	public Map<String, Object> getRealDatas(HttpServletRequest request,Map<String, Object> params) {
		return getMockDatas(request,params);
	}

	/** 
	 *  @see com.jalrinix.layout.layoutmanage.data.impl.AbstractBaseRouterDataSource#getMockDatas(javax.servlet.http.HttpServletRequest, java.util.Map)
	 */
	@Override
	public Map<String, Object> getMockDatas(HttpServletRequest request, Map<String, Object> params) {
		// The returned map is new and mutable, so the parent's setSiteParam can still add site
		// parameters, and those become its only entries.
		Map<String, Object> resultMap = new HashMap<String, Object>();
		return resultMap;
	}

}
