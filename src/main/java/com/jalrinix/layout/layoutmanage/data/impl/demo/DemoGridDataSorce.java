/*
 * Generates one page of five demo grid rows and echoes paging values. It reads page straight from
 * the request and limit from the flattened parameters, and returns the same output in both modes.
 */
package com.jalrinix.layout.layoutmanage.data.impl.demo;

import com.jalrinix.layout.layoutmanage.data.impl.AbstractBaseRouterDataSource;
import com.jalrinix.layout.layoutmanage.utils.RequestUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class DemoGridDataSorce extends AbstractBaseRouterDataSource {

	@Override
	public Map<String, Object> getRealDatas(HttpServletRequest request,Map<String, Object> params) {
		return getMockDatas(request,params);
	}

	@Override
	public Map<String, Object> getMockDatas(HttpServletRequest request,Map<String, Object> params) {
		Map<String, Object> resultMap = new HashMap<String, Object>();
		// page is read through RequestUtils rather than from params, with 1 as the default.
		Integer page = RequestUtils.getIntegerValue(request, "page", 1);
    	// The page size is fixed at five, whatever limit asks for.
    	Integer rowNum = 5;
		List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>(); 
		for (int i=0;i<rowNum;i++){
			Map<String, Object> data = new HashMap<String, Object>();
			data.put("id",  i);
			// Titles continue across pages, so page 3 gives numbers 10 to 14, while id stays 0 to
			// 4 on every page.
			data.put("title",  "我是注意"+(i+5*(page-1)));
			data.put("author", "Rdc");
			data.put("mark","xxxx");
			dataList.add(data);
		}
		// limit is echoed back as a String, "10" when absent, and does not affect the row count.
		String limit= params.get("limit")==null?"10":params.get("limit").toString();
		resultMap.put("limit", limit);
		// The total count is always the fixed string "1000".
		resultMap.put("count", "1000");
		resultMap.put("page", page.toString());
		resultMap.put("resultList", dataList);
		return resultMap;
	}

}
