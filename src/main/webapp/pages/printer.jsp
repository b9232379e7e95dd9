<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html lang="true">
<head><title><bean:message key="printer.title"/></title></head>
<body>
<h1><bean:message key="printer.title"/></h1>
<%@ include file="messages.jsp" %>
<html:form action="/printerUpdate">
<table>
<tr><td><bean:message key="printer.language"/></td><td><html:select property="language"><html:options collection="languages" property="id" labelProperty="name"/></html:select></td></tr>
<tr><td><bean:message key="printer.tonerDensity"/></td><td><html:text property="tonerDensity"/></td></tr>
<tr><td><bean:message key="printer.ddsEnable"/></td><td><input type="checkbox" name="ddsEnableChange" value="true"<logic:equal name="paf" property="ddsEnable" value="1"> checked</logic:equal>></td></tr>
<tr><td><bean:message key="printer.areaUsage"/></td><td><bean:write name="paf" property="areaUsage"/></td></tr>
<tr><td><bean:message key="printer.linearUsage"/></td><td><bean:write name="paf" property="linearUsage"/></td></tr>
<tr><td><bean:message key="printer.fonts"/></td><td><bean:write name="paf" property="fontList" filter="false"/></td></tr>
</table>
<html:submit><bean:message key="configuration.save"/></html:submit>
</html:form>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
