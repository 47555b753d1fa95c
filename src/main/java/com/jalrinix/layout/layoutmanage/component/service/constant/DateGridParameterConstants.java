/*
 * Holds the string keys a date-grid component uses to look up its settings, plus one numeric
 * default. Each constant is only the name of a setting, so changing a string here breaks every
 * lookup that still uses the old text.
 */
package com.jalrinix.layout.layoutmanage.component.service.constant;

public class DateGridParameterConstants {

	/**
	 * 显示列名
	 */
	public static final String SHOW_FIELD_NAMES = "showFieldNames";
	
	/**
	 * 显示序号列
	 */
	public static final String SHOW_RANK_COLUMN = "showRankColumn";
	
	/**
	 * 序号列标题
	 */
	public static final String RANK_COLUMN_NAME = "rankCloumnName";
	
	/**
	 * 各列宽度2,3,4,1,1,7...(数字相加的和等于总列数)
	 */
	public static final String COLUMN_WIDTHS = "cloumnWidths";
	
	/**
	 * 偶数列背景
	 */
	public static final String EVEN_COLOR = "evenColor";
	
	/**
	 * 奇数列背景
	 */
	public static final String ODD_COLOR = "oddColor";
	
	/**
	 * 行距(1-2)
	 */
	public static final String HEIGHT_WAY = "heightWay";
	
	/**
	 * 日期查询请求URL
	 */
	public static final String DATE_REQUEST_URL = "dateRequestUrl";
	
	/**
	 * 是否显示年份查询
	 */
	public static final String IS_SHOW_DATE_QUERY = "isShowDateQuery";
	
	/**
	 * 年份留白长度
	 */
	public static final String SHOW_YEAR_LENGTH = "showYearLength";
	
	/**
	 * 更多链接打开方式
	 */
	public static final String MORE_LINK_OPEN_WAY = "moreLinkOpenWay";
	
	/**
	 * 数字日期列显示月数
	 */
	public static final String SHOW_MONTHS = "showMonths";
	
	/**
	 * Fallback month count for the showMonths setting. It is a plain int and not a key, and
	 * nothing ties it to SHOW_MONTHS, so code that reads showMonths must apply this value itself
	 * when the setting is missing.
	 */
	public static final int SHOW_DEFAULT_MONTHS = 4;
	
	/**
	 * 是否显示月份查询
	 */
	public static final String IS_SHOW_MONTH_QUERY = "isShowMothQuery";
	
	/**
	 * 日期部分单元格对齐方式
	 */
	public static final String DATA_TD_ALIGN ="dataTdAlign";
	
	/**
	 * 日期列显示格式
	 */
	public static final String SHOW_DATE_WAY = "showDateWay";
	
	/**
	 * 表单行距
	 */
	public static final String LINE_HEIGHT = "lineHeight";
}
