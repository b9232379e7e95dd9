<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="palette.title"/></title></head>
<body>
<h1><bean:message key="palette.title"/></h1>
<%@ include file="messages.jsp" %>
<html:form action="/paletteUpdate" enctype="multipart/form-data">
<p><bean:message key="palette.palette"/> <html:text property="palette"/>
<bean:message key="palette.file"/> <html:file property="theFile"/>
<html:submit><bean:message key="palette.use"/></html:submit></p>
</html:form>
<table>
<tr><th><bean:message key="palette.pen"/></th><th><bean:message key="palette.width"/></th><th><bean:message key="palette.units"/></th><th colspan="2"><bean:message key="palette.pattern"/></th><th><bean:message key="palette.gray"/></th><th><bean:message key="palette.color"/></th><th><bean:message key="palette.defaultColor"/></th><th><bean:message key="palette.over"/></th></tr>
<logic:iterate id="row" name="rowsForm" property="rows">
<tr><td><bean:write name="row" property="rowProperty1"/></td><td><bean:write name="row" property="rowProperty2"/></td><td><bean:write name="row" property="rowProperty7"/></td><td><bean:write name="row" property="rowProperty8"/></td><td><img src="<bean:write name="row" property="rowProperty3"/>" alt=""></td><td><bean:write name="row" property="rowProperty4"/></td><td><bean:write name="row" property="rowProperty5"/></td><td><bean:write name="row" property="rowProperty6"/></td><td><bean:write name="row" property="rowProperty9"/></td></tr>
</logic:iterate>
</table>
<h2><bean:message key="palette.edit"/></h2>
<html:form action="/paletteUpdate">
<p><bean:message key="palette.pen"/> <input type="text" name="pen" value="<bean:write name="rowsForm" property="selectedPen"/>">
<logic:iterate id="p" collection="<%= new String[] { \"Width\", \"Pattern\", \"Color\" } %>" type="java.lang.String">
<bean:message key="<%= \"palette.over\" + p %>"/> <input type="checkbox" name="selectedOver<%= p %>Chg"<logic:equal name="rowsForm" property="<%= \"selectedOver\" + p %>" value="1"> checked="checked"</logic:equal>>
</logic:iterate>
<html:submit><bean:message key="palette.choose"/></html:submit></p>
</html:form>
<html:form action="/paletteUpdate">
<p><bean:message key="palette.width"/> <input type="text" name="width" value="<bean:write name="rowsForm" property="selectedWidth"/>">
<select name="units"><option><bean:message key="W_MM"/></option><option><bean:message key="W_IN"/></option></select>
<bean:write name="rowsForm" property="selectedWidthUnits"/>
<html:submit><bean:message key="palette.choose"/></html:submit></p>
</html:form>
<html:form action="/paletteUpdate">
<p><bean:message key="palette.pattern"/> <input type="text" name="pattern" value="<bean:write name="rowsForm" property="selectedPattern"/>">
<logic:greaterEqual name="rowsForm" property="selectedPattern" value="0"><img src="<bean:write name="rowsForm" property="selectedPatternUrl"/>" alt=""></logic:greaterEqual>
<html:submit><bean:message key="palette.choose"/></html:submit></p>
</html:form>
<html:form action="/paletteUpdate">
<p><bean:message key="palette.color"/> <input type="text" name="color" value="<bean:write name="rowsForm" property="selectedColor"/>">
<html:submit><bean:message key="palette.choose"/></html:submit></p>
</html:form>
<html:form action="/paletteUpdate">
<p><bean:message key="palette.copyTo"/> <html:text property="penCopyStr"/>
<logic:iterate id="p" collection="<%= new String[] { \"Width\", \"Pattern\", \"Color\", \"Over\" } %>" type="java.lang.String">
<bean:message key="<%= \"palette.copy\" + p %>"/> <input type="checkbox" name="penCopy<%= p %>Chg"<logic:equal name="rowsForm" property="<%= \"penCopy\" + p %>" value="1"> checked="checked"</logic:equal>>
</logic:iterate>
<html:submit property="edited"><bean:message key="palette.apply"/></html:submit></p>
</html:form>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
