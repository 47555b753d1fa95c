/*
 * Keeps an in-memory registry of layout definitions keyed by code, and renders layout properties
 * into JSP files through FreeMarker templates. The two saveLayout variants that take an app root
 * first obtain a LayoutProperty, either from JSON or from a site page's config or a default. They
 * then check the target path against the app root and pass a whole file path to the third variant,
 * which loads the template from /WEB-INF/template and writes the output. Only the JSON variant
 * stores the config back to the page.
 */
package com.jalrinix.layout.layoutmanage.service.impl;

import com.jalrinix.layout.layoutmanage.domain.ColumnProperty;
import com.jalrinix.layout.layoutmanage.domain.LayoutProperty;
import com.jalrinix.layout.layoutmanage.service.ILayoutManageService;
import com.jalrinix.layout.layoutmanage.sitepage.domain.SiteConfig;
import com.jalrinix.layout.layoutmanage.sitepage.service.ISitePageService;
import com.jalrinix.layout.layoutmanage.sitepage.ui.commond.SitePageValidCommond;
import com.jalrinix.layout.layoutmanage.ui.commond.LayoutCommond;
import com.jalrinix.layout.layoutmanage.utils.StringUtils;

import freemarker.template.Configuration;
import freemarker.template.Template;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.web.servlet.view.freemarker.FreeMarkerConfigurer;

@Service
public class LayoutManageServiceImpl implements ILayoutManageService {
	
	protected final Logger logger = LoggerFactory.getLogger(getClass());

	@Autowired
	private FreeMarkerConfigurer freemarkerTemplateConfig;
	/**
	 * Charset used both to read templates and to write the generated files.
	 */
	private String CHARSET = "UTF-8";
	@Autowired
	private SiteConfig siteConfig;

	/**
	 * Filled by addLayoutCommond; a LinkedHashMap keeps insertion order, so getLayoutCommondList
	 * lists layouts in the order they were added.
	 */
	private Map<String, LayoutCommond> layoutCommondMap = new LinkedHashMap<String, LayoutCommond>(0);
	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.sitepage.service.impl.SitePageServiceImpl")
	private ISitePageService sitePageService;

	@Override
	public String saveLayout(String layoutPropertyJSONString, String appRootDir) {
		LayoutProperty layoutProperty = null;
		ObjectMapper objectMapper = new ObjectMapper();
		try {
			layoutProperty = objectMapper.readValue(layoutPropertyJSONString, LayoutProperty.class);
		} catch (Exception e) {
			throw new RuntimeException("解析JSON数据出现异常。数据："+layoutPropertyJSONString, e);
		}
		String filePath = layoutProperty.getFilePath();
		// The file path comes from the parsed JSON, so it is resolved against appRootDir and
		// rejected if it climbs out, e.g. "../x.jsp".
		if(!isWithinDir(appRootDir, filePath)) {
			throw new RuntimeException("invalid file path: ["+filePath+"]");
		}
		String wholeFilePath = siteConfig.buildWholeFilePath(appRootDir, filePath);
		this.saveLayout(layoutProperty, wholeFilePath);
		
		// The same JSON is passed for both config arguments, and only after the file is written,
		// so a failed render leaves the stored config unchanged.
		sitePageService.updatePageConfig(layoutProperty.getSitePageID(), layoutPropertyJSONString, layoutPropertyJSONString);
		
		String toPage = siteConfig.buildWebPath(filePath);
		// the view adds .jsp, which the file written for such a path already ends with
		if(toPage.endsWith(".jsp")) {
			toPage = toPage.substring(0, toPage.length() - ".jsp".length());
		}
		return toPage;
	}

