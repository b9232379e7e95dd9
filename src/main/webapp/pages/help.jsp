<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html:html>
<head><title><bean:message key="help.title"/></title></head>
<body>
<h1><bean:message key="help.title"/></h1>
<bean:write name="helpBean" property="help" filter="false"/>
<p><html:link page="/hdone.do"><bean:message key="help.done"/></html:link></p>
</body>
</html:html>
