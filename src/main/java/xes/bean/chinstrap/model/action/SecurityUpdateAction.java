/*
 * Copies the security fields of the submitted SecurityActionForm into a new ConfigBean and keys it
 * by the request's session id and page id 5. It then calls setRmi(true), last, once every value is
 * set. Two request attributes carry results onward: securityError flags an empty action string,
 * and securityDelay tells SecurityViewAction how long to wait. Any exception is only logged, and
 * the "sspage" forward is returned in every case.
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

import xes.bean.chinstrap.ConfigBean;
import xes.bean.chinstrap.model.action.form.SecurityActionForm;

/**
 * Insert the Security data from an HTML form
 */

public class SecurityUpdateAction extends Action {		
	
	private static final String ERR_INSERT = "ShutdownUpdateAction: error";
		
public ActionForward execute(ActionMapping mapping, ActionForm form,
	   HttpServletRequest request, HttpServletResponse response)
	   throws IOException, ServletException {
		  
		ConfigBean cb 			= new ConfigBean();		
		SecurityActionForm saf 	= (SecurityActionForm) form;

		try
		{
			cb.setDowError(saf.getDowError());
			cb.setDowOD(saf.getDowOD());		
            cb.setDowIIO(saf.getDowIIO());
			cb.setDowMode(saf.getDowMode());					
			
			cb.setActionStr(saf.getActionStr());			 	
			
            cb.setDirtySecurity(saf.isDirtySecurity());            
            cb.setSessionId(request.getRequestedSessionId());
			cb.setPageId(5);  
			// An empty or missing action string does not stop the update; it only leaves
			// W_INVALID_ENTRY in the request for the view to show as an error.
			if ((saf.getActionStr()==null) || (saf.getActionStr().equals("")))
			{
				request.setAttribute("securityError","W_INVALID_ENTRY");
			}
			// SecurityViewAction reads this as milliseconds and sleeps 500 ms before reading the
			// bean back.
			request.setAttribute("securityDelay","500");
			cb.setRmi(true);			 			 
		}
		
		catch (Exception e)
		{
			getServlet().getServletContext().log(ERR_INSERT, e);
		}

		ActionForward result = mapping.findForward("sspage");
		return result;
	}
}
