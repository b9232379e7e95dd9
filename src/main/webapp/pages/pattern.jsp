<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="pattern.title"/></title></head>
<body>
<h1><bean:message key="pattern.title"/></h1>
<%@ include file="messages.jsp" %>
<html:form action="/patternUpdate">
<table>
<logic:iterate id="row" name="rowsForm" property="rows" type="xes.bean.chinstrap.model.action.form.RowForm">
<tr>
<% for (int j = 1; j <= 8; j++) { String n = String.valueOf(Integer.parseInt(row.getRowId()) * 8 + j - 1); %>
<td><html:radio property="pattern" value="<%= n %>"/><img src="<bean:write name="row" property="<%= \"rowProperty\" + j %>"/>" alt="<%= n %>"></td>
<% } %>
</tr>
</logic:iterate>
</table>
<html:submit><bean:message key="pattern.choose"/></html:submit>
</html:form>
<html:form action="/patternUpdate" enctype="multipart/form-data">
<p><bean:message key="pattern.file"/> <html:file property="theFile"/> <html:submit><bean:message key="pattern.upload"/></html:submit></p>
</html:form>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
