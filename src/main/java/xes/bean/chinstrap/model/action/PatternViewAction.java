/*
 * Builds the pattern page view: it loads the selected pattern through an EmulBean with page id 31,
 * copies the root and pattern image paths onto the PatternActionForm, and fills an 8 by 8 grid of
 * pattern image URLs through the inherited setRow. The grid is built only when PAT_0.JPG can be
 * read. Bean error, dynamic and status messages are saved for the page, and the form is stored in
 * the request both as "paf" and as "rowsForm" before the forward to "patternpage".
 */
package xes.bean.chinstrap.model.action;

import java.io.File;
import java.io.IOException;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import xes.bean.chinstrap.EmulBean;
import xes.bean.chinstrap.model.action.form.PatternActionForm;
import xes.bean.chinstrap.model.action.form.RowsForm;

/**
 * rowsForm, rowData, mr and locale are assigned without being declared here, so they are fields
 * inherited from RowsActionShow.
 */
public class PatternViewAction extends RowsActionShow {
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

        EmulBean eb = new EmulBean();
        // The same form object is cast to RowsForm and PatternActionForm, so the configured form
        // must be of both types; both casts sit outside the try.
        rowsForm = (RowsForm)form;
        rowData = new Vector<>();
        PatternActionForm paf = (PatternActionForm)form;

        String id = request.getRequestedSessionId();

        try{
            eb.setSessionId(id);
            eb.setPageId(31);
            // The form's current pattern number goes to the bean before the bean's paths are read.
            eb.setPattern(paf.getPattern());
            eb.isRmi();
            mr = getResources(request);
            locale = (Locale)request.getSession().getAttribute(Globals.LOCALE_KEY);
            // Set the I18N stuff:
            paf.setPageURI(request.getRequestURI());
            paf.setPageParam(request.getParameter("selected"));
            paf.setAccxesRoot(eb.getAccxesRoot());
            paf.setPatternBmpPath(eb.getPatternBmpPath());
            // Populate the ActionForm with data: 8 rows of 8 pattern images
            String rootDir = eb.getAccxesRoot();
            // If PAT_0.JPG cannot be read, the grid is skipped and populateForm is not called, but
            // messages are still saved.
            File f = new File(rootDir + "/ram/PAT_0.JPG");
            if (f.canRead()) {
                rowData.clear();
                for (int i = 0; i < 8; i++) {
                    String[] p = new String[8];
                    for (int j = 0; j < 8; j++) {
                        // The image number is i * 8 + j, so row 2, column 3 shows PAT_19.JPG, and
                        // the grid covers PAT_0 to PAT_63.
                        p[j] = "/image?imagePath=" + rootDir + "/ram/PAT_" + (i * 8 + j) + ".JPG";
                    }
                    // Each row has an empty first cell, the eight images and two empty trailing
                    // cells, the same twelve-argument shape PaletteViewAction uses.
                    super.setRow(i, "", p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], "", "");
                }
                rowsForm.populateForm(rowData);
            }
            // Populate Error and Status Messages:
            ActionMessages errors = new ActionErrors();
            ActionMessages messages = new ActionMessages();
            for (int i = 0; i < eb.getErrorMsgs().size(); i++) {
                String msg = (String)eb.getErrorMsgs().get(i);
                // Bean errors use their text as a resource key under "errorText"; dynamic messages
                // are translated and wrapped in "errors.dynamic".
                errors.add("errorText", new ActionMessage(msg));
            }
            for (int i = 0; i < eb.getDynamicMsgs().size(); i++) {
                String msg = eb.toI18N((String) eb.getDynamicMsgs().get(i));
                errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.dynamic", msg));
            }
            saveErrors(request, errors);
            for (int i = 0; i < eb.getStatusMsgs().size(); i++) {
                String msg = (String)eb.getStatusMsgs().get(i);
                messages.add("statusText", new ActionMessage(msg));
            }
            // The success and login status messages are added only when the request attribute
            // "auth" is the string "true".
            if (request.getAttribute("auth") != null
                    && request.getAttribute("auth").equals("true")) {
                messages.add("statusText", new ActionMessage("Msg.SetAuthSuccessful"));
                messages.add("statusText", new ActionMessage("chinstrap.login"));
            }
            saveMessages(request, messages);
        }
        catch (Exception e) {
            getServlet().getServletContext().log(ERR_POPULATE, e);
        }
        // Finish with Forward to the Pattern Page
        request.setAttribute("paf", paf);
        request.setAttribute("rowsForm", rowsForm);
        request.removeAttribute(mapping.getAttribute());
        return (mapping.findForward("patternpage"));

    }

}
