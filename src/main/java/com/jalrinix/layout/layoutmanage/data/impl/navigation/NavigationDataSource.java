/*
 * Resolves a navigation component's iframe URL. The channelcode param selects an entry from the
 * NAVURL base data, and the entry's address part is expanded by StringUtils.buildURLParam using
 * the result map, which already holds the site parameters. Without channelcode, only the site
 * parameters are returned.
 */
package com.jalrinix.layout.layoutmanage.data.impl.navigation;

import com.jalrinix.layout.layoutmanage.data.impl.AbstractBaseRouterDataSource;
import com.jalrinix.layout.layoutmanage.utils.BaseDataUtils;
import com.jalrinix.layout.layoutmanage.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class NavigationDataSource extends AbstractBaseRouterDataSource{

	@Override
	public Map<String, Object> getRealDatas(HttpServletRequest request,
			Map<String, Object> params) {
		return this.getMockDatas(request, params);
	}

	@Override
	public Map<String, Object> getMockDatas(HttpServletRequest request,
			Map<String, Object> params) {
		Map<String, Object> map = new HashMap<String, Object>();
		super.setSiteParam(params, map);
		Object object = params.get("channelcode");
		if(object!=null ){
				String channelcode = object.toString();
				Map<String, String> baseDataMap = BaseDataUtils
						.getBaseDataListByType("NAVURL");//获取导航地址基础数据
				String iframeSrc = baseDataMap.get(channelcode);
				// For an entry like Home[@]/index.do, the split gives the name Home and the
				// address /index.do; without [@], nothing is put under iframeSrc.
				String[] dataValues = iframeSrc == null ? new String[0] : iframeSrc.split("\\[@\\]");//第一个值为导航名称，第二个为导航地址
				if(dataValues.length>1){
					map.put("iframeSrc", StringUtils.buildURLParam(dataValues[1],map));
				}
		}
		return map;
	}
	
}
