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
<li><html:link action="/dstCtView"><bean:message key="dstct.title"/></html:link></li>
<li><html:link action="/jobQueueView"><bean:message key="queue.title"/></html:link></li>
<li><html:link action="/jobActiveView"><bean:message key="active.title"/></html:link></li>
<li><html:link action="/jobStatusView"><bean:message key="jobstatus.title"/></html:link></li>
<li><html:link action="/previewView"><bean:message key="preview.title"/></html:link></li>
<li><html:link page="/servlet/JobQueueServlet"><bean:message key="queue.servlet"/></html:link></li>
<li><html:link action="/generalView"><bean:message key="general.title"/></html:link></li>
<li><html:link action="/securityView"><bean:message key="security.title"/></html:link></li>
<li><html:link action="/networkView"><bean:message key="network.title"/></html:link></li>
<li><html:link action="/scanDestView"><bean:message key="scandest.title"/></html:link></li>
<li><html:link action="/accountsView"><bean:message key="accounts.title"/></html:link></li>
<li><html:link action="/printerView"><bean:message key="printer.title"/></html:link></li>
<li><html:link action="/defaultView"><bean:message key="default.title"/></html:link></li>
<li><html:link action="/transformView"><bean:message key="transform.title"/></html:link></li>
<li><html:link action="/justificationView"><bean:message key="justification.title"/></html:link></li>
<li><html:link action="/mediaSelectView"><bean:message key="mediaSelect.title"/></html:link></li>
<li><html:link action="/renderView"><bean:message key="render.title"/></html:link></li>
<li><html:link action="/pageCompView"><bean:message key="pageComp.title"/></html:link></li>
<li><html:link action="/stampView"><bean:message key="stamp.title"/></html:link></li>
<li><html:link action="/labelView"><bean:message key="label.title"/></html:link></li>
<li><html:link action="/hpglView"><bean:message key="hpgl.title"/></html:link></li>
<li><html:link action="/calCompView"><bean:message key="calComp.title"/></html:link></li>
<li><html:link action="/versatecView"><bean:message key="versatec.title"/></html:link></li>
<li><html:link action="/vdsView"><bean:message key="vds.title"/></html:link></li>
<li><html:link action="/cgmView"><bean:message key="cgm.title"/></html:link></li>
<li><html:link action="/vcglView"><bean:message key="vcgl.title"/></html:link></li>
<li><html:link action="/tiffView"><bean:message key="tiff.title"/></html:link></li>
<li><html:link action="/psView"><bean:message key="ps.title"/></html:link></li>
<li><html:link action="/patternView"><bean:message key="pattern.title"/></html:link></li>
<li><html:link action="/paletteView"><bean:message key="palette.title"/></html:link></li>
<li><html:link action="/fontView"><bean:message key="font.title"/></html:link></li>
<li><html:link page="/pages/auth.jsp?name=sessionSetup"><bean:message key="login.title"/></html:link></li>
<li><html:link page="/relay.do?page=/passwordView.do"><bean:message key="password.title"/></html:link></li>
<li><html:link page="/relay.do?page=/shutdownView.do"><bean:message key="shutdown.title"/></html:link></li>
<li><html:link page="/relay.do?page=/remoteView.do"><bean:message key="remote.title"/></html:link></li>
<li><html:link page="/relay.do?page=/testPrintView.do"><bean:message key="testprint.title"/></html:link></li>
<li><html:link page="/relay.do?page=/resetView.do"><bean:message key="reset.title"/></html:link></li>
<li><html:link page="/relay.do?page=/uploadView.do"><bean:message key="upload.title"/></html:link></li>
<li><html:link page="/restart.do"><bean:message key="restart.title"/></html:link></li>
<li><html:link page="/ipReset.do"><bean:message key="ipreset.title"/></html:link></li>
<li><html:link page="/servlet/AMTServletClient"><bean:message key="amt.title"/></html:link></li>
<li><html:link page="/servlet/AccountServlet"><bean:message key="amt.accounts"/></html:link></li>
<li><html:link page="/servlet/PmtServletClient"><bean:message key="pmt.title"/></html:link></li>
<li><html:link page="/servlet/DrtServletClient"><bean:message key="drt.title"/></html:link></li>
</ul>
</body>
</html:html>
