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
import xes.bean.chinstrap.model.action.form.LabelActionForm;

/**
 * Loads label settings for page id 21, and hands them to the label page together with the relative
 * X and Y position lists.
 */
public class LabelViewAction extends Action {
   
   private static final String ERR_POPULATE  = "error: can't populate dataset";

   public ActionForward execute(ActionMapping mapping,
                                ActionForm form,
                                HttpServletRequest request,
                                HttpServletResponse response)
    throws IOException, ServletException
   {
      DefaultsBean db  = new DefaultsBean();
              
      LabelActionForm laf = (LabelActionForm)form;
      // These stay null if the fetch fails, and the page then gets null lists.
      ArrayList xrelLabels  = null;
      ArrayList yrelLabels  = null;
      ActionErrors errors   = new ActionErrors();
      ActionMessages messages = new ActionMessages();
             
      // Try to fetch the actual values from the server bean
      String id = request.getRequestedSessionId();                // the current session id
      
      // Ensures that setSessionId below never receives null.
      if (id == null) {
          id = "77777777777777777777777777777777";                // fallback when no session id was requested
      }
      
      try {
                                
          db.setSessionId(id);
          db.setPageId(21);
          db.isRmi();   // fill in DefaultsBean from RMI

          try { 
              // The throw is deliberate. Outside millimetres, or when either value does not parse,
              // the catch shows the raw server strings.
              if (db.getDisplayUnits() != db.DW_MM)                
                  throw new Exception("ISINCHES"); 
              
              Double d = new Double(db.getXposAbsLabel());
              double temp = d.doubleValue();
              // Scales by 10 and rounds half up for non-negative values. For example, "4.27" gives
              // 42.7 + 0.5 = 43.2, which is shown as "43". LabelUpdateAction divides by 10 again,
              // so it comes back as 4.3.
              temp = (temp*100.0)/10.0;
              temp += 0.5;  // round to nearest instead of truncating
              int result = new Double(temp).intValue();
              laf.setXposAbsLabel(Integer.toString(result));
              d = new Double(db.getYposAbsLabel());
              temp = d.doubleValue();
              temp = (temp*100.0)/10.0;
              temp += 0.5;  // round to nearest instead of truncating
              result = new Double(temp).intValue();
              laf.setYposAbsLabel(Integer.toString(result));
            } catch (Exception e) {
              // Both values are reset here, so X is never left converted while Y is raw.
              laf.setXposAbsLabel(db.getXposAbsLabel());
              laf.setYposAbsLabel(db.getYposAbsLabel());
            }

          laf.setFont(db.getFont());
          laf.setFonts(db.getFonts());
          laf.setXposLabel(db.getXposLabel());
          laf.setYposLabel(db.getYposLabel());
          laf.setXrelLabel(db.getXrelLabel());
          laf.setYrelLabel(db.getYrelLabel());
          laf.setRotLabel(db.getRotLabel());
          laf.setPointLabel(db.getPointLabel());
          laf.setShadeLabel(db.getShadeLabel());
          laf.setDefaultLabel(db.getDefaultLabel());
          laf.setPlotLabel(db.getPlotLabel());
          laf.setDisplayUnits(db.getDisplayUnits());
          // LabelUpdateAction compares the form's display units with this value to decide whether
          // to divide by 10.
          laf.setMmDisplayUnit(db.DW_MM);

          // set the URL and parameter value
          laf.setPageURI(request.getRequestURI());
          laf.setPageParam(request.getParameter("selected"));
          // The values were just loaded, so the form starts out unchanged.
          laf.setDirtyLabels(false);
                  
          // and set the relative locations ArrayLists
          xrelLabels = db.getXrelLabels();
          yrelLabels = db.getYrelLabels();

          
          // attach any error messages to be displayed

          // first load with any DefaultsBean messages
          for (int i = 0; i < db.getErrorMsgs().size(); i++)
          {
              // Each string is used as a resource key, not as display text.
              String msg = (String)db.getErrorMsgs().get(i);
              errors.add("errorText",new ActionMessage(msg));    
          }

          //    load with any DefaultsBean dynamic messages
          for (int i = 0; i < db.getDynamicMsgs().size(); i++)
          {
              // get and translate the message
              String msg = db.toI18N((String)db.getDynamicMsgs().get(i));
              // Dynamic messages are translated first and passed as the argument of
              // "errors.dynamic", filed as global messages.
              errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("errors.dynamic",msg));
          }
                  

          // save errors, if any
          saveErrors(request, errors);

          //    load with any DefaultsBean status messages
          for (int i = 0; i < db.getStatusMsgs().size(); i++)
          {
              String msg = (String)db.getStatusMsgs().get(i);
              messages.add("statusText",new ActionMessage(msg));
          }

          // after authentication, add the two confirmation message keys
          if(request.getAttribute("auth") != null && request.getAttribute("auth").equals("true"))
          {
              // Only the String "true" in the auth attribute adds these keys.
              messages.add("statusText",new ActionMessage("Msg.SetAuthSuccessful"));
              messages.add("statusText",new ActionMessage("chinstrap.login"));           
          }
          // Report any messages (non errors) we have
          // discovered to request scope attribute
          // "messages", so they can be displayed
          // by the "messages" element
          saveMessages(request, messages);            
          
      } catch (Exception e) {
          // Failures are only logged, and the label page is still shown.
          getServlet().getServletContext().log(ERR_POPULATE,  e);
      } 
      
      request.setAttribute("laf", laf);
      request.setAttribute("xrelLabels", xrelLabels);
      request.setAttribute("yrelLabels", yrelLabels);
      request.removeAttribute(mapping.getAttribute());
      return mapping.findForward("labelpage");   
   }       
}
