/*
 * Stand-in for the tree component's query commond: the id of the node whose children are asked.
 */
package com.jalrinix.components.tree.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;

public interface ITreeQueryCommond extends IQueryCommond {

	public String getId();

	public void setId(String id);
}
