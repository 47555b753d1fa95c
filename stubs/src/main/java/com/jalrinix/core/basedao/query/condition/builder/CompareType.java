/*
 * Stand-in for the framework's comparison kinds used by the HQL condition builder.
 */
package com.jalrinix.core.basedao.query.condition.builder;

public enum CompareType {
	EQUAL, LIKE, IN
}
