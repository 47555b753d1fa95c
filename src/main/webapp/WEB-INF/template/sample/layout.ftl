<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>sample layout</title></head>
<body>
<div class="layout-header"><h1>${name}</h1></div>
<div class="layout-body">
<div class="layout-column" style="float:left;width:50%">第一栏</div>
<div class="layout-column" style="float:left;width:50%">第二栏</div>
</div>
</body>
</html>
