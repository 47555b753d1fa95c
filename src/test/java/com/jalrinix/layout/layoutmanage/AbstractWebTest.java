/*
 * Base class for the web tests. It boots the real root and MVC Spring contexts over
 * src/main/webapp and builds a MockMvc before each test, with an open-session-in-view filter wired
 * to the autowired SessionFactory. Helpers issue requests and return the JSON, the HTML or the
 * root exception they produce. A temporary directory is created before the first context loads and
 * published as a system property, and each test names that property as webAppRootKey. Fixture
 * helpers add site pages, grid components and BASE_DATA rows under names made unique by one shared
 * counter, so tests share a database without clashing.
 */
package com.jalrinix.layout.layoutmanage;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.jalrinix.layout.layoutmanage.component.service.IComponentService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ComponentCommond;
import com.jalrinix.layout.layoutmanage.sitepage.domain.SitePage;
import com.jalrinix.layout.layoutmanage.sitepage.service.ISitePageService;
import com.jalrinix.layout.layoutmanage.sitepage.ui.commond.SitePageValidCommond;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import javax.sql.DataSource;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.hibernate.SessionFactory;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.mock.web.MockServletContext;
import org.springframework.orm.hibernate5.support.OpenSessionInViewFilter;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.ContextHierarchy;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.MvcResult;
import org.springframework.test.web.servlet.RequestBuilder;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;
import org.springframework.web.context.WebApplicationContext;

/**
 * The real configuration (root and dispatcher contexts) over the web root, with open session in
 * view as web.xml has it, an in-memory database, and a temporary web root for generated pages.
 */
@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration("src/main/webapp")
@ContextHierarchy({ @ContextConfiguration("classpath:applicationContext.xml"),
		@ContextConfiguration("classpath:spring-mvc.xml") })
public abstract class AbstractWebTest {

	// Package prefix for data-source classes; tests append a simple name such as
	// demo.DemoGridDataSorce to form the class name stored in dataSourceClass.
	protected static final String DATA = "com.jalrinix.layout.layoutmanage.data.impl.";
	// createAppRoot stores the temporary directory under this system property name, and setUpMvc
	// passes the same name as the webAppRootKey init parameter.
	private static final String ROOT_KEY = "layoutmanage.test.root";
	// Static and atomic, so every unique() call in the JVM, from any test class, gets a new
	// number.
	private static final AtomicInteger SEQUENCE = new AtomicInteger();

	// Static, so every test class reuses the directory made by the first createAppRoot call.
	protected static File appRoot;

	@Autowired
	protected WebApplicationContext wac;
	@Autowired
	private SessionFactory sessionFactory;
	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.sitepage.service.impl.SitePageServiceImpl")
	protected ISitePageService sitePageService;
	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.component.service.impl.ComponentServiceImpl")
	protected IComponentService componentService;

	protected MockMvc mvc;

	@Autowired
	private DataSource dataSource;

	@Autowired
	private PlatformTransactionManager transactionManager;

	// Runs work in a new TransactionTemplate on the application's transaction manager, committing
	// on normal return and rolling back on a RuntimeException or Error. The tests use it to call
	// DAOs directly, outside any request.
	protected <T> T inTransaction(TransactionCallback<T> work) {
		return new TransactionTemplate(transactionManager).execute(work);
	}

	// Writes the row straight through JDBC with a fresh unique id, bypassing Hibernate and any
	// session state.
	protected void insertBaseData(String typeCode, String dataCode, String dataName) {
		new JdbcTemplate(dataSource).update(
				"insert into BASE_DATA (DATA_ID, TYPE_CODE, DATA_CODE, DATA_NAME) values (?, ?, ?, ?)",
				unique("data"), typeCode, dataCode, dataName);
	}

	@BeforeClass
	public static void createAppRoot() throws Exception {
		// @BeforeClass runs again for each subclass; the null check keeps one directory and one
		// property value for the whole run.
		if (appRoot == null) {
			appRoot = Files.createTempDirectory("webroot").toFile();
			System.setProperty(ROOT_KEY, appRoot.getPath());
		}
	}

