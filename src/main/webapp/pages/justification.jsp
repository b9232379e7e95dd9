<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<% String form = "jaf";
   String[][] selects = {{"justifyX", "xJusts"}, {"justifyY", "yJusts"}};
   String[] texts = {"justifyXVal", "justifyYVal", "justifyXAbs", "justifyYAbs",
      "marginLeft", "marginRight", "marginTop", "marginBottom"};
   String[][] checks = {};
   String[] radios = {}; %>
<html:html>
<head><title><bean:message key="justification.title"/></title></head>
<body>
<h1><bean:message key="justification.title"/></h1>
<%@ include file="messages.jsp" %>
<p><bean:message key="defaults.units"/> <bean:write name="jaf" property="i18nDisplayUnits"/></p>
<html:form action="/justificationUpdate">
<%@ include file="fields.jsp" %>
<html:submit><bean:message key="defaults.save"/></html:submit>
</html:form>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
