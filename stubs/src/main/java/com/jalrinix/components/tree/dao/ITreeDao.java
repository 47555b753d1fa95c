/*
 * Stand-in for the tree component's DAO contract.
 */
package com.jalrinix.components.tree.dao;

import com.jalrinix.components.tree.ui.commond.ITreeQueryCommond;
import com.jalrinix.core.basedao.dao.IDaoSupport;

import java.util.List;
import java.util.Map;

public interface ITreeDao extends IDaoSupport {

	/**
	 * The children of the commond's node, each as "id", "text" and, when the converter names one,
	 * "nodeType".
	 */
	public List<Map<String, Object>> findTreeNodes(ITreeQueryCommond treeQueryCommond);
}
