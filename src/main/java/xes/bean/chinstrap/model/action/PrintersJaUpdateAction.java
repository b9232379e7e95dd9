/*
 * Only forwards to "printersjapage"; the form is cast but none of its values are read or stored,
 * so nothing is saved.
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

public class PrintersJaUpdateAction extends Action {

    private static final String ERR_INSERT = "PrintersJaUpdateAction: error";

    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws IOException, ServletException {

        // If a form of any other type is configured for this mapping, the cast throws
        // ClassCastException.
        PrintersJaActionForm paf = (PrintersJaActionForm) form;

        ActionForward result = mapping.findForward("printersjapage");
        return result;
  }
}
