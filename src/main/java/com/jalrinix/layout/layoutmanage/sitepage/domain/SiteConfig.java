/*
 * Maps a page's stored file path onto the site root, both as a web path and as an absolute
 * file-system path under the application directory. getSiteRoot makes the configured root start
 * and end with a slash, and falls back to "/site/" when it is null. buildWebPath puts that root in
 * front of the file path. buildWholeFilePath puts the application directory in front of the web
 * path, then rejects any result whose normalised path falls outside the site root directory.
 */
package com.jalrinix.layout.layoutmanage.sitepage.domain;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

public class SiteConfig {
	private String siteRoot = "/site/";

	public String getSiteRoot() {
		String siteRootString = siteRoot;
		if (siteRoot == null) {
			siteRootString = "/site/";
		} else {
			// The two slash checks run independently, so "site" becomes "/site/", "/site" becomes
			// "/site/" and "site/" becomes "/site/".
			if (!siteRootString.startsWith("/")) {
				siteRootString = "/" + siteRootString;
			}
			if (!siteRoot.endsWith("/")) {
				siteRootString = siteRootString + "/";
			}
		}
		return siteRootString;
	}

	/**
	 * 构建文件的绝对路径<br/>
	 * 如：应用部署 在c:\myapp\<br/>
	 * 站点文件根目录是 /site/<br/>
	 * filePath 是 /directory/page.jsp <br/>
	 * 文件的绝对路径 是c:\myapp\site\directory\page.jsp<br/>
	 * 
	 * @param appRootDir
	 *            应用根路径 即getServletContext().getRealPath("/")
	 * @param filePath
	 *            文件路径 SitePage的filePath 属性
	 * 
	 * @return 文件的绝对路径
	 */
	public String buildWholeFilePath(String appRootDir, String filePath) {
		// appRootDir must not be null, and only one trailing separator is removed, so joining it
		// with a web path that starts with "/" gives no doubled separator.
		appRootDir = appRootDir.trim();
		if (appRootDir.endsWith(File.separator)) {
			appRootDir = appRootDir.substring(0, appRootDir.length() - 1);
		}
		String webPath = buildWebPath(filePath);

		String wholeFilePath = appRootDir + webPath;
		// Normalising resolves ".." segments, so a filePath such as "/../WEB-INF/x" points outside
		// appRootDir plus "/site/" and ends in IllegalArgumentException.
		checkInsideSiteRoot(appRootDir + getSiteRoot(), wholeFilePath);
		return wholeFilePath;
	}

	private void checkInsideSiteRoot(String baseDir, String wholeFilePath) {
		Path base = Paths.get(baseDir).toAbsolutePath().normalize();
		Path target = Paths.get(wholeFilePath).toAbsolutePath().normalize();
		// Path.startsWith compares whole name elements, not characters, so a sibling such as
		// "/site2" does not count as inside "/site".
		if (!target.startsWith(base)) {
			throw new IllegalArgumentException("filePath is outside of the site root: [" + wholeFilePath + "]");
		}
	}

	/**
	 * 构建文件的web绝对路径<br/>
	 * 如：应用web 为/myapp<br/>
	 * 站点文件根目录是 /site/<br/>
	 * filePath 是 /directory/page.jsp <br/>
	 * web文件路径 是/myapp/site/directory/page.jsp<br/>
	 * 
	 * @param filePath
	 * @return web文件路径
	 */
	public String buildWebPath(String filePath) {
		// 去掉开头的"/" --> "directory/page.jsp"
		if (filePath.startsWith("/")) {
			// Only one leading slash is removed, so "/directory/page.jsp" joined to "/site/" gives
			// "/site/directory/page.jsp".
			filePath = filePath.substring(1);
		}
		String siteRoot = getSiteRoot();
		String webPath = siteRoot + filePath;
		return webPath;
	}

	public void setSiteRoot(String siteRoot) {
		this.siteRoot = siteRoot;
	}
}
