/*
 * Copies the VDS settings submitted in VdsActionForm into a new EmulBean, tags the bean with the
 * request's session id and page id 25, and calls setRmi(true) on it. Any exception in that
 * sequence, including a false result from setRmi, is logged and becomes an "UnrecoverableError"
 * message stored in the session. Control then goes to the "vdspage" forward whether or not the
 * update worked.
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
import xes.bean.chinstrap.model.action.form.VdsActionForm;

/**
 * Update the VDS settings on the emulator.
 */
public class VdsUpdateAction extends Action {

	/**
	 * Log message built from the class's simple name, giving "VdsUpdateAction: error".
	 */
	private final static String ERR_INSERT = VdsUpdateAction.class
			.getSimpleName()
			+ ": error";

	public VdsUpdateAction() {
		super();
	}

	/**
	 * Set values bound for VdsActionForm.
	 */
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		EmulBean eb = new EmulBean();
		VdsActionForm vaf = (VdsActionForm) form;
		try {
			eb.setDirtyVds(vaf.isDirtyVds());
			eb.setVdsEncoding(vaf.getVdsEncoding());
			eb.setVdsPalette(vaf.getVdsPalette());
			// The form's boolean change flag becomes the bean's int value: true sends 1, false
			// sends 0.
			if (vaf.isVdsOverChg())
				eb.setVdsOver(1);
			else
				eb.setVdsOver(0);

			// Uses the same session id source and page id 25 that VdsViewAction sets before it
			// reads these settings back.
			eb.setSessionId(request.getRequestedSessionId());
			eb.setPageId(25);
			// A false return is turned into an exception so it takes the same log-and-report path
			// as any other failure in the block.
			if (!eb.setRmi(true))
				throw new Exception("RMI Exception");
		} catch (Exception e) {
			getServlet().getServletContext().log(ERR_INSERT, e);
			ActionMessages errors = new ActionErrors();
			errors.add("ERROR", new ActionMessage("UnrecoverableError"));
			// Saved in the session rather than the request, so the message is still there after
			// the forward to the page.
			saveErrors(request.getSession(), errors);
		}
		// Reached on success and on failure alike; only the stored error message tells the two
		// apart.
		ActionForward result = mapping.findForward("vdspage");
		return result;
	}
}
