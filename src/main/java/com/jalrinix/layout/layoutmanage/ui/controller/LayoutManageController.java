/*
 * Spring MVC controller under /module/layout that turns stored site pages and layout definitions
 * into rendered views. layoutSave and saveLayoutConfig pass the JSON in the "layoutData" parameter
 * to the layout or site page service. layoutShow and deployLayout find a site page by "sitePageID"
 * and resolve its layout by code. layoutShow then has the service generate a page file, while
 * deployLayout parses the page's JSON config into a LayoutProperty and exposes its settings and
 * column list as request attributes. multiPageAssign parses the same config to copy one
 * component's name/value pairs into the request before forwarding to view.do.
 */
package com.jalrinix.layout.layoutmanage.ui.controller;

import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.commond.impl.DefaultQueryCommond;
import com.jalrinix.layout.layoutmanage.domain.ColumnProperty;
import com.jalrinix.layout.layoutmanage.domain.LayoutProperty;
import com.jalrinix.layout.layoutmanage.domain.NameValuePair;
import com.jalrinix.layout.layoutmanage.service.ILayoutManageService;
import com.jalrinix.layout.layoutmanage.sitepage.domain.SiteConfig;
import com.jalrinix.layout.layoutmanage.sitepage.service.ISitePageService;
import com.jalrinix.layout.layoutmanage.sitepage.ui.commond.SitePageValidCommond;
import com.jalrinix.layout.layoutmanage.ui.commond.LayoutCommond;
import com.jalrinix.layout.layoutmanage.utils.StringUtils;
import com.jalrinix.layout.layoutmanage.utils.WebAppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.servlet.view.freemarker.FreeMarkerConfigurer;

@Controller
@RequestMapping("/module/layout")
public class LayoutManageController {

	public static final String MODULE_PATH = "/module/layout";

	@Autowired
	private ILayoutManageService layoutManageService;

	@Autowired
	private SiteConfig siteConfig;

	@Autowired
	private FreeMarkerConfigurer freemarkerConfigurer;

	/**
	 * Injected by the bean name given in the qualifier rather than by type alone.
	 */
	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.sitepage.service.impl.SitePageServiceImpl")
	private ISitePageService sitePageService;

	@RequestMapping("/layoutSave")
	public String layoutSave(Model model, HttpServletRequest request,
			HttpServletResponse response, @ModelAttribute("resultState")ResultState resultState) throws Exception {
		String jsonData = request.getParameter("layoutData");
		// The physical application root is passed so the service can write the generated layout
		// under it; the path it returns becomes the view name.
		String appRootDir = WebAppUtils.getAppRootDir(request);
		String toPage = layoutManageService.saveLayout(jsonData,appRootDir);
		// Forces a leading slash so the view resolves from the root, e.g. "pages/home" becomes
		// "/pages/home" with message "/pages/home.jsp".
		if (!toPage.startsWith("/")) {
			toPage = "/" + toPage;
		}
		resultState.setState(100);
		resultState.setToPage(toPage);
		resultState.setMessage(toPage + ".jsp");
		return toPage;
	}
	@RequestMapping("/saveLayoutConfig")
	public String saveLayoutConfig(Model model, HttpServletRequest request,
			HttpServletResponse response, @ModelAttribute("resultState")ResultState resultState) throws Exception {
		String jsonData = request.getParameter("layoutData");
		String sitePageID = request.getParameter("sitePageID");
		// Stores the raw JSON as the page's config without parsing it here; deployLayout and
		// multiPageAssign parse it later.
		sitePageService.updatePageConfig(sitePageID, jsonData);
		resultState.setState(100);
		return "";
	}

	@RequestMapping("/layoutList")
	public String layoutList(
			@ModelAttribute("resultList") DefaultQueryCommond queryCommond,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) {
		List<LayoutCommond> layoutCommondList = null;
		String layoutCode = request.getParameter("layoutCode");
		// A non-blank layoutCode narrows the result to a one-element list holding the lookup
		// result, e.g. "  A1 " is trimmed to "A1"; otherwise every layout is listed.
		if (layoutCode != null && layoutCode.trim().length() > 0) {
			layoutCode = layoutCode.trim();
			LayoutCommond layoutByCode = layoutManageService
					.getLayoutByCode(layoutCode);
			layoutCommondList = new ArrayList<LayoutCommond>(1);
			layoutCommondList.add(layoutByCode);
		} else {
			layoutCommondList = layoutManageService.getLayoutCommondList();
		}
		// The list travels in the "resultList" model attribute and is rendered by the "forjson"
		// view.
		queryCommond.setResultList(layoutCommondList);
		resultState.setState(100);
		return "forjson";
	}

	/**
	 * 客户访问站点时，访问页面入口
	 * 
	 * @param model
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 */
	@RequestMapping("/layoutShow")
	public String layoutShow(Model model, HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) {
		// 根据保存的布局条件文件生成对应的布局文件
		String appRootDir = WebAppUtils.getAppRootDir(request);
		String sitePageID = request.getParameter("sitePageID");
		SitePageValidCommond finded = null;
		// A blank ID and an unknown page both end in the same exception.
		if (!StringUtils.isEmpty(sitePageID)) {
			finded = (SitePageValidCommond) sitePageService.find(sitePageID);
		}
		if (finded == null) {
			throw new RuntimeException("站点页面不存在或已被删除。");
		}
		// 查询对应配置的布局信息，获得指定列数
		LayoutCommond layout = layoutManageService.getLayoutByCode(finded.getLayoutCode());
		// The service builds the layout file from the page and its layout and returns its path,
		// which is normalised to a leading slash below.
		String toPage = layoutManageService.saveLayout(finded, layout,
				appRootDir);
		if (!toPage.startsWith("/")) {
			toPage = "/" + toPage;
		}
		// Read by the generated page, which is shown in edit mode with the page's site parameters.
		request.setAttribute("editMode", Boolean.TRUE);
		request.setAttribute("siteParameters", finded.getSiteParameters());
		resultState.setState(100);
		resultState.setToPage(toPage);// 根据生成的布局文件路径信息跳转
		resultState.setMessage(toPage + ".jsp");
		return toPage;
	}

