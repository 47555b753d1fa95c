/*
 * Holds the keys for a document entry's id, title, release date and content, plus the key for the
 * date-format setting and the pattern to use when that setting is absent.
 */
package com.jalrinix.layout.layoutmanage.component.service.constant;

public final class DocParameterConstants {

	/**
	 * Throwing here makes even reflective construction fail, which keeps the class a pure holder
	 * of constants.
	 */
	private DocParameterConstants() {
		throw new AssertionError();
	}

	public static final String DATA_KEY_ID = "id";

	public static final String DATA_KEY_TITLE = "title";

	public static final String	DATA_KEY_RELEASE_DATE = "releaseDate";
	
	public static final String	DATA_KEY_CONTENT = "content";
	
	public static final String DATE_FORMAT = "dateFormat";
	
	public static final String DATE_FORMAT_DEFAULT = "yyyy-MM-dd";
}
