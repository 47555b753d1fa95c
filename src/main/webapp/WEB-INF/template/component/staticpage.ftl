<#ftl output_format="HTML">
<#include "common.ftl">
<@panel more=p("moreURL")>
<#if p("viewURL")?has_content><iframe src="${p("viewURL")}" width="100%" height="${p("height", "300")}" frameborder="0"></iframe></#if>
</@panel>
