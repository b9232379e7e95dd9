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

import xes.bean.chinstrap.DefaultsBean;
import xes.bean.chinstrap.model.action.form.DefaultActionForm;

/**
 * Populates the defaults page form and its menu lists.
 */
public class DefaultViewAction extends Action {

    private static final String ERR_POPULATE =
        "error: can't populate dataset";

    /**
     * Perform the business logic of setting up for the defaults page
     * display.
     *
     * @param mapping The ActionMapping used to select this instance
     * @param form The Default Action Form.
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
        DefaultsBean db = new DefaultsBean();
        DefaultActionForm daf =
            (DefaultActionForm) form;

        String id = request.getRequestedSessionId();
        // All nine menu lists stay null if the try block fails first, and the page then gets null
        // for each attribute.
        ArrayList tabs = null;
        ArrayList punches = null;
        ArrayList margins = null;
        ArrayList folds = null;
        ArrayList titles = null;
        ArrayList bins = null;
        ArrayList programs = null;
        ArrayList errorPages = null;
        ArrayList finishBanners = null;
        try {     
            db.setSessionId(id);
            db.setPageId(8);    // 'Default'

            db.isRmi();
            // This runs after the fetch, so the form takes the values just loaded.
            daf.copyFrom(db);
            // The flags are cleared after copyFrom, so the form starts with no pending edits
            // whatever copyFrom set.
            daf.setDirtyFin(false);

            // Clear change flags.
            daf.setFinIntelChange(false);
            daf.setDiagPageChange(false);
            daf.setBannerEnableChange(false);

            // Set uri & optional parameter !
            daf.setPageURI(request.getRequestURI());
            // This is null when the request has no "selected" parameter.
            daf.setPageParam(request.getParameter("selected"));

            // Each list fills one menu on the defaults page and is passed under the attribute name
            // set below.
            tabs = db.getFinTabs();
            punches = db.getFinPunches();
            margins = db.getFinMargins();
            folds = db.getFinCrossfolds();
            titles = db.getFinTitleBlocks();
            bins = db.getFinOutputBins();
            programs = db.getFinPrograms();
            errorPages = db.getErrorPages();
            finishBanners = db.getFinishBanners();

            ActionMessages errors = new ActionErrors();
            ActionMessages messages = new ActionMessages();
            String msg;
            for (int i = 0; i < db.getErrorMsgs().size(); i++) {
                msg = (String) db.getErrorMsgs().get(i);
                errors.add("errorText",
                           new ActionMessage(msg));
            }
            for (int i = 0; i < db.getDynamicMsgs().size(); i++) {
                msg = db.toI18N((String)db.getDynamicMsgs().get(i));
                errors.add(ActionMessages.GLOBAL_MESSAGE,
                           new ActionMessage("errors.dynamic",msg));
            }
            saveErrors(request, errors);
            for (int i = 0; i < db.getStatusMsgs().size(); i++) {
                msg = (String) db.getStatusMsgs().get(i);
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
            // Any failure is only logged. The form and whatever lists were fetched are still
            // passed to the page.
            getServlet().getServletContext().log(ERR_POPULATE, e);
        }

        // Add the form and menu lists to the request
        request.setAttribute("daf", daf);

        request.setAttribute("tabs", tabs);
        request.setAttribute("punches", punches);
        request.setAttribute("margins", margins);
        request.setAttribute("folds", folds);
        request.setAttribute("titles", titles);
        request.setAttribute("bins", bins);
        request.setAttribute("programs", programs);
        request.setAttribute("errorPages", errorPages);
        request.setAttribute("finishBanners", finishBanners);

        // Remove the obsolete form bean
        request.removeAttribute(mapping.getAttribute());

        // Forward control to the specified success URI
        return (mapping.findForward("defaultpage"));
    }

}
