/*
 * Plain unit tests, without the Spring context, for StringUtils, ValueUtils, RequestUtils,
 * SiteConfig and WebAppUtils. The requests are mocks with context path "/ctx".
 */
package com.jalrinix.layout.layoutmanage.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalrinix.layout.layoutmanage.sitepage.domain.SiteConfig;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockServletContext;

public class HelpersTest {

	private static MockHttpServletRequest request() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setContextPath("/ctx");
		return request;
	}

	@Test
	public void stringUtilsFillsAndJudgesUrlsAndHandsThemToAProcessor() {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("id", 7);
		values.put("site", "s1");
		// Each @{name} placeholder is filled from the map, and the space after "&" is dropped, so
		// "& site" becomes "&site".
		assertEquals("/news?id=7&site=s1", StringUtils.buildURLParam("/news?id=@{id}& site=@{site}", values));

		assertEquals("http://x/y", StringUtils.judgeUrl(request(), "http://x/y"));
		assertEquals("https://x/y", StringUtils.judgeUrl(request(), "https://x/y"));
		// A relative URL gets the context path and a slash; absolute http and https URLs and the
		// empty string are returned as they are.
		assertEquals("/ctx/news", StringUtils.judgeUrl(request(), "news"));
		assertEquals("", StringUtils.judgeUrl(request(), ""));

		assertEquals("/ctx/news?id=7", StringUtils.buildParam$JudgeURL("news?id=@{id}", values, request()));
		// Null processor class and method behave like the three-argument form.
		assertEquals("/ctx/news?id=7", StringUtils.buildParam$JudgeURL("news?id=@{id}", values, request(), null, null));
		// The named processor's return value replaces the URL. The built URL is first put into the
		// values under "url", which the next line checks.
		assertEquals("javascript:alert('hello!')", StringUtils.buildParam$JudgeURL("news?id=@{id}", values, request(),
				UrlTest.class.getName(), "buildParam$JudgeURL"));
		assertEquals("/ctx/news?id=7", values.get("url"));
		try {
			StringUtils.buildParam$JudgeURL("news", values, request(), "no.such.Processor", "buildParam$JudgeURL");
			throw new AssertionError("an unknown processor was accepted");
		} catch (RuntimeException e) {
			// An unknown processor class surfaces as a RuntimeException wrapping
			// ClassNotFoundException.
			assertTrue(e.getCause() instanceof ClassNotFoundException);
		}
	}

	@Test
	public void stringUtilsCutsCountingCjkAsTwoAndReadsTheFirstSiteParameter() {
		// The limit counts in double units: Latin letters count 1 and CJK characters 2. Limit 2
		// allows 4 units, so "abcdef" keeps "abcd" plus "..." and "中文字符" keeps two characters.
		// "ab中" fits exactly and is not cut.
		assertEquals("abcd...", StringUtils.overflow("abcdef", 2));
		assertEquals("中文...", StringUtils.overflow("中文字符", 2));
		assertEquals("ab中", StringUtils.overflow("ab中", 2));
		// A space becomes &nbsp; and CRLF becomes <br/>.
		assertEquals("a&nbsp;b<br/>c", StringUtils.enter2Html("a b\r\nc"));
		assertTrue(StringUtils.isEmpty(" "));

		Map<String, Object> params = new HashMap<String, Object>();
		assertNull(StringUtils.getSiteParam(params));
		params.put("siteParameters", "");
		assertNull(StringUtils.getSiteParam(params));
		params.put("siteParameters", new String[] { "", null, "a=1", "b=2" });
		// For an array, the first element that is neither null nor empty wins.
		assertEquals("a=1", StringUtils.getSiteParam(params));
	}

	@Test
	public void valueAndRequestUtilsPreferAttributesAndFallBackToDefaults() {
		assertEquals(Integer.valueOf(7), ValueUtils.getIntegerValue("7", 5));
		assertEquals(Integer.valueOf(5), ValueUtils.getIntegerValue("x", 5));
		// An empty string falls back to the default.
		assertEquals(Boolean.TRUE, ValueUtils.getBooleanValue("", Boolean.TRUE));
		assertEquals("d", ValueUtils.getStringValue(null, "d"));

		MockHttpServletRequest request = request();
		request.addParameter("page", "2");
		request.addParameter("rows", "x");
		// For an array attribute, the first element, "true", decides.
		request.setAttribute("editMode", new Object[] { "true", "false" });
		assertEquals(Integer.valueOf(2), RequestUtils.getIntegerValue(request, "page", 1));
		request.setAttribute("page", 3);
		// An attribute beats a parameter of the same name, so 3 wins over "2".
		assertEquals(Integer.valueOf(3), RequestUtils.getIntegerValue(request, "page", 1));
		// An unparsable parameter gives the default.
		assertEquals(Integer.valueOf(8), RequestUtils.getIntegerValue(request, "rows", 8));
		assertEquals(Boolean.TRUE, RequestUtils.getBooleanValue(request, "editMode", Boolean.FALSE));
		assertEquals("none", RequestUtils.getStringValue(request, "title", "none"));
	}

	@Test
	public void siteConfigBuildsPathsUnderTheSiteRootAndRefusesOthers() {
		SiteConfig siteConfig = new SiteConfig();
		siteConfig.setSiteRoot("pages");
		// The site root is normalized to begin and end with a slash.
		assertEquals("/pages/", siteConfig.getSiteRoot());
		assertEquals("/pages/dir/page", siteConfig.buildWebPath("/dir/page"));
		// Joining "/app/", "/pages/" and "/dir/page" leaves one slash at each seam.
		assertEquals("/app/pages/dir/page", siteConfig.buildWholeFilePath("/app/", "/dir/page"));
		try {
			// A path that climbs above the site root with ".." is refused.
			siteConfig.buildWholeFilePath("/app", "/../WEB-INF/web");
			throw new AssertionError("a path outside the site root was accepted");
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("outside of the site root"));
		}
	}

	@Test
	public void webAppUtilsReadsTheWebRootFromTheSystemPropertyNamedByTheContext() {
		MockServletContext context = new MockServletContext();
		context.addInitParameter("webAppRootKey", "helpers.test.root");
		// The context's init parameter only names the system property; the root directory is read
		// from that property.
		System.setProperty("helpers.test.root", "/srv/web");
		assertEquals("/srv/web", WebAppUtils.getAppRootDir(new MockHttpServletRequest(context)));
	}
}
