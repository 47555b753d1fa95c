/*
 * Stand-in for the tree component's ExtJS adapter: each node as an ExtJS tree node, {id, text,
 * leaf}; a node is a leaf only when its node type says "leaf".
 */
package com.jalrinix.components.tree.service.impl.adapter.impl;

import com.jalrinix.components.tree.service.impl.adapter.ITreeAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ExtJSAdapter implements ITreeAdapter {

	public Object adapt(List<Map<String, Object>> nodes) {
		List<Map<String, Object>> extNodes = new ArrayList<Map<String, Object>>(nodes.size());
		for (Map<String, Object> node : nodes) {
			Map<String, Object> extNode = new LinkedHashMap<String, Object>();
			extNode.put("id", node.get("id"));
			extNode.put("text", node.get("text"));
			extNode.put("leaf", "leaf".equals(node.get("nodeType")));
			extNodes.add(extNode);
		}
		return extNodes;
	}
}
