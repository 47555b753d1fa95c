<#-- 两栏布局：与一栏布局相同，每栏各占一半 -->
<#assign columnWidth = "50%">
<#include "oneColumn.ftl">
