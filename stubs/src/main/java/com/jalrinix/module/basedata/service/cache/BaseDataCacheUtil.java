/*
 * Stand-in for the base-data module's cache: the entries of every type, by type code, read from
 * the BASE_DATA table on each call.
 */
package com.jalrinix.module.basedata.service.cache;

import com.jalrinix.module.basedata.domain.BaseData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component("com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil")
@Transactional(readOnly = true)
public class BaseDataCacheUtil {

	@Autowired
	private SessionFactory sessionFactory;

	public Map<String, List<BaseData>> getBaseDataList() {
		Map<String, List<BaseData>> baseDataMap = new HashMap<String, List<BaseData>>();
		for (BaseData baseData : sessionFactory.getCurrentSession()
				.createQuery("from BaseData t order by t.dataCode", BaseData.class).list()) {
			baseDataMap.computeIfAbsent(baseData.getTypeCode(), k -> new ArrayList<BaseData>()).add(baseData);
		}
		return baseDataMap;
	}
}
