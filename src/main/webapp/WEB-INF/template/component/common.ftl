<#ftl output_format="HTML">
<#-- 组件模板公用：取设置值（请求参数为数组时取第一个），按行数据填充 URL 中的 @{参数}，组件外框 -->
<#function p name default="">
	<#local v = .vars[name]!default>
	<#if v?is_sequence><#local v = v[0]!default></#if>
	<#if v?is_boolean><#return v?c></#if>
	<#return v?string>
</#function>
<#function url pattern row>
	<#local u = pattern>
	<#list row?keys as k><#local u = u?replace("@{" + k + "}", (row[k]!"")?string)></#list>
	<#return u>
</#function>
<#macro panel more="">
<div class="component ${p("config_borderCls")}" style="${p("config_borderStyle")}${p("config_componentHeight")}">
<#if p("showHeader") != "false">
<div class="component-header ${p("config_headerCls")}" style="${p("config_headerBGColor")}">
<span class="component-title">${p("title")}</span>
<#if more?has_content && p("showMore") != "false"><a class="component-more" href="${more}" target="${p("moreOpenWay", "_blank")}">更多</a></#if>
</div>
</#if>
<div class="component-body">
<#nested>
</div>
</div>
</#macro>
<#macro table rows link="">
<#local names = p("fieldNames")?has_content?then(p("fieldNames")?split(","), [])>
<#local titles = p("fieldDisplayNames")?has_content?then(p("fieldDisplayNames")?split(","), names)>
<table class="component-grid">
<#if titles?has_content><tr><#list titles as title><th>${title}</th></#list></tr></#if>
<#list rows as row>
<tr><#list names?has_content?then(names, row?keys) as field><td><#if field?is_first && link?has_content><a href="${url(link, row)}">${(row[field]!"")?string}</a><#else>${(row[field]!"")?string}</#if></td></#list></tr>
</#list>
</table>
</#macro>
