/*
 * Saves the media selection page. It copies the submitted form into a new DefaultsBean, turns the
 * two checkbox change flags into "1" or "0", and stores one mismatch mode per table row. It then
 * commits with setRmi(true) under page id 12. Any exception, including a false return from setRmi,
 * is logged and puts an UnrecoverableError message in the session; either way control forwards to
 * "mediapage".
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

import xes.bean.chinstrap.DefaultsBean;
import xes.bean.chinstrap.model.action.form.MediaSelectActionForm;
import xes.bean.chinstrap.model.action.form.RowForm;
import xes.bean.chinstrap.model.action.form.RowsForm;

public class MediaSelectUpdateAction extends RowsActionSave
{
   private static final String ERR_INSERT = "MediaSelectUpdateAction: error";
   
   @Override
   public ActionForward execute(ActionMapping mapping, ActionForm form,
         HttpServletRequest request, HttpServletResponse response)
         throws IOException, ServletException
   {
      DefaultsBean db = new DefaultsBean();
      MediaSelectActionForm msaf = (MediaSelectActionForm)form;
      RowForm rf;
      String rp1, rp2;

      // The same form object is cast a second time to reach its table rows.
      RowsForm rowsForm = (RowsForm)form;
      ArrayList<RowForm> rows = rowsForm.getRows();

      try
      {
         msaf.copyTo(db);

         if (msaf.isMediaMismatchQChange())
            db.setMediaMismatchQ("1");
         else
            db.setMediaMismatchQ("0");

         if (msaf.isRemoteMMChange())
            db.setRemoteMM("1");
         else
            db.setRemoteMM("0");

         for (int i = 0; i < rows.size(); i++)
         {
            rf = rows.get(i);
            rp1 = rf.getRowProperty1();
            rp2 = rf.getRowProperty2();
   
            // rowProperty2 must parse as an integer; text such as "abc" throws
            // NumberFormatException and sends the whole save to the error path before setRmi runs.
            // The loop index is passed as the row position.
            db.setMediaMismatchModes(rp1, new Integer(rp2), i);
         }
            
         db.setSessionId(request.getRequestedSessionId());
         db.setPageId(12);
         if (!db.setRmi(true))
            throw new Exception("RMI Exception");
      }
      catch(Exception e)
      {
         getServlet().getServletContext().log(ERR_INSERT, e);
         ActionMessages errors = new ActionErrors();
         errors.add("ERROR", new ActionMessage("UnrecoverableError"));
         // Errors are saved in the session, not in the request.
         saveErrors(request.getSession(), errors);
      }

      ActionForward result = mapping.findForward("mediapage");

      return result;
   }

}
