<%-- 两栏布局设计视图：每栏各占一半 --%>
<% request.setAttribute("columnWidth", "50%"); %>
<%@ include file="oneColumn.jsp" %>
