<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<html:html>
<head><title><bean:message key="chinstrap.title"/></title></head>
<body>
<h1><bean:message key="chinstrap.title"/></h1>
<ul>
<li><html:link page="/configView.do"><bean:message key="config.title"/></html:link></li>
<li><html:link page="/featureView.do"><bean:message key="feature.title"/></html:link></li>
<li><html:link page="/logView.do"><bean:message key="log.title"/></html:link></li>
<li><html:link page="/help.do"><bean:message key="help.title"/></html:link></li>
<li><html:link action="/accountsJaView"><bean:message key="ja.accounts"/></html:link></li>
<li><html:link action="/associationsJaView"><bean:message key="ja.associations"/></html:link></li>
<li><html:link action="/printersJaView"><bean:message key="ja.printers"/></html:link></li>
<li><html:link action="/usersJaView"><bean:message key="ja.users"/></html:link></li>
<li><html:link action="/pjaJaView"><bean:message key="ja.pja"/></html:link></li>
<li><html:link page="/pages/signup.jsp"><bean:message key="signup.title"/></html:link></li>
<li><html:link page="/servlet/AMTServletClient"><bean:message key="amt.title"/></html:link></li>
<li><html:link page="/servlet/AccountServlet"><bean:message key="amt.accounts"/></html:link></li>
<li><html:link page="/servlet/PmtServletClient"><bean:message key="pmt.title"/></html:link></li>
<li><html:link page="/servlet/DrtServletClient"><bean:message key="drt.title"/></html:link></li>
</ul>
</body>
</html:html>
