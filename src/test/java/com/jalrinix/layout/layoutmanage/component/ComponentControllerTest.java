/*
 * Tests the component layout controller and the services behind it. view.do is driven two ways: by
 * a template code, a data-source class and ad hoc parameters; and in edit mode, from a stored
 * component whose config was saved through its template's config service. Each case asserts a
 * fragment the template renders. Other tests cover the name and code checks, find with template
 * defaults, list and delete, handlers that fail with a licence refusal while their services are
 * called directly, and dispatch from the generic config service to the service of a component's
 * template.
 */
package com.jalrinix.layout.layoutmanage.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.jalrinix.layout.layoutmanage.AbstractWebTest;
import com.jalrinix.layout.layoutmanage.component.dao.IComponentConfigDao;
import com.jalrinix.layout.layoutmanage.component.service.IComponentConfigService;
import com.jalrinix.layout.layoutmanage.component.service.IDateComponentConfigService;
import com.jalrinix.layout.layoutmanage.component.service.IIframeComponentConfigService;
import com.jalrinix.layout.layoutmanage.component.service.IIllustratedService;
import com.jalrinix.layout.layoutmanage.component.service.IScrollPicConfigService;
import com.jalrinix.layout.layoutmanage.component.service.ITemplateService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ComponentCommond;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ComponentTemplateCommond;
import com.jalrinix.layout.layoutmanage.component.ui.commond.DateComponentConfigValidCommond;
import com.jalrinix.layout.layoutmanage.component.ui.commond.IframeComponentConfigValidCommond;
import com.jalrinix.layout.layoutmanage.component.ui.commond.IllustratedValidCommond;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ScrollPicConfigValidCommond;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonNode;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

public class ComponentControllerTest extends AbstractWebTest {

	@Autowired
	private ITemplateService templateService;
	/**
	 * Beans here are named after their implementation classes, so each qualifier is the full class
	 * name.
	 */
	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.service.impl.ComponentConfigServiceImpl")
	private IComponentConfigService componentConfigService;
	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.dao.impl.ComponentConfigDaoImpl")
	private IComponentConfigDao componentConfigDao;
	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.service.impl.DateComponentConfigServiceImpl")
	private IDateComponentConfigService dateComponentConfigService;
	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.service.impl.IframeComponentConfigServiceImpl")
	private IIframeComponentConfigService iframeComponentConfigService;
	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.service.impl.IllustratedServiceImpl")
	private IIllustratedService illustratedService;
	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.service.impl.ScrollPicConfigServiceImpl")
	private IScrollPicConfigService scrollPicConfigService;

	/**
	 * Builds a GET of view.do with the template code and the DATA-prefixed data source, then adds
	 * params as name and value pairs taken two at a time. An odd count throws
	 * ArrayIndexOutOfBoundsException on the last name.
	 */
	private String view(String templateCode, String dataSource, String... params) throws Exception {
		MockHttpServletRequestBuilder request = get("/module/layout/view.do").param("templateCode", templateCode)
				.param("dataSourceClass", DATA + dataSource);
		for (int i = 0; i < params.length; i += 2) {
			request.param(params[i], params[i + 1]);
		}
		return html(request);
	}

	@Test
	public void viewRendersEveryDataSourceThroughItsTemplate() throws Exception {
		String channel = unique("channel");
		// The value holds a label and a URL pattern separated by [@]. The iframe and navigation
		// sources take the part after it and fill @{site} from the siteParameters request value,
		// so site=abc becomes the site query value in the rendered src.
		insertBaseData("NAVURL", channel, "Nav[@]http://example.org/nav?site=@{site}");

		assertTrue(view("grid", "demo.DemoGridDataSorce", "title", "News", "moreRequestURL", "/more").contains("我是注意0"));
		assertTrue(view("dategrid", "datagrid.DateGridDataSorce", "rows", "2").contains("score1"));
		assertTrue(view("doc", "course.CourseDataSorce", "dateFormat", "yyyy").contains("这是标题"));
		// {and} in dynamicParam becomes &, and the parameters join the source after a ?; in the
		// attribute the & is escaped as &amp;.
		assertTrue(view("iframe", "iframe.IframeDataSource", "dynamicIframeSrc", "http://x/y", "dynamicParam", "a=1{and}b=2")
				.contains("src=\"http://x/y?a=1&amp;b=2\""));
		assertTrue(view("iframe", "iframe.IframeDataSource", "channelcode", channel, "siteParameters", "site=abc")
				.contains("src=\"http://example.org/nav?site=abc\""));
		assertTrue(view("iframe", "navigation.NavigationDataSource", "channelcode", channel, "siteParameters", "site=n1")
				.contains("src=\"http://example.org/nav?site=n1\""));
		// A channel code with no BASE_DATA row renders no src attribute at all.
		for (String dataSource : new String[] { "iframe.IframeDataSource", "navigation.NavigationDataSource" }) {
			assertFalse(view("iframe", dataSource, "channelcode", unique("unknown")).contains("src="));
		}
		// The illustrated source's row gives imgID 123, which fills @{imgID} in imgUrl.
		assertTrue(view("illustrated", "Illustrated.IllustratedDataSorce", "rows", "1", "imgUrl", "/img/@{imgID}.jpg")
				.contains("src=\"/img/123.jpg\""));
		assertTrue(view("scrollpic", "scrollpic.ScrollPicDataSource").contains("scrollpic5.jpg"));
		// viewURL becomes the src of the static page's frame.
		assertTrue(view("staticpage", "StaticPageDataSorce", "viewURL", "/static.html").contains("src=\"/static.html\""));
		assertTrue(view("standardfooter", "footer.standardfooter.StandardFooterDataSorce", "title", "Copyright")
				.contains("standard-footer"));
	}

