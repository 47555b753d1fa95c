/*
 * Stand-in for the tree component's adapter: turns tree nodes into a tree widget's format.
 */
package com.jalrinix.components.tree.service.impl.adapter;

import java.util.List;
import java.util.Map;

public interface ITreeAdapter {

	public Object adapt(List<Map<String, Object>> nodes);
}
