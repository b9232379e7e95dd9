package xes.bean.chinstrap.model.action;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import xes.bean.chinstrap.UtilsBean;
import xes.bean.chinstrap.model.action.form.RemoteActionForm;

/**
 * This is the Action called from the Struts framework.
 * It copies data from remoteForm to bean UtilsBean.
 */

public class RemoteUpdateAction extends Action {
    
    
	/**
    * Constants
    */

	private static final String ERR_INSERT = "RemoteUpdateAction: error";
	
	
    /**
     * Method execute.  Copies the remote settings from the form to
     * UtilsBean and stores them through RMI.
     * 
     * @param mapping The ActionMapping used to select this instance
     * @param form The optional ActionForm bean for this request (if any)
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     * 
     * @return ActionForward the "remotepage" forward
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
        RemoteActionForm raf = (RemoteActionForm)form;
        // Parameter names are read up front so the refresh check below can tell a bare refresh
        // from a submitted form.
        Enumeration paramNames = request.getParameterNames();
        
        try {
          	// The form values are copied first. Session id and page id are set after them, and
          	// setRmi(true) comes last.
          	raf.copyTo(ub);
            ub.setSessionId(request.getRequestedSessionId());
  			ub.setPageId(1);
			//
			// force the initialization of the Sessions object unless
			// this is a refresh without request parameters
			//
  			if ((raf.isRefresh() == false) || (paramNames.hasMoreElements()))
  		 		ub.setSessionInit(true);
  		 	ub.setRmi(true);

        } catch (Exception e) {
            // A failure is only logged, and the user still reaches "remotepage" with no message.
            getServlet().getServletContext().log(ERR_INSERT, e);
        }

        // destination url:
        result = mapping.findForward("remotepage");
        return result;
    }
}
