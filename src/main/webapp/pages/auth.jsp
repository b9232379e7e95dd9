<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="login.title"/></title></head>
<body>
<h1><bean:message key="login.title"/></h1>
<%@ include file="messages.jsp" %>
<html:form action="/auth">
<bean:parameter id="setup" name="name" value=""/>
<html:hidden property="name" value="<%= setup %>"/>
<p><bean:message key="login.password"/> <html:password property="password" redisplay="false"/></p>
<html:submit><bean:message key="login.title"/></html:submit>
</html:form>
<p><html:link page="/relay.do"><bean:message key="login.back"/></html:link></p>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
