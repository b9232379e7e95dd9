<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="general.title"/></title></head>
<body>
<h1><bean:message key="general.title"/></h1>
<%@ include file="messages.jsp" %>
<html:form action="/generalUpdate">
<table>
<tr><td><bean:message key="general.date"/></td><td><html:text property="year" size="4"/>-<html:text property="month" size="2"/>-<html:text property="day" size="2"/>
<html:text property="hour" size="2"/>:<html:text property="minute" size="2"/>:<html:text property="second" size="2"/></td></tr>
<tr><td><bean:message key="general.dateFormat"/></td><td><html:select property="dateFormat"><html:options collection="formats" property="id" labelProperty="name"/></html:select></td></tr>
<tr><td><bean:message key="general.region"/></td><td><html:select property="region"><html:options collection="regions" property="id" labelProperty="name"/></html:select>
<html:submit><bean:message key="general.areas"/></html:submit></td></tr>
<tr><td><bean:message key="general.area"/></td><td><html:select property="area"><html:options collection="areas" property="id" labelProperty="name"/></html:select></td></tr>
<tr><td><bean:message key="general.pmtRefresh"/></td><td><html:text property="pmtRefresh"/></td></tr>
<tr><td><bean:message key="general.displayUnits"/></td><td><html:select property="displayUnits"><html:option value="0" key="general.metric"/><html:option value="1" key="general.inches"/></html:select></td></tr>
<tr><td><bean:message key="general.activeParm"/></td><td><html:text property="activeParm"/></td></tr>
<tr><td><bean:message key="general.debugToDisk"/></td><td><input type="checkbox" name="debugToDiskChange" value="true"<logic:equal name="gaf" property="debugToDisk" value="1"> checked</logic:equal>></td></tr>
</table>
<html:submit property="generic"><bean:message key="configuration.save"/></html:submit>
</html:form>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
