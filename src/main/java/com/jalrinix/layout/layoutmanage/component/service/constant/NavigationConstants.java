/*
 * Holds the navigation component's keys for type, URL, alignment, item list and method code. It
 * also holds two fixed upper-case values and three alignment choices.
 */
package com.jalrinix.layout.layoutmanage.component.service.constant;

public final class NavigationConstants {
	
	private NavigationConstants() {
		throw new AssertionError();
	}
	
	/**
	 * BASEDATATYPE and BASEDATAMETHOD are fixed values rather than setting keys. Their strings are
	 * upper case, unlike the camel-case keys below.
	 */
	public static final String BASEDATATYPE = "NAVURL" ;
	
	public static final String BASEDATAMETHOD = "BUILDURL" ;
	
	public static final String NAV_TYPE = "navType";
	
	public static final String NAV_URL = "navUrl";
	
	public static final String ALIGN = "align";
	
	public static final String ALIGN_LEFT = "left";
	
	public static final String ALIGN_CENTER = "center";
	
	public static final String ALIGN_RIGHT = "right";
	
	public static final String ITEM_LIST = "itemList";
	
	public static final String METHOD_CODE = "methodCode";
}
