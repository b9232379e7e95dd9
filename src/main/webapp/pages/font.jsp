<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="font.title"/></title></head>
<body>
<h1><bean:message key="font.title"/></h1>
<%@ include file="messages.jsp" %>
<%-- A font is kept when its row posts rowProperty2 "1" first: a checked box posts "0" before the hidden "1". --%>
<html:form action="/fontUpdate" enctype="multipart/form-data">
<table>
<tr><th><bean:message key="font.delete"/></th><th><bean:message key="font.name"/></th></tr>
<logic:iterate id="row" name="rowsForm" property="rows" indexId="i">
<tr><td><input type="checkbox" name="rowProperty2[<%= i %>]" value="0"><input type="hidden" name="rowProperty2[<%= i %>]" value="1"></td><td><bean:write name="row" property="rowProperty1"/></td></tr>
</logic:iterate>
</table>
<p><html:submit property="deleteFont"><bean:message key="font.delete"/></html:submit></p>
<p><bean:message key="font.file"/> <html:file property="theFile"/>
<bean:message key="font.password"/> <html:password property="password" redisplay="false"/>
<html:submit property="loadFont"><bean:message key="font.load"/></html:submit></p>
</html:form>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
