/*
 * Builds the page composition page. A DefaultsBean keyed by the session id and page id 19 is
 * loaded. Its nest settings and display units are copied into the PageCompActionForm with the
 * dirty and change flags cleared, and the nest size is scaled for mm display. The single-page job
 * menu and the bean's messages are added, and the form and menu are set as request attributes
 * before the forward to "pagecomppage", also after a failure.
 */
package xes.bean.chinstrap.model.action;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import xes.bean.chinstrap.DefaultsBean;
import xes.bean.chinstrap.model.action.form.PageCompActionForm;

public class PageCompViewAction extends Action
{
   private static final String ERR_POPULATE = "error: can't populate dataset";

   public ActionForward execute(ActionMapping mapping, ActionForm form,
         HttpServletRequest request, HttpServletResponse response)
         throws IOException, ServletException
   {
      DefaultsBean db = new DefaultsBean();
      PageCompActionForm paf = (PageCompActionForm)form;

      String id = request.getRequestedSessionId();
      ArrayList singlePageJobs = null;

      try
      {
         db.setSessionId(id);
         db.setPageId(19);
         db.isRmi();  // called only for its side effect

         paf.setDirtyPageComp(false);
         paf.setPageURI(request.getRequestURI());
         paf.setPageParam(request.getParameter("selected"));
         paf.setNestOn(db.getNestOn());
         paf.setNestOnChange(false);
         paf.setNestExc(db.getNestExc());
         paf.setNestExcChange(false);
         paf.setNestTime(db.getNestTime());
         paf.setNestMargin(db.getNestMargin());
         paf.setSinglePageJob(db.getSinglePageJob());
         paf.setDisplayUnits(db.getDisplayUnits());
         // The mm unit code is stored in the form so the update action can compare display units
         // without the bean.
         paf.setMmDisplayUnit(db.DW_MM);
         
         // In mm display units the nest size is shown multiplied by 10 as an integer.
         try
         {
            if (db.getDisplayUnits() != db.DW_MM)
               throw new Exception("ISINCHES"); // not mm: show unchanged
            
            // The stored value is multiplied by 100/10, i.e. by 10, then 0.5 is added and intValue
            // truncates. "2.54" gives 25.4, 25.9, then 25; "1.25" gives 12.5, 13.0, then 13. The
            // update action divides by 10, so 25 goes back as 2.5. A value that does not parse
            // goes to the catch and is shown as stored.
            Double d = new Double(db.getNestSize());
            double temp = d;
            temp = temp * 100D/10D;
            temp += 0.5D;  // round to nearest instead of truncating
            int result = new Double(temp).intValue();
            
            paf.setNestSize(Integer.toString(result));
         }
         catch (Exception e)
         {
            paf.setNestSize(db.getNestSize());
         }

         singlePageJobs = db.getSinglePageJobs();
         
         // handle status and error messages
         ActionMessages errors = new ActionErrors();

         ActionMessages messages = new ActionMessages();

         for (int i = 0; i < db.getErrorMsgs().size(); i++)
         {
            String msg = (String)db.getErrorMsgs().get(i);

            errors.add("errorText", new ActionMessage(msg));
         }

         // Dynamic messages are translated by the bean and shown through the single
         // "errors.dynamic" key at global scope.
         for (int i = 0; i < db.getDynamicMsgs().size(); i++)
         {
            String msg = db.toI18N((String)db.getDynamicMsgs().get(i));
            
            errors.add(ActionErrors.GLOBAL_MESSAGE,
               new ActionMessage("errors.dynamic", msg));
         }
         
         saveErrors(request, errors);
         
         for (int i = 0; i < db.getStatusMsgs().size(); i++)
         {
            String msg = (String)db.getStatusMsgs().get(i);

            messages.add("statusText", new ActionMessage(msg));
         }
         
         // An "auth" attribute equal to the string "true" adds two status messages after the
         // bean's own.
         if (request.getAttribute("auth") != null &&
           request.getAttribute("auth").equals("true"))
         {
            messages.add("statusText", new ActionMessage("Msg.SetAuthSuccessful"));
            messages.add("statusText", new ActionMessage("chinstrap.login"));
         }
         
         saveMessages(request, messages);
      }
      catch (Exception e)
      {
         // A failure is only logged; singlePageJobs stays null if it was not reached.
         getServlet().getServletContext().log(ERR_POPULATE, e);
      }
      
      request.setAttribute("paf", paf);
      request.setAttribute("singlePageJobs", singlePageJobs);

      // remove any existing form for this mapping from the request scope.
      request.removeAttribute(mapping.getAttribute());

      return mapping.findForward("pagecomppage");
   }

}
