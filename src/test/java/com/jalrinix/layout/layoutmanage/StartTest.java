/*
 * Smoke tests over the shared web setup. The first checks that the site-page list answers
 * successfully, that two layouts and eight component templates are registered, and that each
 * template has a config service and an .ftl file in the web root. The second expects the site-page
 * add handler to fail with a licence refusal.
 */
package com.jalrinix.layout.layoutmanage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.jalrinix.layout.layoutmanage.component.service.ITemplateService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ComponentTemplateCommond;
import com.jalrinix.layout.layoutmanage.service.ILayoutManageService;

import org.codehaus.jackson.JsonNode;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class StartTest extends AbstractWebTest {

	@Autowired
	private ILayoutManageService layoutManageService;
	@Autowired
	private ITemplateService templateService;

	@Test
	public void contextStartsWithSchemaLayoutsAndComponentTemplates() throws Exception {
		JsonNode answer = json(get("/module/sitepage/findList.json"));
		// 100 is the state for success; the other tests read 200 as an existing name, 300 as a
		// reused token and 500 as not found.
		assertEquals(100, answer.get("resultState").get("state").getIntValue());
		assertTrue(answer.get("resultList").get("resultList").isArray());

		assertEquals(2, layoutManageService.getLayoutCommondList().size());
		// ComponentControllerTest lists the same eight template codes in order, so adding a
		// template means updating both tests.
		assertEquals(8, templateService.getComponentTemplateList().size());
		for (ComponentTemplateCommond template : templateService.getComponentTemplateList()) {
			assertNotNull(template.getTemplateCode(), templateService.getComponentConfigServiceByTemplateCode(template.getTemplateCode()));
			// Template files are stored without their suffix, for example
			// /WEB-INF/template/component/grid, which must exist as grid.ftl under the web root.
			assertTrue(wac.getServletContext().getResource(template.getTemplateFile() + ".ftl") != null);
		}
	}

	@Test
	public void licenceStandInRefusesTheSitePageHandler() {
		assertTrue(licenceRefusal("/module/sitepage/addSitePage.json?code=x").getMessage().contains("licence refused"));
	}
}
