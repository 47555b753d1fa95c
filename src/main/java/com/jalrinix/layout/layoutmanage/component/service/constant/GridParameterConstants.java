/*
 * Names the settings a list-grid component reads: row count, paging query bounds, request URLs,
 * field lists, header and icon styling, and paging. Several keys have a matching *_DEFAULT
 * constant. A default is just another constant with nothing linking it to its key, so a reader
 * must fall back to it explicitly when the setting is absent.
 */
package com.jalrinix.layout.layoutmanage.component.service.constant;

public final class GridParameterConstants {

	/**
	 * Throwing blocks construction, even through reflection, because the class only carries
	 * constants.
	 */
	private GridParameterConstants() {
		throw new AssertionError();
	}

	
	public static final String ROWS= "rows" ;
	
	/**
	 * The default is a boxed Integer, so code that assigns it to an int unboxes it.
	 */
	public static final Integer ROWS_DEFAULT = 8 ;
	
	public static final String QUERY_FIRST_INDEX = "firstIndex" ;
	
	public static final String QUERY_MAX_RESULT = "maxResult" ;
	
	public static final String VIEW_REQUEST_URL = "viewRequestURL" ;
	
	/**key:详细请求地址*/
	public static final String MORE_REQUEST_URL = "moreRequestURL";
	
	public static final String FIELD_NAMES = "fieldNames" ;
	
	public static final String FIELD_DISPLAY_NAMES = "fieldDisplayNames" ;
	
	public static final String LIST_FIELDS_MAP = "listFieldsMap" ;
	
	public static final String FIELD_WIDTHS_MAP = "fieldWidthsMap" ;
	
	public static final String SHOW_T_HEADER = "showtHeader" ;
	
	/**
	 * Boolean defaults are boxed objects, so they can stand in directly for a missing Boolean
	 * value taken from a map.
	 */
	public static final Boolean SHOW_T_HEADER_DEFAULT = false ;
	
	public static final String T_HEADER_CLS = "theaderCls" ;
	
	public static final String T_HEADER_CLS_DEFAULT = "" ;
	
	public static final String SHOW_ICON_COLUMN = "showIconColumn" ;
	
	public static final Boolean SHOW_ICON_COLUMN_DEFAULT = true ;
	
	/**
	 * Same string as DateGridParameterConstants.ODD_COLOR, so both constants address the same
	 * entry in any map that holds both kinds of setting.
	 */
	public static final String ODD_COLOR = "oddColor" ;
	
	public static final String ODD_COLOR_DEFAULT = "" ;
	
	public static final String ICON_COLUMN_CLS = "iconColumnCls" ;
	
	public static final String ICON_COLUMN_CLS_DEFAULT = "redArrow" ;
	
	public static final String ICON = "icon" ;
	
	public static final String ICON_DEFAULT = "" ;
	
	public static final String COLUMNS = "columns" ;
	
	public static final String COLUMNS_DEFAULT_ALL = "*" ;
	

	public static final String SHOW_PAGING = "showPaging" ;
	
	public static final Boolean SHOW_PAGING_DEFAULT = false ;
	
	public static final String PAGING_URL = "pagingUrl" ;
}
