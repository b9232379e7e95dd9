<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="feature.title"/></title></head>
<body>
<h1><bean:message key="feature.title"/></h1>
<%@ include file="messages.jsp" %>
<table>
<tr><th><bean:message key="feature.name"/></th><th><bean:message key="feature.license"/></th><th><bean:message key="feature.state"/></th></tr>
<logic:iterate id="f" collection="<%= new String[] { \"ps\", \"vrf\", \"vcgl\", \"cgm\", \"stp\", \"stn\", \"print\", \"copy\", \"dow\", \"os\", \"gry2dwr\", \"gry3dwr\", \"gry7d\", \"gry10d\", \"turbo2\", \"turbo3\" } %>" type="java.lang.String">
<tr><td><bean:message key="<%= \"feature.\" + f %>"/></td>
<td><logic:equal name="csBean" property="<%= f + \"_license\" %>" value="0"><bean:message key="W_NOT_LICENSED"/></logic:equal><logic:notEqual name="csBean" property="<%= f + \"_license\" %>" value="0"><bean:message key="W_LICENSED"/></logic:notEqual></td>
<td><bean:write name="csBean" property="<%= f + \"_state\" %>"/></td></tr>
</logic:iterate>
<tr><td><bean:message key="feature.ja"/></td>
<td><logic:equal name="csBean" property="ja_license" value="0"><bean:message key="W_NOT_LICENSED"/></logic:equal><logic:notEqual name="csBean" property="ja_license" value="0"><bean:message key="W_LICENSED"/></logic:notEqual></td><td></td></tr>
</table>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
