<#ftl output_format="HTML">
<#include "common.ftl">
<@panel more=p("moreURL")>
<ul class="component-doc">
<#list resultList![] as doc>
<li><span class="doc-title">${doc.title!}</span><#if doc.releaseDate??> <span class="doc-date">${doc.releaseDate?string(p("dateFormat", "yyyy-MM-dd"))}</span></#if><div class="doc-content">${doc.content!}</div></li>
</#list>
</ul>
</@panel>
