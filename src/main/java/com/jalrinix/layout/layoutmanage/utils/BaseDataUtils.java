/*
 * Static helpers that turn base data into ordered code-to-name maps for UI lists, fetching the
 * cache and service beans by name through SpringBeanUtil on every call. getBaseDataListByType
 * reads the cached map of all base data grouped by type code; getDDTypeListByType lists the child
 * types of a parent type code, keyed by type ID or type code. Exceptions from either source are
 * rethrown wrapped in RuntimeException.
 */
package com.jalrinix.layout.layoutmanage.utils;

import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.domain.BaseDataType;
import com.jalrinix.module.basedata.domain.BaseDataTypeCondition;
import com.jalrinix.module.basedata.service.IBaseDataTypeService;
import com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil;
import com.jalrinix.utils.utils.SpringBeanUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BaseDataUtils {
	
	/**
	 * The two keyType values understood by getDDTypeListByType.
	 */
	public static final String DD_TYPE_ID="ID";
	public static final String DD_TYPE_CODE="CODE";
	
	public static Map<String,String> getBaseDataListByType(String typeCode){
		Map<String, List<BaseData>> baseDataMap =  getBaseDataMap();
		List<BaseData> list = baseDataMap.get(typeCode);
		// LinkedHashMap keeps the cached list order; an unknown type code gives an empty map, and
		// a repeated data code keeps the later name.
		Map<String,String> dataMap = new LinkedHashMap<String, String>();
		if(list == null){
			return dataMap;
		}
		for(BaseData baseData:list){
			dataMap.put(baseData.getDataCode(), baseData.getDataName());
		}
		return dataMap;
	}
	
	public static Map<String,String> getDDTypeListByType(String typeCode){
		return getDDTypeListByType(typeCode, DD_TYPE_ID);
	}
	
	/**
	 * With any keyType other than the two constants the key stays the empty string, so the map
	 * ends with one entry holding the last type's name.
	 */
	public static Map<String,String> getDDTypeListByType(String typeCode,String keyType){
		IBaseDataTypeService baseDataTypeService = (IBaseDataTypeService)SpringBeanUtil.getBean("com.jalrinix.module.basedata.service.impl.BaseDataTypeServiceImpl");
		BaseDataTypeCondition condition = new BaseDataTypeCondition();
		condition.setSearchParentTypeCode(typeCode);
		List<BaseDataType> list=new ArrayList<BaseDataType>();
		try {
			list = baseDataTypeService.listBaseDataType(condition);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		Map<String,String> dataMap = new LinkedHashMap<String, String>();
		String key="";
		for(BaseDataType type:list){
			if(DD_TYPE_ID.equals(keyType)){
				key=type.getTypeID();
			}else if(DD_TYPE_CODE.equals(keyType)){
				key= type.getTypeCode();
			}
			dataMap.put(key, type.getTypeName());
		}
		return dataMap;
	}
	
	
	private static Map<String, List<BaseData>> getBaseDataMap(){
		BaseDataCacheUtil baseDataCacheUtil = 
				(BaseDataCacheUtil)SpringBeanUtil.getBean("com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil");
		Map<String, List<BaseData>> baseDataMap=new HashMap<String, List<BaseData>>();
		try {
			baseDataMap = baseDataCacheUtil.getBaseDataList();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return baseDataMap;
	}
}
