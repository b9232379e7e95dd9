<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html:html>
<head><title><bean:message key="signup.title"/></title></head>
<body>
<h1><bean:message key="signup.title"/></h1>
<html:form action="/signup">
<bean:message key="signup.username"/> <html:text property="username"/>
<bean:message key="signup.password"/> <html:password property="password"/>
<html:submit><bean:message key="signup.title"/></html:submit>
</html:form>
</body>
</html:html>
