<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html:html>
<head><title><bean:message key="ja.printers"/></title></head>
<body>
<h1><bean:message key="ja.printers"/></h1>
<html:form action="/printersJaUpdate">
<html:submit><bean:message key="ja.submit"/></html:submit>
</html:form>
</body>
</html:html>
