/*
 * Builds the job queue page. A fresh StatusBean is filled over RMI for page id 30, and its job
 * list and printer state are copied into the form. The inherited setRow is then called once per
 * job index, and the bean's error and status strings become Struts errors and messages. The
 * rowsForm, rowData, jobs, mr, locale and jsJobAdvInfo fields it uses come from the RowsActionShow
 * superclass and are assigned here before setRow is called. Any exception is logged, and the page
 * is still forwarded to with whatever the form held by then.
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
import xes.bean.chinstrap.model.action.form.JobQueueActionForm;
import xes.bean.chinstrap.model.action.form.RowsForm;
import xes.rmi.chinstrap.transfer.JobQueueValues;
import xes.rmi.chinstrap.transfer.JsJobAdvInfo;

/**
 * Calls setRow for every job index with no mismatch filter, unlike JobStatusViewAction.
 */
public class JobQueueViewAction extends RowsActionShow {
   
   /**
    * Text logged together with the exception when any loading step fails.
    */
   private static final String ERR_POPULATE  = "error: can't populate dataset";
  
   /**
    * The cast of form to RowsForm runs before the try, so a wrong form type escapes execute.
    * Failures inside the try are only logged, and the "queuepage" forward is returned.
    */
   @Override
   public ActionForward execute(ActionMapping mapping,
                                ActionForm form,
                                HttpServletRequest request,
                                HttpServletResponse response)
    throws IOException, ServletException
   {
      // A new bean per request that holds no data until isRmi fills it.
      StatusBean sb  = new StatusBean();
              
      rowsForm = (RowsForm)form;
      // A fresh vector per request, so rows from an earlier request are not carried over.
      rowData = new Vector<>();
      try {
    
          
          sb.setSessionId(request.getRequestedSessionId());
          // The session id and page id are both set before isRmi runs the fill.
          sb.setPageId(30);
          sb.isRmi();    // fill in StatusBean from RMI
          
          mr = getResources(request);
          locale = (Locale)request.getSession().getAttribute(Globals.LOCALE_KEY);
          
          // Sized from the bean's job count, then filled from the bean by copyTo.
          jsJobAdvInfo = new JsJobAdvInfo(sb.getNumJobs());
          sb.copyTo(jsJobAdvInfo);
          ((JobQueueActionForm) form).setJsJobAdvInfo(jsJobAdvInfo);

          ((JobQueueValues)form).setNumIOTRolls(sb.getNumIOTRolls());
          ((JobQueueValues)form).setNumIOTTrays(sb.getNumIOTTrays());          
          ((JobQueueValues)form).setFinError(sb.getFinError());
          ((JobQueueValues)form).setFinState(sb.getFinState());
          ((JobQueueValues)form).setFinType(sb.getFinType());
          ((JobQueueValues)form).setAllRolls(sb.getAllRolls());
          ((JobQueueValues)form).setTray1(sb.getTray1());
          ((JobQueueValues)form).setTray2(sb.getTray2());
          ((JobQueueValues)form).setPmtRefresh(sb.getPmtRefresh());
          ((JobQueueValues)form).setDeviceName(sb.getDeviceName());
          ((JobQueueValues)form).setPrinterVarStr(sb.toI18N(sb.getPrinterVarStr()));
          
          // loop on all jobs, creating a row for each in our vector
          
          jobs = jsJobAdvInfo.getJobsInfo();
          
          rowData.clear();
          // If getJobsInfo returns null the loop runs zero times and the form gets no rows; with
          // three jobs, setRow is called with 0, 1 and 2.
          for (int i=0; jobs!=null && i<jobs.length; i++) {
              super.setRow(i);
          }
          
          // The vector reaches the form only after every setRow call.
          rowsForm.populateForm(rowData);
          
          // attach any error messages to be displayed
          // first load with any StatusBean messages
          ActionMessages errors   = new ActionErrors();
          ActionMessages messages = new ActionMessages();

          // Each error string from the bean is used as a message key under the "errorText"
          // property.
          for (int i = 0; i < sb.getErrorMsgs().size(); i++)
          {
              String msg = (String)sb.getErrorMsgs().get(i);
              errors.add("errorText",new ActionMessage(msg));    
          }

          // save errors, if any
          saveErrors(request, errors);

          // Status strings are likewise used as keys, under "statusText".
          for (int i = 0; i < sb.getStatusMsgs().size(); i++)
          {
              String msg = (String)sb.getStatusMsgs().get(i);
              messages.add("statusText",new ActionMessage(msg));
          }

          // after authentication, add the two confirmation message keys
          if(request.getAttribute("auth") != null && request.getAttribute("auth").equals("true"))
          {
              // Added only when the request attribute "auth" is the string "true"; both keys go
              // after the bean's own status messages.
              messages.add("statusText",new ActionMessage("Msg.SetAuthSuccessful"));
              messages.add("statusText",new ActionMessage("chinstrap.login"));           
          }
          // Report any messages (non errors) we have
          // discovered to request scope attribute
          // "messages", so they can be displayed
          // by the "messages" element
          saveMessages(request, messages);


      } catch (Exception e) {
          // Logged only; no message is shown for this failure, and the forward below still runs.
          getServlet().getServletContext().log(ERR_POPULATE,  e);
      }
      
      // The form is exposed as "rowsForm" even after a failure.
      request.setAttribute("rowsForm", rowsForm);
      // Removes the form from the mapping's own attribute name, leaving "rowsForm" as the name the
      // page reads.
      request.removeAttribute(mapping.getAttribute());
      ActionForward result = mapping.findForward("queuepage");
      return result;
   }       
}
