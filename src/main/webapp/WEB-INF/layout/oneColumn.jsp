<%-- 布局设计视图（deployLayout）：以编辑模式显示每一栏中的每个组件 --%>
<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<%@ page import="java.net.URLEncoder, java.util.List, java.util.Map, com.jalrinix.layout.layoutmanage.domain.NameValuePair"%>
<%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title><c:out value="${config.browserTitle}"/></title>
</head>
<body class="theme-<c:out value="${config.theme}"/>">
<div class="layout-header" style="<c:if test="${not empty config.headerBgUrl}">background:url('<c:out value="${config.headerBgUrl}"/>') no-repeat;</c:if><c:if test="${not empty config.backgroundHeight}">height:<c:out value="${config.backgroundHeight}"/>px;</c:if>"></div>
<div class="layout-body">
<c:forEach items="${columnList}" var="column" varStatus="columnStatus">
<div class="layout-column" id="column${columnStatus.index + 1}" style="float:left;width:${empty columnWidth ? '100%' : columnWidth}">
<c:forEach items="${column.componentList}" var="component">
<%
	StringBuilder view = new StringBuilder("/module/layout/view.do?");
	for (NameValuePair pair : (List<NameValuePair>) pageContext.getAttribute("component")) {
		view.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
				.append(URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), "UTF-8")).append('&');
	}
	Object siteParameters = ((Map) request.getAttribute("config")).get("siteParameters");
	if (siteParameters != null && !"".equals(siteParameters)) {
		view.append("siteParameters=").append(URLEncoder.encode(siteParameters.toString(), "UTF-8"));
	}
%>
<jsp:include page="<%= view.toString() %>"/>
</c:forEach>
</div>
</c:forEach>
</div>
</body>
</html>
