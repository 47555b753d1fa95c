/*
 * Covers how site pages are stored as a tree, using the helpers of the web test base. Writes go
 * through the service directly, because each HTTP endpoint answers with a licence refusal. Listing
 * and the folder tree are read back as JSON over MockMvc. A page's filePath joins codes with
 * slashes, and its treePath joins IDs, each followed by a slash. A parent's nodeType turns from
 * leaf to dir when it gains a child, and back to leaf when it loses its last one.
 */
package com.jalrinix.layout.layoutmanage.sitepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;

import com.jalrinix.layout.layoutmanage.AbstractWebTest;
import com.jalrinix.layout.layoutmanage.sitepage.domain.SitePage;
import com.jalrinix.layout.layoutmanage.sitepage.ui.commond.SitePageValidCommond;

import java.io.File;
import java.nio.file.Files;

import org.codehaus.jackson.JsonNode;
import org.junit.Test;

public class SitePageTest extends AbstractWebTest {

	/**
	 * The folder-tree endpoint with its fixed service key. The folder test appends "&id=" plus a
	 * folder's ID to ask for that folder's children instead of the first level.
	 */
	private static final String TREE = "/components/tree/nodes.json?treeService=af0d5cee68fd0cc6de4b525aaf754cac";

	/**
	 * Casting a null result gives null, so a deleted page shows up as null here, which the delete
	 * test relies on.
	 */
	private SitePageValidCommond find(String sitePageID) {
		return (SitePageValidCommond) sitePageService.find(sitePageID);
	}

	@Test
	public void addSitePageIsRefusedAndBehindItBuildsPathsTreePathAndNodeTypes() {
		// The HTTP route is refused, so the rest of the test calls the service underneath it.
		assertTrue(licenceRefusal("/module/sitepage/addSitePage.json?code=x").getMessage().contains("licence refused"));
		// With a null parent the folder sits at the top: code "f1" and ID "42" give filePath "/f1"
		// and treePath "42/". It stays a leaf until it gets a child.
		SitePageValidCommond folder = newFolder(null);
		assertEquals("/" + folder.getCode(), folder.getFilePath());
		assertEquals(folder.getSitePageID() + "/", folder.getTreePath());
		assertEquals(SitePage.NODE_TYPE_LEAF, folder.getNodeType());
		// Adding a folder also creates its directory under appRoot/site.
		assertTrue(new File(appRoot, "site" + folder.getFilePath()).isDirectory());

		// Under that folder a page with code "p1" and ID "43" gets "/f1/p1" and "42/43/", and the
		// parent is now a dir.
		SitePageValidCommond page = newSitePage(folder.getSitePageID(), SitePage.TYPE_PAGE, "oneColumn");
		assertEquals(folder.getFilePath() + "/" + page.getCode(), page.getFilePath());
		assertEquals(folder.getTreePath() + page.getSitePageID() + "/", page.getTreePath());
		assertEquals(SitePage.NODE_TYPE_DIR, find(folder.getSitePageID()).getNodeType());
	}

