/*
 * Copies the Versatec settings submitted in VersatecActionForm (dirty flag, resolution, encoding,
 * device, chars, bytes) into a new EmulBean, tags it with the request's session id and page id 24,
 * and calls setRmi(true). A false result is raised as an exception, and any exception is logged
 * and turned into an "UnrecoverableError" message kept in the session. Control always ends at the
 * "versatecpage" forward.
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
import xes.bean.chinstrap.model.action.form.VersatecActionForm;

/**
 * Update the Versatec property settings on the emulator.
 */
public class VersatecUpdateAction extends Action {

	/**
	 * Log message built from the class's simple name, giving "VersatecUpdateAction: error".
	 */
	private final static String ERR_INSERT = VersatecUpdateAction.class
			.getSimpleName()
			+ ": error";

	public VersatecUpdateAction() {
		super();
	}

	/**
	 * Set values bound for VersatecActionForm.
	 */
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {
		EmulBean eb = new EmulBean();
		VersatecActionForm vaf = (VersatecActionForm) form;
		try {
			// The dirty flag is sent along with the values, which are copied as the form holds
			// them.
			eb.setDirtyVersa(vaf.isDirtyVersa());
			eb.setVersaResolution(vaf.getVersaResolution());
			eb.setVersaEncoding(vaf.getVersaEncoding());
			eb.setVersaDevice(vaf.getVersaDevice());
			eb.setVersaChars(vaf.getVersaChars());
			eb.setVersaBytes(vaf.getVersaBytes());

			// Same session id source and page id 24 that VersatecViewAction sets before it reads
			// the settings.
			eb.setSessionId(request.getRequestedSessionId());
			eb.setPageId(24);
			// Turns a false return into an exception so it shares the catch block's logging and
			// error message.
			if (!eb.setRmi(true))
				throw new Exception("RMI Exception");
		} catch (Exception e) {
			getServlet().getServletContext().log(ERR_INSERT, e);
			ActionMessages errors = new ActionErrors();
			errors.add("ERROR", new ActionMessage("UnrecoverableError"));
			// Session scope keeps the message available after the forward.
			saveErrors(request.getSession(), errors);
		}
		// Taken on success and failure alike.
		ActionForward result = mapping.findForward("versatecpage");
		return result;
	}
}
