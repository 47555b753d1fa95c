/*
 * Holds keys shared by every layout component: edit mode, result holders, template and data-source
 * class, sizing, header, title, border, the more link, and the site page context. Several keys
 * have an empty-string default next to them. BOOLEAN_NULL_DEFAULT supplies false as the value to
 * use when a Boolean setting is null.
 */
package com.jalrinix.layout.layoutmanage.component.service.constant;

public final class ParameterConstants {

	/**
	 * Throwing stops instantiation, even through reflection.
	 */
	private ParameterConstants() {
		throw new AssertionError();
	}

	public static final String EDIT_MODE = "editMode";

	public static final Boolean BOOLEAN_NULL_DEFAULT = false;

	public static final String RESULT_LIST = "resultList";

	public static final String RESULT_MAP = "resultMap";

	public static final String TEMPLATE_FILE = "templateFile";

	public static final String TEMPLATE_CODE = "templateCode";

	public static final String DATA_SOURCE_CLASS = "dataSourceClass";

	public static final String AUTO_HEIGHT = "autoHeight";

	public static final String HEIGHT = "height";

	public static final String HEADER_CLS = "headerCls";

	public static final String HEADER_CLS_DEFAULT = "";

	public static final String TITLE = "title";

	public static final String TITLE_BAR_CLS = "titleBarCls";

	public static final String TITLE_DEFAULT = "";

	public static final String SHOW_HEADER = "showHeader";

	public static final String SHOW_BORDER = "showBorder";

	public static final String BORDER_CLS = "borderCls";

	public static final String BORDER_CLS_DEFAULT = "";

	public static final String SHOW_MORE = "showMore";

	public static final String MORE_OPEN_WAY = "moreOpenWay";

	/**
	 * Its text is "moreURL", the same as ScrollPicParameterConstants.MORE_URL, while the grid uses
	 * "moreRequestURL". Lookups are exact string matches, so the spelling and case must agree with
	 * the stored key.
	 */
	public static final String MORE_URL = "moreURL";

	public static final String VIEW_URL = "viewURL";

	public static final String TITLE_ICON = "titleIcon";
	
	public static final String SITE_PARAMETERS = "siteParameters";
	
	public static final String SITE_PAGE_ID = "sitePageID";
}
