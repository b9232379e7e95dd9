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

import xes.bean.chinstrap.ConfigBean;

/**
 * Support for ConfigSystem Page !
 */
public class ConfigViewAction extends Action {

    private static final String ERR_POPULATE =
        "error: can't populate dataset";

    /**
     * Perform the business logic of setting up for a page display.
     *
     * @param mapping The ActionMapping used to select this instance
     * @param form The Config Action Form.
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

        // This page uses no form. The bean itself goes on the request as "csBean".
        ConfigBean cb = new ConfigBean();

        String id = request.getRequestedSessionId();
        try {     
            cb.setSessionId(id);
            cb.setPageId(34);

            // The session and page ids are set first, so the fetch reads page 34 for this session.
            cb.isRmi();     // Retrieve page's parameters

            // Each value is replaced in place by its toI18N result, so the page receives
            // translated text rather than the raw values.
            cb.setPrtrev(cb.toI18N(cb.getPrtrev()));
            cb.setHd_present(cb.toI18N(cb.getHd_present()));
            cb.setAdv_status(cb.toI18N(cb.getAdv_status()));
            cb.setScantype(cb.toI18N(cb.getScantype()));
            cb.setScanrev(cb.toI18N(cb.getScanrev()));
            cb.setScanaddr(cb.toI18N(cb.getScanaddr()));

            ActionMessages errors = new ActionErrors();
            ActionMessages messages = new ActionMessages();
            String msg;
            // Only error and status messages are copied here. Dynamic messages are not read for
            // this page.
            for (int i = 0; i < cb.getErrorMsgs().size();
                 i++) {
                msg = (String) cb.getErrorMsgs().get(i);
                errors.add("errorText",
                           new ActionMessage(msg));
            }
            saveErrors(request, errors);
            for (int i = 0; i < cb.getStatusMsgs().size();
                 i++) {
                msg = (String) cb.getStatusMsgs().get(i);
                messages.add("statusText", 
                             new ActionMessage(msg));
            }
            // The attribute must equal the String "true". A Boolean attribute would not match.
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
            // Any failure is only logged, and the page is still shown with whatever the bean
            // holds.
            getServlet().getServletContext().log(ERR_POPULATE, e);
        }

        // Add the bean to the request
        request.setAttribute("csBean", cb);

        // Forward control to the specified success URI
        return (mapping.findForward("success"));
    }

}
