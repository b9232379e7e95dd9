<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<% String form = "laf";
   String[][] selects = {{"font", "fonts"}, {"xrelLabel", "xrelLabels"}, {"yrelLabel", "yrelLabels"}};
   String[] texts = {"plotLabel", "defaultLabel", "xposAbsLabel", "yposAbsLabel", "rotLabel", "pointLabel", "shadeLabel"};
   String[][] checks = {};
   String[] radios = {"xposLabel", "yposLabel"}; %>
<html:html>
<head><title><bean:message key="label.title"/></title></head>
<body>
<h1><bean:message key="label.title"/></h1>
<%@ include file="messages.jsp" %>
<bean:define id="fonts" name="laf" property="fonts"/>
<html:form action="/labelUpdate">
<%@ include file="fields.jsp" %>
<html:submit><bean:message key="defaults.save"/></html:submit>
</html:form>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
