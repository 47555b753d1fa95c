/*
 * Serves the field list of a grid component. After a license check, it reads the componentID
 * request parameter and loads that component's configuration through the component service. It
 * then pairs the comma-separated field names with the comma-separated display names by position,
 * building one GridComponentFieldsCommond per name. The list is placed on the bound resultList
 * attribute, and the view comes from resultState or from a path built on getPageBasePath.
 */
package com.jalrinix.layout.layoutmanage.component.ui.controller;

import com.jalrinix.core.license.service.impl.LicenseManagerImpl;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.commond.impl.DefaultQueryCommond;
import com.jalrinix.layout.layoutmanage.component.service.IComponentService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ComponentCommond;
import com.jalrinix.layout.layoutmanage.component.ui.commond.GridComponentFieldsCommond;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @功能：栅格组件空间配置字段关系的controller
 */
@Controller
@RequestMapping(value = GridComponentController.MODULE_PATH)
public class GridComponentController{
    
    public static final String MODULE_PATH="/module/layout";

    @Autowired
    private LicenseManagerImpl licenseManager;


    /**
     * The qualifier selects the bean by this exact name, so renaming that implementation's bean
     * breaks injection here.
     */
    @Autowired
    @Qualifier("com.jalrinix.layout.layoutmanage.component.service.impl.ComponentServiceImpl")
    private IComponentService componentService;

    
    /**
     * @功能：获取栅格组件字段列表
     */
	
    @RequestMapping(value = "/findGridComponentFieldsList")
	public String findGridComponentFieldsList(
			@ModelAttribute("resultList") DefaultQueryCommond queryCommond,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState)
			throws Exception {
    	// Runs before any parameter is read or any lookup is made; an exception thrown here
    	// propagates out of the handler.
    	licenseManager.manager.verify();
		// Stays null when componentID is absent, blank after trimming, or matches no component;
		// the null is still stored and state 100 is still set.
		List<GridComponentFieldsCommond> resultList = null;
		//组件配置信息ID
		String componentID = request.getParameter("componentID");
		if(componentID != null){
		    // Trimming makes an all-whitespace ID count as empty and lets padded IDs match.
		    componentID = componentID.trim();
		    if(componentID.length()  > 0){
		        ComponentCommond componentCommond = componentService.findWithComponentConfigByComponentID(componentID);
		        if(componentCommond != null){
		            String fieldNames = componentCommond.getFieldNames();
		            String fieldDisplayNames = componentCommond.getFieldDisplayNames();
		            // String.split drops trailing empty strings, so "a,b," yields two names.
		            String[] splitFieldNames = fieldNames.split(",");
		            String[] splitFieldDisplayNames = fieldDisplayNames.split(",");
                    // Sized to the name count because exactly one item is added per name.
                    resultList = new ArrayList<GridComponentFieldsCommond>(splitFieldNames.length);

		            for(int i = 0; i < splitFieldNames.length; i++){
		                String fieldName = splitFieldNames[i];
		                 // Example: names "id,title,date" with display names "ID,Title" give
		                 // (id,ID), (title,Title), (date,""); display names beyond the last field
		                 // name are ignored.
		                 String fieldDisplayName = i < splitFieldDisplayNames.length ? splitFieldDisplayNames[i] : "";
		                GridComponentFieldsCommond temp = 
		                        new GridComponentFieldsCommond(fieldName, fieldDisplayName);
		                resultList.add(temp);
		            }
		        }
		    }
		}
		queryCommond.setResultList(resultList);
		// Set unconditionally, including when nothing was found.
		resultState.setState(100);
		// A toPage already set on resultState overrides the default view path.
		if (null != resultState.getToPage())
			return resultState.getToPage();
		else
			return getPageBasePath() + "/findGridComponentFieldsList";

	}
    /**
     * The handler's default view path is this return value followed by
     * "/findGridComponentFieldsList".
     */
    public String getPageBasePath(){
    	return null;
    }
}