	@Test
	public void addSitePageRefusesABlankCodeAndAMissingRootDir() {
		SitePageValidCommond blank = new SitePageValidCommond();
		blank.setCode(" ");
		try {
			sitePageService.addSitePage(blank, appRoot.getPath());
			// AssertionError is an Error, not a RuntimeException, so the catch below cannot
			// swallow it.
			throw new AssertionError("a blank code was accepted");
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().contains("must not be empty"));
		}
		SitePageValidCommond page = new SitePageValidCommond();
		// A unique, valid code makes the null root dir the only thing at fault.
		page.setCode(unique("p"));
		try {
			sitePageService.addSitePage(page, null);
			throw new AssertionError("a missing root dir was accepted");
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().contains("appRootDir must not be null"));
		}
	}

	@Test
	public void updateSitePageIsRefusedAndBehindItChangesOnlyNameRemarkAndSiteParameters() {
		assertTrue(licenceRefusal("/module/sitepage/updateSitePage.json?sitePageID=x").getMessage().contains("licence refused"));
		SitePageValidCommond page = newSitePage(null, SitePage.TYPE_PAGE, "oneColumn");
		SitePageValidCommond changed = new SitePageValidCommond();
		changed.setSitePageID(page.getSitePageID());
		changed.setName("renamed");
		changed.setRemark("remark");
		changed.setSiteParameters("a=1");
		// Code and filePath are set to new values only to prove the update ignores them.
		changed.setCode("other");
		changed.setFilePath("/other");
		sitePageService.updateSitePage(changed, appRoot.getPath());

		SitePageValidCommond stored = find(page.getSitePageID());
		assertEquals("renamed", stored.getName());
		assertEquals("remark", stored.getRemark());
		assertEquals("a=1", stored.getSiteParameters());
		assertEquals(page.getCode(), stored.getCode());
		assertEquals(page.getFilePath(), stored.getFilePath());
		assertEquals(page.getTreePath(), stored.getTreePath());
	}

	@Test
	public void deleteSitePageIsRefusedAndBehindItBacksUpFilesRemovesDescendantsAndRecomputesParents() throws Exception {
		assertTrue(licenceRefusal("/module/sitepage/deleteSitePage.json?ids=x").getMessage().contains("licence refused"));
		SitePageValidCommond folder = newFolder(null);
		SitePageValidCommond page = newSitePage(folder.getSitePageID(), SitePage.TYPE_PAGE, "oneColumn");
		// The page's JSP and its _temp twin are written by hand, so deletion has real files to
		// remove and back up.
		File jsp = new File(appRoot, "site" + page.getFilePath() + ".jsp");
		File temp = new File(appRoot, "site" + page.getFilePath() + "_temp.jsp");
		jsp.getParentFile().mkdirs();
		Files.write(jsp.toPath(), "page".getBytes());
		Files.write(temp.toPath(), "temp".getBytes());

		sitePageService.deleteSitePage(new String[] { page.getSitePageID() }, appRoot.getPath());
		assertFalse(jsp.exists());
		assertFalse(temp.exists());
		// The backup goes into a directory named after the JSP plus "_bak", next to it. It must
		// hold exactly one file with the old content.
		File[] backups = new File(jsp.getParentFile(), jsp.getName() + "_bak").listFiles();
		assertEquals(1, backups.length);
		assertEquals("page", new String(Files.readAllBytes(backups[0].toPath())));
		assertNull(find(page.getSitePageID()));
		// The folder lost its only child, so it falls back to leaf.
		assertEquals(SitePage.NODE_TYPE_LEAF, find(folder.getSitePageID()).getNodeType());

		// A second pass nests a folder and a page under the folder. This checks that deleting a
		// node removes descendants two levels down.
		SitePageValidCommond child = newFolder(folder.getSitePageID());
		SitePageValidCommond grandChild = newSitePage(child.getSitePageID(), SitePage.TYPE_PAGE, "oneColumn");
		sitePageService.deleteSitePage(new String[] { folder.getSitePageID() }, appRoot.getPath());
		assertNull(find(folder.getSitePageID()));
		assertNull(find(child.getSitePageID()));
		assertNull(find(grandChild.getSitePageID()));
	}

	@Test
	public void findListGivesPagesWithLayoutNamesFilteredBySearchFields() throws Exception {
		SitePageValidCommond folder = newFolder(null);
		SitePageValidCommond first = newSitePage(folder.getSitePageID(), SitePage.TYPE_PAGE, "twoColumns");
		SitePageValidCommond second = newSitePage(folder.getSitePageID(), SitePage.TYPE_PAGE, "oneColumn");

		// The answer nests a "resultList" holding "count" and another "resultList" of rows. Each
		// row carries the display name of its layout, here twoColumns.
		JsonNode byName = json(get("/module/sitepage/findList.json").param("searchName", first.getName())).get("resultList");
		assertEquals(1, byName.get("count").getIntValue());
		assertEquals("两栏布局", byName.get("resultList").get(0).get("layoutName").getTextValue());
		JsonNode byParent = json(get("/module/sitepage/findList.json").param("searchParentSitePageID", folder.getSitePageID()));
		assertEquals(2, byParent.get("resultList").get("count").getIntValue());
		// Two IDs match, a folder and a page, so count is 2. Limit 1 caps only the rows returned,
		// not the count.
		JsonNode byIDs = json(get("/module/sitepage/findList.json").param("searchSitePageIDs", folder.getSitePageID(),
				second.getSitePageID()).param("limit", "1"));
		assertEquals(2, byIDs.get("resultList").get("count").getIntValue());
		assertEquals(1, byIDs.get("resultList").get("resultList").size());
	}

	@Test
	public void folderTreeListsRootFoldersWithoutAnIdAndAFoldersSubFoldersByItsId() throws Exception {
		// A request without an ID lists the nodes whose parent is "-2", so this folder is in the
		// first level.
		SitePageValidCommond root = newFolder("-2");
		SitePageValidCommond rootPage = newSitePage("-2", SitePage.TYPE_PAGE, "oneColumn");
		SitePageValidCommond sub = newFolder(root.getSitePageID());
		newSitePage(root.getSitePageID(), SitePage.TYPE_PAGE, "oneColumn");

		// The answer is read as raw text to match the exact JSON fragment. "leaf" is false because
		// the folder has a subfolder.
		String roots = html(get(TREE));
		assertTrue(roots.contains("{\"id\":\"" + root.getSitePageID() + "\",\"text\":\"" + root.getName() + "\",\"leaf\":false}"));
		// Pages do not show in the tree, even at the first level.
		assertFalse(roots.contains(rootPage.getSitePageID()));
		JsonNode children = json(get(TREE + "&id=" + root.getSitePageID()));
		// The root has a subfolder and a page, but only the subfolder comes back.
		assertEquals(1, children.size());
		assertEquals(sub.getSitePageID(), children.get(0).get("id").getTextValue());
	}
}
