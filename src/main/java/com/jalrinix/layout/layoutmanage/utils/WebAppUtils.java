/*
 * Finds the web application's physical root: the context init parameter webAppRootKey names a
 * system property, whose value is returned, null if that property is unset.
 */
package com.jalrinix.layout.layoutmanage.utils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public final class WebAppUtils
{
    public static final String WEB_APP_ROOT_KEY = "webAppRootKey";
    
    private WebAppUtils()
    {
        // Blocks instantiation, even through reflection.
        throw new AssertionError();
    }
    
    /**
     * 获得web应用根目录的物理路径
     * @return String
     */
    public static final String getAppRootDir(HttpServletRequest request)
    {
    	HttpSession session = request.getSession();
        String appRootKey = session.getServletContext().getInitParameter(WEB_APP_ROOT_KEY);
        String appRoot =  System.getProperty(appRootKey);
        return appRoot;
    }
}
