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
 * It populates the reset form from UtilsBean.
 */

public class ResetViewAction extends Action {


    /**
    * Constants
    */

	 private static final String ERR_POPULATE = "Error: can't populate dataset";

    /**
     * Method execute.  Fills the form from UtilsBean, collects error and
     * status messages and puts the form on the request.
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
            
        UtilsBean ub = new UtilsBean();
        ResetActionForm raf = (ResetActionForm)form;
        String id = request.getRequestedSessionId();
        
        try {
        	ub.setSessionId(id);
			ub.setPageId(3);
			// isRmi() runs after session id and page id are set and before getReset reads the
			// bean. Its result is ignored.
			ub.isRmi();
			raf.setReset(ub.getReset());		        	
			raf.setDirtyReset(false);
			raf.setPageURI(request.getRequestURI());
    	    raf.setPageParam(request.getParameter("selected"));			

			ActionMessages errors = new ActionErrors();
			ActionMessages messages = new ActionMessages();

			int i;
			for (i = 0; i < ub.getErrorMsgs().size(); i++) {
		        String msg = (String)ub.getErrorMsgs().get(i);		        
		        errors.add("errorText", new ActionMessage(msg));
			}
			// Only plain error texts are read here. Dynamic messages are not collected on this
			// page.
			saveErrors(request,errors);

			for (i = 0; i < ub.getStatusMsgs().size(); i++) {
		        String msg = (String)ub.getStatusMsgs().get(i);
				messages.add("statusText",new ActionMessage(msg));
			}
			if ( request.getAttribute("auth") != null ) {
				if (request.getAttribute("auth").equals("true")) {
					messages.add("statusText",new ActionMessage("Msg.SetAuthSuccessful"));			
					messages.add("statusText",new ActionMessage("chinstrap.login"));			
				}
			}
			// addMessages merges with any messages already on the request instead of replacing
			// them as saveMessages does.
			addMessages(request,messages);

 
		} catch (Exception e) {
                getServlet().getServletContext().log(ERR_POPULATE, e);
        }
			
        // The form is put on the request even when loading failed. The mapping's own attribute is
        // dropped so the page reads it only as "raf".
        request.setAttribute("raf", raf);
   		request.removeAttribute(mapping.getAttribute());
		
        return mapping.findForward("resetpage");
    }
}