	@Override
	public String saveLayout(SitePageValidCommond finded, LayoutCommond layout, String appRootDir) {
		String config = finded.getPageConfig();
		LayoutProperty layoutProperty = null;
		ObjectMapper objectMapper = new ObjectMapper();
		ArrayList<ColumnProperty> list = null;
		// With no stored config, a default layout is built with one ColumnProperty per column and
		// ids counted from zero (3 columns give "0", "1", "2"), plus empty strings for title,
		// theme and background.
		if(StringUtils.isEmpty(config)) {
			layoutProperty = new LayoutProperty();
			list = new ArrayList<ColumnProperty>();
			for(int i=0; i<layout.getColumns(); i++) {
				ColumnProperty props = new ColumnProperty(Integer.toString(i));
				list.add(props);
			}
			layoutProperty.setSitePageID(finded.getSitePageID());
			layoutProperty.setLayoutPage(finded.getLayoutCode());
			layoutProperty.setBrowserTitle("");
			layoutProperty.setTheme("");
			layoutProperty.setBackgroundImg("");
			layoutProperty.setBackgroundHeight("");
			layoutProperty.setFilePath(finded.getFilePath());
			layoutProperty.setColumnList(list);
		} else {
			try {
				layoutProperty = objectMapper.readValue(config, LayoutProperty.class);
			} catch (Exception e) {
				throw new RuntimeException("解析JSON数据出现异常。数据："+config, e);
			}
		}
		// Output goes to the page's path plus "_temp" rather than to the page's own path, and
		// nothing is stored back to the page here.
		String filePath = layoutProperty.getFilePath()+"_temp";
		if(!isWithinDir(appRootDir, filePath)) {
			throw new RuntimeException("invalid file path: ["+filePath+"]");
		}
		String wholeFilePath = siteConfig.buildWholeFilePath(appRootDir, filePath);
		this.saveLayout(layoutProperty, wholeFilePath);
		String toPage = siteConfig.buildWebPath(filePath);
		return toPage;
	}
	
	@Override
	public void saveLayout(LayoutProperty layoutProperty, String wholeFilePath) {
		String layoutPage = layoutProperty.getLayoutPage();
		// The layout name is checked as a path under the literal /WEB-INF/template directory, so a
		// name like "../x" is rejected before the template path is built.
		if(!isWithinDir("/WEB-INF/template", layoutPage+".ftl")) {
			throw new RuntimeException("invalid layout page: ["+layoutPage+"]");
		}
		layoutPage = "/WEB-INF/template/"+layoutPage+".ftl";
		Template template;
		try {
			template = getFreemarkerTemplate(layoutPage);
		} catch (Exception e) {
			throw new RuntimeException("getFreemarkerTemplate error! file name is ["+layoutPage+"]", e);
		}
		String jspExt = ".jsp";
		// "a/page" becomes "a/page.jsp", while "a/page.jsp" is left as is.
		if(!wholeFilePath.endsWith(jspExt)) {
			wholeFilePath = wholeFilePath+jspExt;
		}
		File file = new File(wholeFilePath);
		file.getParentFile().mkdirs();
		OutputStreamWriter outputStreamWriter = null;
		try {
			outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), CHARSET);
			// The LayoutProperty itself is the template's data model.
			template.process(layoutProperty, outputStreamWriter);
		} catch (Exception e) {
			throw new RuntimeException("template process error!", e);
		} finally {
			if(outputStreamWriter!=null) {
				try {
					// Close errors are ignored so they never replace an exception thrown while
					// processing.
					outputStreamWriter.close();
				} catch (IOException e) {
				}
			}
		}
	}


	public List<LayoutCommond> getLayoutCommondList() {
		// Returns a new list, so callers changing it leave the registry untouched.
		return new ArrayList<LayoutCommond>(layoutCommondMap.values());
	}
	
	public LayoutCommond getLayoutByCode(String layoutCode) {
		// Returns null for an unregistered code.
		LayoutCommond layoutCommond = layoutCommondMap.get(layoutCode);
		return layoutCommond;
	}
	
	
	
	/**
	 * Canonicalizes both paths and accepts the target only if it equals the base or starts with
	 * the base plus a separator. With base /app, "x/y" passes, while "../etc" and "../app2/x"
	 * fail. A null base means the working directory, a null path becomes the text "null", and an
	 * IOException counts as outside.
	 */
	private static boolean isWithinDir(String baseDir, String relativePath) {
		try {
			File base = new File(baseDir == null ? "" : baseDir).getCanonicalFile();
			File target = new File(base, String.valueOf(relativePath)).getCanonicalFile();
			String basePath = base.getPath();
			String targetPath = target.getPath();
			String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
			return targetPath.equals(basePath) || targetPath.startsWith(prefix);
		} catch (IOException e) {
			return false;
		}
	}
	
	private Template getFreemarkerTemplate(String templateFilename) throws Exception {
		// A new FreeMarker Configuration is created on every call, so the template is loaded anew
		// each time.
		Configuration configuration = freemarkerTemplateConfig.createConfiguration();
		Template template = configuration.getTemplate(templateFilename, CHARSET);
		return template;
	}
	
	public void addLayoutCommond(LayoutCommond layoutCommond) {
		String layoutCode = layoutCommond.getLayoutCode();
		// A duplicate code is rejected rather than overwriting the first registration.
		if(layoutCommondMap.containsKey(layoutCode)) {
			throw new RuntimeException("layoutCode must be unique!");
		} else {
			layoutCommondMap.put(layoutCode, layoutCommond);
		}
	}

}
