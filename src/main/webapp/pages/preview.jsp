<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="preview.title"/></title></head>
<body>
<h1><bean:message key="preview.title"/></h1>
<%@ include file="messages.jsp" %>
<html:form action="/previewUpdate">
<table>
<tr><logic:iterate id="k" collection="<%= new String[] { \"W_STATUS\", \"W_JOB_NAME\", \"preview.pages\", \"W_SIZE\", \"preview.source\", \"preview.printer\", \"preview.copies\", \"preview.action\" } %>" type="java.lang.String"><th><bean:message key="<%= k %>"/></th></logic:iterate></tr>
<logic:iterate id="id" name="rowsForm" property="rowId" indexId="i">
<tr><logic:iterate id="c" collection="<%= new String[] { \"1\", \"2\", \"3\", \"4\", \"5\", \"6\" } %>" type="java.lang.String"><td><bean:write name="rowsForm" property="<%= \"rowProperty\" + c + \"[\" + i + \"]\" %>"/></td></logic:iterate>
<td><html:text property="<%= \"rowProperty7[\" + i + \"]\" %>" size="3"/></td>
<td><html:radio property="<%= \"rowProperty1[\" + i + \"]\" %>" value="2"/><bean:message key="preview.print"/>
<html:radio property="<%= \"rowProperty1[\" + i + \"]\" %>" value="1"/><bean:message key="jobs.cancel"/></td></tr>
</logic:iterate>
</table>
<html:submit property="print"><bean:message key="jobs.submit"/></html:submit>
<html:submit property="clear"><bean:message key="preview.clear"/></html:submit>
</html:form>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
