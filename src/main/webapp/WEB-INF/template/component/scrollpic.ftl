<#ftl output_format="HTML">
<#include "common.ftl">
<@panel more=p("moreURL")>
<div class="scrollpic-pictures">
<#list PIC_DATA![] as pic>
<div class="scrollpic-picture"><a href="${url(p("picRequestURL"), pic)}"><img src="${springMacroRequestContext.contextPath}/${pic.PIC_SHOW_URL}" alt=""/></a><div class="scrollpic-text">${pic.PIC_TEXT!}</div></div>
</#list>
</div>
<ul class="scrollpic-list">
<#list resultList![] as row>
<li><a href="${url(p("findRequestURL"), row)}">${row.DATA!}</a><#if row.IS_NEW??> <span class="scrollpic-new">new</span></#if></li>
</#list>
</ul>
</@panel>
