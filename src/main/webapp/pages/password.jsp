<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="password.title"/></title></head>
<body>
<h1><bean:message key="password.title"/></h1>
<%@ include file="messages.jsp" %>
<html:form action="/passwordUpdate">
<p><bean:message key="password.old"/> <html:password property="oldPassword"/></p>
<p><bean:message key="password.new"/> <html:password property="newPassword"/></p>
<p><bean:message key="password.confirm"/> <html:password property="confirmPassword"/></p>
<html:submit><bean:message key="password.title"/></html:submit>
</html:form>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
