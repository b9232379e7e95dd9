<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<% String form = "daf";
   String[][] selects = {{"finProgram", "programs"}, {"finTab", "tabs"}, {"finPunch", "punches"}, {"finMargin", "margins"},
      {"finCrossfold", "folds"}, {"finTitleBlock", "titles"}, {"finOutputBin", "bins"}, {"errorPage", "errorPages"},
      {"finishBanner", "finishBanners"}};
   String[] texts = {};
   String[][] checks = {{"bannerEnableChange", "bannerEnable"}, {"diagPageChange", "diagPage"}, {"finIntelChange", "finIntelligent"}};
   String[] radios = {}; %>
<html:html>
<head><title><bean:message key="default.title"/></title></head>
<body>
<h1><bean:message key="default.title"/></h1>
<%@ include file="messages.jsp" %>
<html:form action="/defaultUpdate">
<%@ include file="fields.jsp" %>
<html:submit><bean:message key="defaults.save"/></html:submit>
</html:form>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
