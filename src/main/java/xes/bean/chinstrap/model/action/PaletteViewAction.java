/*
 * Builds the palette page view: it loads the palette for the session into an EmulBean, copies
 * paths, resources and locale onto the form, and turns each pen's palette entries into one table
 * row through the inherited setRow. Rows are added only when the pattern image PAT_0.JPG under the
 * bean's root can be read. Error and status messages from the bean and from the form are then
 * saved for the page, and the form goes into the request as "rowsForm" before the forward to
 * "palettepage". It also clears the checkbox change flags that PaletteUpdateAction reads on the
 * next submission.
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
import xes.bean.chinstrap.model.action.form.PaletteActionForm;
import xes.bean.chinstrap.model.action.form.RowsForm;

/**
 * rowData, mr and locale are not declared here, so they are fields of RowsActionShow that this
 * action fills before calling setRow and populateForm.
 */
public class PaletteViewAction extends RowsActionShow {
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
        RowsForm rowsForm = (RowsForm)form;
        // The same form object is cast to both RowsForm and PaletteActionForm, so the configured
        // form must be of both types; both casts sit outside the try.
        PaletteActionForm paf = (PaletteActionForm)form;
        // A new Vector per request, so rows from an earlier request are never carried into this
        // one.
        rowData = new Vector<>();
        String id = request.getRequestedSessionId();

        try{
            eb.setSessionId(id);
            eb.setPageId(32);
            // The form's palette is handed to the bean before any palette lists are read from it.
            eb.setPalette(paf.getPalette());
            eb.isRmi();
            // Set the I18N stuff:
            paf.setPageURI(request.getRequestURI());
            paf.setPageParam(request.getParameter("selected"));
            paf.setAccxesRoot(eb.getAccxesRoot());
            paf.setPalettePath(eb.getPalettePath());
            // Every checkbox change flag is reset to false before rendering, so on the next submit
            // only boxes sent in that request read as true in PaletteUpdateAction.
            paf.setSelectedOverWidthChg(false);
            paf.setSelectedOverPatternChg(false);
            paf.setSelectedOverColorChg(false);
            paf.setPenCopyWidthChg(false);
            paf.setPenCopyPatternChg(false);
            paf.setPenCopyColorChg(false);
            paf.setPenCopyOverChg(false);
            mr = getResources(request);
            paf.setMessageResources(mr);
            locale = (Locale)request.getSession().getAttribute(Globals.LOCALE_KEY);
            paf.setLocale(locale);
            // Populate the ActionForm with data
            String rootDir = eb.getAccxesRoot();
            // PAT_0.JPG is used as a readiness check: if it cannot be read, no rows are built and
            // populateForm is not called, but messages are still shown.
            File f = new File(rootDir + "/ram/PAT_0.JPG");
            // The pen count sets the loop bound, and every other palette list is indexed by the
            // same i, so each must hold at least as many entries as the pen list.
            int pens = eb.getPalPen().size();
            if (f.canRead()) {
                rowData.clear();
                for (int i = 0; i < pens; i++) {
                    // "Rows" Refers to the Section of the Palette Table Belonging to the Same Pen #:
                    String[] p = new String[9];
                    p[0] = (String)eb.getPalPen().get(i);
                    p[1] = (String)eb.getPalPenWidth().get(i);
                    // Image of the Pen's Pattern:
                    p[2] = "/image?imagePath=" + rootDir + "/ram/PAT_" + (String)eb.getPalPattern().get(i) + ".JPG";
                    p[3] = (String)eb.getPalGray().get(i);
                    // RGB Color Representation:
                    p[4] = (String)eb.getPalSColor().get(i);
                    p[5] = (String)eb.getPalDColor().get(i);
                    // Only the display units are translated through toI18N; the other cells are
                    // shown as the bean returns them.
                    p[6] = eb.toI18N((String)eb.getPalDisplayUnits().get(i));
                    p[7] = (String)eb.getPalPattern().get(i);
                    p[8] = (String)eb.getPalOverride().get(i);
                    // Row i gets an empty first and last cell around the nine values, in the same
                    // order as the array.
                    super.setRow(i, "", p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], "");
                }
                rowsForm.populateForm(rowData);
            }
            // Populate Error and Status Messages:
            ActionMessages errors = new ActionErrors();
            ActionMessages messages = new ActionMessages();
            for (int i = 0; i < eb.getErrorMsgs().size(); i++) {
                String msg = (String)eb.getErrorMsgs().get(i);
                // Bean errors are added under "errorText" with the message text used as the
                // resource key, unlike the form and dynamic errors below.
                errors.add("errorText", new ActionMessage(msg));
            }
            for (int i = 0; i < paf.getActionErrors().size(); i++) {
                String msg = eb.toI18N(paf.getActionErrors().get(i));
                // Form errors are translated and wrapped in the "errors.dynamic" key as a
                // parameter, so the translated text is shown through that one template.
                errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.dynamic", msg));
            }
            // Cleared after copying so the same form errors are not shown again on the next view.
            paf.clearActionErrors();
            for (int i = 0; i < eb.getDynamicMsgs().size(); i++) {
                String msg = eb.toI18N((String) eb.getDynamicMsgs().get(i));
                errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.dynamic", msg));
            }
            // Errors are saved before the status messages are gathered; both use the request.
            saveErrors(request, errors);
            for (int i = 0; i < eb.getStatusMsgs().size(); i++) {
                String msg = (String)eb.getStatusMsgs().get(i);
                messages.add("statusText", new ActionMessage(msg));
            }
            // A request attribute "auth" equal to "true" adds a success message and a login
            // message to the status list.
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
        // Finish with Forward to the Palette Page
        request.setAttribute("rowsForm", rowsForm);
        request.removeAttribute(mapping.getAttribute());
        return (mapping.findForward("palettepage"));
    }

}
