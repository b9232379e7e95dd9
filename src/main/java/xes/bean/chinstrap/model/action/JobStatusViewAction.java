/*
 * Builds the job status page, which lists only jobs flagged as mismatched. A StatusBean is filled
 * over RMI for page id 10, and its data is copied into a new JsJobAdvInfo stored on the form and
 * into the form's printer fields. The inherited setRow is called for each mismatched job index,
 * and the collected rows then go to the form. Bean errors and status strings become Struts
 * messages. Any exception is logged, and the page is still forwarded to with the form as it
 * stands.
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
import xes.bean.chinstrap.model.action.form.JobStatusActionForm;
import xes.bean.chinstrap.model.action.form.RowsForm;
import xes.rmi.chinstrap.transfer.JobStatusValues;
import xes.rmi.chinstrap.transfer.JsJobAdvInfo;

public class JobStatusViewAction extends RowsActionShow {
   
   /**
    * Text logged together with the exception when loading fails.
    */
   private static final String ERR_POPULATE  = "error: can't populate dataset";

  
   /**
    * The cast to RowsForm runs before the try, so a wrong type escapes. The form must also be a
    * JobStatusActionForm and a JobStatusValues, or the casts inside throw and are only logged.
    */
   @Override
   public ActionForward execute(ActionMapping mapping,
                                ActionForm form,
                                HttpServletRequest request,
                                HttpServletResponse response)
    throws IOException, ServletException
   {
      StatusBean sb  = new StatusBean();
              
      rowsForm = (RowsForm)form;
      // Fresh per request, so rows from earlier calls are not kept.
      rowData = new Vector<>();
      try {
          
          sb.setSessionId(request.getRequestedSessionId());
          // The session id and page id are both set before isRmi runs the fill.
          sb.setPageId(10);
          sb.isRmi();                        // fill in StatusBean from RMI
          
          mr = getResources(request);
          locale = (Locale)request.getSession().getAttribute(Globals.LOCALE_KEY);
          
          // This is a local variable, so unlike in JobQueueViewAction the inherited jsJobAdvInfo
          // field is not assigned; the form keeps the reference.
          JsJobAdvInfo jsJobAdvInfo = new JsJobAdvInfo(sb.getNumJobs());
          sb.copyTo(jsJobAdvInfo);
          ((JobStatusActionForm) form).setJsJobAdvInfo(jsJobAdvInfo);

          ((JobStatusValues)form).setNumIOTRolls(sb.getNumIOTRolls());
          ((JobStatusValues)form).setNumIOTTrays(sb.getNumIOTTrays());          
          ((JobStatusValues)form).setFinError(sb.getFinError());
          ((JobStatusValues)form).setFinState(sb.getFinState());
          ((JobStatusValues)form).setFinType(sb.getFinType());
          ((JobStatusValues)form).setAllRolls(sb.getAllRolls());
          ((JobStatusValues)form).setTray1(sb.getTray1());
          ((JobStatusValues)form).setTray2(sb.getTray2());
          ((JobStatusValues)form).setPmtRefresh(sb.getPmtRefresh());
          ((JobStatusValues)form).setDeviceName(sb.getDeviceName());
          ((JobStatusValues)form).setPrinterVarStr(sb.toI18N(sb.getPrinterVarStr()));

          // set the URL and parameter value
          rowsForm.setPageURI(request.getRequestURI());
          // Stored as null when the request has no "selected" parameter.
          rowsForm.setPageParam(request.getParameter("selected"));

          // which subset of jobs will this form show?
          // those that are mismatched...
          
          super.setMismatchQ(true);
          
          // loop on all jobs, creating a row for each mismatched one
          
          jobs = jsJobAdvInfo.getJobsInfo();
          
          rowData.clear();
          // A null job array gives an empty row list.
          for (int i=0; jobs!=null && i<jobs.length; i++) {
              
              // For example, with five jobs where indices 1 and 3 are mismatched, setRow is called
              // with 1 and then 3, and no other index gets a row.
              if (jobs[i].isMismatch())
                  super.setRow(i);
          }
          
          // The form is marked as holding the mismatch subset before populateForm receives the
          // rows.
          rowsForm.setMismatchQ(true);
          rowsForm.populateForm(rowData);

          // attach any error messages to be displayed
          // first load with any StatusBean messages
          ActionMessages errors   = new ActionErrors();
          ActionMessages messages = new ActionMessages();

          // Each bean error string is used as a message key under "errorText".
          for (int i = 0; i < sb.getErrorMsgs().size(); i++)
          {
              String msg = (String)sb.getErrorMsgs().get(i);
              errors.add("errorText",new ActionMessage(msg));
          }

          // save errors, if any
          saveErrors(request, errors);

          // Status strings become keys under "statusText" after the errors have been saved.
          for (int i = 0; i < sb.getStatusMsgs().size(); i++)
          {
              String msg = (String)sb.getStatusMsgs().get(i);
              messages.add("statusText",new ActionMessage(msg));
          }

          // after authentication, add the two confirmation message keys
          if(request.getAttribute("auth") != null && request.getAttribute("auth").equals("true"))
          {
              // Added only when the request attribute "auth" equals the string "true".
              messages.add("statusText",new ActionMessage("Msg.SetAuthSuccessful"));
              messages.add("statusText",new ActionMessage("chinstrap.login"));           
          }
          // Report any messages (non errors) we have
          // discovered to request scope attribute
          // "messages", so they can be displayed
          // by the "messages" element
          saveMessages(request, messages);


      } catch (Exception e) {
          // Logged only; no message is shown for this failure, and the forward still runs.
          getServlet().getServletContext().log(ERR_POPULATE,  e);
      }
      
      // The form is exposed as "rowsForm" even after a failure, and the next line drops the
      // mapping's own form attribute.
      request.setAttribute("rowsForm", rowsForm);
      request.removeAttribute(mapping.getAttribute());
      // JobStatusUpdateAction returns through this same forward name.
      ActionForward result = mapping.findForward("statuspage");
      return result;
   }       
}
