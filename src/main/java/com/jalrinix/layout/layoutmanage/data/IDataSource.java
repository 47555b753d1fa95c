/*
 * Declares how a component obtains its data as string-keyed maps: real or mock data from a request
 * plus parameters, or data from the request alone, plus delimiter setters and system-parameter
 * substitution.
 */
package com.jalrinix.layout.layoutmanage.data;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * 本接口提交组件获取数据的相关方法
 */
public interface IDataSource {

	public Map<String,Object> getRealDatas(HttpServletRequest request,Map<String,Object> params);

	public Map<String,Object> getMockDatas(HttpServletRequest request,Map<String,Object> params);

	public Map<String,Object> getDatas(HttpServletRequest request);

	public void setSiteParamDelimiter(String siteParamDelimiter);

	public void setParamValueDelimiter(String paramValueDelimiter);
	
	/**
	 * 处理页面系统参数替换传入参数的值
	 * @param siteParams
	 * @param paramValues
	 */
	public void setSiteParam(Map<String,Object> siteParams, Map<String,Object> paramValues);
	
}
