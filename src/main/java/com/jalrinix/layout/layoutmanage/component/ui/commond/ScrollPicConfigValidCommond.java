/*
 * Adapts a ScrollPicConfig entity and its linked Component to the flat command shape used by forms
 * and auditing. Every getter and setter forwards straight to one of the two objects, so the
 * command stores no values of its own. The scroll-picture ID and URLs go to scrollPicConfig, while
 * the component name, code, template and data-source fields go to component. toEntity and
 * toComponentEntity return those same two objects, so anything set through the command is already
 * in the entities. The annotated getters supply the labels used in audit records.
 */
package com.jalrinix.layout.layoutmanage.component.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.layout.layoutmanage.component.domain.Component;
import com.jalrinix.layout.layoutmanage.component.domain.ScrollPicConfig;

import java.io.Serializable;

/**
 *
 * 说明：滚动图片实体对应的验证命令类
 */
public class ScrollPicConfigValidCommond implements ICommond {

    private ScrollPicConfig scrollPicConfig;

    private Component component;

    /**
     * Builds an empty config and component and links the component into the config, so a form
     * bound to this command fills a single object graph.
     */
    public ScrollPicConfigValidCommond() {
        scrollPicConfig = new ScrollPicConfig();
        component = new Component();
        scrollPicConfig.setComponent(component);
    }

    /**
     * Wraps an existing config, and the component is read from it only once, here. If the config's
     * component is replaced later, this command keeps the old one. A config with no component
     * leaves component null, and then the component getters and setters throw
     * NullPointerException.
     */
    public ScrollPicConfigValidCommond(ScrollPicConfig scrollPicConfig) {
        this.scrollPicConfig = scrollPicConfig;
        component = scrollPicConfig.getComponent();
    }

    public IBaseEntity toComponentEntity() {
        return this.component;
    }

    /**
     * Left out of audit output; it returns the same scroll-picture ID that getScrollPicturesID
     * reports under its audit label.
     */
    @AuditIgnore
    public Serializable getEntityID() {
        return scrollPicConfig.getScrollPicturesID();
    }

    public IBaseEntity toEntity() {
        return this.scrollPicConfig;
    }

    @AuditProperty("滚动图片组件ID")
    public String getScrollPicturesID() {
        return scrollPicConfig.getScrollPicturesID();
    }

    public void setScrollPicturesID(String scrollPicturesID) {
        this.scrollPicConfig.setScrollPicturesID(scrollPicturesID);
    }

    @AuditProperty("组件ID")
    public String getComponentID() {
        return component.getComponentID();
    }

    public void setComponentID(String componentID) {
        component.setComponentID(componentID);
    }

    @AuditProperty("文字链接URL")
    public String getFindRequestUrl() {
        return scrollPicConfig.getFindRequestUrl();
    }

    public void setFindRequestUrl(String findRequestUrl) {
        scrollPicConfig.setFindRequestUrl(findRequestUrl);
    }

    @AuditProperty("图片链接URL")
    public String getPicRequestUrl() {
        return scrollPicConfig.getPicRequestUrl();
    }

    public void setPicRequestUrl(String picRequestUrl) {
        scrollPicConfig.setPicRequestUrl(picRequestUrl);
    }

    @AuditProperty("更多URL")
    public String getMoreUrl() {
        return scrollPicConfig.getMoreUrl();
    }

    public void setMoreUrl(String moreUrl) {
        scrollPicConfig.setMoreUrl(moreUrl);
    }

    public String getComponentName() {
        return component.getComponentName();
    }

    public void setComponentName(String componentName) {
        component.setComponentName(componentName);
    }

    public String getComponentCode() {
        return component.getComponentCode();
    }

    public void setComponentCode(String componentCode) {
        component.setComponentCode(componentCode);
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
}
