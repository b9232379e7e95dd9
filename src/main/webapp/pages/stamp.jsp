<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<% String form = "saf";
   String[][] selects = {{"nameStamp", "stamps"}, {"xrelStamp", "xrelStamps"}, {"yrelStamp", "yrelStamps"}, {"scaleStamp", "scaleStamps"}};
   String[] texts = {"xposAbsStamp", "yposAbsStamp", "rotateStamp", "scalingStamp"};
   String[][] checks = {};
   String[] radios = {"xposStamp", "yposStamp"}; %>
<html:html>
<head><title><bean:message key="stamp.title"/></title></head>
<body>
<h1><bean:message key="stamp.title"/></h1>
<%@ include file="messages.jsp" %>
<bean:define id="stamps" name="saf" property="httpStamps"/>
<html:form action="/stampUpdate" enctype="multipart/form-data">
<%@ include file="fields.jsp" %>
<html:submit><bean:message key="defaults.save"/></html:submit>
<p><html:file property="theFile"/> <html:submit property="loadStamp"><bean:message key="defaults.loadStamp"/></html:submit>
<html:submit property="deleteStamp"><bean:message key="defaults.deleteStamp"/></html:submit></p>
</html:form>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