	// Runs before every test and gives each one a fresh MockMvc. Adding the init parameter again
	// on the shared mock servlet context just overwrites the earlier value with the same one.
	@Before
	public void setUpMvc() {
		((MockServletContext) wac.getServletContext()).addInitParameter("webAppRootKey", ROOT_KEY);
		// Overriding lookupSessionFactory hands the filter the autowired SessionFactory instead of
		// letting it look one up by bean name. Each request then runs with a Hibernate session
		// bound for its whole duration, so lazy associations can load while the view renders.
		OpenSessionInViewFilter openSessionInView = new OpenSessionInViewFilter() {
			@Override
			protected SessionFactory lookupSessionFactory() {
				return sessionFactory;
			}
		};
		mvc = MockMvcBuilders.webAppContextSetup(wac).addFilters(openSessionInView).build();
	}

	/** A name no other test uses. */
	protected static String unique(String prefix) {
		// All prefixes share one counter: the first call unique("p") gives p1, and a following
		// unique("grid") gives grid2.
		return prefix + SEQUENCE.incrementAndGet();
	}

	protected MvcResult perform(MockHttpServletRequestBuilder request) throws Exception {
		// An error status still returns a result here; only an exception escaping the dispatcher
		// propagates.
		return mvc.perform(request).andReturn();
	}

	protected JsonNode json(MockHttpServletRequestBuilder request) throws Exception {
		// Parses the body with the org.codehaus Jackson ObjectMapper; an HTML answer makes this
		// throw a parse exception instead of returning a tree.
		return new ObjectMapper().readTree(perform(request).getResponse().getContentAsString());
	}

	protected String html(MockHttpServletRequestBuilder request) throws Exception {
		return perform(request).getResponse().getContentAsString();
	}

	/** The root cause a request fails with. */
	protected Throwable failure(RequestBuilder request) {
		// Follows getCause() to the innermost exception, so callers match on the handler's own
		// message rather than on the servlet exception that MockMvc wraps it in.
		try {
			mvc.perform(request);
		} catch (Exception e) {
			Throwable cause = e;
			while (cause.getCause() != null) {
				cause = cause.getCause();
			}
			return cause;
		}
		// Reached only when perform returned normally, including with an error status.
		throw new AssertionError("the request did not fail");
	}

	// A GET of url passed to failure; callers look for "licence refused" in the root message.
	protected Throwable licenceRefusal(String url) {
		return failure(get(url));
	}

	/** A folder (parentID null for the site's root) or a page, added through the service. */
	protected SitePageValidCommond newSitePage(String parentID, Integer type, String layoutCode) {
		// Gives the command a unique code and a name derived from it, then stores it through
		// addSitePage with appRoot's path. The reload by page.getSitePageID() relies on
		// addSitePage setting the generated id on the passed command.
		SitePageValidCommond page = new SitePageValidCommond();
		String code = unique("p");
		page.setName("name-" + code);
		page.setCode(code);
		page.setType(type);
		page.setLayoutCode(layoutCode);
		page.setParentSitePageID(parentID);
		sitePageService.addSitePage(page, appRoot.getPath());
		// The cast assumes find returns a SitePageValidCommond for a site-page id.
		return (SitePageValidCommond) sitePageService.find(page.getSitePageID());
	}

	protected SitePageValidCommond newFolder(String parentID) {
		// Folders are created with no layout code.
		return newSitePage(parentID, SitePage.TYPE_DIR, null);
	}

	/** A grid component with its config, saved through the service. */
	protected ComponentCommond newGridComponent() {
		// Fills the grid template's settings: two comma-separated field names with display names
		// in the same order, and a more URL built from the code. Callers read getComponentID()
		// from the returned command, so they depend on saveWithComponentConfig filling it in.
		ComponentCommond component = new ComponentCommond();
		String code = unique("grid");
		component.setComponentName("name-" + code);
		component.setComponentCode(code);
		component.setTemplateCode("grid");
		component.setDataSourceClass(DATA + "demo.DemoGridDataSorce");
		component.setFieldNames("id,title");
		component.setFieldDisplayNames("编号,标题");
		component.setMoreRequestURL("/more/" + code);
		componentService.saveWithComponentConfig(component);
		return component;
	}
}
