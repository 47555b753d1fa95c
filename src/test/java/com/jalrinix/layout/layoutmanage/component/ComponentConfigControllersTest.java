/*
 * Exercises the per-template config controllers for the date grid, iframe, illustrated and scroll
 * picture templates over HTTP: save with a form token, update, find by component id, and find by
 * template code for defaults. All token-bearing requests share one MockHttpSession, because
 * token() reads a token from findList.json in that session and a token is accepted only once.
 * saveUpdateAndFind carries the common round trip. The modules differ only in module path, id
 * parameter name, one config field and the model key their find result is under.
 */
package com.jalrinix.layout.layoutmanage.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.layout.layoutmanage.AbstractWebTest;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ComponentCommond;

import org.codehaus.jackson.JsonNode;
import org.junit.Test;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.web.servlet.MvcResult;

public class ComponentConfigControllersTest extends AbstractWebTest {

	/**
	 * JUnit creates a new test instance for each test method, so every test starts with its own
	 * session and tokens.
	 */
	private final MockHttpSession session = new MockHttpSession();

	/**
	 * The token comes back in findList.json's JSON; each save or update below fetches a fresh one
	 * just before posting.
	 */
	private String token(String module) throws Exception {
		return json(get(module + "/findList.json").session(session)).get("token").getTextValue();
	}

	/**
	 * Saves a component of the template through the module's save, then updates its name and one
	 * config field through update; answers the component's id after checking both with find.
	 */
	private String saveUpdateAndFind(String module, String templateCode, String configIDName, String field,
			String resultKey) throws Exception {
		// For example unique("dategrid") gives dategrid7, so names never collide with those of
		// other tests in the shared database.
		String name = unique(templateCode);
		MvcResult saved = perform(post(module + "/save.json").session(session).param("token", token(module))
				.param("componentName", name).param("templateCode", templateCode).param(field, "first"));
		// A successful save forwards to findList.json rather than answering JSON itself, so the
		// saved command is read from the model instead.
		assertEquals(module + "/findList.json", saved.getResponse().getForwardedUrl());
		ICommond result = (ICommond) saved.getModelAndView().getModel().get("result");
		// The result is the module's config command, not a component; bean property access reads
		// its componentID without casting to each module's command type.
		String componentID = (String) PropertyAccessorFactory.forBeanPropertyAccess(result).getPropertyValue("componentID");
		assertEquals(name, ((ComponentCommond) componentService.find(componentID)).getComponentName());

		// The update sends both ids: configIDName carries the config's own id from getEntityID,
		// and componentID the owning component, together with a new name and a new field value.
		perform(post(module + "/update.json").session(session).param("token", token(module))
				.param(configIDName, (String) result.getEntityID()).param("componentID", componentID)
				.param("componentName", name + "-changed").param("templateCode", templateCode).param(field, "second"));
		// The find result sits under a different model key in each module, for example result for
		// the date module and rest for illustrated.
		JsonNode found = json(get(module + "/find.json").param("componentID", componentID)).get(resultKey);
		assertEquals("second", found.get(field).getTextValue());
		assertEquals(name + "-changed", found.get("componentName").getTextValue());
		assertEquals(name + "-changed", ((ComponentCommond) componentService.find(componentID)).getComponentName());

		// Without componentID, find answers the template's defaults; the template file comes
		// without the .ftl suffix.
		JsonNode defaults = json(get(module + "/find.json").param("templateCode", templateCode)).get(resultKey);
		assertEquals("/WEB-INF/template/component/" + templateCode, defaults.get("templateFile").getTextValue());
		return componentID;
	}

	@Test
	public void dateComponentConfigIsSavedUpdatedFoundAndGivesItsFields() throws Exception {
		String module = "/module/datecomponentconfig";
		// The generic round trip runs with fieldNames set to first and then second; the update
		// below then sets two real comma-separated fields.
		String componentID = saveUpdateAndFind(module, "dategrid", "dateComponentConfigID", "fieldNames", "result");
		// The config id is fetched again from find.json's model, because saveUpdateAndFind returns
		// only the component id.
		perform(post(module + "/update.json").session(session).param("token", token(module))
				.param("dateComponentConfigID", ((ICommond) perform(get(module + "/find.json").param("componentID", componentID))
						.getModelAndView().getModel().get("result")).getEntityID().toString())
				.param("componentID", componentID).param("fieldNames", "ID,SCORE").param("fieldDisplayNames", "编号,分数"));

		// The two comma-separated names and display names come back as two entries paired by
		// position, so index 1 holds SCORE with the second display name.
		JsonNode fields = json(get(module + "/findFieldsList.json").param("componentID", componentID)).get("resultList")
				.get("resultList");
		assertEquals(2, fields.size());
		assertEquals("SCORE", fields.get(1).get("fieldNames").getTextValue());
		assertEquals("分数", fields.get(1).get("fieldDisplayNames").getTextValue());
		// searchComponentID filters the list down to this component's single config.
		assertEquals(1, json(get(module + "/findList.json").param("searchComponentID", componentID)).get("resultList")
				.get("count").getIntValue());
	}

	@Test
	public void aTokenIsAcceptedOnceAndANotFoundConfigIsReported() throws Exception {
		String module = "/module/datecomponentconfig";
		// One token is posted twice: the first save consumes it, and the second save gets state
		// 300 in its model.
		String token = token(module);
		perform(post(module + "/save.json").session(session).param("token", token).param("componentName", unique("d")));
		MvcResult repeated = perform(post(module + "/save.json").session(session).param("token", token)
				.param("componentName", unique("d")));
		assertEquals(300, ((ResultState) repeated.getModelAndView().getModel().get("resultState")).getState());

		// An unknown componentID answers JSON with state 500 instead of throwing.
		JsonNode none = json(get(module + "/find.json").param("componentID", "unknown"));
		assertEquals(500, none.get("resultState").get("state").getIntValue());
	}

	@Test
	public void iframeComponentConfigIsSavedUpdatedAndFound() throws Exception {
		// The iframe module takes iframeComponentConfigID as its config id and answers find under
		// iframeComponentConfigValidCommond.
		assertNotNull(saveUpdateAndFind("/module/iframecomponentconfig", "iframe", "iframeComponentConfigID", "iframeSrc",
				"iframeComponentConfigValidCommond"));
	}

	@Test
	public void illustratedConfigIsSavedUpdatedAndFound() throws Exception {
		// The illustrated module takes illustratedID and answers find under the key rest.
		assertNotNull(saveUpdateAndFind("/module/illustrated", "illustrated", "illustratedID", "imgUrl", "rest"));
	}

	@Test
	public void scrollPictureConfigIsSavedUpdatedAndFound() throws Exception {
		// The scroll picture module takes scrollPicturesID and answers find under
		// scrollPicConfigValidCommond.
		assertNotNull(saveUpdateAndFind("/module/scrollpicconfig", "scrollpic", "scrollPicturesID", "picRequestUrl",
				"scrollPicConfigValidCommond"));
	}
}
