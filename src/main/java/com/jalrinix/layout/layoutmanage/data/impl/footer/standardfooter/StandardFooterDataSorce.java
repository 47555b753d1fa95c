/*
 * Supplies the data map for a standard footer. The real-data path only delegates to the mock path,
 * so both always return a new, empty HashMap.
 */
package com.jalrinix.layout.layoutmanage.data.impl.footer.standardfooter;

import com.jalrinix.layout.layoutmanage.data.impl.AbstractBaseRouterDataSource;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class StandardFooterDataSorce  extends AbstractBaseRouterDataSource{

	@Override
	public Map<String, Object> getRealDatas(HttpServletRequest request,Map<String, Object> params) {
			
		return this.getMockDatas(request, params);
	}

	@Override
	public Map<String, Object> getMockDatas(HttpServletRequest request,
			Map<String, Object> params) {
		// A fresh map on every call, so no call shares the result of another.
		Map<String, Object> resultMap = new HashMap<String, Object>();
		return resultMap;
	}

}
