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
import xes.bean.chinstrap.model.action.form.ResetActionForm;

/**
 * This is the Action called from the Struts framework.
 * It copies data from resetForm to bean UtilsBean.
 */

public class ResetUpdateAction extends Action {
    
    
	/**
    * Constants
    */

	private static final String ERR_INSERT = "ResetUpdateAction: error";
	
	
    /**
     * Method execute.  Copies the reset setting from the form to
     * UtilsBean, stores it through RMI and reports the outcome.
     * 
     * @param mapping The ActionMapping used to select this instance
     * @param form The optional ActionForm bean for this request (if any)
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     * 
     * @return ActionForward the "resetpage" forward
     * 
     * @throws IOException
     * @throws ServletException
     */

    public ActionForward execute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws IOException, ServletException {
            
        ActionForward result = null;
        UtilsBean ub = new UtilsBean();
        ResetActionForm raf = (ResetActionForm)form;
		// errors is created outside the try so the catch block can use it.
		ActionMessages errors = new ActionErrors();
		ActionMessages messages = new ActionMessages();
		
       try {
			ub.setReset(raf.getReset());
			ub.setDirtyReset(raf.isDirtyReset());
			ub.setSessionId(request.getRequestedSessionId());
			ub.setPageId(3);
			// Here the session init is forced on every submit, without the bare-refresh check that
			// RemoteUpdateAction makes.
			ub.setSessionInit(true);
			// A false return from setRmi is turned into an exception so it takes the same path as
			// any other failure.
			if (!ub.setRmi(true))
				throw new Exception("RMI Exception");
			// Both success messages are added only after setRmi returned true. They go on the
			// request under "ACTION".
			messages.add("ACTION",new ActionMessage("W_RESET_PRINTER_DEF"));
			messages.add("ACTION",new ActionMessage("W_PRT_UPDATED"));
			saveMessages(request,messages);
        } catch (Exception e) {  //RMI not available
            getServlet().getServletContext().log(ERR_INSERT, e);
 			errors.add("ERROR",new ActionMessage("UnrecoverableError"));			
 			// The error is saved in the session, not the request, so it outlives this request.
 			saveErrors(request.getSession(),errors);			
        }

        // destination url:
        result = mapping.findForward("resetpage");
        return result;
    }
}
