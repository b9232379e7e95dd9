<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="reset.title"/></title></head>
<body>
<h1><bean:message key="reset.title"/></h1>
<%@ include file="messages.jsp" %>
<html:form action="/resetUpdate"><html:submit property="reset"><bean:message key="reset.title"/></html:submit></html:form>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
