package xes.bean.chinstrap.model.action;

import java.io.IOException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import xes.bean.chinstrap.model.action.form.RowForm;
import xes.bean.chinstrap.model.action.form.RowsForm;

/**
 * Baseline dummy RowsAction class to start form property work.
 */

public class RowsActionSave extends Action {

    /**
     * Set by execute; until then the message helpers below return null or do nothing.
     */
    protected RowsForm rowsForm = null;

    protected ArrayList<RowForm> rows = null;

    /**
     * Process the specified HTTP request, and create the corresponding HTTP response (or forward to another web component that will create it).
     * Return an <code>ActionForward</code> instance describing where and how control should be forwarded, or <code>null</code> if the response has
     * already been completed.
     * 
     * @param mapping The ActionMapping used to select this instance
     * @param form The ActionForm bean (or null) for this request
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     * @exception IOException if an input/output error occurs
     * @exception ServletException if a servlet exception occurs
     */

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
                                 HttpServletResponse response) throws IOException, ServletException {

        rowsForm = (RowsForm)form;

        rows = rowsForm.getRows();

        // Each row's id and first property are printed to standard output; nothing is persisted
        // here.
        for (int i = 0; i < rows.size(); i++) {

            RowForm rf = rows.get(i);

            System.out.println("In RowsActionSave");
            System.out.println("ID: " + rf.getRowId());
            System.out.println("Property: " + rf.getRowProperty1());

        }

        // Struts returns null from findForward when the mapping has no "rowspage" forward.
        ActionForward result = mapping.findForward("rowspage");

        return result;

    }

    /**
     * Returns null, not an empty collection, when no form has been bound yet.
     */
    protected ActionMessages getErrorMsgs() {
        if (rowsForm != null)
            return rowsForm.getEMsgs();
        else
            return null;
    }

    /**
     * Without a bound form the message is dropped silently.
     */
    protected void setErrorMsg(String key, ActionMessage am) {
        if (rowsForm != null)
            rowsForm.setEMsg(key, am);
    }

    protected ActionMessages getStatusMsgs() {
        if (rowsForm != null)
            return rowsForm.getSMsgs();
        else
            return null;
    }

    protected void setStatusMsg(String key, ActionMessage am) {
        if (rowsForm != null)
            rowsForm.setSMsg(key, am);
    }

    protected void clearMsgs() {
        if (rowsForm != null)
            rowsForm.clearMsgs();
    }

}
