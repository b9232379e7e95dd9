<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<% String form = "msaf";
   String[][] selects = {{"mediaSize", "sizes"}, {"mediaType", "types"}, {"mediaSource", "sources"}, {"mediaDetect", "detects"},
      {"mediaCollate", "collations"}};
   String[] texts = {"mediaCopies", "mediaOversize", "mediaUndersize", "mediaMaxPlotLen"};
   String[][] checks = {{"mediaMismatchQChange", "mediaMismatchQ"}, {"remoteMMChange", "remoteMM"}};
   String[] radios = {}; %>
<html:html>
<head><title><bean:message key="mediaSelect.title"/></title></head>
<body>
<h1><bean:message key="mediaSelect.title"/></h1>
<%@ include file="messages.jsp" %>
<p><bean:message key="defaults.units"/> <bean:write name="msaf" property="i18nDisplayUnits"/></p>
<html:form action="/mediaSelectUpdate">
<%@ include file="fields.jsp" %>
<table>
<tr><th><bean:message key="defaults.mediaType"/></th><th><bean:message key="defaults.mediaMismatchModes"/></th></tr>
<logic:iterate id="row" name="rowsForm" property="rows" type="xes.bean.chinstrap.model.action.form.RowForm">
<tr><td><bean:write name="row" property="rowProperty1"/><html:hidden property="rowProperty1" value="<%= row.getRowProperty1() %>"/></td>
<td><html:select property="rowProperty2" value="<%= row.getRowProperty2() %>"><html:optionsCollection name="mismatches" label="name" value="id"/></html:select></td></tr>
</logic:iterate>
</table>
<html:submit><bean:message key="defaults.save"/></html:submit>
</html:form>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
