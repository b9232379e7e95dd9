/*
 * Saves the page composition settings. It copies the form's dirty flag, single-page job, nest time
 * and margin into a new DefaultsBean, converts the nest size, and maps the two change flags to "1"
 * or "0". It then commits with setRmi(true) under page id 19. Any exception is only logged, and
 * control forwards to "pagecomppage".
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
import xes.bean.chinstrap.model.action.form.PageCompActionForm;

public class PageCompUpdateAction extends Action
{
   private static final String ERR_INSERT = "PageCompUpdateAction: error";
   
   public ActionForward execute(ActionMapping mapping, ActionForm form,
         HttpServletRequest request, HttpServletResponse response)
         throws IOException, ServletException
   {
      DefaultsBean db = new DefaultsBean();
      PageCompActionForm paf = (PageCompActionForm)form;

      try
      {
         db.setDirtyPageComp(paf.isDirtyPageComp());
         db.setSinglePageJob(paf.getSinglePageJob());
         db.setNestTime(paf.getNestTime());
         db.setNestMargin(paf.getNestMargin());
         
         // In mm display units the nest size is divided by 10 before it is
         // sent; otherwise it is sent back as received.
         try
         {
            // A nest size that does not parse as a number also reaches the catch and is sent
            // unchanged. Example in mm: "25" becomes 25.0 / 10.0 and is sent as "2.5".
            if (paf.getDisplayUnits() != paf.getMmDisplayUnit())
               throw new Exception("ISINCHES"); // not mm: send unchanged
            
            Double d = new Double(paf.getNestSize());
            db.setNestSize(Double.toString(d.doubleValue() / 10.0));
         }
         catch (Exception e)
         {
            db.setNestSize(paf.getNestSize());
         }

         if (paf.isNestOnChange())
            db.setNestOn("1");
         else
            db.setNestOn("0");

         if (paf.isNestExcChange())
            db.setNestExc("1");
         else
            db.setNestExc("0");

         db.setSessionId(request.getRequestedSessionId());
         db.setPageId(19);
         db.setRmi(true);
      }
      catch(Exception e)
      {
         getServlet().getServletContext().log(ERR_INSERT, e);
      }

      ActionForward result = mapping.findForward("pagecomppage");

      return result;
   }

}
