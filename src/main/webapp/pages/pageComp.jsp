<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<% String form = "paf";
   String[][] selects = {{"singlePageJob", "singlePageJobs"}};
   String[] texts = {"nestTime", "nestMargin", "nestSize"};
   String[][] checks = {{"nestOnChange", "nestOn"}, {"nestExcChange", "nestExc"}};
   String[] radios = {}; %>
<html:html>
<head><title><bean:message key="pageComp.title"/></title></head>
<body>
<h1><bean:message key="pageComp.title"/></h1>
<%@ include file="messages.jsp" %>
<html:form action="/pageCompUpdate">
<%@ include file="fields.jsp" %>
<html:submit><bean:message key="defaults.save"/></html:submit>
</html:form>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
