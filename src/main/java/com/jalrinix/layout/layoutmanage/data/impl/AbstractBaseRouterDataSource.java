/*
 * Chooses between two abstract data builders for a servlet request and then merges site parameters
 * into the result. getDatas flattens the request parameter map and reads editMode from it. It then
 * calls getMockDatas or getRealDatas with the request and the flattened map, and finally hands the
 * returned map to setSiteParam, which writes into it. Subclasses must therefore return a mutable,
 * non-null map.
 */
package com.jalrinix.layout.layoutmanage.data.impl;

import com.jalrinix.layout.layoutmanage.component.service.constant.ParameterConstants;
import com.jalrinix.layout.layoutmanage.data.IDataSource;
import com.jalrinix.layout.layoutmanage.utils.StringUtils;
import com.jalrinix.layout.layoutmanage.utils.ValueUtils;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public abstract class AbstractBaseRouterDataSource implements IDataSource{
	/**站点参数分割符*/
	private String siteParamDelimiter = "&";
	/**参数值分割符*/
	private String paramValueDelimiter = "=";

	/** 
	 * 编辑模式下返回模拟数据，否则返回真实数据，并附加站点参数
	 *  @see com.jalrinix.layout.layoutmanage.data.IDataSource#getDatas(javax.servlet.http.HttpServletRequest)
	 */
	@SuppressWarnings("unchecked")
	public Map<String, Object> getDatas(HttpServletRequest request) {
		// Servlet parameter values arrive as String arrays, and flattening lets subclasses read
		// single values such as rows directly.
		Map<String, Object> params = formatRequestMap((Map) request.getParameterMap());
		Object editModeObj = params.get("editMode");
		Boolean editMode = ValueUtils.getBooleanValue(editModeObj, ParameterConstants.BOOLEAN_NULL_DEFAULT);
		Map<String, Object> datas = null;
		// Only an exact Boolean.TRUE selects mock data; false or a null result falls through to
		// real data.
		if(Boolean.TRUE.equals(editMode)){
			datas = getMockDatas(request,params);
		}else{
			datas = getRealDatas(request,params);
		}
		// This runs after the data is built, so a site parameter overwrites any subclass key with
		// the same name.
		setSiteParam(params,datas);
		return datas;
	}
	
	public abstract Map<String, Object> getRealDatas(HttpServletRequest request,Map<String, Object> params) ;
	public abstract Map<String, Object> getMockDatas(HttpServletRequest request,Map<String, Object> params);



	/**
	 *  将站点参数解析为键值对后放入datas
	 * @param params
	 * @param datas
	 */
	public void setSiteParam(Map<String, Object> params, Map<String, Object> datas) {
		String siteParam = StringUtils.getSiteParam(params);
		if(PropertyUtil.objectNotEmpty(siteParam)){
			// split reads its argument as a regular expression, so a delimiter set through the
			// setter acts as a pattern. Example: "a=1&b=2" gives a→1 and b→2.
			String[] siteParamArray = siteParam.split(getSiteParamDelimiter());
			if(PropertyUtil.objectNotEmpty(siteParamArray)){
				for(String sparam : siteParamArray){
					String[] paramValues = sparam.split(getParamValueDelimiter());
					// A piece such as "c" or "d=1=2" does not split into exactly two parts and is
					// skipped.
					if(paramValues.length==2){
						datas.put(paramValues[0], paramValues[1]);
					}
				}
			}
		}
	}

	/**
	 *  去除空值，只有一个元素的数组取其元素作为值
	 */
	@SuppressWarnings("unchecked")
	private Map<String, Object> formatRequestMap(Map<String, Object> params){
		Map<String, Object> valueMap = new HashMap<String, Object>();
		Set<Entry<String, Object>> entrySet = params.entrySet();
		for (Iterator<Entry<String, Object>> it = entrySet.iterator(); it.hasNext();) {
			Entry<String, Object> entry = it.next();
			String key = entry.getKey();
			Object value = entry.getValue();
			// Null values are dropped, so such a key is absent from the result.
			if(value!=null){
				if(value.getClass().isArray()){
					Object[] valueArray = (Object[])value;
					// Example: rows=["10"] becomes "10", while ids=["1","2"] keeps its array.
					if(valueArray.length==1){
						valueMap.put(key, valueArray[0]);
					}else{
						valueMap.put(key, value);
					}
				}else{
					valueMap.put(key, value);
				}
				
			}
		}
		return valueMap;
	}

	public String getSiteParamDelimiter() {
		return siteParamDelimiter;
	}

	public void setSiteParamDelimiter(String siteParamDelimiter) {
		this.siteParamDelimiter = siteParamDelimiter;
	}

	public String getParamValueDelimiter() {
		return paramValueDelimiter;
	}

	public void setParamValueDelimiter(String paramValueDelimiter) {
		this.paramValueDelimiter = paramValueDelimiter;
	}

}
