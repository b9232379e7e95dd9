package xes.bean.chinstrap.model.action;

import java.io.IOException;
import java.util.ArrayList;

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

/**
 * Populates the CGM page form and its menu lists.
 */
public class CgmViewAction extends Action {

    private static final String ERR_POPULATE =
        "error: can't populate dataset";

    /**
     * Perform the business logic of setting up for the CGM page
     * display.
     *
     * @param mapping The ActionMapping used to select this instance
     * @param form The Cgm Action Form.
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

        // A new bean is made for each request, so its values come only from the fetch below.
        EmulBean eb = new EmulBean();
        CgmActionForm caf =
            (CgmActionForm) form;
        // Both lists stay null if the try block fails before reading them, and the page then gets
        // null "medias" and "colors".
        ArrayList cgmDefaultMedias = null;
        ArrayList cgmBackColors = null;

        String id = request.getRequestedSessionId();
        try {     
            eb.setSessionId(id);
            eb.setPageId(26);   // 'CGM'

            // The session and page ids are set first, so the fetch reads page 26 for this session.
            eb.isRmi();         // Retrieve page's parameters

            // Set uri & optional parameter !
            caf.setPageURI(request.getRequestURI());
            // This is null when the request has no "selected" parameter.
            caf.setPageParam(request.getParameter("selected"));

            // Save current parameter values to form.
            caf.setCgmDefaultMedia(eb.getCgmDefaultMedia());
            caf.setCgmBackColor(eb.getCgmBackColor());
            caf.setCgmPalette(eb.getCgmPalette());
            caf.setCgmOverride(eb.getCgmOverride());

            // Clear change flags.
            caf.setCgmOverrideChg(false);
            // The form starts from the loaded values with no pending edits.
            caf.setDirtyCgm(false);
            // These lists fill the media and background colour menus, passed as "medias" and
            // "colors".
            cgmDefaultMedias = eb.getCgmDefaultMedias();
            cgmBackColors = eb.getCgmBackColors();

            ActionMessages errors = new ActionErrors();
            ActionMessages messages = new ActionMessages();
            String msg;
            for (int i = 0; i < eb.getErrorMsgs().size(); i++) {
                msg = (String) eb.getErrorMsgs().get(i);
                errors.add("errorText",
                           new ActionMessage(msg));
            }
            for (int i = 0; i < eb.getDynamicMsgs().size(); i++) {
                msg = eb.toI18N((String)eb.getDynamicMsgs().get(i));
                errors.add(ActionMessages.GLOBAL_MESSAGE,
                           new ActionMessage("errors.dynamic",msg));
            }
            saveErrors(request, errors);
            for (int i = 0; i < eb.getStatusMsgs().size(); i++) {
                msg = (String) eb.getStatusMsgs().get(i);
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
            // Any failure is only logged. The form and the lists as fetched so far are still
            // passed to the page.
            getServlet().getServletContext().log(ERR_POPULATE, e);
        }

        // Add the form and menu lists to the request
        request.setAttribute("caf", caf);
        request.setAttribute("medias", cgmDefaultMedias);
        request.setAttribute("colors", cgmBackColors);

        // Remove the obsolete form bean
        request.removeAttribute(mapping.getAttribute());

        // Forward control to the specified success URI
        return (mapping.findForward("cgmpage"));
    }

}
