/*
 * Holds the keys of a scrolling-picture component. They cover request URLs, single or scrolling
 * display, image size and alignment, the info list and its bottom-border styling, scroll point and
 * speed, the "new" marker, and title length. Several Javadoc notes give the numeric codes a
 * setting takes.
 */
package com.jalrinix.layout.layoutmanage.component.service.constant;

/**
 * Unlike the holders that throw AssertionError, this class keeps the public default constructor.
 */
public class ScrollPicParameterConstants {
		/**
		 * These two keys, plus moreURL, picMaxNum and dataShowNum, are camel case. Most of the
		 * others use upper-case strings equal to their constant names. Lookups are case-sensitive,
		 * so each key must be used exactly as written.
		 */
		public static final String FIND_REQUEST_URL="findRequestURL";
		public static final String PIC_REQUEST_URL="picRequestURL";
		 /** 更多URL */
		public static final String MORE_URL = "moreURL";
		/**CONFIG:图标*/
		public static final String TITLE_ICON="TITLE_ICON";
		/**CONFIG:图片显示方式：0为单图,1为滚动图 默认滚动图片显示*/
		public static final String PIC_SHOW_URL="PIC_SHOW_URL";
		/**CONFIG:是否显示图片摘要：0为不显示，1为显示*/
		public static final String PIC_TEXT="PIC_TEXT";
		/**CONTROLLER:数据列表*/
		public static final String DATA_LIST="DATA_LIST";
		/**CONTROLLER:LI中的列表数数据*/
		public static final String DATA="DATA";
		 /** 显示新标志*/
		public static final String IS_NEW="IS_NEW";
		/**查询带图片介绍控制器*/
		public static final String PIC_DATA="PIC_DATA";
		/**图片大小:宽*/
		public static final  String IMG_WIDTH="IMG_WIDTH";
		/**图片大小:高*/
		public static final String IMG_HEIGHT="IMG_HEIGHT";
		/**显示多少条图片说明*/
		public static final String SHOW_IMG_TEXT="SHOW_IMG_TEXT";
		/**图片最大数量*/
		public static final String PIC_MAX_NUM="picMaxNum";
		/**最大显示数据*/
		public static final String DATA_SHOW_NUM="dataShowNum";
		/**图片显示位置*/
		public static final String IMG_ALIGN="IMG_ALIGN";
		/**是否显示列表数据：0为不显示，1为显示*/
		public static final String SHOW_INFO_LIST="SHOW_INFO_LIST";
		/**列表数据显示样式：是否为列表滚动显示*/
		public static final String INFO_ROW_LIST_STYLE="INFO_ROW_LIST_STYLE";
		/**颜色*/
		public static final String INFO_ROW_LIST_COLOR="INFO_ROW_LIST_COLOR";
		/**信息底部样式：0为无样式，2为虚线样式，1为实线样式（默认）*/
		public static final String INFO_BOTTOM_STYLE="INFO_BOTTOM_STYLE";
		/**像素宽度*/
		public static final String INFO_BOTTOM_WIDTH="INFO_BOTTOM_WIDTH";
		/**信息底部颜色*/
		public static final String INFO_BOTTOM_COLOR="INFO_BOTTOM_COLOR";
		/**信息行高*/
		public static final String ROW_LINE_HEIGHT="ROW_LINE_HEIGHT";
		/**链接定位方式*/
		public static final String LINK_LOCATION="LINK_LOCATION";
		/**滚动点*/
		public static final String SCROLL_POINT="SCROLL_POINT";
		/**滚动速度*/
		public static final String SCROLL_SPEED="SCROLL_SPEED";
		/**是否显示最新标志*/
		public static final String SHOW_NEW="SHOW_NEW";
		/**最新图标图片URL*/
		public static final String NEW_IMG_URL="NEW_IMG_URL";
		/**显示新标志的位置*/
		public static final String NEW_ICON_POS="NEW_ICON_POS";
		/**标题长度*/
		public static final String TEXT_LENGTH="TEXT_LENGTH";
}
