/*
 * Saves the defaults page. The form copies its values into a new DefaultsBean, three change flags
 * are mapped to "1" or "0", and the bean is bound to the session and page 8 before setRmi(true)
 * sends it. The result of setRmi is not checked. A thrown failure is only logged, with no message
 * for the user, and the "defaultpage" forward follows in every case.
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

import xes.bean.chinstrap.DefaultsBean;
import xes.bean.chinstrap.model.action.form.DefaultActionForm;

public class DefaultUpdateAction extends Action {

    private static final String ERR_INSERT = "DefaultUpdateAction: error";

    public DefaultUpdateAction() {
    }

    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws IOException, ServletException {

        DefaultsBean db = new DefaultsBean();
        DefaultActionForm daf =
            (DefaultActionForm) form;

        try {     

            // Copy form values to the bean
            daf.copyTo(db);
            // These lines come after copyTo, so their "1"/"0" strings replace anything copyTo set
            // for the same fields.
            if (daf.isBannerEnableChange())
                db.setBannerEnable("1");
            else
                db.setBannerEnable("0");
            if (daf.isDiagPageChange())
                db.setDiagPage("1");
            else
                db.setDiagPage("0");
            if (daf.isFinIntelChange())
                db.setFinIntelligent("1");
            else
                db.setFinIntelligent("0");

            db.setSessionId(request.getRequestedSessionId());
            db.setPageId(8); // 'Default'
            db.setRmi(true);
        }
        catch (Exception e) {
            getServlet().getServletContext().log(ERR_INSERT, e);
        }

        // Forward back to the defaults page
        ActionForward result =
            mapping.findForward("defaultpage");
        return result;
    }
}
