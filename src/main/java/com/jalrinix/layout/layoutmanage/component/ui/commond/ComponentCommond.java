/*
 * Carries a layout component's fields between the UI and the services by passing each accessor
 * through to one of two objects. A Component entity holds identity, template and URL fields, and a
 * ComponentConfig holds request URLs and field lists. Setters write straight into those objects,
 * so a no-arg instance filled in property by property yields a ready entity from toEntity. The
 * config half is reached only through these accessors or getComponentConfig, and toEntity returns
 * the Component alone.
 */
package com.jalrinix.layout.layoutmanage.component.ui.commond;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.layout.layoutmanage.component.domain.Component;
import com.jalrinix.layout.layoutmanage.component.domain.ComponentConfig;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnore;

public class ComponentCommond implements ICommond {

    /**
     * Backing entity for every component accessor and never replaced after construction, so a null
     * passed to the one-argument constructor makes those accessors throw NullPointerException.
     */
    private Component component;
    
    /**
     * Starts as an empty config under both constructors and carries Jackson's ignore marker; its
     * values stay reachable through the flat getters below.
     */
    @JsonIgnore
    private ComponentConfig componentConfig = new ComponentConfig();
    
    /**
     * Creates an empty Component so the setters have a target when the command is filled field by
     * field.
     */
    public ComponentCommond() {
        super();
        this.component = new Component();
    }

    public ComponentCommond(Component component){
        super();
        this.component = component;
    }
    
    public String getComponentID() {
        return component.getComponentID();
    }

    public void setComponentID(String componentID) {
        component.setComponentID(componentID);
    }

    public String getTemplateCode() {
        return component.getTemplateCode();
    }

    public void setTemplateCode(String templateCode) {
        component.setTemplateCode(templateCode);
    }

	public String getDataSourceClass() {
		return component.getDataSourceClass();
	}

	public void setDataSourceClass(String dataSourceClass) {
		component.setDataSourceClass(dataSourceClass);
	}

	public String getComponentCode() {
		return component.getComponentCode();
	}

	public void setComponentCode(String componentCode) {
		component.setComponentCode(componentCode);
	}

	public String getComponentName() {
		return component.getComponentName();
	}

	public void setComponentName(String componentName) {
		component.setComponentName(componentName);
	}


	public Serializable getEntityID() {
		return component.getComponentID();
	}

	/**
	 * Returns the wrapped Component itself, so setter calls made afterwards show in the returned
	 * entity; config values are not part of it.
	 */
	public IBaseEntity toEntity() {
		return component;
	}	
	
	/**编辑属性区*/
	public String getFindRequestURL() {
		return componentConfig.getFindRequestURL();
	}

	public void setFindRequestURL(String findRequestURL) {
		componentConfig.setFindRequestURL(findRequestURL);
	}

	public String getFieldNames() {
		return componentConfig.getFieldNames();
	}

	public void setFieldNames(String fieldNames) {
		componentConfig.setFieldNames(fieldNames);
	}

	public String getFieldDisplayNames() {
		return componentConfig.getFieldDisplayNames();
	}

	public void setFieldDisplayNames(String fieldDisplayNames) {
		componentConfig.setFieldDisplayNames(fieldDisplayNames);
	}

	/**
	 * Replaces the config as a whole; passing null makes every config accessor throw
	 * NullPointerException.
	 */
	public void setComponentConfig(ComponentConfig componentConfig) {
		this.componentConfig = componentConfig;
	}

	public ComponentConfig getComponentConfig() {
		return componentConfig;
	}

	/** 更多的请求地址 */
	public String getMoreRequestURL() {
		return componentConfig.getMoreRequestURL();
	}
	public void setMoreRequestURL(String moreRequestURL) {
		componentConfig.setMoreRequestURL(moreRequestURL);
	}

	public String getTemplateType() {
		return component.getTemplateType();
	}

	public void setTemplateType(String templateType) {
		component.setTemplateType(templateType);
	}

	public String getTemplateFile() {
		return component.getTemplateFile();
	}

	public void setTemplateFile(String templateFile) {
		component.setTemplateFile(templateFile);
	}


	public String getViewUrl() {
		return component.getViewUrl();
	}

	public void setViewUrl(String viewUrl) {
		component.setViewUrl(viewUrl);
	}

	public String getMoreUrl() {
		return component.getMoreUrl();
	}

	public void setMoreUrl(String moreUrl) {
		component.setMoreUrl(moreUrl);
	}

}
