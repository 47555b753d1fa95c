/*
 * String helpers for the layout pages: URL placeholder substitution and context-path prefixing,
 * optionally post-processed by a static method named at runtime and called by reflection;
 * truncation by display width with CJK characters counted as two units; blank checks; and picking
 * a siteParameters value from a parameter map.
 */
package com.jalrinix.layout.layoutmanage.utils;

import java.lang.Character.UnicodeBlock;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

public class StringUtils {

	public static void main(String[] args) {

	}

	/**
	 * 替换“url”地址中@{参数}为map中的值，并返回处理后的地址
	 * @param map 
	 * */
	public static final String buildParam$JudgeURL(String url,
			Map<String, Object> map, HttpServletRequest request) {
		String builtURL = buildURLParam(url, map);
		return judgeUrl(request, builtURL);
	}

	/**
	 * 根据对象处理URL地址，如果处理器的方法有返回结果，则使用处理器的返回结果作为URL的值
	 * 
	 * @param url
	 * @param map
	 * @param request
	 * @param classPath
	 * @param methodName
	 * @return
	 */
	public static final String buildParam$JudgeURL(String url,
			Map<String, Object> map, HttpServletRequest request,
			String classPath, String methodName) {
		String builtURL = buildURLParam(url, map);
		builtURL = judgeUrl(request, builtURL);
		if (classPath == null || "".equals(classPath))
			return builtURL;
		// The finished URL is put into the caller's map under "url", so the map is changed and the
		// processor can read it.
		map.put("url", builtURL);
		try {
			// The method must take (HttpServletRequest, Map); it is invoked with the Class object
			// as receiver, which works for static methods, and any failure is rethrown wrapped in
			// RuntimeException.
			Class<?> processor = Class.forName(classPath);
			Method m = processor.getMethod(methodName, HttpServletRequest.class, Map.class);
			builtURL = (String)m.invoke(processor, request, map);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
		return builtURL;
	}

	/**
	 * 构建URL地址中的参数（“url”地址中@{参数}），并返回处理后的URL地址
	 * @param url
	 * @param map
	 * @return
	 */
	public static final String buildURLParam(String url, Map<String, Object> map) {
		// Spaces are stripped first; each @{name} is replaced by the map value, and a missing key
		// becomes "null", e.g. "a?id=@{id}" with id=7 gives "a?id=7".
		url = url.replace(" ", "");
		String regex = "\\@\\{(\\w+)\\}";
		Pattern pt = Pattern.compile(regex);
		Matcher mat = pt.matcher(url);
		while (mat.find()) {
			url = url.replace(mat.group(), map.get(mat.group(1)) + "");
		}
		return url;
	}

	/**
	 * 字符串超出指定长度的部分使用省略号代替
	 * @param source
	 * @param cut
	 * @return
	 */
	public static final String overflow(String source, int cut) {
		return overflow(source, cut, "...");
	}

	/**
	 * 字符串超出指定长度的部分使用指定的字符代替
	 * @param source 字符串
	 * @param cut  指定长度
	 * @param sign  指定的替换字符串
	 * @return
	 */
	public static final String overflow(String source, int cut, String sign) {
		char[] chars = source.toCharArray();
		int len = chars.length;
		int addend;
		int loop = 0;
		int count = 0;
		// cut is doubled into width units; for "ab中文c" with cut 2 the limit is 4, the count
		// reaches 6 at "文", and the result is "ab中...".
		cut *= 2;
		for (; loop < len; loop++) {
			addend = isChinese(chars[loop]) ? 2 : 1;
			count += addend;
			if (count > cut) {
				break;
			}
		}
		if (count <= cut) {
			return source;
		} else {
			return source.substring(0, loop) + sign;
		}
	}

	/**
	 * URL不是以http://或https://开头时，在前面加上应用的上下文路径
	 * @param request
	 * @param strUrl
	 * @return
	 */
	public static final String judgeUrl(HttpServletRequest request,String strUrl){
		if ("".equals(strUrl)) {
			return "";
		}
		// Anything without an http or https scheme gets the context path and a slash, so
		// "/img/a.png" under "/site" becomes "/site//img/a.png".
		if(!strUrl.matches("^https?://.*$")){
			strUrl=request.getContextPath()+"/"+strUrl;
		}
		
		return strUrl;
	}

	public static final String enter2Html(String text) {
		// Only CRLF pairs become line breaks; a lone newline is left as is.
		text = text.replace("\r\n", "<br/>").replace(" ", "&nbsp;");
		return text;
	}

	public static final boolean isChinese(char c) {
		UnicodeBlock ub = UnicodeBlock.of(c);
		// Besides ideographs, CJK punctuation, general punctuation and full-width forms count as
		// wide, so full-width letters also take two units.
		if (ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
				|| ub == UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
				|| ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
				|| ub == UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
				|| ub == UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION
				|| ub == UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS
				|| ub == UnicodeBlock.GENERAL_PUNCTUATION) {
			return Boolean.TRUE;
		}
		return Boolean.FALSE;
	}

	public static final boolean isEmpty(String str) {
		if (str == null) {
			return Boolean.TRUE;
		} else if (str.trim().length() == 0) {
			return Boolean.TRUE;
		} else
			return Boolean.FALSE;
	}
	
	
	/**
	 * 从参数Map中取得第一个非空的siteParameters值
	 * @param paramMap
	 * @return
	 */
	public static final String getSiteParam(Map<String, Object> paramMap) {
		// The value may be a String or a String[], as request parameter maps hold arrays; the
		// first non-empty one is returned, else null.
		Object object = paramMap.get("siteParameters");
		if (object != null) {
			if (object instanceof String) {
				if (!"".equals(object)) {
					return (String)object;
				}
			} else if (object instanceof String[]) {
				String[] strs = (String[])object;
				for (String str : strs) {
					if (str == null || "".equals(str)) {
						continue;
					}
					return str;
				}
			}
		}
		return null;
	}

}
