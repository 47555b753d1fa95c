/*
 * Tree data access over SitePage entities. It uses sitePageID as the node ID, "name" for node text
 * and no node type, and limits tree queries to directory pages.
 */
package com.jalrinix.layout.layoutmanage.sitepage.dao.impl;

import com.jalrinix.components.tree.dao.impl.TreeDaoImpl;
import com.jalrinix.components.tree.domain.ITreeNodeConverter;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.layout.layoutmanage.sitepage.domain.SitePage;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.layout.layoutmanage.sitepage.dao.impl.SitePageTreeDaoImpl")
public class SitePageTreeDaoImpl extends TreeDaoImpl {
	
	public Class<? extends IBaseEntity> entityClass() {
		return SitePage.class;
	}

	protected String nodeIdName() {
		return "sitePageID";
	}

	@Override
	protected ITreeNodeConverter converter() {
		return new ITreeNodeConverter() {
			public String text() {
				return "name";
			}
			public String nodeType() {
				return null;
			}
		};
	}

	@Override
	public void queryConditionProcessor(IConditionBuilder conditionBuilder, IQueryCommond queryCommond) {
		// The inherited conditions are applied first and the type filter is added on top, so tree
		// queries built here return only directory pages.
		super.queryConditionProcessor(conditionBuilder, queryCommond);
		// 只查询目录类型的节点
		conditionBuilder.addCondition("t.type", CompareType.EQUAL, SitePage.TYPE_DIR);
	}
	
}
