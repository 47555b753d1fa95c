<#ftl output_format="HTML">
<#include "common.ftl">
<@panel more=p("moreUrl")>
<#list resultList![] as item>
<div class="illustrated-item" style="width:${p("itemWidth", "299")}px;padding:${p("itemPadding", "5")}px">
<#if p("imgUrl")?has_content><img src="${url(p("imgUrl"), item)}" width="${p("imgWidth", "90")}" height="${p("imgHeight", "72")}"<#if p("nopicUrl")?has_content> onerror="this.src='${p("nopicUrl")}'"</#if> alt=""/></#if>
<div class="illustrated-title" style="color:${p("itemTitleColor", "red")}"><#if p("detailUrl")?has_content><a href="${url(p("detailUrl"), item)}" target="${p("moreTarget", "_blank")}">${item.title!}</a><#else>${item.title!}</#if></div>
<div class="illustrated-author">${p("authorSourceName", "主讲人")}：${item.author!}</div>
<div class="illustrated-detail">${item.detail!}</div>
</div>
</#list>
</@panel>
