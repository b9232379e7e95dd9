<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="network.title"/></title></head>
<body>
<h1><bean:message key="network.title"/></h1>
<%@ include file="messages.jsp" %>
<html:form action="/networkUpdate">
<table>
<logic:iterate id="p" collection="<%= new String[] { \"Addr\", \"Gate\", \"Mask\" } %>" type="java.lang.String">
<tr><td><bean:message key="<%= \"network.\" + p %>"/></td><td><html:text property="<%= \"tcpIp\" + p + 1 %>" size="3"/>.<html:text property="<%= \"tcpIp\" + p + 2 %>" size="3"/>.<html:text property="<%= \"tcpIp\" + p + 3 %>" size="3"/>.<html:text property="<%= \"tcpIp\" + p + 4 %>" size="3"/></td></tr>
</logic:iterate>
<tr><td><bean:message key="network.dhcp"/></td><td><input type="checkbox" name="tcpIpDhcpChange" value="true"<logic:equal name="naf" property="tcpIpDhcp" value="1"> checked</logic:equal>></td></tr>
<tr><td><bean:message key="network.rarp"/></td><td><input type="checkbox" name="tcpIpRarpChange" value="true"<logic:equal name="naf" property="tcpIpRarp" value="1"> checked</logic:equal>></td></tr>
<tr><td><bean:message key="network.ddnsName"/></td><td><html:text property="ddnsName"/></td></tr>
<tr><td><bean:message key="network.currentConnection"/></td><td><bean:write name="naf" property="currentConnection"/></td></tr>
<tr><td><bean:message key="network.duplexSpeed"/></td><td><html:select property="tcpDuplexSpeed"><html:options collection="speeds" property="id" labelProperty="name"/></html:select></td></tr>
<logic:notEmpty name="naf" property="v6Addr"><logic:iterate id="a" name="naf" property="v6Addr">
<tr><td><bean:message key="network.v6Addr"/></td><td><bean:write name="a"/></td></tr>
</logic:iterate></logic:notEmpty>
</table>
<html:submit><bean:message key="configuration.save"/></html:submit>
</html:form>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
