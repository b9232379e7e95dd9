/*
 * Copies the reboot and shutdown choices from the submitted ShutdownActionForm into a new
 * UtilsBean. The bean gets the request's session id and page id 0 and is marked as
 * session-initialised before setRmi(true) is called. A false return from setRmi is turned into an
 * exception, so it takes the same path as any other failure: the error is logged and an
 * UnrecoverableError message is saved. The "shutdownpage" forward is returned either way.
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
 * Insert the Shutdown data from an HTML form
 */

public class ShutdownUpdateAction extends Action {		
	
	private static final String ERR_INSERT = "ShutdownUpdateAction: error";
		
public ActionForward execute(ActionMapping mapping, ActionForm form,
	   HttpServletRequest request, HttpServletResponse response)
	   throws IOException, ServletException {
		  
		UtilsBean ub 			= new UtilsBean();		
		ShutdownActionForm saf 	= (ShutdownActionForm) form;

		try
		{
			ub.setRebootApp(saf.getRebootApp());
			ub.setRebootController(saf.getRebootController());
			ub.setShutdownController(saf.getShutdownController());
			ub.setShutdownType(saf.getShutdownType());
            ub.setDirtyShutdown(saf.isDirtyShutdown());            
            ub.setSessionId(request.getRequestedSessionId());
			ub.setPageId(0);  
            ub.setSessionInit(true);
			if (!ub.setRmi(true))
				throw new Exception("RMI Exception");
		}
		
		catch (Exception e)
		{
			getServlet().getServletContext().log(ERR_INSERT, e);
			ActionMessages errors = new ActionErrors();
			errors.add("ERROR", new ActionMessage("UnrecoverableError"));
			// The message is stored in the session rather than the request, so it is kept beyond
			// this request.
			saveErrors(request.getSession(), errors);
		}

		ActionForward result = mapping.findForward("shutdownpage");
		return result;
	}
}
