/*
 * Drives the layout controller over MockMvc for a twoColumns page. layoutData builds a
 * configuration with three components across two columns. layoutSave writes <filePath>.jsp and
 * stores the config as both the page and the publish config. saveLayoutConfig stores the page
 * config only. layoutShow writes <filePath>_temp.jsp in edit mode from the stored config.
 * deployLayout and multiPageAssign forward to a layout JSP or to view.do with request attributes
 * built from the stored config. The tests check forwarded URLs, request attributes, stored configs
 * and the generated files under appRoot/site.
 */
package com.jalrinix.layout.layoutmanage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.jalrinix.layout.layoutmanage.AbstractWebTest;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ComponentCommond;
import com.jalrinix.layout.layoutmanage.domain.ColumnProperty;
import com.jalrinix.layout.layoutmanage.sitepage.domain.SitePage;
import com.jalrinix.layout.layoutmanage.sitepage.ui.commond.SitePageValidCommond;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonNode;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

public class LayoutManageControllerTest extends AbstractWebTest {

	/**
	 * Every page made here has no parent and uses the twoColumns layout, which the layoutData
	 * below is written for.
	 */
	private SitePageValidCommond newPage() {
		return newSitePage(null, SitePage.TYPE_PAGE, "twoColumns");
	}

	/** A two-column layoutData: a grid in the first column, a date grid and a doc in the second. */
	private String layoutData(SitePageValidCommond page, String filePath, ComponentCommond grid) {
		// The filePath argument is separate from the page's own path, so tests can pass a path
		// ending in ".jsp" or one that climbs out of the site root. Columns are named "0" and "1".
		// Each entry of a componentList is a list of name/value pairs. Only the grid's componentID
		// comes from a stored component; "d1" and "c1" are fixed.
		return "{\"sitePageID\":\"" + page.getSitePageID() + "\",\"layoutCode\":\"twoColumns\",\"layoutPage\":\"twoColumns\","
				+ "\"filePath\":\"" + filePath + "\",\"browserTitle\":\"首页\",\"theme\":\"blue\",\"backgroundImg\":\"img/bg.png\","
				+ "\"columnList\":[{\"columnName\":\"0\",\"componentList\":[[" + pair("componentID", grid.getComponentID()) + ","
				+ pair("templateCode", "grid") + "," + pair("dataSourceClass", DATA + "demo.DemoGridDataSorce") + ","
				+ pair("title", "新闻") + "]]},{\"columnName\":\"1\",\"componentList\":[[" + pair("componentID", "d1") + ","
				+ pair("templateCode", "dategrid") + "," + pair("dataSourceClass", DATA + "datagrid.DateGridDataSorce") + "],["
				+ pair("componentID", "c1") + "," + pair("templateCode", "doc") + ","
				+ pair("dataSourceClass", DATA + "course.CourseDataSorce") + "]]}]}";
	}

	/**
	 * Nothing is escaped, so a name or value containing a quote or backslash would break the JSON.
	 */
	private static String pair(String name, String value) {
		return "{\"name\":\"" + name + "\",\"value\":\"" + value + "\"}";
	}

