/*
 * Queries the illustrated service by component ID and turns the first match into image, detail,
 * "more" and no-picture URLs for the template.
 */
package com.jalrinix.layout.layoutmanage.component.service.impl.config;

import com.jalrinix.layout.layoutmanage.component.service.IIllustratedService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.IllustratedQueryCommond;
import com.jalrinix.layout.layoutmanage.component.ui.commond.IllustratedValidCommond;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * 图文混排组件配置类
 *
 */
public class IllustratedConfigService extends AbstractComponentConfigService {

	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.service.impl.IllustratedServiceImpl")
	private IIllustratedService illustratedService;
	
	@Override
	public Map<String, Object> findComponentConfig(String componentID) {
		Map<String,Object> map = new HashMap<String,Object>();
		IllustratedQueryCommond queryCommond=new IllustratedQueryCommond();
		queryCommond.setSearchComponentID(componentID);
		
		// Builds its own query through findAllList instead of calling findByComponentID. A null or
		// empty list leaves the map empty.
		List<IllustratedValidCommond> list=illustratedService.findAllList(queryCommond);
		if(list!=null&&list.size()>0) {
			// If several configurations match, only the first is used.
			IllustratedValidCommond illustratedValidCommond=list.get(0);
			// editMode here is Boolean true, not the string "true" that the grid and iframe
			// configs use.
			map.put("editMode",true);
			map.put("imgUrl",illustratedValidCommond.getImgUrl());
			map.put("detailUrl",illustratedValidCommond.getDetailUrl());
			map.put("moreUrl", illustratedValidCommond.getMoreUrl());
			map.put("nopicUrl", illustratedValidCommond.getNopicUrl());
		}
		return map;
	}

}
