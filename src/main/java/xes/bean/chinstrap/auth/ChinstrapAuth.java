/*
 * Authentication check for the Struts workflow: it builds a UtilsBean for the request's session id
 * and page 36, admits the request when isRmi() holds and the printer password is 0, and otherwise
 * returns the bean's session-auth result; any exception yields false.
 */
package xes.bean.chinstrap.auth;

import com.livinglogic.struts.workflow.Authentication;

import javax.servlet.http.HttpServletRequest;

import xes.bean.chinstrap.UtilsBean;

public class ChinstrapAuth
implements Authentication
{
   private static final long serialVersionUID = 7526472295622777712L;

   public boolean check(HttpServletRequest request)
   {
      boolean authOk = false;

      try
      {
         UtilsBean ub = new UtilsBean();
         ub.setSessionId(request.getRequestedSessionId());
         ub.setPageId(36);

         // no printer password set means no authentication is required
         if (ub.isRmi() && ub.getPrinterPassword() == 0)
         {
            authOk = true;
         }
   
         else
         {
            authOk = ub.isSessionAuthOk();
         }
      }
      catch (Exception e) { }   

      return(authOk);
   }
}
