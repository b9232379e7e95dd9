<%@ page contentType="text/html; charset=UTF-8" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<%-- An emulation page, included by each: its title, then a form posted to action with menus ({property,
     request attribute of the menu}), text fields and checkboxes (posted as <property>Chg, shown from the
     property's value in the form the View action puts in the request as f). --%>
<html:html>
<head><title><bean:message key="<%= title %>"/></title></head>
<body>
<h1><bean:message key="<%= title %>"/></h1>
<%@ include file="messages.jsp" %>
<html:form action="<%= action %>">
<table>
<logic:iterate id="m" collection="<%= menus %>" type="java.lang.String[]">
<tr><td><bean:message key="<%= \"emul.\" + m[0] %>"/></td><td><html:select property="<%= m[0] %>"><html:optionsCollection name="<%= m[1] %>" label="name" value="id"/></html:select></td></tr>
</logic:iterate>
<logic:iterate id="p" collection="<%= texts %>" type="java.lang.String">
<tr><td><bean:message key="<%= \"emul.\" + p %>"/></td><td><html:text property="<%= p %>"/></td></tr>
</logic:iterate>
<logic:iterate id="p" collection="<%= boxes %>" type="java.lang.String">
<tr><td><bean:message key="<%= \"emul.\" + p %>"/></td><td><input type="checkbox" name="<%= p %>Chg"<logic:equal name="<%= f %>" property="<%= p %>" value="1"> checked="checked"</logic:equal>></td></tr>
</logic:iterate>
</table>
<html:submit><bean:message key="emul.save"/></html:submit>
</html:form>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
