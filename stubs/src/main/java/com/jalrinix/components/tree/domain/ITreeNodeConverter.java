/*
 * Stand-in for the tree component's node converter: names the entity properties that give a
 * node's text and, when not null, its node type.
 */
package com.jalrinix.components.tree.domain;

public interface ITreeNodeConverter {

	public String text();

	public String nodeType();
}
