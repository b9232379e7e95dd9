<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="remote.title"/></title><logic:equal name="raf" property="refresh" value="true"><meta http-equiv="refresh" content="5;url=<html:rewrite page="/remoteUpdate.do"/>"></logic:equal></head>
<body>
<h1><bean:message key="remote.title"/></h1>
<%@ include file="messages.jsp" %>
<html:form action="/remoteUpdate">
<html:hidden property="dirtyRemote" value="true"/>
<p><bean:message key="remote.ip"/> <html:text property="remoteIp1"/>.<html:text property="remoteIp2"/>.<html:text property="remoteIp3"/>.<html:text property="remoteIp4"/></p>
<p><bean:message key="remote.queue"/> <bean:write name="raf" property="remoteQ"/></p>
<p><bean:message key="remote.number"/> <html:text property="remoteQNum"/></p>
<p><bean:message key="remote.ext"/> <html:select property="remoteQExt"><html:option value="c"/><html:option value="h"/><html:option value="p"/><html:option value="t"/><html:option value="v"/><html:option value="W_NONE" key="W_NONE"/></html:select></p>
<html:submit><bean:message key="remote.submit"/></html:submit>
</html:form>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