	private String generated(String filePath) throws Exception {
		// The file is read as UTF-8 so the Chinese title compares equal. Passing filePath +
		// "_temp" reads the edit-mode page.
		return new String(Files.readAllBytes(new File(appRoot, "site" + filePath + ".jsp").toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void layoutListGivesTheRegisteredLayoutsOrTheOneAsked() throws Exception {
		// Two layouts are registered, and oneColumn comes first.
		JsonNode all = json(get("/module/layout/layoutList.json")).get("resultList").get("resultList");
		assertEquals(2, all.size());
		assertEquals("oneColumn", all.get(0).get("layoutCode").getTextValue());
		JsonNode one = json(get("/module/layout/layoutList.json?layoutCode=twoColumns")).get("resultList").get("resultList");
		assertEquals(1, one.size());
		assertEquals(2, one.get(0).get("columns").getIntValue());
	}

	@Test
	public void layoutSaveWritesThePageStoresItsConfigAndShowsIt() throws Exception {
		SitePageValidCommond page = newPage();
		String data = layoutData(page, page.getFilePath(), newGridComponent());
		// MockMvc records the forward but does not follow it, so the generated file is checked on
		// disk.
		MvcResult result = perform(post("/module/layout/layoutSave.do").param("layoutData", data));

		assertEquals("/site" + page.getFilePath() + ".jsp", result.getResponse().getForwardedUrl());
		String jsp = generated(page.getFilePath());
		assertTrue(jsp.contains("<title>首页</title>"));
		assertTrue(jsp.contains("<jsp:param name=\"templateCode\" value=\"grid\"/>"));
		assertTrue(jsp.contains("<jsp:param name=\"templateCode\" value=\"dategrid\"/>"));
		// Splitting and subtracting one counts the includes, one per component, three in all.
		// Java's split drops trailing empty strings, so this count is only right while the marker
		// is not the very end of the file.
		assertEquals(3, jsp.split("<jsp:include page=\"/module/layout/view.do\">").length - 1);
		SitePageValidCommond stored = (SitePageValidCommond) sitePageService.find(page.getSitePageID());
		// The stored config is the posted string unchanged, and layoutSave publishes it too.
		assertEquals(data, stored.getPageConfig());
		assertEquals(data, stored.getPublishPageConfig());

		// A filePath that already ends in ".jsp" still forwards to a single ".jsp", so the suffix
		// is not doubled.
		String jspPath = page.getFilePath() + ".jsp";
		assertEquals("/site" + jspPath, perform(post("/module/layout/layoutSave.do")
				.param("layoutData", layoutData(page, jspPath, newGridComponent()))).getResponse().getForwardedUrl());
	}

	@Test
	public void layoutSaveRefusesAPathOutsideTheSiteRootAndMalformedJson() throws Exception {
		SitePageValidCommond page = newPage();
		ComponentCommond grid = newGridComponent();
		assertTrue(failure(post("/module/layout/layoutSave.do").param("layoutData", layoutData(page, "/../../escaped", grid)))
				.getMessage().contains("invalid file path"));
		// A refused path must leave no file outside appRoot.
		assertFalse(new File(appRoot.getParentFile(), "escaped.jsp").exists());
		assertTrue(failure(post("/module/layout/layoutSave.do").param("layoutData", "{not json")) instanceof Exception);
	}

	@Test
	public void saveLayoutConfigStoresThePageConfigOnly() throws Exception {
		SitePageValidCommond page = newPage();
		String data = layoutData(page, page.getFilePath(), newGridComponent());
		JsonNode answer = json(post("/module/layout/saveLayoutConfig.json").param("sitePageID", page.getSitePageID())
				.param("layoutData", data));
		assertEquals(100, answer.get("resultState").get("state").getIntValue());
		SitePageValidCommond stored = (SitePageValidCommond) sitePageService.find(page.getSitePageID());
		assertEquals(data, stored.getPageConfig());
		// Unlike layoutSave, this leaves the publish config untouched, so it stays null.
		assertNull(stored.getPublishPageConfig());
	}

	@Test
	public void layoutShowWritesTheTempPageFromTheStoredConfig() throws Exception {
		SitePageValidCommond page = newPage();
		sitePageService.updatePageConfig(page.getSitePageID(), layoutData(page, page.getFilePath(), newGridComponent()));
		page.setSiteParameters("site=s01&lang=zh");
		// updateSitePage is the route that stores siteParameters; updatePageConfig above does not
		// take them.
		sitePageService.updateSitePage(page, appRoot.getPath());
		MvcResult result = perform(get("/module/layout/layoutShow.do").param("sitePageID", page.getSitePageID()));

		assertEquals("/site" + page.getFilePath() + "_temp.jsp", result.getResponse().getForwardedUrl());
		// The edit-mode flag travels as a Boolean request attribute.
		assertEquals(Boolean.TRUE, result.getRequest().getAttribute("editMode"));
		String jsp = generated(page.getFilePath() + "_temp");
		assertTrue(jsp.contains("value=\"dategrid\""));
		// the page's site parameters, a request attribute, are handed to each component's view.do
		assertEquals("site=s01&lang=zh", result.getRequest().getAttribute("siteParameters"));
		// split takes a regular expression, so "$", "{" and "}" are escaped. There is one
		// siteParameters line per component, three in all.
		assertEquals(3, jsp.split("<jsp:param name=\"siteParameters\" value=\"\\$\\{requestScope.siteParameters\\}\"/>").length - 1);
	}

	@Test
	public void layoutShowWithoutConfigWritesTheLayoutsEmptyColumnsAndRefusesAnUnknownPage() throws Exception {
		SitePageValidCommond page = newPage();
		perform(get("/module/layout/layoutShow.do").param("sitePageID", page.getSitePageID()));
		String jsp = generated(page.getFilePath() + "_temp");
		// With no stored config, the layout's two columns are written empty.
		assertEquals(2, jsp.split("class=\"layout-column\"").length - 1);
		assertFalse(jsp.contains("jsp:include"));

		// An ID with no stored page is refused with the controller's not-found message.
		assertTrue(failure(get("/module/layout/layoutShow.do").param("sitePageID", "unknown")).getMessage().contains("站点页面不存在"));
	}

	@Test
	@SuppressWarnings("unchecked")
	public void deployLayoutShowsTheDesignViewOfTheStoredConfig() throws Exception {
		SitePageValidCommond page = newPage();
		sitePageService.updatePageConfig(page.getSitePageID(), layoutData(page, page.getFilePath(), newGridComponent()));
		MvcResult result = perform(get("/module/layout/deployLayout.do").param("sitePageID", page.getSitePageID()));

		assertEquals("/WEB-INF/layout/twoColumns.jsp", result.getResponse().getForwardedUrl());
		MockHttpServletRequest request = result.getRequest();
		assertEquals("首页", ((Map<String, Object>) request.getAttribute("config")).get("browserTitle"));
		// The background image "img/bg.png" reaches the layout as headerBgUrl with a leading
		// slash.
		assertEquals("/img/bg.png", ((Map<String, Object>) request.getAttribute("config")).get("headerBgUrl"));
		List<ColumnProperty> columns = (List<ColumnProperty>) request.getAttribute("columnList");
		// The second column keeps both of its components, d1 and c1.
		assertEquals(2, columns.get(1).getComponentList().size());
		// The forward is not rendered, so the test only checks that the target layout JSP exists
		// in the webapp sources.
		assertTrue(new File("src/main/webapp/WEB-INF/layout/twoColumns.jsp").exists());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void deployLayoutWithoutConfigGivesTheLayoutsEmptyColumns() throws Exception {
		SitePageValidCommond page = newSitePage(null, SitePage.TYPE_PAGE, "oneColumn");
		MvcResult result = perform(get("/module/layout/deployLayout.do").param("sitePageID", page.getSitePageID()));
		assertEquals("/WEB-INF/layout/oneColumn.jsp", result.getResponse().getForwardedUrl());
		// oneColumn without config still yields its single, empty column.
		assertEquals(1, ((List<ColumnProperty>) result.getRequest().getAttribute("columnList")).size());
	}

	@Test
	public void multiPageAssignShowsTheAskedPageWithTheComponentsStoredPairs() throws Exception {
		SitePageValidCommond page = newPage();
		ComponentCommond grid = newGridComponent();
		sitePageService.updatePageConfig(page.getSitePageID(), layoutData(page, page.getFilePath(), grid));
		MvcResult assigned = perform(get("/module/layout/multiPageAssign.do").param("sitePageID", page.getSitePageID())
				.param("componentID", grid.getComponentID()).param("page", "2").param("colNum", "1"));
		// The controller does not render the component itself; it forwards to view.do.
		assertEquals("/module/layout/view.do", assigned.getResponse().getForwardedUrl());

		// the forward carries the request, its parameters and attributes, to view.do
		MockHttpServletRequestBuilder forward = get("/module/layout/view.do").param("sitePageID", page.getSitePageID())
				.param("componentID", grid.getComponentID()).param("page", "2").param("colNum", "1");
		Enumeration<String> names = assigned.getRequest().getAttributeNames();
		while (names.hasMoreElements()) {
			String name = names.nextElement();
			// Only names without a dot are copied. Names with a dot, such as those Spring's
			// dispatcher keys by class name, stay behind.
			if (!name.contains(".")) {
				forward.requestAttr(name, assigned.getRequest().getAttribute(name));
			}
		}
		String html = html(forward);
		// The title comes from the grid's stored pairs. The asked page 2 decides which demo rows
		// appear and which do not.
		assertTrue(html.contains("新闻"));
		assertTrue(html.contains("我是注意5"));
		assertFalse(html.contains("我是注意4"));
	}

	@Test
	public void welcomeRendersTheWelcomeTemplateOrTheSampleLayout() throws Exception {
		assertTrue(html(get("/welcome.ftl")).contains("Welcome, demo!"));
		// welcome.ftl renders the welcome template, while welcome.do renders the sample layout.
		assertTrue(html(get("/welcome.do")).contains("sample layout"));
	}
}
