<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="shutdown.title"/></title></head>
<body>
<h1><bean:message key="shutdown.title"/></h1>
<%@ include file="messages.jsp" %>
<logic:iterate id="p" collection="<%= new String[] { \"rebootApp\", \"rebootController\", \"shutdownController\" } %>" type="java.lang.String">
<html:form action="/shutdownUpdate"><html:hidden property="<%= p %>"/><html:submit><bean:message key="<%= \"shutdown.\" + p %>"/></html:submit></html:form>
</logic:iterate>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
