/*
 * Writes the CGM page's settings from the submitted form back through a new EmulBean. The form
 * values are copied over, the bean is tied to the session and page 26, and setRmi(true) sends
 * them. A false result from setRmi is raised as an exception so that it shares the catch path,
 * which logs it and stores an "UnrecoverableError" message. Control returns to "cgmpage" in every
 * case.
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

import xes.bean.chinstrap.EmulBean;
import xes.bean.chinstrap.model.action.form.CgmActionForm;

public class CgmUpdateAction extends Action {

    private static final String ERR_INSERT = "CgmUpdateAction: error";

    public CgmUpdateAction() {
    }

    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws IOException, ServletException {

        EmulBean eb = new EmulBean();
        CgmActionForm caf =
            (CgmActionForm) form;

        try {     

            // Copy form values to the bean
            eb.setDirtyCgm(caf.isDirtyCgm());
            eb.setCgmBackColor(caf.getCgmBackColor());
            eb.setCgmPalette(caf.getCgmPalette());
            eb.setCgmDefaultMedia(caf.getCgmDefaultMedia());
            // The override sent is taken from the change flag, not from a stored override value: a
            // set flag sends 1 and a clear one sends 0.
            if (caf.isCgmOverrideChg())
                eb.setCgmOverride(1);
            else
                eb.setCgmOverride(0);

            eb.setSessionId(request.getRequestedSessionId());
            eb.setPageId(26); // 'CGM'
            if (!eb.setRmi(true))
                throw new Exception("RMI Exception");
        }
        catch (Exception e) {
            getServlet().getServletContext().log(ERR_INSERT, e);
            ActionMessages errors = new ActionErrors();
            errors.add("ERROR", new ActionMessage("UnrecoverableError"));
            // The error is saved to the session rather than the request, so the message outlives
            // this request and is still there after the forward.
            saveErrors(request.getSession(), errors);
        }

        // Forward back to the CGM page
        ActionForward result = mapping.findForward("cgmpage");
        return result;
    }
}
