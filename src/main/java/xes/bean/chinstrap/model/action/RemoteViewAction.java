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
import xes.bean.chinstrap.model.action.form.RemoteActionForm;

/**
 * This is the Action called from the Struts framework.
 * It populates the remote form from UtilsBean.
 */

public class RemoteViewAction extends Action {

    
	/**
    * Constants
    */

	private static final String ERR_POPULATE = "error: can't populate dataset";
	
	
    /**
     * Method execute.  Fills the form from UtilsBean, collects error and
     * status messages and puts the form on the request.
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
            
        UtilsBean ub = new UtilsBean();
        RemoteActionForm raf = (RemoteActionForm)form;
        String id = request.getRequestedSessionId();
        boolean webError = false;
        
        // A missing session id is replaced by the fixed default id, the same value RelayAction
        // uses for null.
        if ( id == null ) id = "77777777777777777777777777777777";
        
       try {
        	ub.setSessionId(id);
			ub.setPageId(1);
			// isRmi() runs after session id and page id are set and before copyFrom reads the
			// bean. Its result is ignored.
			ub.isRmi();
    	    raf.copyFrom(ub);
			// The raw error and status lists go onto the form as well as being turned into
			// messages below.
			raf.setErrorMsgs(ub.getErrorMsgs());				
			raf.setStatusMsgs(ub.getStatusMsgs());				
			raf.setDirtyRemote(false);
			raf.setPageURI(request.getRequestURI());
    	    raf.setPageParam(request.getParameter("selected"));

    		ActionMessages errors = new ActionErrors();
			ActionMessages messages = new ActionMessages();

			int i;
			for (i = 0; i < ub.getErrorMsgs().size(); i++) {
		        String msg = (String)ub.getErrorMsgs().get(i);		        
		        errors.add("errorText", new ActionMessage(msg));
			}

			for (i = 0; i < ub.getDynamicMsgs().size(); i++) {
				// Any dynamic message sets webError, which hides every status message below. Plain
				// error texts do not.
				webError = true;
		        String msg = ub.toI18N((String)ub.getDynamicMsgs().get(i));
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.dynamic",msg));
			}

			saveErrors(request,errors);

			// With webError set, this loop runs zero times, though the auth messages below are
			// still added.
			for (i = 0; i < ub.getStatusMsgs().size() && !webError ; i++) {
		        String msg = (String)ub.getStatusMsgs().get(i);
				messages.add("statusText",new ActionMessage(msg));
			}
			if ( request.getAttribute("auth") != null ) {
				if (request.getAttribute("auth").equals("true")) {
					messages.add("statusText",new ActionMessage("Msg.SetAuthSuccessful"));			
					messages.add("statusText",new ActionMessage("chinstrap.login"));			
				}
			}
			saveMessages(request,messages);

       } catch (Exception e) {
              getServlet().getServletContext().log(ERR_POPULATE, e);
       }

        // The form is put on the request even when loading failed, so the page may see a partly
        // filled form.
        request.setAttribute("raf", raf);
   		// Drops the form stored under the mapping's attribute name, so the page reads it only as
   		// "raf".
   		request.removeAttribute(mapping.getAttribute());
        
        return mapping.findForward("remotepage");
    }
}
