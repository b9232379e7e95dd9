<%-- The job rows of the queue, active-jobs and job-status pages. A page that defines cancel
     or priority gets a cancel box or a new-priority field in each row of its form. --%>
<bean:define id="jobsForm" name="rowsForm" type="xes.bean.chinstrap.model.action.form.RowsForm"/>
<table>
<tr><logic:iterate id="k" collection="<%= new String[] { \"W_STATUS\", \"W_JOB_NAME\", \"W_FORMAT2\", jobsForm.isMismatchQ() ? \"jobs.mismatch\" : \"W_SIZE\", \"W_OWNER\", \"W_JOB_ID\", \"W_PRIORITY\", \"W_PORT\" } %>" type="java.lang.String"><th><bean:message key="<%= k %>"/></th></logic:iterate>
<logic:present name="cancel"><th><bean:message key="jobs.cancel"/></th></logic:present>
<logic:present name="priority"><th><bean:message key="jobs.priority"/></th></logic:present></tr>
<logic:iterate id="id" name="rowsForm" property="rowId" indexId="i">
<tr><logic:iterate id="c" collection="<%= new String[] { \"1\", \"2\", \"3\", \"4\", \"5\", \"6\", \"7\", \"8\" } %>" type="java.lang.String"><td><bean:write name="rowsForm" property="<%= \"rowProperty\" + c + \"[\" + i + \"]\" %>"/></td></logic:iterate>
<logic:present name="cancel"><td><html:checkbox property="<%= \"rowProperty1[\" + i + \"]\" %>" value="1"/></td></logic:present>
<logic:present name="priority"><td><html:text property="<%= \"rowProperty7[\" + i + \"]\" %>" size="3"/></td></logic:present></tr>
</logic:iterate>
</table>
