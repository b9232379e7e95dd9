/*
 * Loads the justification defaults for display. A DefaultsBean filled over RMI for page id 11
 * supplies units, margins and X/Y justification values to the form, clears the form's two dirty
 * flags, and picks a localized units label. The X and Y justification lists and the form are put
 * in request scope. Bean errors, translated dynamic messages and status strings become Struts
 * messages. An exception during loading is logged and the page still shows, with the lists left
 * null if they were not reached.
 */
package xes.bean.chinstrap.model.action;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;

import xes.bean.chinstrap.DefaultsBean;
import xes.bean.chinstrap.model.action.form.JustificationActionForm;

public class JustificationViewAction extends Action {
   
   /**
    * Text logged together with the exception when loading fails.
    */
   private static final String ERR_POPULATE  = "error: can't populate dataset";

   /**
    * The form cast, the resources and the locale are all obtained before the try, so failures
    * there are not caught.
    */
   public ActionForward execute(ActionMapping mapping,
                                ActionForm form,
                                HttpServletRequest request,
                                HttpServletResponse response)
    throws IOException, ServletException
   {
      DefaultsBean db  = new DefaultsBean();
              
      JustificationActionForm jaf = (JustificationActionForm)form; 
      // Both lists stay null unless loading gets past their getters, and they are exposed as null
      // in that case.
      ArrayList xJustifications   = null;
      ArrayList yJustifications   = null;

            
      // Try to fetch the actual values from the server bean
      String id = request.getRequestedSessionId();

      MessageResources mr = getResources(request);
      Locale locale = (Locale)request.getSession().getAttribute(Globals.LOCALE_KEY);

      try {
            
          db.setSessionId(id);
          db.setPageId(11);
          db.isRmi();                    // fill in DefaultsBean from RMI

          jaf.setDisplayUnits(db.getDisplayUnits());
          
          jaf.setMargins(db.getMargins());
          
          // Cleared after loading, so the freshly fetched margins are not flagged as dirty.
          jaf.setDirtyMargins(false);
          
          jaf.setJustifyX(db.getJustifyX());
                            
          jaf.setJustifyY(db.getJustifyY());

          jaf.setJustifyXVal(db.getJustifyXVal());
          
          jaf.setJustifyYVal(db.getJustifyYVal());
                              
          jaf.setJustifyXAbs(db.getJustifyXAbs());
          
          jaf.setJustifyYAbs(db.getJustifyYAbs());
                              
          jaf.setDirtyJustify(false);
                              
          // Any units value other than DW_MM or DW_CM, including an unknown one, gets the "W_IN"
          // label; for example, DW_CM selects "W_CM".
          if (jaf.getDisplayUnits() == db.DW_MM)
              jaf.setI18nDisplayUnits(mr.getMessage(locale, "W_MM")); 
          else if (jaf.getDisplayUnits() == db.DW_CM)
              jaf.setI18nDisplayUnits(mr.getMessage(locale, "W_CM")); 
          else jaf.setI18nDisplayUnits(mr.getMessage(locale, "W_IN")); 
              
            
          // and set the justify ArrayLists
          xJustifications = db.getXJustifications();
          yJustifications = db.getYJustifications();
              
          // set the URL and parameter value
          jaf.setPageURI(request.getRequestURI());
          // Stored as null when the request has no "selected" parameter.
          jaf.setPageParam(request.getParameter("selected"));
          
          // attach any error messages to be displayed

          // first load with any DefaultsBean messages
          ActionMessages errors   = new ActionErrors();
          ActionMessages messages = new ActionMessages();

          // Each bean error string is used as a message key under "errorText".
          for (int i = 0; i < db.getErrorMsgs().size(); i++)
          {
              String msg = (String)db.getErrorMsgs().get(i);
              errors.add("errorText",new ActionMessage(msg));    
          }

          //    load with any DefaultsBean dynamic messages
          for (int i = 0; i < db.getDynamicMsgs().size(); i++)
          {
              // get and translate the message
              String msg = db.toI18N((String)db.getDynamicMsgs().get(i));
              // The translated text is the argument of the "errors.dynamic" key. It is a global
              // error rather than an "errorText" one, and it is saved with the other errors.
              errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("errors.dynamic",msg));
          }
                  

          // save errors, if any
          saveErrors(request, errors);

          //    load with any DefaultsBean status messages
          for (int i = 0; i < db.getStatusMsgs().size(); i++)
          {
              // Status strings become keys under "statusText" after all errors have been saved.
              String msg = (String)db.getStatusMsgs().get(i);
              messages.add("statusText",new ActionMessage(msg));
          }

          // after authentication, add the two confirmation message keys
          if(request.getAttribute("auth") != null && request.getAttribute("auth").equals("true"))
          {
              // Added only when the request attribute "auth" equals the string "true".
              messages.add("statusText",new ActionMessage("Msg.SetAuthSuccessful"));
              messages.add("statusText",new ActionMessage("chinstrap.login"));           
          }
          // Report any messages (non errors) we have
          // discovered to request scope attribute
          // "messages", so they can be displayed
          // by the "messages" element
          saveMessages(request, messages);            
          
      } catch (Exception e) {
          // Logged only; no message is shown for this failure.
          getServlet().getServletContext().log(ERR_POPULATE,  e);
      } 
      
      // The form and both lists go to the page under these names even after a failure.
      request.setAttribute("jaf", jaf);
      request.setAttribute("xJusts", xJustifications);
      request.setAttribute("yJusts", yJustifications);
      // Drops the mapping's own form attribute, leaving "jaf" as the name the page uses.
      request.removeAttribute(mapping.getAttribute());
      return mapping.findForward("justifypage");   
   }       
}
