<%@ page contentType="text/html; charset=UTF-8" import="xes.act.ticket.MenuMap" %>
<%@ taglib uri="http://struts.apache.org/tags-bean" prefix="bean" %>
<%@ taglib uri="http://struts.apache.org/tags-html" prefix="html" %>
<%@ taglib uri="http://struts.apache.org/tags-logic" prefix="logic" %>
<html:html>
<head><title><bean:message key="dstct.title"/></title></head>
<body>
<h1><bean:message key="dstct.title"/></h1>
<%@ include file="messages.jsp" %>
<bean:define id="daf" name="daf" type="xes.bean.chinstrap.model.action.form.DstCtActionForm"/>
<p><bean:message key="dstct.finisher"/> <bean:write name="daf" property="hotFinModel" ignore="true"/> <bean:write name="daf" property="hotFinVersion" ignore="true"/></p>
<html:form action="/dstCtUpdate">
<table>
<tr><td><bean:message key="dstct.hotFolder"/></td><td><html:select property="hotFolder">
<% for (int i = 1; i <= daf.getHotFolderNum(); i++) { %><html:option value="<%= String.valueOf(i) %>"><%= i %></html:option><% } %>
</html:select> <html:submit><bean:message key="dstct.show"/></html:submit></td></tr>
<%-- The ticket's menus, by MenuMap cell: from the request, or the cell's own choices --%>
<% String[][] menus = { {"hotFinProgram", "programs"}, {"hotFinTitleBlock", "titles"}, {"hotCollate", null},
	{"hotMediaSource", "sources"}, {"hotMediaSize", "sizes"}, {"hotMediaType", "types"}, {"hotRotate", null},
	{"hotScale", null}, {"hotUnits", null}, {"hotXPos", null}, {"hotYPos", null}, {"hotDocType", null},
	{"hotVector", null}, {"hotRaster", null}, {"hotLineWidth", null}, {"hotFineLine", null},
	{"hotFinePixel", null}, {"hotContrast", null}, {"hotLight", null} };
for (int i = 0; i < menus.length; i++) {
	pageContext.setAttribute("menu", menus[i][1] == null ? MenuMap.getCellList(i) : request.getAttribute(menus[i][1])); %>
<tr><td><bean:message key="<%= \"dstct.\" + menus[i][0] %>"/></td><td><html:select property="<%= menus[i][0] %>">
<html:options collection="menu" property="<%= menus[i][1] == null ? \"tktDef\" : \"id\" %>" labelProperty="name"/></html:select></td></tr>
<% } %>
<logic:iterate id="t" collection="<%= new String[][] { {\"hotCopies\", \"dstct.hotCopies\"}, {\"hotScaleFixed\", \"dstct.hotScaleFixed\"}, {\"hotXPosFixed\", \"dstct.hotXPosFixed\"}, {\"hotYPosFixed\", \"dstct.hotYPosFixed\"}, {\"hotName\", \"chinstrap.servername\"}, {\"hotText\", \"chinstrap.serverdesc\"}, {\"hotWG\", \"chinstrap.serverwork\"}, {\"hotFolderNum\", \"dstct.hotFolderNum\"} } %>" type="java.lang.String[]">
<tr><td><bean:message key="<%= t[1] %>"/></td><td><html:text property="<%= t[0] %>"/></td></tr>
</logic:iterate>
<%-- Checkboxes are posted as xxxChange and show the xxx value --%>
<logic:iterate id="c" collection="<%= new String[] { \"hotAutoRotate\", \"hotMirrorX\", \"hotMirrorY\", \"hotLineMode\", \"hotAutoName\", \"hotOn\" } %>" type="java.lang.String">
<tr><td><bean:message key="<%= \"dstct.\" + c %>"/></td><td><input type="checkbox" name="<%= c %>Change"<logic:equal name="daf" property="<%= c %>" value="1"> checked</logic:equal>></td></tr>
</logic:iterate>
</table>
<html:submit property="hotDstCt"><bean:message key="dstct.save"/></html:submit>
</html:form>
<p><html:link page="/pages/configTabs.jsp"><bean:message key="chinstrap.home"/></html:link></p>
</body>
</html:html>
