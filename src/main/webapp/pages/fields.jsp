<%-- The fields of a printer-defaults page, from the including page's arrays: selects
     (property, menu), texts, checks (property posted, property shown) and radios
     (relative or absolute); each label is the key "defaults.<property>". --%>
<table>
<logic:iterate id="s" collection="<%= selects %>" type="java.lang.String[]">
<tr><td><bean:message key='<%= "defaults." + s[0] %>'/></td><td><html:select property="<%= s[0] %>"><html:optionsCollection name="<%= s[1] %>" label="name" value="id"/></html:select></td></tr>
</logic:iterate>
<logic:iterate id="t" collection="<%= texts %>" type="java.lang.String">
<tr><td><bean:message key='<%= "defaults." + t %>'/></td><td><html:text property="<%= t %>"/></td></tr>
</logic:iterate>
<logic:iterate id="c" collection="<%= checks %>" type="java.lang.String[]">
<tr><td><bean:message key='<%= "defaults." + c[1] %>'/></td><td><input type="checkbox" name="<%= c[0] %>" value="true"<logic:equal name="<%= form %>" property="<%= c[1] %>" value="1"> checked="checked"</logic:equal>/></td></tr>
</logic:iterate>
<logic:iterate id="r" collection="<%= radios %>" type="java.lang.String">
<tr><td><bean:message key='<%= "defaults." + r %>'/></td><td><html:radio property="<%= r %>" value="0"/><bean:message key="defaults.relative"/> <html:radio property="<%= r %>" value="1"/><bean:message key="defaults.absolute"/></td></tr>
</logic:iterate>
</table>