	/**
	 * Saves only the component row through componentService.save, with no template config, so its
	 * edit-mode view has only the component and its data source to render from. viewUrl is fixed
	 * so the staticpage case can assert it.
	 */
	private ComponentCommond newComponent(String templateCode, String dataSource) {
		ComponentCommond component = new ComponentCommond();
		component.setComponentName(unique(templateCode));
		component.setTemplateCode(templateCode);
		component.setDataSourceClass(DATA + dataSource);
		component.setViewUrl("/view.html");
		componentService.save(component);
		return component;
	}

	@Test
	public void viewInEditModeRendersEachTemplateFromItsStoredConfiguration() throws Exception {
		// Each entry pairs a stored component id with a fragment that its edit-mode view must
		// contain.
		List<String[]> expected = new ArrayList<String[]>();
		// The grid saved with config renders its configured display name in a header cell, while
		// the grid saved without config renders the demo source's row text instead.
		expected.add(new String[] { newGridComponent().getComponentID(), "<th>编号</th>" });
		expected.add(new String[] { newComponent("grid", "demo.DemoGridDataSorce").getComponentID(), "我是注意0" });

		// These commands have no componentID before save, and the test reads it afterwards, so
		// each config service's save creates the component and sets the id.
		DateComponentConfigValidCommond date = new DateComponentConfigValidCommond();
		date.setTemplateCode("dategrid");
		date.setDataSourceClass(DATA + "datagrid.DateGridDataSorce");
		date.setFieldNames("SCORE");
		date.setFieldDisplayNames("分数");
		dateComponentConfigService.save(date);
		expected.add(new String[] { date.getComponentID(), "<th>分数</th>" });

		IframeComponentConfigValidCommond iframe = new IframeComponentConfigValidCommond();
		iframe.setTemplateCode("iframe");
		iframe.setDataSourceClass(DATA + "iframe.IframeDataSource");
		iframe.setIframeSrc("http://frame/src");
		iframeComponentConfigService.save(iframe);
		expected.add(new String[] { iframe.getComponentID(), "src=\"http://frame/src\"" });

		IllustratedValidCommond illustrated = new IllustratedValidCommond();
		illustrated.setTemplateCode("illustrated");
		illustrated.setDataSourceClass(DATA + "Illustrated.IllustratedDataSorce");
		illustrated.setImgUrl("/pic/@{imgID}.png");
		illustratedService.save(illustrated);
		expected.add(new String[] { illustrated.getComponentID(), "src=\"/pic/123.png\"" });

		ScrollPicConfigValidCommond scrollPic = new ScrollPicConfigValidCommond();
		scrollPic.setTemplateCode("scrollpic");
		scrollPic.setDataSourceClass(DATA + "scrollpic.ScrollPicDataSource");
		// @{ID} is replaced by each picture's id, so one rendered link carries dataid4.
		scrollPic.setPicRequestUrl("/pic?id=@{ID}");
		scrollPicConfigService.save(scrollPic);
		expected.add(new String[] { scrollPic.getComponentID(), "href=\"/pic?id=dataid4\"" });

		expected.add(new String[] { newComponent("doc", "course.CourseDataSorce").getComponentID(), "这是标题" });
		expected.add(new String[] { newComponent("staticpage", "StaticPageDataSorce").getComponentID(), "src=\"/view.html\"" });
		expected.add(new String[] { newComponent("standardfooter", "footer.standardfooter.StandardFooterDataSorce").getComponentID(),
				"standard-footer" });

		// With editMode=true and only componentID, view.do takes the template, data source and
		// config from storage; the failure message includes the whole HTML.
		for (String[] component : expected) {
			String html = html(get("/module/layout/view.do?editMode=true&componentID=" + component[0]));
			assertTrue(component[1] + " in " + html, html.contains(component[1]));
		}
	}

