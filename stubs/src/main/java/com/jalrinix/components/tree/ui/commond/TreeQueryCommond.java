/*
 * Stand-in for the tree component's query commond, bound from the request parameter "id".
 */
package com.jalrinix.components.tree.ui.commond;

import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class TreeQueryCommond extends BasePageQueryCommond implements ITreeQueryCommond {

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
