/*
 * Builds grid rows with ID, NAME and SCORE columns, as many as the rows parameter asks for, and
 * returns the same output in both modes.
 */
package com.jalrinix.layout.layoutmanage.data.impl.datagrid;

import com.jalrinix.layout.layoutmanage.component.service.constant.GridParameterConstants;
import com.jalrinix.layout.layoutmanage.data.impl.AbstractBaseRouterDataSource;
import com.jalrinix.layout.layoutmanage.utils.ValueUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class DateGridDataSorce extends AbstractBaseRouterDataSource{

	/**
	 * These column keys are used by index below, so reordering them changes which key receives
	 * which value.
	 */
	private String[] fieldTitles = new String[]{"ID","NAME","SCORE"};
	@Override
	public Map<String, Object> getRealDatas(HttpServletRequest request, Map<String, Object> params) {
		return getMockDatas(request, params);
	}

	@Override
	public Map<String, Object> getMockDatas(HttpServletRequest request,
			Map<String, Object> params) {
		Map<String, Object> resultMap = new HashMap<String, Object>();
    	// ValueUtils falls back to GridParameterConstants.ROWS_DEFAULT, and a count of zero or
    	// less gives an empty list.
    	Integer rowNum = ValueUtils.getIntegerValue(params.get("rows"), GridParameterConstants.ROWS_DEFAULT);
    	List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
    	for(int z=0;z<rowNum;z++){
    		Map<String,Object> map = new HashMap<String, Object>();
			// For z=2 the row becomes ID "id2", NAME null, SCORE "score2".
			map.put(fieldTitles[0], "id"+z);
			map.put(fieldTitles[1],null);
			map.put(fieldTitles[2], "score"+z);
			list.add(map);
    	}
		resultMap.put("resultList", list);
		// This is a fixed id on the result map, separate from the per-row ID column.
		resultMap.put("id", "111");
		return resultMap;
	}

}
