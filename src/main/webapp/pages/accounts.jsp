<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="accounts.title"/></title></head>
<body>
<h1><bean:message key="accounts.title"/></h1>
<%@ include file="messages.jsp" %>
<html:form action="/accountsUpdate">
<table>
<tr><td><bean:message key="accounts.accountMode"/></td><td><html:select property="accountMode"><html:option value="0" key="accounts.mode0"/><html:option value="1" key="accounts.mode1"/><html:option value="2" key="accounts.mode2"/></html:select></td></tr>
<tr><td><bean:message key="accounts.machineName"/></td><td><html:text property="machineName"/></td></tr>
<logic:iterate id="p" collection="<%= new String[] { \"easLinked\", \"dbStatus\", \"dbDate\", \"backupStatus\", \"backupDate\", \"recordsLimit\", \"recordsCount\" } %>" type="java.lang.String">
<tr><td><bean:message key="<%= \"accounts.\" + p %>"/></td><td><bean:write name="aaf" property="<%= p %>"/></td></tr>
</logic:iterate>
<tr><td><bean:write name="aaf" property="diskUsedMsg"/></td><td><bean:write name="aaf" property="diskUsed"/></td></tr>
</table>
<html:submit><bean:message key="configuration.save"/></html:submit>
</html:form>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
