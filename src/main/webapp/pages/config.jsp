<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="config.title"/></title></head>
<body>
<h1><bean:message key="config.title"/></h1>
<%@ include file="messages.jsp" %>
<table>
<logic:iterate id="p" collection="<%= new String[] { \"prtrev\", \"bsprev\", \"iotrev\", \"iotaddr\", \"nicswrev\", \"nichwaddr\", \"hd_present\", \"fd_present\", \"mem_size\", \"flash_size\", \"kik_number\", \"active_user\", \"adv_status\", \"adv_addr\", \"scantype\", \"scanrev\", \"scanaddr\" } %>" type="java.lang.String">
<tr><td><bean:message key="<%= \"config.\" + p %>"/></td><td><bean:write name="csBean" property="<%= p %>" ignore="true"/></td></tr>
</logic:iterate>
</table>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
