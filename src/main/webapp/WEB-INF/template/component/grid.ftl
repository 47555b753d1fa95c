<#ftl output_format="HTML">
<#include "common.ftl">
<@panel more=p("moreRequestURL")>
<@table rows=resultList![] link=p("viewRequestURL")/>
<#if p("count")?has_content><div class="component-paging">第 ${p("page")} 页，共 ${p("count")} 条</div></#if>
</@panel>
