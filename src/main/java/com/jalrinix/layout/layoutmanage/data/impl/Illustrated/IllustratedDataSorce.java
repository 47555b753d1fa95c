/*
 * Produces a list of identical course-card records whose length follows the rows parameter. Real
 * mode returns the same generated data as edit mode.
 */
package com.jalrinix.layout.layoutmanage.data.impl.Illustrated;

import com.jalrinix.layout.layoutmanage.component.service.constant.GridParameterConstants;
import com.jalrinix.layout.layoutmanage.data.impl.AbstractBaseRouterDataSource;
import com.jalrinix.layout.layoutmanage.utils.ValueUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class IllustratedDataSorce extends AbstractBaseRouterDataSource {

	@Override
	public Map<String, Object> getRealDatas(HttpServletRequest request, Map<String, Object> params) {
		// Real data is the generated data, so the editMode flag makes no difference here.
		return getMockDatas(request, params);
	}

	@Override
	public Map<String, Object> getMockDatas(HttpServletRequest request, Map<String, Object> params) {
		Map<String, Object> resultMap = new HashMap<String, Object>();
		// rows comes from the flattened parameter map, so it is usually a String converted by
		// ValueUtils. A count of zero or less yields an empty list.
		Integer rowNum = ValueUtils.getIntegerValue(params.get("rows"), GridParameterConstants.ROWS_DEFAULT);
		List<Map<String,Object>> dataList = new ArrayList<Map<String,Object>>();
		for(int num=0;num<rowNum;num++){
			Map<String,Object> data = new HashMap<String,Object>();
			data.put("courseID", "123");
			data.put("title", "在解决当前的主要问题中坚持为民务实清廉的价值观,"+"在解决当前的主要问题中坚持为民务实清廉的价值观"+" ");
			data.put("author", "勿忘我,救世网");
			data.put("detail", "姜跃，中央党校党建部世界政党比较教研室主任，中央党校世界政党比较研究中心副主任。"+
					"1984年7月毕业于山东大学科学社会主义系。期间，于1988年10月至1993年6月，公派到前苏联留学，取得博士学位。回国后，致力于政党理论和世界政党的比较研究。撰写专著和合著10余部，发表论文100多篇。 "+
					"代表著作：《莫斯科落日》，《现代政党执政方式比较研究》，《政党多棱镜——国外政党建设比较研究》,《世界执政党兴衰史鉴》等。 ");
			data.put("imgID", "123");
			data.put("students", 2866+"");
			// The loop index is the only field that differs between rows; for example, rows=3
			// gives ids 0, 1 and 2.
			data.put("ids", num);
			dataList.add(data);
		}
		resultMap.put("resultList", dataList);
		
		// This key is set once on the result map beside resultList, not on each row.
		resultMap.put("moreID", "moere-dw-ds");
		
		return resultMap;
	}

}