	/**
	 * 后台发布页面
	 * 
	 * @param model
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 */
	@RequestMapping("/deployLayout")
	public String deployLayout(Model model, HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) {
		String sitePageID = request.getParameter("sitePageID");
		SitePageValidCommond finded = null;
		LayoutProperty layoutProperty = null;
		if (StringUtils.isEmpty(sitePageID)) {
			throw new RuntimeException("站点页面不存在！");
		}
		finded = (SitePageValidCommond) sitePageService.find(sitePageID);
		if (finded == null) {
			throw new RuntimeException("站点页面不存在或已被删除。");
		}

		String layoutCode = finded.getLayoutCode();
		LayoutCommond layout = layoutManageService.getLayoutByCode(layoutCode);
		String config = finded.getPageConfig();
		// Defaults used when the page has no saved config; a parsed config overwrites them, even
		// with null values.
		String browserTitle = "index";
		String backgroundImg = "";
		String backgroundHeight = "";
		String theme = "blue";
		String headerBgUrl = "";
		List<ColumnProperty> list = null;
		// With no config, one empty ColumnProperty is created per layout column, named by index,
		// so a 3-column layout yields columns "0", "1" and "2".
		if (StringUtils.isEmpty(config)) {
			list = new ArrayList<ColumnProperty>();
			ColumnProperty props = null;
			for (int i = 0; i < layout.getColumns(); i++) {
				props = new ColumnProperty(Integer.toString(i));
				list.add(props);
			}
		} else {
			// config json =>
			// layoutProperty(browserTitle,backgroundImg,columnList(columnName,componentList(componentID,componentType))
			ObjectMapper objectMapper = new ObjectMapper();
			try {
				layoutProperty = objectMapper.readValue(config,
						LayoutProperty.class);
				browserTitle = layoutProperty.getBrowserTitle();
				backgroundImg = layoutProperty.getBackgroundImg();
				backgroundHeight = layoutProperty.getBackgroundHeight();
				list = layoutProperty.getColumnList();
				theme = layoutProperty.getTheme();
			} catch (Exception e) {
				throw new RuntimeException("配置模板解析JSON数据出现异常：" + config, e);
			}
		}
		// headerBgUrl is only set from a non-blank image, made absolute by judgeUrl, e.g.
		// "img/bg.png" under context "/site" becomes "/site/img/bg.png".
		if(!StringUtils.isEmpty(backgroundImg)){
			headerBgUrl = StringUtils.judgeUrl(request,backgroundImg);
		}
		// Collected into the single "config" request attribute for the view.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("headerBgUrl", headerBgUrl);
		map.put("sitePageID", sitePageID);
		map.put("filePath", finded.getFilePath());
		map.put("siteParameters", finded.getSiteParameters());
		map.put("theme", theme);
		map.put("browserTitle", browserTitle);
		map.put("backgroundImg", backgroundImg);
		map.put("backgroundHeight", backgroundHeight);

		request.setAttribute("editMode", Boolean.TRUE);
		request.setAttribute("config", map);
		request.setAttribute("columnList", list);
		// The layout code itself is the view name, so each layout code needs a matching view.
		return finded.getLayoutCode();
	}

	/**
	 * 后台显示页面下部
	 * @param model
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 */
	@RequestMapping("/multiPageAssign")
	public String multiPageAssign(Model model, HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) {
		String sitePageID = request.getParameter("sitePageID");
		String componentID = request.getParameter("componentID");
		// Both parameters are parsed directly, so a missing or non-numeric value throws
		// NumberFormatException; colNum is 1-based in the request but column names are 0-based, so
		// colNum=2 selects column "1".
		Integer page = Integer.valueOf(request.getParameter("page"));
		Integer colNum = Integer.valueOf(request.getParameter("colNum")) - 1;

		SitePageValidCommond finded = (SitePageValidCommond) sitePageService
				.find(sitePageID);
		if (finded == null) {
			throw new RuntimeException("站点页面不存在或已被删除。");
		}
		request.setAttribute("page", page);

		String config = finded.getPageConfig();
		LayoutProperty layoutProperty = null;

		ObjectMapper objectMapper = new ObjectMapper();
		try {
			layoutProperty = objectMapper.readValue(config,
					LayoutProperty.class);
		} catch (Exception e) {
			throw new RuntimeException("解析JSON数据出现异常。数据：" + config, e);
		}

		ArrayList<ColumnProperty> list = layoutProperty.getColumnList();
		// Stops at the first column whose name matches.
		for (ColumnProperty props : list) {
			if (props.getColumnName().equals(colNum.toString())) {
				ArrayList<ArrayList<NameValuePair>> componentList = props
						.getComponentList();
				for (ArrayList<NameValuePair> kvList : componentList) {
					// A component is identified by the string form of its first pair; all its
					// pairs are copied to both request and model under their own names.
					if (kvList.get(0).toString().equals(componentID)) {
						for (NameValuePair nv : kvList) {
							request.setAttribute(nv.getName(), nv.getValue());
							model.addAttribute(nv.getName(), nv.getValue());
						}
						break;
					}
				}
				break;
			}
		}
		// Request attributes survive the forward; if no column or component matched, only "page"
		// has been set.
		return "forward:/module/layout/view.do";
	}

}
