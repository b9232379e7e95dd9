<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="scandest.title"/></title></head>
<body>
<h1><bean:message key="scandest.title"/></h1>
<%@ include file="messages.jsp" %>
<html:form action="/scanDestUpdate">
<table>
<tr><td><bean:message key="scandest.dest"/></td><td><html:select property="dest"><html:options collection="destinations" property="id" labelProperty="name"/></html:select>
<html:submit><bean:message key="scandest.show"/></html:submit></td></tr>
<tr><td><bean:message key="scandest.STN"/></td><td><html:radio property="STN" value="0"/><bean:message key="scandest.STN0"/>
<html:radio property="STN" value="1"/><bean:message key="scandest.STN1"/></td></tr>
<tr><td><bean:message key="scandest.destPrint"/></td><td><html:select property="destPrint"><html:options collection="printers" property="id" labelProperty="name"/></html:select></td></tr>
<tr><td><bean:message key="PrinterName"/></td><td><html:text property="destNamePrint"/></td></tr>
<tr><td><bean:message key="W_REMOTE_QUEUE"/></td><td><html:text property="destQueuePrint"/></td></tr>
<tr><td><bean:message key="scandest.destIPPrint"/></td><td><html:text property="destIPPrint"/></td></tr>
<tr><td><bean:message key="scandest.destURIPrint"/></td><td><html:radio property="destURIPrint" value="0"/><bean:message key="scandest.lpd"/>
<html:radio property="destURIPrint" value="1"/><bean:message key="scandest.ipp"/></td></tr>
<tr><td><bean:message key="chinstrap.printernickname"/></td><td><html:text property="destNickNamePrint"/></td></tr>
<tr><td><bean:message key="chinstrap.printerloc"/></td><td><html:text property="destLocationPrint"/></td></tr>
<tr><td><bean:message key="scandest.destUserPrint"/></td><td><html:text property="destUserPrint"/></td></tr>
<tr><td><bean:message key="scandest.destPasswordPrint"/></td><td><html:password property="destPasswordPrint"/></td></tr>
<tr><td><bean:message key="scandest.destDirPrint"/></td><td><html:text property="destDirPrint"/></td></tr>
<tr><td><bean:message key="JobName_"/></td><td><html:text property="jobname"/></td></tr>
<tr><td><bean:message key="scandest.media"/></td><td><html:select property="media"><html:options collection="medias" property="id" labelProperty="name"/></html:select></td></tr>
<tr><td><bean:message key="scandest.gamma"/></td><td><html:text property="gamma"/></td></tr>
<tr><td><bean:message key="scandest.photo"/></td><td><html:text property="photo"/></td></tr>
<tr><td><bean:message key="scandest.copies"/></td><td><html:text property="copies"/></td></tr>
<tr><td><bean:message key="scandest.destPreview"/></td><td><html:radio property="destPreview" value="0"/><bean:message key="security.off"/>
<html:radio property="destPreview" value="1"/><bean:message key="security.on"/></td></tr>
<tr><td><bean:message key="scandest.allowLocalFile"/></td><td><input type="checkbox" name="allowLocalFileChg" value="true"<logic:equal name="saf" property="allowLocalFile" value="1"> checked</logic:equal>></td></tr>
</table>
<html:submit property="scanDest"><bean:message key="configuration.save"/></html:submit>
<html:submit property="testPrint"><bean:message key="scandest.testPrint"/></html:submit>
</html:form>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
