/*
 * Stand-in for the tree component's base service: reads the children of a node through the tree
 * DAO and hands them to the adapter of the tree widget.
 */
package com.jalrinix.components.tree.service.impl;

import com.jalrinix.components.tree.dao.ITreeDao;
import com.jalrinix.components.tree.service.ITreeService;
import com.jalrinix.components.tree.service.impl.adapter.ITreeAdapter;
import com.jalrinix.components.tree.ui.commond.ITreeQueryCommond;

import org.springframework.transaction.annotation.Transactional;

@Transactional(readOnly = true)
public abstract class AbstractTreeService implements ITreeService {

	public abstract ITreeDao getDaoSupport();

	public abstract ITreeAdapter getAdapter();

	protected String treeNodeID(ITreeQueryCommond treeQueryCommond) {
		return treeQueryCommond.getId();
	}

	public Object findTreeNodes(ITreeQueryCommond treeQueryCommond) {
		treeQueryCommond.setId(treeNodeID(treeQueryCommond));
		return getAdapter().adapt(getDaoSupport().findTreeNodes(treeQueryCommond));
	}
}
