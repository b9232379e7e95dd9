/*
 * Prepares the upload page. It sets up a UtilsBean for this session and page 16 and records the
 * page URI and "selected" parameter on the form. It adds login status messages when the request
 * attribute "auth" is "true". The bean is then placed in the request as "utilsBean" before
 * forwarding to "uploadpage".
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
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import xes.bean.chinstrap.UtilsBean;
import xes.bean.chinstrap.model.action.form.UploadActionForm;

/**
 * View action to populate the configuration session bean for the  ActionForm
 * bean that backs the upload page.
 *
 */
public class UploadViewAction extends Action {
    
    //Error message when we can't populate the beans with data
    private static final String ERR_POPULATE =
            "error: can't populate dataset";
    
    public ActionForward execute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws IOException, ServletException {
        
        UtilsBean ub = new UtilsBean();
        
        String id = request.getRequestedSessionId();
        
        try {
            ub.setSessionId(id);
            ub.setPageId(16);
            // Any result of isRmi is discarded; the call is made for its effect on the bean.
            ub.isRmi();
            
            ((UploadActionForm)form).setPageURI(request.getRequestURI());
            ((UploadActionForm)form).setPageParam(
                    request.getParameter("selected"));
            // equals against a String matches only the exact string "true"; an attribute holding
            // Boolean.TRUE would not match.
            if (request.getAttribute("auth") !=null &&
                    request.getAttribute("auth").equals("true")) {
                // The messages are created only in this branch, so without auth nothing is saved.
                ActionMessages messages = new ActionMessages();
                messages.add("statusText",new ActionMessage(
                        "Msg.SetAuthSuccessful"));
                messages.add("statusText",new ActionMessage(
                        "chinstrap.login"));
                saveMessages(request, messages);
            }
            
        } catch (Exception e) {
            // The error is only logged, and the page still renders with whatever the bean and form
            // hold.
            getServlet().getServletContext().log(ERR_POPULATE, e);
        }
        
        // Set after the try, so the page gets the bean even when setup threw.
        request.setAttribute("utilsBean", ub);
        
        // This drops the form bean stored under the mapping's attribute name from request scope
        // only; a session-scoped copy would stay.
        request.removeAttribute(mapping.getAttribute());
        
        return mapping.findForward("uploadpage");
    }
}
