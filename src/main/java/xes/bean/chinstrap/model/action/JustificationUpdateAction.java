/*
 * Saves the justification settings. Form values are copied into a new DefaultsBean, its margins
 * are cleared, and the bean is sent over RMI for page id 11. Failures are logged only, and the
 * "justifypage" forward is returned either way.
 */
package xes.bean.chinstrap.model.action;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import xes.bean.chinstrap.DefaultsBean;
import xes.bean.chinstrap.model.action.form.JustificationActionForm;

public class JustificationUpdateAction extends Action {
   
   /**
    * Text logged together with the exception when the save fails.
    */
   private static final String ERR_INSERT    = "JustificationUpdateAction: error";


   public ActionForward execute(ActionMapping mapping,
                                ActionForm form,
                                HttpServletRequest request,
                                HttpServletResponse response)
    throws IOException, ServletException
   {
      DefaultsBean db  = new DefaultsBean();      
       
      // This cast runs outside the try, so a wrong form type is not caught.
      JustificationActionForm jaf = (JustificationActionForm)form;
      try {

          // copy form values into the bean
          jaf.copyTo(db);
          // Nulled after the copy, so margin values from the form are not sent with this update.
          db.setMargins(null);
          db.setSessionId(request.getRequestedSessionId());
          db.setPageId(11);
          // The boolean result is ignored here.
          db.setRmi(true);
      } catch (Exception e) {
          getServlet().getServletContext().log(ERR_INSERT,  e);
      } 
      
       // Reached whether or not the save succeeded.
       ActionForward result = mapping.findForward("justifypage");
       return result;
   }       
}
