/*
 * Fills a UtilsBean over RMI, exposes it to the page as "utilsBean", and forwards to "success". A
 * failure during the fill is logged, and the bean is still exposed holding whatever it had by
 * then.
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

import xes.bean.chinstrap.UtilsBean;

public class LogViewAction extends Action {
   
   /**
    * Text logged together with the exception when the fill fails.
    */
   private static final String ERR_POPULATE  = "error: can't populate dataset";
   
   
  
   public ActionForward execute(ActionMapping mapping,
                                ActionForm form,
                                HttpServletRequest request,
                                HttpServletResponse response)
    throws IOException, ServletException
   {
      UtilsBean  ub  = new UtilsBean();
    
      // Try to fetch the actual values from the server bean
      
      try {
          // No session id or page id is set before this fill, unlike in the other view actions.
          ub.isRmi();       // fill in UtilsBean from RMI
          
      } catch (Exception e) {
          getServlet().getServletContext().log(ERR_POPULATE,  e);
      } 
      // Set even after a failed fill.
      request.setAttribute("utilsBean", ub);
      // Drops the mapping's form attribute; no form is used by this action.
      request.removeAttribute(mapping.getAttribute());
      return mapping.findForward("success");   
   }       
}
