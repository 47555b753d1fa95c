/*
 * Stand-in for the tree component's service contract.
 */
package com.jalrinix.components.tree.service;

import com.jalrinix.components.tree.ui.commond.ITreeQueryCommond;

public interface ITreeService {

	/**
	 * The children of the asked node, in the format of the service's tree adapter.
	 */
	public Object findTreeNodes(ITreeQueryCommond treeQueryCommond);
}
