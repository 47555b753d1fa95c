<#ftl output_format="HTML">
<#include "common.ftl">
<@panel more=p("moreRequestURL")>
<#if p("dateRequestUrl")?has_content><div class="component-date"><a href="${p("dateRequestUrl")}">按日期查询</a></div></#if>
<@table rows=resultList![] link=p("viewRequestURL")/>
</@panel>
