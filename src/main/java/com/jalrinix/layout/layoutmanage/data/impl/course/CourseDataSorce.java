/*
 * Returns a one-item course list for both edit and real requests, ignoring the request and its
 * parameters.
 */
package com.jalrinix.layout.layoutmanage.data.impl.course;

import com.jalrinix.layout.layoutmanage.data.impl.AbstractBaseRouterDataSource;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/** 
 * @Description: 课程相关动态数据 
 * 
 */
public class CourseDataSorce extends AbstractBaseRouterDataSource {

	@Override
	public Map<String, Object> getRealDatas(HttpServletRequest request,Map<String, Object> params) {
		// Delegates to the mock builder, so real mode returns the same content.
		return getMockDatas(request,params);
	}

	@Override
	public Map<String, Object> getMockDatas(HttpServletRequest request,Map<String, Object> params) {
		Map<String, Object> resultMap = new HashMap<String, Object>();
		List<Map<String, Object>> dataList = new ArrayList<Map<String, Object>>(); 
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("id",  "TestID");
		data.put("title",  "这是标题");
		// A fresh Date is created on each call, so the release date is the time the request was
		// handled.
		data.put("releaseDate", new Date());
		data.put("content","这是内容");
		dataList.add(data);
		// The single row goes under resultList, the same key the other sources use for their rows.
		resultMap.put("resultList", dataList);
		return resultMap;
	}

}
