/*
 * Serves the file directory tree: the inherited tree logic reads nodes through the site page tree
 * DAO and formats them with an ExtJS adapter. When a tree request names no node, treeNodeID puts
 * in a fixed default ID so the tree starts from that node.
 */
package com.jalrinix.layout.layoutmanage.sitepage.service.impl;

import com.jalrinix.components.tree.dao.ITreeDao;
import com.jalrinix.components.tree.service.impl.AbstractTreeService;
import com.jalrinix.components.tree.service.impl.adapter.ITreeAdapter;
import com.jalrinix.components.tree.service.impl.adapter.impl.ExtJSAdapter;
import com.jalrinix.components.tree.ui.commond.ITreeQueryCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 文件目录树
 * 
 */
@Service("af0d5cee68fd0cc6de4b525aaf754cac")
public class SitePageTreeServiceImpl extends AbstractTreeService {

	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.sitepage.dao.impl.SitePageTreeDaoImpl")
	private ITreeDao treeDao;

	@Override
	public ITreeDao getDaoSupport() {
		return treeDao;
	}

	public ITreeAdapter getAdapter() {
		// A new adapter is created on every call, so nothing is shared between requests.
		return new ExtJSAdapter();
	}

	protected String treeNodeID(ITreeQueryCommond treeQueryCommond) {
		String id = treeQueryCommond.getId();
		// 未指定节点时使用默认节点id
		if(id == null){
			id = "-2";
		}
		return id;
	}

}
