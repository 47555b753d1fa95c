<!DOCTYPE html>
<html>
<head><meta charset="UTF-8"><title>welcome</title></head>
<body>
<h1>Welcome, ${name}!</h1>
</body>
</html>
