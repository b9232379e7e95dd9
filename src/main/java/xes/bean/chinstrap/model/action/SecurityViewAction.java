/*
 * Builds the security page from a new ConfigBean keyed by the session id and page 5. The bean's
 * values go into the SecurityActionForm, and its error and status lists become Struts messages. It
 * works with SecurityUpdateAction through the request attributes securityDelay and securityError,
 * and with a login step through auth. When no errors were collected and immediate mode is on, it
 * also calls hotStop and writeConfFile on a new AppsBean. Failures are logged, but the form and
 * bean are still placed in the request and the "sspage" forward is returned.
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

import xes.bean.chinstrap.AppsBean;
import xes.bean.chinstrap.ConfigBean;
import xes.bean.chinstrap.model.action.form.SecurityActionForm;

/**
 * Populate Security view data items and return to display.
 */
public class SecurityViewAction extends Action {
	
	private static final String ERR_POPULATE = "error: can't populate dataset";
	
	
public ActionForward execute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws IOException, ServletException {
        
        ConfigBean cb                 = new ConfigBean(); 
        SecurityActionForm saf         = (SecurityActionForm) form;
        
		String id = request.getRequestedSessionId();
        String msg=null;
        try
        {
            cb.setSessionId(id);            
	        cb.setPageId(5); //Hard coded page id
	        
	        // The delay is present only when SecurityUpdateAction ran earlier in this request. A
	        // non-numeric value throws inside the inner try and is ignored, so the page loads
	        // without waiting.
	        if ( (msg=(String)request.getAttribute("securityDelay")) !=null)
	        {
	        	try
	        	{
	        		Thread.sleep(new Integer(msg).intValue());	
	        	}
	        	catch (Exception ex){;}
	        }
	        		       
            // Called for its effect on the bean before any of the getters below; the boolean it
            // returns is discarded.
            cb.isRmi();
      		saf.setImmediateEnabled(cb.isImmediateEnabled());	      		
      		saf.setErrorNum(cb.getErrorNum());
      		saf.setActionStr(cb.getActionStr());	      	
			// The form values come from the bean's DOW_..._VO fields. The dirty flag is cleared,
			// so a later submit reflects only new edits.
			saf.setDowError(cb.DOW_UPDATE_ERROR_VO);
			saf.setDowOD(cb.DOW_START_OD_VO);		
            saf.setDowIIO(cb.DOW_CHANGE_IIO_VO);
            saf.setDirtySecurity(false);
            
            saf.setPageURI(request.getRequestURI());
            saf.setPageParam(request.getParameter("selected"));
            ActionMessages errors = new ActionErrors(); 
            ActionMessages messages = new ActionMessages();
            //populate error and status messages
            for (int i=0;i<cb.getErrorMsgs().size();i++)
        	{                	
                   msg = (String) cb.getErrorMsgs().get(i);
                   errors.add("errorText",new ActionMessage(msg));
        	}         
            // W_INVALID_ENTRY from an empty action string is appended after the bean's own errors.
            if  ( (msg=(String)request.getAttribute("securityError")) !=null) 
            {      
               	errors.add("errorText",new ActionMessage(msg));
            }
                               
            // saveErrors replaces whatever errors the request already held; given an empty set,
            // Struts removes the attribute.
            saveErrors(request, errors);
         
            //Save messages
            if (errors.size()==0)
            {
                for (int i=0;i<cb.getStatusMsgs().size();i++)
                {                	
                	msg =(String) cb.getStatusMsgs().get(i);
                	messages.add("statusText",new ActionMessage(msg));             	
                }
      
                // Only the exact string "true" counts; any other attribute value adds nothing.
                if  (request.getAttribute("auth") !=null && request.getAttribute("auth").equals("true")) 
                {      
                	messages.add("statusText",new ActionMessage("Msg.SetAuthSuccessful"));
                	messages.add("statusText",new ActionMessage("chinstrap.login"));
                }
		            
                saveMessages(request, messages);
                
                // Runs hotStop and then writeConfFile(0, null, false) on a fresh AppsBean. An
                // exception here is logged by the outer catch, after the messages have already
                // been saved.
                if (cb.isImmediateEnabled())
                {
                	AppsBean ab = new AppsBean();
                	ab.hotStop();
                	ab.writeConfFile (0,null,false);
                	
                }
                
            }//if errors.size()==0
   
        }//try
        catch (Exception e)
        {
            getServlet().getServletContext().log(ERR_POPULATE, e);
        }
          	// These are set even after a failure, so the page always receives saf and cb, possibly
          	// only partly filled.
          	request.setAttribute("saf",saf);    	
        	request.setAttribute("cb",cb);
        // Drops the form bean stored under its mapping attribute name, leaving the page to read
        // the form through "saf".
        request.removeAttribute(mapping.getAttribute());
        return mapping.findForward("sspage");
  
    }
}
