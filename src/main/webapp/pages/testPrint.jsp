<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="testprint.title"/></title></head>
<body>
<h1><bean:message key="testprint.title"/></h1>
<%@ include file="messages.jsp" %>
<logic:iterate id="p" collection="<%= new String[] { \"small\", \"medium\", \"large\" } %>" type="java.lang.String">
<html:form action="/testPrintUpdate"><html:hidden property="<%= p %>"/><html:submit><bean:message key="<%= \"testprint.\" + p %>"/></html:submit></html:form>
</logic:iterate>
<logic:equal name="tpaf" property="psEnabled" value="true"><logic:equal name="tpaf" property="psLicense" value="true">
<html:form action="/testPrintUpdate"><html:hidden property="ps"/><html:submit><bean:message key="testprint.ps"/></html:submit></html:form>
</logic:equal></logic:equal>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
