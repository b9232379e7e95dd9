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

import xes.bean.chinstrap.DefaultsBean;
import xes.bean.chinstrap.model.action.form.RenderActionForm;

/**
 * This is the Action called from the Struts framework.
 * It copies data from renderForm to bean DefaultsBean.
 */

public class RenderUpdateAction extends Action {
    
    
	/**
    * Constants
    */

	private static final String ERR_INSERT = "RenderUpdateAction: error";
	
	
    /**
     * Method execute.  Copies the render settings from the form to
     * DefaultsBean and stores them through RMI.
     * 
     * @param mapping The ActionMapping used to select this instance
     * @param form The optional ActionForm bean for this request (if any)
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     * 
     * @return ActionForward the "renderpage" forward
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
        DefaultsBean db = new DefaultsBean();
        RenderActionForm raf = (RenderActionForm)form;
        
        try {
        	// The form is copied first. Session id and page id follow, and setRmi(true) comes
        	// last.
        	raf.copyTo(db);
        	db.setSessionId(request.getRequestedSessionId());
    		db.setPageId(14);
   			// A false return from setRmi is turned into an exception so it takes the same logging
   			// and error path as any other failure.
   			if (!db.setRmi(true))
   			    throw new Exception("RMI Exception");
        } catch (Exception e) {
            getServlet().getServletContext().log(ERR_INSERT, e);
            ActionMessages errors = new ActionErrors();
            errors.add("ERROR", new ActionMessage("UnrecoverableError"));
            // The error is saved in the session rather than the request, so it outlives this
            // request and is still there when the forwarded page reads it.
            saveErrors(request.getSession(), errors);
        }

        // destination url:
        result = mapping.findForward("renderpage");
        return result;
    }
}
