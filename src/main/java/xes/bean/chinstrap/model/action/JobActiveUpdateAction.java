/*
 * Applies edits from the active-jobs table to the job list that JobActiveViewAction stored in
 * JobActiveActionForm. A row whose first property is "1" marks the matching job as cancelled. A
 * seventh property that differs from the job's priority sets a new priority and the prioritize
 * flag. The updated info is copied into a StatusBean with page id 9 before setRmi(true). On any
 * exception it logs, saves a W_INVALID_ENTRY error in the session, and forwards to "activepage" in
 * either case.
 */
package xes.bean.chinstrap.model.action;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import xes.bean.chinstrap.StatusBean;
import xes.bean.chinstrap.model.action.form.JobActiveActionForm;
import xes.bean.chinstrap.model.action.form.RowForm;
import xes.bean.chinstrap.model.action.form.RowsForm;
import xes.rmi.chinstrap.transfer.JsJobAdvInfo;
import xes.rmi.chinstrap.transfer.JsJobInfo;

public class JobActiveUpdateAction extends RowsActionSave
{
	private static final String ERR_INSERT = "JobActiveUpdateAction:Update error";

	@Override
	public ActionForward execute(ActionMapping mapping,
								 ActionForm form,
								 HttpServletRequest request,
								 HttpServletResponse response)
		throws IOException, ServletException
	{
		StatusBean sb = new StatusBean();
		ActionForward result;

		RowsForm rowsForm = (RowsForm)form;

		ArrayList<RowForm> rows = rowsForm.getRows();

		try
		{
			// need to copy respective values to other vars
			JobActiveActionForm jaaf = (JobActiveActionForm)rowsForm;
			JsJobAdvInfo jsJobAdvInfo = jaaf.getJsJobAdvInfo();
			int i, j, numCancel = 0, numPrty = 0;
			int jobRows = jsJobAdvInfo.getNumJobs();
			JsJobInfo[] info = jsJobAdvInfo.getJobsInfo();

			// Each row is compared with every job sharing its row id, and jobs with a null row id
			// are skipped. The inner loop runs to getNumJobs(), not info.length, so a count larger
			// than the array throws and lands in the catch block.
			for (i = 0; i < rows.size(); i++)
			{
				RowForm rf = rows.get(i);

				String rowId = rf.getRowId();
				String prop1 = rf.getRowProperty1();
				String prop7 = rf.getRowProperty7();

				for (j = 0; (info != null) && (j < jobRows); j++)
				{
					String jobRowId = info[j].getRowId();

					if (jobRowId != null)
					{
						if (jobRowId.equals(rowId))
						{
							// A null first or seventh property throws a NullPointerException,
							// which ends up in the catch block.
							if (prop1.equals("1"))
							{
								numCancel++;
								info[j].setCancelled(true);
							}

							int oldP = info[j].priority;

							// The comparison is by decimal text: priority 5 with "5" changes
							// nothing, while "3" sets priority 3. A non-numeric value throws
							// NumberFormatException, leaving earlier edits in info but skipping
							// copyTo.
							if (!prop7.equals(new Integer(oldP).toString()))
							{
								numPrty++;
								info[j].setPrioritize(true);
								info[j].priority = (new Integer(prop7)).intValue();
							}
		            	}
					}
				}
			}
			jsJobAdvInfo.copyTo(sb);
			sb.setSessionId(request.getRequestedSessionId());
            sb.setPageId(9);
			sb.setRmi(true);
		}
		catch(Exception e)
		{
			getServlet().getServletContext().log(ERR_INSERT,e);
			ActionMessages errors = new ActionErrors();
			errors.add("ERROR", new ActionMessage("W_INVALID_ENTRY"));
			// The error is saved in the session rather than the request.
			saveErrors(request.getSession(), errors);
		}

		result = mapping.findForward("activepage");

		return result;
	}
}
