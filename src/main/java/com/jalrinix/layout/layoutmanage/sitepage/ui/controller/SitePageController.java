/*
 * Handles the HTTP requests that add, update and delete site pages under /module/sitepage. Add and
 * update first verify the license, then run the inherited save validation, then check the submit
 * token. Only then do they pass the bound commond and the web application's root directory to the
 * service. Delete skips validation and the token and passes the request's ids instead. Every path
 * ends by returning resultState's target page if one is set, otherwise a forward to the module's
 * findList view, with the outcome recorded in resultState.
 */
package com.jalrinix.layout.layoutmanage.sitepage.ui.controller;

import com.jalrinix.components.tree.service.ITreeService;
import com.jalrinix.core.i18n.I18nMessageSource;
import com.jalrinix.core.license.service.impl.LicenseManagerImpl;
import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.layout.layoutmanage.sitepage.service.ISitePageService;
import com.jalrinix.layout.layoutmanage.sitepage.ui.commond.SitePageQueryCommond;
import com.jalrinix.layout.layoutmanage.sitepage.ui.commond.SitePageValidCommond;
import com.jalrinix.layout.layoutmanage.utils.WebAppUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>
 * Title: SitePageController
 * </p>
 * 
 * <p>
 * Description: 站点页面控制器
 * </p>
 */
@Controller("sitePageController")
@RequestMapping("/module/sitepage")
public class SitePageController extends
		AbstractBaseController<SitePageValidCommond, SitePageQueryCommond> {

	public static final String MODULE_PATH = "/module/sitepage";
	@Autowired
	@Qualifier("com.jalrinix.layout.layoutmanage.sitepage.service.impl.SitePageServiceImpl")
	private ISitePageService sitePageService;
	@Autowired
	@Qualifier("af0d5cee68fd0cc6de4b525aaf754cac")
	private ITreeService sitePageTreeServiceImpl; 
	@Autowired
	private LicenseManagerImpl licenseManager;
	
	@Autowired
	@Qualifier("i18nMessageSource")
	private I18nMessageSource i18nMessageSource;


	public IBaseService getService() {
		return sitePageService;
	}

	public String getModulePath() {
		return MODULE_PATH;
	}
	
	/***
	 * 页面路径
	 */
	@Override
	public  String getPageBasePath() {
		// Joins the fixed prefix with the module path, giving /portal/project/module/sitepage.
		return "/portal/project" + getModulePath();
	}
	

	
	/**
	 * 新增站点页面
	 * @param commond
	 * @param result
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping(value="/addSitePage")
	public String addSitePage(@ModelAttribute("result") @Valid SitePageValidCommond commond,BindingResult result, HttpServletRequest request,HttpServletResponse response,@ModelAttribute("resultState")ResultState resultState) throws Exception{
    		// Runs before validation and any service call, so if it throws, the request ends
    		// without saving anything.
    		licenseManager.manager.verify();

		// A true result means the bound commond failed validation; the request then returns with
		// state 400 and the collected errors, and the service is never called.
		if(this.onSaveValidation(result,commond,request,resultState)) {
			resultState.setState(400);
			resultState.setMessage(this.getVaildError(result));
			if(resultState.getToPage() != null) {
				return resultState.getToPage();
			}
			return "forward:" + this.getModulePath(request) + "/findList" +this.getRequestType(request); 
		} else {
			// The token is checked only after validation passes; a false result is reported as a
			// repeated submission with state 300, and nothing is saved.
			if (token.isTokenValid(request,true)) {  
				// The service receives the application's root directory along with the commond.
				String webHome = WebAppUtils.getAppRootDir(request);
				sitePageService.addSitePage(commond,webHome);
    				} else {  
    		        	resultState.setState(300);
    		        	resultState.setMessage(i18nMessageSource.getMessage("orchid.message.resultStateRepeatSubmit"));
    				}
    				
			// A target page set on resultState wins over the default forward, both on success and
			// on a rejected token.
			if(resultState.getToPage() != null) {
				return resultState.getToPage();
			}
			return "forward:" + this.getModulePath(request) + "/findList" +this.getRequestType(request);
		}  
	}
	
	/**
	 * 修改站点页面
	 * @param commond
	 * @param result
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping(value="/updateSitePage")
	public String updateSitePage(@ModelAttribute("result") @Valid SitePageValidCommond commond,BindingResult result, HttpServletRequest request,HttpServletResponse response,@ModelAttribute("resultState")ResultState resultState) throws Exception{
    		licenseManager.manager.verify();

		// Same order as addSitePage: validation first, then the token, then the service's update
		// call.
		if(this.onSaveValidation(result,commond,request,resultState)) {
			resultState.setState(400);
			resultState.setMessage(this.getVaildError(result));
			if(resultState.getToPage() != null) {
				return resultState.getToPage();
			}
			return "forward:" + this.getModulePath(request) + "/findList" +this.getRequestType(request); 
		} else {
			if (token.isTokenValid(request,true)) {  
				String webHome = WebAppUtils.getAppRootDir(request);
				sitePageService.updateSitePage(commond,webHome);				
				} else {  
		        	resultState.setState(300);
		        	resultState.setMessage(i18nMessageSource.getMessage("orchid.message.resultStateRepeatSubmit"));
				}
   				
			if(resultState.getToPage() != null) {
				return resultState.getToPage();
			}
			return "forward:" + this.getModulePath(request) + "/findList" +this.getRequestType(request);
		}  
	}
	
	
	/**
	 * 删除站点页面
	 * @param commond
	 * @param result
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping(value="/deleteSitePage")
	public String deleteSitePage(@ModelAttribute("result") @Valid SitePageValidCommond commond,BindingResult result, HttpServletRequest request,HttpServletResponse response,@ModelAttribute("resultState") ResultState resultState) throws Exception{
    		licenseManager.manager.verify();

			// getParameterValues returns every value sent under ids (for example ids=a&ids=b gives
			// {a, b}) and null when none is sent. That array goes to the service unchanged, with
			// no validation or token check first.
			String[] ids = request.getParameterValues("ids");
			String webHome = WebAppUtils.getAppRootDir(request);
			sitePageService.deleteSitePage(ids,webHome);
			if(resultState.getToPage() != null) {
				return resultState.getToPage();
			}
			return "forward:" + this.getModulePath(request) + "/findList" + this.getRequestType(request);
	}
}
