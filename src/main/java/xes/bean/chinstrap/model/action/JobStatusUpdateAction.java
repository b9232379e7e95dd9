/*
 * Applies cancel selections from the job status page. Each submitted row whose first property is
 * "1" marks every job with the same row id as cancelled in the form's JsJobAdvInfo. That info is
 * then copied into a new StatusBean and sent over RMI for page id 10. Any failure, including a
 * false result from setRmi, is logged, and an "UnrecoverableError" message is saved in the
 * session. The "statuspage" forward is returned in every case that reaches the end.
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
import xes.bean.chinstrap.model.action.form.JobStatusActionForm;
import xes.bean.chinstrap.model.action.form.RowForm;
import xes.bean.chinstrap.model.action.form.RowsForm;
import xes.rmi.chinstrap.transfer.JsJobAdvInfo;
import xes.rmi.chinstrap.transfer.JsJobInfo;

public class JobStatusUpdateAction extends RowsActionSave {
   
   /**
    * Text logged together with the exception when the update fails.
    */
   private static final String ERR_INSERT  = "JobStatusUpdateAction:Update error";

   @Override
   public ActionForward execute(ActionMapping mapping,
                                ActionForm form,
                                HttpServletRequest request,
                                HttpServletResponse response)
    throws IOException, ServletException
   {
      StatusBean sb  = new StatusBean();
      
      // This cast runs before the try, so a wrong type escapes execute; the cast to
      // JobStatusActionForm further down is inside the try and is caught.
      RowsForm rowsForm = (RowsForm)form;
      ArrayList<RowForm> rows = rowsForm.getRows();
      
      // loop through rows and mark each job whose row id matches
      // and whose first property is "1" as cancelled
      
      try {
          JobStatusActionForm jaaf = (JobStatusActionForm) rowsForm;
          // If no job info was set on the form, the next call throws and ends in the catch, so
          // nothing is sent.
          JsJobAdvInfo jsJobAdvInfo = jaaf.getJsJobAdvInfo();
          int jobCancels = 0;
          int priorities = 0;
          // The inner loop is bounded by this count, not by the array's length.
          int jobRows = jsJobAdvInfo.getNumJobs();
          JsJobInfo[] info = jsJobAdvInfo.getJobsInfo();
          
          // Every row is checked against every job, so the work grows as rows times jobs.
          for (int i = 0; i < rows.size(); i++)  {
              
              RowForm rf  = rows.get(i);
              String rowId = rf.getRowId();
              // Must not be null, because the equals call below would throw and abort the whole
              // update before anything is sent. For example, with rows "A" carrying "1" and "B"
              // carrying "0", only jobs with row id "A" are cancelled.
              String prop1 = rf.getRowProperty1();
              rf.getRowProperty7();
                            
              // A null job array skips matching entirely for that row.
              for (int j = 0; (info!=null) && j < jobRows; j++) {
                  String jobRowId = info[j].getRowId();
                  
                  // Null job row ids never match, and several jobs sharing one row id are all
                  // marked.
                  if (jobRowId != null && jobRowId.equals(rowId)) {
                     
                      // this is the one we checked...
                    if (prop1.equals("1")) { // is this a cancel op?
                      jobCancels++;
                      
                      // Only ever set to true here, so a job already marked stays marked.
                      info[j].setCancelled(true); 
                    }   
                  }
              }
          }
          
          // The bean receives the job info including the cancel flags just set.
          jsJobAdvInfo.copyTo(sb);    // fill in bean with form
                                      // before field inits
          sb.setSessionId(request.getRequestedSessionId());
          sb.setPageId(10);
          // A false result is turned into an exception so it gets the same logging and user error
          // as other failures.
          if (!sb.setRmi(true))            // compose and send to rmi
              throw new Exception("RMI Exception");
          
      } catch (Exception e) {
          getServlet().getServletContext().log(ERR_INSERT,  e);
          ActionMessages errors = new ActionErrors();
          errors.add("ERROR", new ActionMessage("UnrecoverableError"));
          // Saved in the session rather than the request, so the message outlives this request.
          saveErrors(request.getSession(), errors);
      }
            
      // return to the status page
      ActionForward result = mapping.findForward("statuspage");
      return result;
   }       
}
