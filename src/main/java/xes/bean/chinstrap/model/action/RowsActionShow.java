/*
 * Builds display rows (RowForm) for a rows form, then copies queued error and status messages into
 * the request for the page. setRow(int) turns one job from the array set by setJobsList into a row
 * of display strings, translating state, emulation and port keys through the mr and locale fields.
 * The string overloads of setRow build a row from given values and append or insert it. execute
 * fills the form with two fixed rows. getMsgs merges the form's queued messages with those carried
 * by a ValueObject, then empties the form's queues.
 */
package xes.bean.chinstrap.model.action;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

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
import org.apache.struts.util.MessageResources;

import xes.bean.chinstrap.model.action.form.RowForm;
import xes.bean.chinstrap.model.action.form.RowsForm;
import xes.rmi.chinstrap.transfer.JsJobAdvInfo;
import xes.rmi.chinstrap.transfer.JsJobInfo;
import xes.rmi.chinstrap.transfer.ValueObject;

/**
 * Baseline dummy RowsAction to start form property work.
 * 
 */

public class RowsActionShow extends Action {
    /**
     * Position of the closing bracket in the most recent mismatch message, or -1 before any is
     * found; it is only read together with a non-null message.
     */
    protected int index = -1;
    
    protected RowsForm rowsForm = null;

    /**
     * Rows collected for the form; execute and the string overloads of setRow create it, but
     * setRow(int) only adds to it, so it must already exist.
     */
    protected Vector<RowForm> rowData = null;

    protected JsJobInfo[] jobs = null;

    protected String rowId = null;

    /**
     * Used with locale by setRow(int); nothing in this class assigns either one, so both must be
     * set before that method runs.
     */
    protected MessageResources mr = null;

    protected JsJobAdvInfo jsJobAdvInfo = null;

    /**
     * Copied into every row built by setRow(int), where it decides whether property 4 shows the
     * mismatch message or the job size.
     */
    protected boolean mismatchQ = false;

    protected Locale locale = null;

    public boolean isMismatchQ() {
        return mismatchQ;
    }

    public void setMismatchQ(boolean state) {
        mismatchQ = state;
    }

    /**
     * Copies the list into a fixed array whose indexes are the row numbers setRow(int) takes; an
     * empty list gives a zero-length array.
     */
    public void setJobsList(ArrayList<JsJobInfo> al) {

        this.jobs = new JsJobInfo[al.size()];

        for (int i = 0; i < al.size(); i++) {

            this.jobs[i] = al.get(i);
        }
    }

    /**
     * The row id is the array index as a string, and it is written back into the job too, so a job
     * and its row can be matched later; i must be a valid index into jobs.
     */
    public void setRow(int i) {

        this.rowId = new Integer(i).toString();

        String state = jobs[i].getStateStr();
        String name = jobs[i].getJobStr();
        String emul = jobs[i].emulation;
        String size = new Long(jobs[i].jobSize).toString();
        String owner = jobs[i].ownerName;
        String id = new Integer(jobs[i].jobId).toString();
        String priority = new Integer(jobs[i].priority).toString();
        String port = jobs[i].getPortStr();
        String text = "normal";
        
        // strip the leading "[...] " tag from the mismatch message
        String mmMsg = jobs[i].toI18N(jobs[i].MMmsg);
        // For example, "[E12] Paper out" has "]" at 4, so substring(6) leaves "Paper out"; the + 2
        // skips the bracket and the character after it.
        if (mmMsg != null) {
        	index = mmMsg.indexOf("]");  
        }
		// A message without "]" is kept whole.
		if (mmMsg != null && index != -1) {
			mmMsg = mmMsg.substring(index + 2);
		}

        // A critical job is "red" even if it is also done; a done job is "blue"; any other job
        // stays "normal".
        if (jobs[i].isCritical()) {
            text="red";
        } else if (jobs[i].isDone())
            text="blue";
        

        RowForm rf = new RowForm();
        rf.setMismatchQ(isMismatchQ());
        rf.setRowId(this.rowId);
        // Property 1 holds the translated state, while property 9 keeps the raw key, so the page
        // has both.
        rf.setRowProperty1(mr.getMessage(locale, state)); 
        rf.setRowProperty2(name);
        rf.setRowProperty3(mr.getMessage(locale, emul));
        if (rf.isMismatchQ() ) 
        	rf.setRowProperty4(mmMsg);
        else 
            rf.setRowProperty4(size);
        rf.setRowProperty5(owner);
        rf.setRowProperty6(id);
        rf.setRowProperty7(priority);
        rf.setRowProperty8(mr.getMessage(locale, port));
        rf.setRowProperty9(state);
        rf.setRowProperty10(text);

        // The same row id is stored on the job, tying the job to the row added below.
        jobs[i].setRowId(this.rowId);
        this.rowData.add(rf);
    }

