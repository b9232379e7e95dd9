/*
 * Saves label settings into a new DefaultsBean. Absolute label positions are divided by ten when
 * the form's display units equal its mm unit, and are otherwise copied as text. The other label
 * fields are copied across unchanged, and the bean is sent over RMI for page id 21. Failures are
 * logged only, and the "labelpage" forward is returned either way.
 */
package xes.bean.chinstrap.model.action;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

import xes.bean.chinstrap.DefaultsBean;
import xes.bean.chinstrap.model.action.form.LabelActionForm;

public class LabelUpdateAction extends Action {
   
   /**
    * Text logged together with the exception when the save fails.
    */
   private static final String ERR_INSERT    = "LabelUpdateAction: error";

   public ActionForward execute(ActionMapping mapping,
                                ActionForm form,
                                HttpServletRequest request,
                                HttpServletResponse response)
    throws IOException, ServletException
   {
      DefaultsBean db  = new DefaultsBean();      
       
      // This cast runs outside the try, so a wrong form type is not caught.
      LabelActionForm laf = (LabelActionForm)form;
      ActionErrors errors   = new ActionErrors();
      ActionMessages messages = new ActionMessages();
      try {

          // This inner try acts as a branch: any exception here, whether from the units check or
          // from parsing, falls back to copying the positions unchanged.
          try { 
              // Non-mm units throw on purpose so control reaches the fallback.
              if (laf.getDisplayUnits() != laf.getMmDisplayUnit() )            
                  throw new Exception("ISINCHES"); 
              
              // For example, in mm units an X value of "125" parses to 125.0 and is stored as
              // "12.5"; a null or non-numeric value throws and goes to the fallback instead.
              Double d = new Double(laf.getXposAbsLabel());              
              db.setXposAbsLabel(Double.toString(d.doubleValue()/10.0));
              d = new Double(laf.getYposAbsLabel());
              db.setYposAbsLabel(Double.toString(d.doubleValue()/10.0));     
              
          } catch (Exception e) {
              // Both positions are copied as text here, so if X was converted but Y failed to
              // parse, the converted X is overwritten with its raw text.
              db.setXposAbsLabel(laf.getXposAbsLabel());
              db.setYposAbsLabel(laf.getYposAbsLabel());
          }
          db.setFont(laf.getFont());
          db.setPlotLabel(laf.getPlotLabel());
          db.setDefaultLabel(laf.getDefaultLabel());
          db.setXrelLabel(laf.getXrelLabel());
          db.setYrelLabel(laf.getYrelLabel());
          db.setXposLabel(laf.getXposLabel());
          db.setYposLabel(laf.getYposLabel());
          db.setRotLabel(laf.getRotLabel());
          db.setPointLabel(laf.getPointLabel());
          db.setShadeLabel(laf.getShadeLabel());
          // The form's dirty flag is passed through unchanged.
          db.setDirtyLabels(laf.isDirtyLabels());
          db.setSessionId(request.getRequestedSessionId());
          db.setPageId(21);
          // The boolean result is ignored.
          db.setRmi(true);
      
                          
      } catch (Exception e) {
          // Logged only; no message is saved for the page.
          getServlet().getServletContext().log(ERR_INSERT,  e);
      } 
      
       ActionForward result = mapping.findForward("labelpage");
       return result;
   }       
}
