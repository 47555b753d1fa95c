/*
 * Static processor matching the signature the reflective StringUtils.buildParam$JudgeURL looks up;
 * it ignores its arguments and returns a fixed string.
 */
package com.jalrinix.layout.layoutmanage.utils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

public class UrlTest {

	public static final String buildParam$JudgeURL(HttpServletRequest request, Map<String, Object> map) {
		return "javascript:alert('hello!')";
	}

}
