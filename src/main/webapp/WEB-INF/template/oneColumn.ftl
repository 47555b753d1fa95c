<#-- 布局模板：由 LayoutProperty 生成站点页面(JSP)，每个组件一次 jsp:include /module/layout/view.do -->
<#assign bg = backgroundImg!"">
<#if bg?has_content && !bg?matches("https?://.*")><#assign bg = "<%=request.getContextPath()%>/" + bg></#if>
<%@ page language="java" contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>${browserTitle!}</title>
</head>
<body class="theme-${theme!}">
<div class="layout-header" style="<#if bg?has_content>background:url('${bg}') no-repeat;</#if><#if backgroundHeight?has_content>height:${backgroundHeight}px;</#if>">
<#if logo?? && logo.imgUrl?has_content><img class="layout-logo" src="${logo.imgUrl}" alt=""/></#if>
<#if mainTitle?has_content><h1>${mainTitle}</h1></#if>
</div>
<div class="layout-body">
<#list columnList![] as column>
<div class="layout-column" style="float:left;width:${columnWidth!"100%"}">
<#list column.componentList![] as component>
<jsp:include page="/module/layout/view.do">
<#list component as pair>
	<jsp:param name="${pair.name}" value="${(pair.value!)?j_string}"/>
</#list>
	<jsp:param name="siteParameters" value="${r"${requestScope.siteParameters}"}"/>
</jsp:include>
</#list>
</div>
</#list>
</div>
</body>
</html>
