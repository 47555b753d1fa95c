/*
 * Builds the iframe source URL for a page component from the supplied params. A non-empty
 * dynamicIframeSrc always takes priority, with dynamicParam appended as a query string. Otherwise,
 * when channelcode is present, the URL comes from the NAVURL base data and is expanded by
 * StringUtils.buildURLParam against the result map. With neither, only the site parameters are
 * returned.
 */
package com.jalrinix.layout.layoutmanage.data.impl.iframe;

import com.jalrinix.layout.layoutmanage.data.impl.AbstractBaseRouterDataSource;
import com.jalrinix.layout.layoutmanage.utils.BaseDataUtils;
import com.jalrinix.layout.layoutmanage.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class IframeDataSource extends AbstractBaseRouterDataSource{

	@Override
	public Map<String, Object> getRealDatas(HttpServletRequest request,
			Map<String, Object> params) {
		return this.getMockDatas(request, params);
	}

	@Override
	public Map<String, Object> getMockDatas(HttpServletRequest request,
			Map<String, Object> params) {
		Map<String, Object> map = new HashMap<String, Object>();
		// Site parameters go in first because this same map is later handed to buildURLParam to
		// fill the URL.
		super.setSiteParam(params, map);
		Object object = params.get("channelcode");
		String dynamicIframeSrc = params.containsKey("dynamicIframeSrc")?(String)params.get("dynamicIframeSrc"):null;
		String dynamicParam =  params.containsKey("dynamicParam")?(String)params.get("dynamicParam"):null;
		if(object!=null ){
			if(dynamicIframeSrc != null && !"".equals(dynamicIframeSrc)){
				if(dynamicParam != null && !"".equals(dynamicParam)){
					// {and} stands in for &, so dynamicParam a=1{and}b=2 becomes ?a=1&b=2.
					dynamicParam ="?"+dynamicParam.replaceAll("\\{and\\}", "&");
				}else{
					dynamicParam ="";
				}
				map.put("iframeSrc", dynamicIframeSrc+dynamicParam);
			}else{
				String channelcode = object.toString();
				Map<String, String> baseDataMap = BaseDataUtils
						.getBaseDataListByType("NAVURL");//获取导航地址基础数据
				String iframeSrc = baseDataMap.get(channelcode);
				String[] dataValues = iframeSrc == null ? new String[0] : iframeSrc.split("\\[@\\]");//第一个值为导航名称，第二个为导航地址
				// An entry without the [@] separator splits into a single element, and iframeSrc
				// is then left unset.
				if(dataValues.length>1){
					map.put("iframeSrc", StringUtils.buildURLParam(dataValues[1],map));
				}
			}
		}else if(dynamicIframeSrc != null && !"".equals(dynamicIframeSrc)){//当没有静态菜单配置的时候也支持动态配置地址
			if(dynamicParam != null && !"".equals(dynamicParam)){
				dynamicParam ="?"+dynamicParam.replaceAll("\\{and\\}", "&");
			}else{
				dynamicParam ="";
			}
			map.put("iframeSrc", dynamicIframeSrc+dynamicParam);
		}
		return map;
	}
	
}