    /**
     * When i is 0, any rows already collected are cleared first, so row 0 starts a new list. A
     * negative insert appends; otherwise the row goes in at that position and later rows shift,
     * e.g. rows [A, B] with insert 1 become [A, new, B]. An insert greater than the row count
     * makes Vector throw.
     */
    public void setRow(int insert, int i, String rp0, String rp1, String rp2, String rp3, String rp4, String rp5,
                       String rp6, String rp7, String rp8, String rp9, String rp10) {

        this.rowId = new Integer(i).toString();

        RowForm rf = new RowForm();

        rf.setRowId(this.rowId);
        rf.setRowProperty0(rp0);
        rf.setRowProperty1(rp1);
        rf.setRowProperty2(rp2);
        rf.setRowProperty3(rp3);
        rf.setRowProperty4(rp4);
        rf.setRowProperty5(rp5);
        rf.setRowProperty6(rp6);
        rf.setRowProperty7(rp7);
        rf.setRowProperty8(rp8);
        rf.setRowProperty9(rp9);
        rf.setRowProperty10(rp10);

        if (rowData == null) {
            rowData = new Vector<RowForm>();
        }

        if (i == 0) {
            rowData.clear();
        }

        if (insert < 0) {
            rowData.add(rf);
        } else {

            rowData.add(insert, rf);
        }

    }

    /**
     * Append-only form of the overload above.
     */
    public void setRow(int i, String rp0, String rp1, String rp2, String rp3, String rp4, String rp5, String rp6,
                       String rp7, String rp8, String rp9, String rp10) {
        setRow(-1, i, rp0, rp1, rp2, rp3, rp4, rp5, rp6, rp7, rp8, rp9, rp10);

    }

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

        // Replaces any earlier row list with two fixed rows, ids "1" and "2", and hands it to the
        // form.
        rowsForm = (RowsForm)form;

        rowData = new Vector<RowForm>();

        RowForm rf0 = new RowForm();

        rf0.setRowId("1");
        rf0.setRowProperty1("James");

        rowData.add(rf0);

        RowForm rf1 = new RowForm();

        rf1.setRowId("2");
        rf1.setRowProperty1("Peter");

        rowData.add(rf1);

        rowsForm.populateForm(rowData);

        ActionForward result = mapping.findForward("rowspage");

        return result;

    }

    // save queued up error and status messages into the request
    protected void getMsgs(ValueObject vo, HttpServletRequest req, boolean rmi) {

        // Errors already queued on the form go in first.
        ActionMessages errors = new ActionErrors();

        ActionMessages messages = new ActionMessages();

        if ((rowsForm != null) && (rowsForm.getEMsgs().size() != 0))
            errors.add(rowsForm.getEMsgs());

        // Messages from vo are added only when rmi is true or the form queued no errors; for
        // example, with rmi false and one form error, all of vo's error and dynamic messages are
        // dropped.
        if (rmi || (errors.size() == 0)) {
            for (int i = 0; i < vo.getErrorMsgs().size(); i++) {
                String msg = (String)vo.getErrorMsgs().get(i);
                System.out.println(msg);
                errors.add("errorText", new ActionMessage(msg));
            }

            for (int i = 0; i < vo.getDynamicMsgs().size(); i++) {
                // Dynamic messages are translated by vo and passed as the argument of the
                // "errors.dynamic" key under the global property.
                String msg = vo.toI18N((String)vo.getDynamicMsgs().get(i));
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("errors.dynamic", msg));
            }
        }

        saveErrors(req, errors);

        if ((rowsForm != null) && (rowsForm.getSMsgs().size() != 0))
            messages.add(rowsForm.getSMsgs());

        // errors now includes vo's errors as well, so with rmi false, vo's status messages appear
        // only when there are no errors of any kind.
        if (rmi || (errors.size() == 0)) {
            for (int i = 0; i < vo.getStatusMsgs().size(); i++) {
                String msg = (String)vo.getStatusMsgs().get(i);
                messages.add("statusText", new ActionMessage(msg));
            }
        }

        // When the request attribute "auth" is the string "true", two fixed status keys are added.
        if (req.getAttribute("auth") != null && req.getAttribute("auth").equals("true")) {
            messages.add("statusText", new ActionMessage("Msg.SetAuthSuccessful"));
            messages.add("statusText", new ActionMessage("chinstrap.login"));
        }
        saveMessages(req, messages);
       
        // Empties the form's queues once they have been copied into the request.
        if (rowsForm != null)
            rowsForm.clearMsgs();
    }

}
