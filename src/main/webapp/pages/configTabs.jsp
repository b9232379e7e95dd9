<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html:html>
<head><title><bean:message key="chinstrap.title"/></title></head>
<body>
<h1><bean:message key="chinstrap.title"/></h1>
<ul>
</ul>
</body>
</html:html>
