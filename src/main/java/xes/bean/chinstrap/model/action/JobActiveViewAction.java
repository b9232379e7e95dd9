/*
 * Builds the active-jobs table. It reads page 9 through StatusBean and copies the job data into a
 * new JsJobAdvInfo, which is kept on JobActiveActionForm for JobActiveUpdateAction to edit later.
 * Printer, finisher, tray and refresh values are copied onto the form through JobActiveValues.
 * Only active jobs become rows, through the inherited setRow, before populateForm runs. Bean
 * messages are saved, the form is stored as "rowsForm", and the request is forwarded to
 * "activepage".
 */
package xes.bean.chinstrap.model.action;

import java.io.IOException;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import xes.bean.chinstrap.StatusBean;
import xes.bean.chinstrap.model.action.form.JobActiveActionForm;
import xes.bean.chinstrap.model.action.form.RowsForm;
import xes.rmi.chinstrap.transfer.JobActiveValues;
import xes.rmi.chinstrap.transfer.JsJobAdvInfo;

public class JobActiveViewAction extends RowsActionShow
{
	private static final String ERR_POPULATE = "error: can't populate dataset";

	@Override
	public ActionForward execute(ActionMapping mapping,	ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
	{
		StatusBean sb = new StatusBean();

		// rowsForm, rowData, mr, locale, jsJobAdvInfo and jobs are fields from RowsActionShow, set
		// here before setRow is called.
		rowsForm = (RowsForm)form;
		rowData = new Vector();

		try
		{
			sb.setSessionId(request.getRequestedSessionId());
			sb.setPageId(9);
			sb.isRmi();

			mr = getResources(request);
			locale = (Locale)request.getSession().getAttribute(Globals.LOCALE_KEY);
			// The array is sized from getNumJobs() before copyTo fills it. The form must be both a
			// JobActiveActionForm and a JobActiveValues, or the cast throws into the catch block.
			jsJobAdvInfo = new JsJobAdvInfo(sb.getNumJobs());
			sb.copyTo(jsJobAdvInfo);
			((JobActiveActionForm)form).setJsJobAdvInfo(jsJobAdvInfo);
			((JobActiveValues)form).setNumIOTRolls(sb.getNumIOTRolls());
			((JobActiveValues)form).setNumIOTTrays(sb.getNumIOTTrays());
			((JobActiveValues)form).setFinError(sb.getFinError());
			((JobActiveValues)form).setFinState(sb.getFinState());
			((JobActiveValues)form).setFinType(sb.getFinType());
			((JobActiveValues)form).setAllRolls(sb.getAllRolls());
			((JobActiveValues)form).setTray1(sb.getTray1());
			((JobActiveValues)form).setTray2(sb.getTray2());
	    	((JobActiveValues)form).setPmtRefresh(sb.getPmtRefresh());
			((JobActiveValues)form).setDeviceName(sb.getDeviceName());
			((JobActiveValues)form).setPrinterVarStr(sb.toI18N(sb.getPrinterVarStr()));

			jobs  = jsJobAdvInfo.getJobsInfo();

			rowData.clear();

			// The job's index is passed to setRow only when isActive() is true; a null jobs array
			// yields an empty table.
			for (int i = 0; (jobs != null) && (i < jobs.length); i++)
			{
				if (jobs[i].isActive())
					super.setRow(i);
			}

			rowsForm.populateForm(rowData);

			rowsForm.setPageURI(request.getRequestURI());
			rowsForm.setPageParam(request.getParameter("selected"));

			// Save error messages and status messages
			ActionMessages errors = new ActionErrors();
			ActionMessages messages = new ActionMessages();

			// extract error messages from bean
			for (int i = 0; i < sb.getErrorMsgs().size(); i++)
			{
				String msg = (String)(sb.getErrorMsgs().get(i));
				errors.add("errorText", new ActionMessage(msg));
			}
			// Unlike the other views, this one adds no dynamic messages.
			saveErrors(request, errors);

			// extract status messages from bean
			for (int i = 0; i < sb.getStatusMsgs().size(); i++)
			{
				String msg = (String)(sb.getStatusMsgs().get(i));
				messages.add("statusText", new ActionMessage(msg));
			}

			// An "auth" attribute equal to "true" appends two status messages.
			if (request.getAttribute("auth") != null)
			{
				if (request.getAttribute("auth").equals("true"))
				{
					messages.add("statusText", new ActionMessage("Msg.SetAuthSuccessful"));
					messages.add("statusText", new ActionMessage("chinstrap.login"));
				}
			}

			// save messages
			saveMessages(request, messages);
		}
		catch(Exception e)
		{
			// After a failure, rowsForm may hold only part of the data or none at all, yet it is
			// still stored and forwarded.
			getServlet().getServletContext().log(ERR_POPULATE, e);
		}

        request.setAttribute("rowsForm", rowsForm);
        // Removes the request attribute stored under the mapping's form name; the page reads
        // "rowsForm" instead.
        request.removeAttribute(mapping.getAttribute());
        ActionForward result = mapping.findForward("activepage");
        return result;
	}
}
