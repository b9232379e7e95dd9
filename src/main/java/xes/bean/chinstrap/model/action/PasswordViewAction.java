/*
 * Builds the password page view: it loads the session's password state through a UtilsBean with
 * page id 4, copies the three password fields and the page URI and parameter onto the
 * PasswordActionForm, and gathers error and status messages for the page. A request with no
 * session id uses a fixed placeholder id instead of null. The form is then stored in the request
 * as "paf" and control forwards to "passpage", even when the try block threw.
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
import xes.bean.chinstrap.model.action.form.PasswordActionForm;

public class PasswordViewAction extends Action {
    //******************************************************
    // Constants
    //******************************************************

    /**
     * error: populate
     */
    private static final String ERR_POPULATE = "error: can't populate dataset";

    //******************************************************
    @Override
    public ActionForward execute(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws IOException, ServletException {
        UtilsBean ub = new UtilsBean();
        PasswordActionForm paf = (PasswordActionForm)form;

        String id = request.getRequestedSessionId();
        // If No Registered Id, Fill it with 7's:
        if (id == null) {
            // Only the null case is replaced; any non-null requested id, valid or not, is passed
            // to the bean unchanged.
            id = "77777777777777777777777777777777";
        }

        try{
            ub.setSessionId(id);
            ub.setPageId(4);
            ub.isRmi();
            // The form fields take whatever the bean returns, so the page shows the password
            // values the bean holds for this session.
            paf.setOldPassword(ub.getOldPassword());
            paf.setNewPassword(ub.getNewPassword());
            paf.setConfirmPassword(ub.getConfirmPassword());
            // Set the I18N stuff:
            paf.setPageURI(request.getRequestURI());
            paf.setPageParam(request.getParameter("selected"));

            // Populate Error and Status Messages:
            ActionMessages errors = new ActionErrors();
            ActionMessages messages = new ActionMessages();
            for (int i = 0; i < ub.getErrorMsgs().size(); i++) {
                String msg = (String)ub.getErrorMsgs().get(i);
                // Every bean error goes to the global list as a parameter of "errors.dynamic",
                // shown as returned by the bean without toI18N translation.
                errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.dynamic", msg));
            }
            saveErrors(request, errors);
            for (int i = 0; i < ub.getStatusMsgs().size(); i++) {
                String msg = (String)ub.getStatusMsgs().get(i);
                // Bean status messages are global and used as resource keys, while the auth
                // messages below go under "statusText".
                messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(msg));
            }
            // Adds the success and login status messages only when the request attribute "auth" is
            // the string "true".
            if (request.getAttribute("auth") != null
                    && request.getAttribute("auth").equals("true")) {
                messages.add("statusText", new ActionMessage("Msg.SetAuthSuccessful"));
                messages.add("statusText", new ActionMessage("chinstrap.login"));
            }
            saveMessages(request, messages);
        }
        catch (Exception e) {
            getServlet().getServletContext().log(ERR_POPULATE, e);
        }

        // Finish with Forward to the Password Page
        request.setAttribute("paf", paf);
        request.removeAttribute(mapping.getAttribute());
        return (mapping.findForward("passpage"));
    }

}
