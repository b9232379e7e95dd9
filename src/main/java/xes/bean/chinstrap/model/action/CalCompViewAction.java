/*
 * Loads the saved Calibration & Compatibility settings for the current session into the page form
 * and queues the bean's messages for display. A new EmulBean is bound to the requested session id
 * and page 23. isRmi() then fetches that page's values, and each value is copied onto the
 * CalCompActionForm before the change flags are reset. The bean's error, dynamic and status lists
 * become Struts errors and messages on the request. The form is then republished as "ccaf", and
 * control goes to the "calcomppage" forward whether or not the load succeeded.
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
import xes.bean.chinstrap.model.action.form.CalCompActionForm;

public class CalCompViewAction extends Action {

    private static final String ERR_POPULATE =
        "error: can't populate dataset";

    public CalCompViewAction() {
    }

    /**
     * View previously saved Calibration & Compatibility parameters.
     * 
     * @param mapping The ActionMapping used to select this instance
     * @param form The CalComp Action Form.
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     *
     * @exception IOException if an input/output error occurs
     * @exception ServletException if a JSP exception occurs
     */
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws IOException, ServletException {

        // A new bean is made per request and holds nothing for this page until the session id and
        // page id are set and isRmi() runs.
        EmulBean eb = new EmulBean();
        CalCompActionForm ccaf = (CalCompActionForm )form;

        String id = request.getRequestedSessionId();
        try {     
            eb.setSessionId(id);
            eb.setPageId(23);   // 'Calibration & Compatibility'

            // This must follow setSessionId and setPageId, because the getters below return what
            // this call retrieved for that session and page.
            eb.isRmi();         // Retrieve page's parameters

            // Set uri & optional parameter !
            ccaf.setPageURI(request.getRequestURI());
            // getParameter returns null when the request has no "selected" parameter, so the form
            // can hold null here.
            ccaf.setPageParam(request.getParameter("selected"));

            // Save current parameter values to form.
            ccaf.setCalCompSync(eb.getCalCompSync());
            ccaf.setCalCompEopVal(eb.getCalCompEopVal());

            ccaf.setCalCompPalette(eb.getCalCompPalette());
            ccaf.setCalCompNumSync(eb.getCalCompNumSync());
            ccaf.setCalCompSize(eb.getCalCompSize());
            ccaf.setCalCompEom(eb.getCalCompEom());
            ccaf.setCalCompManual(eb.getCalCompManual());
            ccaf.setCalCompPause(eb.getCalCompPause());
            ccaf.setCalCompStartPlot(eb.getCalCompStartPlot());
            ccaf.setCalCompOver(eb.getCalCompOver());
            ccaf.setCalCompCheckSum(eb.getCalCompCheckSum());
            ccaf.setCalCompAddr999(eb.getCalCompAddr999());
            ccaf.setCalCompAddr9999(eb.getCalCompAddr9999());
            ccaf.setCalCompEop(eb.getCalCompEop());

            ccaf.setCalCompNewPlot(eb.getCalCompNewPlot());
            ccaf.setCalCompForcePlot(eb.getCalCompForcePlot());
            ccaf.setCalCompTof(eb.getCalCompTof());

            // Clear change flags.
            ccaf.setCalCompTofChg(false);
            // Resetting these flags marks the freshly loaded values as unchanged; the setters
            // above only copy values and do not touch the flags.
            ccaf.setDirtyCalComp(false);
            ccaf.setCalCompManualChg(false);
            ccaf.setCalCompPauseChg(false);
            ccaf.setCalCompStartPlotChg(false);
            ccaf.setCalCompOverChg(false);
            ccaf.setCalCompCheckSumChg(false);
            ccaf.setCalCompAddr999Chg(false);
            ccaf.setCalCompAddr9999Chg(false);
            ccaf.setCalCompEopChg(false);
            ccaf.setCalCompNewPlotChg(false);
            ccaf.setCalCompForcePlotChg(false);

            ActionMessages errors = new ActionErrors();
            ActionMessages messages = new ActionMessages();
            String msg;
            // The bean's list is read again on each pass. Each entry is cast to String and used as
            // a message key under "errorText", and it is also echoed to standard output.
            for (int i = 0; i < eb.getErrorMsgs().size(); i++) {
                msg = (String) eb.getErrorMsgs().get(i);
                System.out.println(msg);
                errors.add("errorText",
                           new ActionMessage(msg));
            }
            for (int i = 0; i < eb.getDynamicMsgs().size(); i++) {
                // Dynamic text is localised by toI18N and then passed as the argument of the
                // "errors.dynamic" key, so the text itself is shown rather than looked up as a
                // key.
                msg = eb.toI18N((String)eb.getDynamicMsgs().get(i));
                errors.add(ActionMessages.GLOBAL_MESSAGE,
                           new ActionMessage("errors.dynamic",msg));
            }
            // Errors are saved here, before the status messages are collected; those are saved
            // separately at the end.
            saveErrors(request, errors);
            for (int i = 0; i < eb.getStatusMsgs().size(); i++) {
                msg = (String) eb.getStatusMsgs().get(i);
                messages.add("statusText", 
                             new ActionMessage(msg));
            }

            // The "auth" request attribute is compared with the String "true". Only on a match do
            // two extra status messages follow the bean's own ones.
            if (request.getAttribute("auth") != null &&
                request.getAttribute("auth").equals("true")) {
            	messages.add("statusText",
                             new ActionMessage("Msg.SetAuthSuccessful"));
                messages.add("statusText", 
                             new ActionMessage("chinstrap.login"));
            }
            saveMessages(request, messages);
        }
        catch (Exception e) {
            // Any exception skips the remaining steps, including saving messages, and is only
            // logged. The form keeps whatever values were copied before the failure, and the page
            // still renders.
            getServlet().getServletContext().log(ERR_POPULATE, e);
        }

        // Add refreshed form to the request
        request.setAttribute("ccaf", ccaf);

        // Remove the obsolete form bean
        request.removeAttribute(mapping.getAttribute());

        // Forward control to the specified success URI
        return (mapping.findForward("calcomppage"));
    }
}
