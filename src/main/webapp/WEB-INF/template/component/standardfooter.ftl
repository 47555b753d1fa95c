<#ftl output_format="HTML">
<#include "common.ftl">
<div class="component standard-footer ${p("config_borderCls")}" style="${p("config_borderStyle")}${p("config_componentHeight")}">${p("title")}</div>
