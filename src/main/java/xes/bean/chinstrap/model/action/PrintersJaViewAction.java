/*
 * Puts the form in request scope as "paf" and forwards to "printersjapage"; no data is loaded into
 * it first.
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

import xes.bean.chinstrap.model.action.form.PrintersJaActionForm;

public class PrintersJaViewAction extends Action {

    private static final String ERR_POPULATE = "error: can't populate dataset";

    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
            throws IOException, ServletException {

        PrintersJaActionForm paf = (PrintersJaActionForm) form;

        request.getRequestedSessionId();

        // Place the form in request scope for the view
        request.setAttribute("paf", paf);
        // The attribute under the mapping's configured name is removed, so the view reaches the
        // form through "paf".
        request.removeAttribute(mapping.getAttribute());
        return mapping.findForward("printersjapage");
    }

}
