/*
 * Shows the PjaJa page by putting the PjaJaActionForm into the request as "pja", removing the
 * mapping's own form attribute, and forwarding to "pjajapage".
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

import xes.bean.chinstrap.model.action.form.PjaJaActionForm;

public class PjaJaViewAction extends Action {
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

        // The cast fails with ClassCastException if the configured form is not a PjaJaActionForm.
        PjaJaActionForm pja = (PjaJaActionForm)form;

        request.getRequestedSessionId();
        // Finish with Forward to the PjaJa Page
        request.setAttribute("pja", pja);
        request.removeAttribute(mapping.getAttribute());
        return (mapping.findForward("pjajapage"));
    }
}
