<%-- The messages an action saves: errors, then status messages. Included by every page. --%>
<html:messages id="m" property="errorText"><p><bean:write name="m"/></p></html:messages>
<html:messages id="m" property="org.apache.struts.action.GLOBAL_MESSAGE"><p><bean:write name="m"/></p></html:messages>
<html:messages id="m" property="ERROR"><p><bean:write name="m"/></p></html:messages>
<html:messages id="m" property="event text"><p><bean:write name="m"/></p></html:messages>
<html:messages id="m" message="true" property="statusText"><p><bean:write name="m"/></p></html:messages>
<html:messages id="m" message="true" property="org.apache.struts.action.GLOBAL_MESSAGE"><p><bean:write name="m"/></p></html:messages>
<html:messages id="m" message="true" property="ACTION"><p><bean:write name="m"/></p></html:messages>
