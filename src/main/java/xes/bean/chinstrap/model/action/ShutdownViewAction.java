/*
 * Fills the ShutdownActionForm for the shutdown page from a new UtilsBean keyed by the request's
 * session id and page 0. The bean's error and status lists are then turned into Struts messages.
 * Unlike the security view, status messages here are saved even when errors exist. Any exception
 * is logged; the form is still placed in the request as "saf" and the "shutdownpage" forward is
 * returned.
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
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import xes.bean.chinstrap.UtilsBean;
import xes.bean.chinstrap.model.action.form.ShutdownActionForm;

/**
 * Populate Shutdown view data items and return to display.
 */
public class ShutdownViewAction extends Action {
	
	private static final String ERR_POPULATE = "Error: can't populate dataset";
	
public ActionForward execute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws IOException, ServletException {
        
        UtilsBean 				ub			= new UtilsBean(); 
        ShutdownActionForm 		saf         = (ShutdownActionForm) form;        
		String id = request.getRequestedSessionId();
        
        try
        {
            ub.setSessionId(id);            
	        ub.setPageId(0); //Hard coded page id
            // Called before the getters below for its effect on the bean; the boolean it returns
            // is ignored.
            ub.isRmi();
      		saf.setRestartAccxes(ub.isRestartAccxes());	      		
      		saf.setRebootApp(ub.getRebootApp());
      		saf.setRebootController(ub.getRebootController());
      		saf.setShutdownController(ub.getShutdownController());
      		// On every view the type goes back to "-1" and the dirty flag to false, so the page
      		// never shows the type chosen on the last submit.
      		saf.setShutdownType("-1");
            saf.setDirtyShutdown(false);
            
            saf.setPageURI(request.getRequestURI());
            saf.setPageParam(request.getParameter("selected"));
            ActionMessages errors = new ActionErrors(); 
            ActionMessages messages = new ActionMessages();
            //populate error and status messages
            for (int i=0;i<ub.getErrorMsgs().size();i++)
        	{
                	String msg = (String) ub.getErrorMsgs().get(i);
                	errors.add("errorText",new ActionMessage(msg));
        	}
         
            // saveErrors replaces any errors already in the request, and an empty set removes the
            // attribute.
            saveErrors(request, errors);
                    
            for (int i=0;i<ub.getStatusMsgs().size();i++)
            {
                	String msg = (String) ub.getStatusMsgs().get(i);
                	messages.add("statusText",new ActionMessage(msg));                	
            }
            
            // The attribute must equal the string "true"; when it does, the two login success
            // messages follow the bean's status messages.
            if  (request.getAttribute("auth") !=null && request.getAttribute("auth").equals("true")) 
            {      
            	messages.add("statusText",new ActionMessage("Msg.SetAuthSuccessful"));
            	messages.add("statusText",new ActionMessage("chinstrap.login"));
            }
            saveMessages(request, messages);		            
        }
        catch (Exception e)
        {
            getServlet().getServletContext().log(ERR_POPULATE, e);
        }
        
        request.setAttribute("saf",saf);
        // Drops the form stored under its mapping attribute name; the page reads it through "saf".
        request.removeAttribute(mapping.getAttribute());
        return mapping.findForward("shutdownpage");
  
    }
}
