<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="security.title"/></title></head>
<body>
<h1><bean:message key="security.title"/></h1>
<%@ include file="messages.jsp" %>
<html:form action="/securityUpdate">
<table>
<logic:iterate id="p" collection="<%= new String[] { \"dowIIO\", \"dowOD\", \"dowError\" } %>" type="java.lang.String">
<tr><td><bean:message key="<%= \"security.\" + p %>"/></td><td><html:select property="<%= p %>"><html:option value="0" key="security.off"/><html:option value="1" key="security.on"/></html:select></td></tr>
</logic:iterate>
<tr><td><bean:message key="security.actionStr"/></td><td><html:text property="actionStr"/></td></tr>
<tr><td><bean:message key="security.errorNum"/></td><td><bean:write name="saf" property="errorNum"/></td></tr>
</table>
<html:submit><bean:message key="configuration.save"/></html:submit>
</html:form>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
