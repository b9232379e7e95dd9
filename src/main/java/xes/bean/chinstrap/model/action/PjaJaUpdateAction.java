/*
 * Accepts a PjaJa page submission, casting the form to PjaJaActionForm and forwarding straight to
 * "pjajapage" without reading any field or parameter.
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

public class PjaJaUpdateAction extends Action {
    //******************************************************
    // Constants
    //******************************************************
    /**
     * error: insert
     */
    private static final String ERR_INSERT = "PjaJaUpdateAction: error";
    //******************************************************

    @Override
    public ActionForward execute(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws IOException, ServletException {

        // The cast throws ClassCastException if the mapping supplies a form of another type; the
        // cast value is not read afterwards.
        PjaJaActionForm pja = (PjaJaActionForm)form;
        // Finish with Forward to the PjaJa Page
        ActionForward result = mapping.findForward("pjajapage");
        return result;
    }
}
