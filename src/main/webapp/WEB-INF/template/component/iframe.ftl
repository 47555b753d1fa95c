<#ftl output_format="HTML">
<#include "common.ftl">
<@panel more=p("moreURL")>
<#if p("iframeSrc")?has_content>
<iframe src="${p("iframeSrc")}" name="${p("iframeName")}" width="100%" height="${p("iframeHeight", "300")}" scrolling="${(p("scrollBarShow") == "false")?then("no", "auto")}" frameborder="0"></iframe>
</#if>
</@panel>