	@Test
	public void viewRefusesAMissingTemplateCodeAndADataSourceThatIsNoDataSource() {
		// Without templateCode the view fails with the message about the empty template code; a
		// class that is not an IDataSource fails with a message naming IDataSource.
		assertTrue(failure(get("/module/layout/view.do?dataSourceClass=" + DATA + "demo.DemoGridDataSorce")).getMessage()
				.contains("组件模板编码不能为空"));
		assertTrue(failure(get("/module/layout/view.do?templateCode=grid&dataSourceClass=java.lang.String")).getMessage()
				.contains("IDataSource"));
	}

	@Test
	public void componentNameAndCodeAreTakenOnlyByAnotherComponent() throws Exception {
		ComponentCommond grid = newGridComponent();
		String name = grid.getComponentName();
		// The name is sent with spaces around it and still reported as taken (200), so the check
		// trims. Sent with the component's own id it is free (100), so a component never clashes
		// with itself.
		assertEquals(200, state(json(get("/module/layout/isComponentNameExist.json?componentName= " + name + " "))));
		assertEquals(100, state(json(get("/module/layout/isComponentNameExist.json?componentName=" + name + "&componentID="
				+ grid.getComponentID()))));
		assertEquals(100, state(json(get("/module/layout/isComponentNameExist.json?componentName=free-name"))));
		assertEquals(200, state(json(get("/module/layout/isComponentCodeExist.json?componentCode=" + grid.getComponentCode()))));
		assertEquals(100, state(json(get("/module/layout/isComponentCodeExist.json?componentCode=free-code"))));
		// A blank name gets no state answer; the request throws with a message containing "empty".
		assertTrue(failure(get("/module/layout/isComponentNameExist.json").param("componentName", " ")).getMessage().contains("empty"));
	}

	private static int state(JsonNode answer) {
		return answer.get("resultState").get("state").getIntValue();
	}

	@Test
	public void findWithComponentConfigGivesTheComponentOrTheTemplateDefaultsOrNotFound() throws Exception {
		ComponentCommond grid = newGridComponent();
		// By component id, the result carries the stored config's fieldNames.
		JsonNode byID = json(get("/module/layout/findWithComponentConfigByComponentID.json?componentID=" + grid.getComponentID()));
		assertEquals(100, state(byID));
		assertEquals("id,title", byID.get("result").get("fieldNames").getTextValue());

		// By template code alone, the result holds the template's defaults: the file path without
		// .ftl, and templateType as the string "1".
		JsonNode byTemplate = json(get("/module/layout/findWithComponentConfigByComponentID.json?templateCode=grid"));
		assertEquals("/WEB-INF/template/component/grid", byTemplate.get("result").get("templateFile").getTextValue());
		assertEquals("1", byTemplate.get("result").get("templateType").getTextValue());

		// An unknown template code reports state 500 rather than throwing.
		JsonNode none = json(get("/module/layout/findWithComponentConfigByComponentID.json?templateCode=none"));
		assertEquals(500, state(none));
		assertEquals("The object was not found.", none.get("resultState").get("message").getTextValue());
	}

	@Test
	public void saveWithComponentConfigIsRefusedAndBehindItSavesThenUpdatesComponentAndConfig() {
		// The HTTP handler is refused, so the save-then-update path is checked through
		// componentService directly.
		assertTrue(licenceRefusal("/module/layout/saveWithComponentConfig.json?componentName=x").getMessage()
				.contains("licence refused"));
		ComponentCommond grid = newGridComponent();
		// The changed command reuses the component id and sends only a new name and fieldNames.
		// Afterwards the stored config has the new fields and there is still exactly one config
		// row, so the update replaces the config rather than adding one.
		ComponentCommond changed = new ComponentCommond();
		changed.setComponentID(grid.getComponentID());
		changed.setComponentName(grid.getComponentName() + "-changed");
		changed.setTemplateCode("grid");
		changed.setFieldNames("title");
		componentService.updateWithComponentConfig(changed);

		ComponentCommond stored = componentService.findWithComponentConfigByComponentID(grid.getComponentID());
		assertEquals(grid.getComponentName() + "-changed", stored.getComponentName());
		assertEquals("title", stored.getFieldNames());
		// The DAO runs inside inTransaction because no request session is open here.
		assertEquals(1, inTransaction(status -> componentConfigDao.findComponentConfigByComponentID(grid.getComponentID())).size());
	}

