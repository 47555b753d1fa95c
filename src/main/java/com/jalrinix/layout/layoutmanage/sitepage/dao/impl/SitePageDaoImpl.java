/*
 * Hibernate data access for SitePage entities. It names the entity class, updates a page's stored
 * configs with an HQL statement built from its arguments, and turns a SitePageQueryCommond into
 * query conditions for the base DAO.
 */
package com.jalrinix.layout.layoutmanage.sitepage.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.layout.layoutmanage.sitepage.dao.ISitePageDao;
import com.jalrinix.layout.layoutmanage.sitepage.domain.SitePage;
import com.jalrinix.layout.layoutmanage.sitepage.ui.commond.SitePageQueryCommond;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 类名称：页面管理信息数据库操作类
 */
@Repository("com.jalrinix.layout.layoutmanage.sitepage.dao.impl.SitePageDaoImpl")
public class SitePageDaoImpl extends HibernateAbstractBaseDao implements ISitePageDao {
	
	public Class<? extends IBaseEntity> entityClass() {
		return SitePage.class;
	}
	
	/**
	 * 更新页面配置
	 * @param id 页面主键id
	 * @param configs 一个参数：预览页面配置信息；两个参数：预览页面配置信息, 发布页面配置信息
	 */
	public void updatePageConfig(String id, String... configs) {
		// The statement grows with the argument count. One config sets only pageConfig, while two
		// give "update SitePage t set
		// t.pageConfig=:pageConfig,t.publishPageConfig=:publishPageConfig where
		// t.sitePageID=:sitePageID". All values are bound as named parameters, and arguments past
		// the second are ignored.
		Map<String, Object> params = new HashMap<String, Object>();
		String queryString = "update SitePage t set t.pageConfig=:pageConfig";
		// At least one config is required; a call with none fails here with
		// ArrayIndexOutOfBoundsException.
		params.put("pageConfig", configs[0]);
		if(configs.length>1) {
			params.put("publishPageConfig", configs[1]);
			queryString += ",t.publishPageConfig=:publishPageConfig";
		}
		queryString += " where t.sitePageID=:sitePageID";
		params.put("sitePageID", id);
		this.executeUpdate(IDaoSupport.QueryStringType.HQL, queryString, params);
	}

	@Override
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		// The command must be a SitePageQueryCommond, otherwise this cast throws
		// ClassCastException.
		SitePageQueryCommond sitePageQueryCommond = (SitePageQueryCommond)queryCommond;
		//定义查询字段
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM SitePage t");
		// The page ID is filtered twice: by a list with IN and by a single value with EQUAL. Name,
		// remark, tree path and file path use LIKE, and the other fields use EQUAL.
		defaultQueryConditionBuilder.addCondition("t.sitePageID",CompareType.IN,sitePageQueryCommond.getSearchSitePageIDs());
		defaultQueryConditionBuilder.addCondition("t.sitePageID",CompareType.EQUAL,sitePageQueryCommond.getSearchSitePageID());
		defaultQueryConditionBuilder.addCondition("t.name",CompareType.LIKE,sitePageQueryCommond.getSearchName());
		defaultQueryConditionBuilder.addCondition("t.code",CompareType.EQUAL,sitePageQueryCommond.getSearchCode());
		defaultQueryConditionBuilder.addCondition("t.type",CompareType.EQUAL,sitePageQueryCommond.getSearchType());
		defaultQueryConditionBuilder.addCondition("t.layoutCode",CompareType.EQUAL,sitePageQueryCommond.getSearchLayoutCode());
		defaultQueryConditionBuilder.addCondition("t.remark",CompareType.LIKE,sitePageQueryCommond.getSearchRemark());
		defaultQueryConditionBuilder.addCondition("t.parentSitePageID",CompareType.EQUAL,sitePageQueryCommond.getSearchParentSitePageID());
		defaultQueryConditionBuilder.addCondition("t.treePath",CompareType.LIKE,sitePageQueryCommond.getSearchTreePath());
		defaultQueryConditionBuilder.addCondition("t.filePath",CompareType.LIKE,sitePageQueryCommond.getSearchFilePath());
		// Marks the base query and conditions above as HQL.
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}
	
}
