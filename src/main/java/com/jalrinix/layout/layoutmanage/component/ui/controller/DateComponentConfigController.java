/*
 * Handles date component configurations under /module/datecomponentconfig, with pages under
 * /portal/project/module/datecomponentconfig. find fills the bound command either from the stored
 * config of a component or, for a new component, from the template named by the templateCode
 * parameter. findFieldsList turns the stored comma-separated field names and display names into a
 * list of field entries. Both report through the resultState model attribute. find always returns
 * an empty view name, while findFieldsList returns toPage when it is set.
 */
package com.jalrinix.layout.layoutmanage.component.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.commond.impl.DefaultQueryCommond;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.layout.layoutmanage.component.service.IDateComponentConfigService;
import com.jalrinix.layout.layoutmanage.component.service.ITemplateService;
import com.jalrinix.layout.layoutmanage.component.ui.commond.ComponentTemplateCommond;
import com.jalrinix.layout.layoutmanage.component.ui.commond.DateComponentConfigQueryCommond;
import com.jalrinix.layout.layoutmanage.component.ui.commond.DateComponentConfigValidCommond;
import com.jalrinix.layout.layoutmanage.component.ui.commond.GridComponentFieldsCommond;
import com.jalrinix.utils.BeanUtils;
import com.jalrinix.utils.utils.PropertyUtil;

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
 * 说明：日期组件配置控制类
 * 
 */

@Controller("dateComponentConfigController")
@RequestMapping("/module/datecomponentconfig")
public class DateComponentConfigController extends AbstractBaseController<DateComponentConfigValidCommond, DateComponentConfigQueryCommond> {
    public static final String MODULE_PATH = "/module/datecomponentconfig";

    @Autowired
    @Qualifier("com.jalrinix.layout.layoutmanage.component.service.impl.DateComponentConfigServiceImpl")
    private IDateComponentConfigService dateComponentConfigService;

    @Autowired
    private ITemplateService templateService;

    public IBaseService getService() {
        return this.dateComponentConfigService;
    }

    public String getModulePath() {
        return MODULE_PATH;
    }

    @Override
    public String getPageBasePath() {
        return "/portal/project/module/datecomponentconfig";
    }

    /**
     * 查询单个日期组件配置对象
     * 
     * @param commond
     *            日期组件配置对应的验证命令对象
     * @param request
     * @param response
     * @param resultState
     * @return
     * @throws Exception
     */
    @RequestMapping("find")
    public String find(@ModelAttribute("result") DateComponentConfigValidCommond commond, HttpServletRequest request, HttpServletResponse response,
            @ModelAttribute("resultState") ResultState resultState) throws Exception {
        DateComponentConfigValidCommond result = null;
        // A non-empty componentID takes priority over templateCode. If no config exists for that
        // ID, result stays null and state 500 is set.
        if (PropertyUtil.objectNotEmpty(commond.getComponentID())) {
            result = dateComponentConfigService.findByComponentID(commond.getComponentID());
        } else {
            String templateCode = request.getParameter("templateCode");
            if (PropertyUtil.objectNotEmpty(templateCode)) {
                result = new DateComponentConfigValidCommond();
                // An unknown templateCode gives a null template, and the next line then throws
                // NullPointerException.
                ComponentTemplateCommond componentTemplate = this.templateService.getComponentTemplate(templateCode);
                result.setTemplateCode(componentTemplate.getTemplateCode());
                result.setTemplateFile(componentTemplate.getTemplateFile());
                // The string concatenation turns a null template type into the text "null" rather
                // than null.
                result.setTemplateType(componentTemplate.getTemplateType() + "");
            }
        }

        if (result != null) {
            // Copies the found values onto the bound command, which is the model's result
            // attribute, so the response carries them.
            BeanUtils.copyProperties(result, commond);
            resultState.setState(100);
        } else {
            resultState.setState(500);
            resultState.setMessage(super.getMessage("orchid.message.objectNotFound"));
        }
        return "";
    }

    @RequestMapping(value = { "/findFieldsList" })
    public String findGridComponentFieldsList(@ModelAttribute("resultList") DefaultQueryCommond queryCommond, HttpServletRequest request,
            HttpServletResponse response, @ModelAttribute("resultState") ResultState resultState) throws Exception {
        // resultList stays null rather than empty when componentID is missing, blank or unknown,
        // and state is 100 in every case.
        List<GridComponentFieldsCommond> resultList = null;
        String componentID = request.getParameter("componentID");
        if (componentID != null) {
            componentID = componentID.trim();
            if (componentID.length() > 0) {
                DateComponentConfigValidCommond componentCommond = dateComponentConfigService
                        .findByComponentID(componentID);
                if (componentCommond != null) {
                    String fieldNames = componentCommond.getFieldNames();
                    String fieldDisplayNames = componentCommond.getFieldDisplayNames();
                    // Names and display names are paired by position. For example, "a,b,c" with
                    // "A,B" gives (a,A), (b,B), (c,""); extra display names are ignored. split
                    // drops trailing empty entries, so "a,b," yields only a and b. A null
                    // fieldNames or fieldDisplayNames throws NullPointerException.
                    String[] splitFieldNames = fieldNames.split(",");
                    String[] splitFieldDisplayNames = fieldDisplayNames.split(",");
                    resultList = new ArrayList<GridComponentFieldsCommond>(splitFieldNames.length);
                    for (int i = 0; i < splitFieldNames.length; i++) {
                        String fieldName = splitFieldNames[i];
                        String fieldDisplayName = i < splitFieldDisplayNames.length ? splitFieldDisplayNames[i] : "";
                        GridComponentFieldsCommond temp = new GridComponentFieldsCommond(fieldName, fieldDisplayName);
                        resultList.add(temp);
                    }
                }
            }
        }
        queryCommond.setResultList(resultList);
        resultState.setState(100);
        if (resultState.getToPage() != null) {
            return resultState.getToPage();
        }
        return "";
    }
}
