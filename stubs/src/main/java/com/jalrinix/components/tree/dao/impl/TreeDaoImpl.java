/*
 * Stand-in for the tree component's base DAO: a node's children are the entities whose parent
 * property ("parent" + the id property's name, e.g. parentSitePageID) holds the node's id.
 */
package com.jalrinix.components.tree.dao.impl;

import com.jalrinix.components.tree.dao.ITreeDao;
import com.jalrinix.components.tree.domain.ITreeNodeConverter;
import com.jalrinix.components.tree.ui.commond.ITreeQueryCommond;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.util.StringUtils;

public abstract class TreeDaoImpl extends HibernateAbstractBaseDao implements ITreeDao {

	protected abstract String nodeIdName();

	protected abstract ITreeNodeConverter converter();

	@Override
	public void queryConditionProcessor(IConditionBuilder conditionBuilder, IQueryCommond queryCommond) {
		super.queryConditionProcessor(conditionBuilder, queryCommond);
		conditionBuilder.addCondition("t.parent" + StringUtils.capitalize(nodeIdName()), CompareType.EQUAL,
				((ITreeQueryCommond) queryCommond).getId());
	}

	public List<Map<String, Object>> findTreeNodes(ITreeQueryCommond treeQueryCommond) {
		ITreeNodeConverter converter = converter();
		List<Map<String, Object>> nodes = new ArrayList<Map<String, Object>>();
		for (Object entity : findList(treeQueryCommond, false)) {
			BeanWrapper bean = PropertyAccessorFactory.forBeanPropertyAccess(entity);
			Map<String, Object> node = new LinkedHashMap<String, Object>();
			node.put("id", bean.getPropertyValue(nodeIdName()));
			node.put("text", bean.getPropertyValue(converter.text()));
			if (converter.nodeType() != null) {
				node.put("nodeType", bean.getPropertyValue(converter.nodeType()));
			}
			nodes.add(node);
		}
		return nodes;
	}
}
