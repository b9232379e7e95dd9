<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="queue.title"/></title>
<meta http-equiv="refresh" content="<bean:write name="rowsForm" property="pmtRefresh"/>"></head>
<body>
<h1><bean:message key="queue.title"/></h1>
<%@ include file="messages.jsp" %>
<p><bean:message key="W_DEVICE_1"/> <bean:write name="rowsForm" property="deviceName"/>
<bean:message key="W_STATUS_1"/> <bean:write name="rowsForm" property="printerVarStr"/></p>
<table>
<tr><th colspan="2"><bean:message key="W_MEDIA"/></th></tr>
<logic:iterate id="n" collection="<%= new String[] { \"1\", \"2\", \"3\", \"4\" } %>" type="java.lang.String">
<tr><td><bean:message key="<%= \"W_ROLL_\" + n %>"/></td><td><bean:write name="rowsForm" property="<%= \"roll\" + n %>"/></td></tr>
</logic:iterate>
<tr><td><bean:message key="queue.tray"/></td><td><bean:write name="rowsForm" property="tray1"/></td></tr>
<tr><th colspan="2"><bean:message key="W_FINISHING"/></th></tr>
<tr><td><bean:message key="W_TYPE"/></td><td><bean:write name="rowsForm" property="finType"/></td></tr>
<tr><td><bean:message key="W_STATUS"/></td><td><bean:write name="rowsForm" property="finState"/></td></tr>
</table>
<%@ include file="jobs.jsp" %>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
