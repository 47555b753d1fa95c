/*
 * Routes component configuration work to a config service chosen by template code. A lookup by
 * component ID first loads the stored component to learn its template code. Request processing
 * instead reads that code from the incoming request. Both paths ask the template service for the
 * matching IComponentConfigService and return that service's map unchanged.
 */
package com.jalrinix.layout.layoutmanage.component.service.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.layout.layoutmanage.component.dao.IComponentConfigDao;
import com.jalrinix.layout.layoutmanage.component.dao.IComponentDao;
import com.jalrinix.layout.layoutmanage.component.domain.Component;
import com.jalrinix.layout.layoutmanage.component.service.IComponentConfigService;
import com.jalrinix.layout.layoutmanage.component.service.IComponentConfigServiceExtend;
import com.jalrinix.layout.layoutmanage.component.service.ITemplateService;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.layout.layoutmanage.component.service.impl.ComponentConfigServiceImpl")
public class ComponentConfigServiceImpl extends AbstractBaseService implements IComponentConfigServiceExtend {

    @Override
    public <C extends ICommond> C toCommond(IBaseEntity baseEntity) {
        return null;
    }
    
    @Override
    public IDaoSupport getDaoSupport() {
        // The base class's generic data access runs against the component-config DAO; componentDao
        // is used only for the entity lookup below.
        return componentConfigDao;
    }
    
    @Autowired
    @Qualifier("com.jalrinix.layout.layoutmanage.component.dao.impl.ComponentConfigDaoImpl")
    private IComponentConfigDao componentConfigDao;

    /**
     * Used only to load the Component entity whose template code picks the delegate.
     */
    @Autowired
    @Qualifier("com.jalrinix.layout.layoutmanage.component.dao.impl.ComponentDaoImpl")
    private IComponentDao componentDao;


    /**
     * Looks up the component's template and delegates to the config service registered for that template.
     */
    @Override
    public Map<String, Object> findComponentConfig(String componentID) {
        Component component = (Component) componentDao.find(Component.class,componentID);
        String templateCode = component.getTemplateCode();
        IComponentConfigService componentConfigService = templateService.getComponentConfigServiceByTemplateCode(templateCode);
        Map<String, Object> componentConfig = componentConfigService.findComponentConfig(componentID);
        return componentConfig;
    }
    
    @Override
    public Map<String, Object> processComponentTemplateConfig(HttpServletRequest request) {
        // The template code must arrive as the "templateCode" request parameter, since no stored
        // component is consulted here; the whole request is then passed on to the chosen service.
        return templateService.getComponentConfigServiceByTemplateCode(request.getParameter("templateCode"))
                .processComponentTemplateConfig(request);
    }

    /**
     * Maps a template code to its IComponentConfigService; both public lookups depend on it to
     * pick their delegate.
     */
    @Autowired
    private ITemplateService templateService;


}
