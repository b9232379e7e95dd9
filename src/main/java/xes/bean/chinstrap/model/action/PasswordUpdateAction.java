/*
 * Handles a password change submission by copying the old, new and confirmation passwords and the
 * dirty flag from the PasswordActionForm into a new UtilsBean, with the request's session id and
 * page id 4. It then sets the session-init and rmi flags on the bean and forwards to "passpage",
 * where PasswordViewAction shows the result. Any exception is logged and the forward still
 * happens.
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

import xes.bean.chinstrap.UtilsBean;
import xes.bean.chinstrap.model.action.form.PasswordActionForm;

public class PasswordUpdateAction extends Action {
    //******************************************************
    // Constants
    //******************************************************

    /**
     * error: insert
     */
    private static final String ERR_INSERT = "RemoteUpdateAction: error";

    //******************************************************

    @Override
    public ActionForward execute(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws IOException, ServletException {

        // A new bean per request; every value it sees comes from the setters in the try block.
        UtilsBean ub = new UtilsBean();
        PasswordActionForm paf = (PasswordActionForm)form;

        try{
            ub.setOldPassword(paf.getOldPassword());
            ub.setNewPassword(paf.getNewPassword());
            ub.setConfirmPassword(paf.getConfirmPassword());
            ub.setDirtyPassword(paf.isDirtyPassword());
            ub.setSessionId(request.getRequestedSessionId());
            // Set the pageId to Password:
            ub.setPageId(4);
            // The session-init and rmi flags are set after the passwords, session id and page id,
            // so they are the last values given to the bean.
            ub.setSessionInit(true);
            ub.setRmi(true);
        }
        catch (Exception e) {
            // The exception is logged but not shown to the user; the password page is returned
            // either way.
            getServlet().getServletContext().log(ERR_INSERT, e);
        }
        // Finish with Forward to the Password Page
        ActionForward result = mapping.findForward("passpage");
        return result;
    }

}