	@Test
	public void templateHandlersAreRefusedAndBehindThemTheRegisteredTemplatesAreGiven() {
		assertTrue(licenceRefusal("/module/layout/findComponentTemplateList.json").getMessage().contains("licence refused"));
		assertTrue(licenceRefusal("/module/layout/findComponentTemplateByCode.json?templateCode=grid").getMessage()
				.contains("licence refused"));
		List<String> codes = new ArrayList<String>();
		for (ComponentTemplateCommond template : templateService.getComponentTemplateList()) {
			codes.add(template.getTemplateCode());
		}
		// Registration order, with grid first and standardfooter last; StartTest's count of eight
		// must agree.
		assertEquals("[grid, dategrid, doc, iframe, illustrated, scrollpic, staticpage, standardfooter]", codes.toString());
		// The iframe template names iframeConfigService as its config service bean.
		assertEquals("iframeConfigService", templateService.getComponentTemplate("iframe").getComponentConfigServiceName());
	}

	@Test
	public void gridFieldsHandlerIsRefusedAndBehindItTheGridsFieldsAreGiven() {
		assertTrue(licenceRefusal("/module/layout/findGridComponentFieldsList.json?componentID=x").getMessage()
				.contains("licence refused"));
		ComponentCommond stored = componentService.findWithComponentConfigByComponentID(newGridComponent().getComponentID());
		assertEquals("id,title", stored.getFieldNames());
		assertEquals("编号,标题", stored.getFieldDisplayNames());
	}

	@Test
	public void findListListsComponentsAndDeleteRemovesThemWithTheirConfigs() throws Exception {
		ComponentCommond first = newGridComponent();
		ComponentCommond second = newGridComponent();
		String list = perform(get("/module/layout/findList.json")).getResponse().getContentAsString();
		assertTrue(list.contains(first.getComponentID()) && list.contains(second.getComponentID()));

		// delete takes repeated ids parameters and forwards to findList.json. Afterwards neither
		// component, nor any config row of theirs, remains.
		String forward = perform(get("/module/layout/delete.json").param("ids", first.getComponentID(), second.getComponentID()))
				.getResponse().getForwardedUrl();
		assertEquals("/module/layout/findList.json", forward);
		assertNull(componentService.find(first.getComponentID()));
		assertNull(componentService.find(second.getComponentID()));
		// The DAO lookup also accepts an array of component ids.
		assertTrue(inTransaction(status -> componentConfigDao.findComponentConfigByComponentID(new String[] {
				first.getComponentID(), second.getComponentID() })).isEmpty());
	}

	@Test
	public void componentConfigServiceDispatchesToTheConfigServiceOfTheComponentsTemplate() {
		ComponentCommond grid = newGridComponent();
		// findComponentConfig returns the config as a map chosen by the component's template: a
		// grid gives fieldNames, and an iframe gives iframeSrc.
		assertEquals("id,title", componentConfigService.findComponentConfig(grid.getComponentID()).get("fieldNames"));

		// This iframe config has no data source class; dispatch depends only on the template code.
		IframeComponentConfigValidCommond iframe = new IframeComponentConfigValidCommond();
		iframe.setTemplateCode("iframe");
		iframe.setIframeSrc("http://dispatched");
		iframeComponentConfigService.save(iframe);
		assertEquals("http://dispatched", componentConfigService.findComponentConfig(iframe.getComponentID()).get("iframeSrc"));

		// From the request's parameters for the grid template, showBorder true with borderCls #ccc
		// yields config_borderStyle "border:1px solid #ccc;" and an empty config_borderCls.
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addParameter("templateCode", "grid");
		request.addParameter("borderCls", "#ccc");
		request.addParameter("showBorder", "true");
		Map<String, Object> config = componentConfigService.processComponentTemplateConfig(request);
		assertEquals("border:1px solid #ccc;", config.get("config_borderStyle"));
		assertEquals("", config.get("config_borderCls"));
	}
}
