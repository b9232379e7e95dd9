/*
 * Fills VersatecActionForm for display and also publishes the device and resolution lists the page
 * offers. It sets the session id and page id 24 on a new EmulBean, calls isRmi(), copies the
 * bean's Versatec values into the form and clears the dirty flag. Error, dynamic and status
 * message lists from the bean become Struts errors and messages in request scope. On an exception
 * it logs and saves an "UnrecoverableError" message, which replaces any errors already saved. The
 * form is published as "vaf", removed under its mapping attribute, and control goes to
 * "versatecpage".
 */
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
import xes.bean.chinstrap.model.action.form.VersatecActionForm;

/**
 * Populate form for display.
 */
public class VersatecViewAction extends Action {

	private final static String ERR_POPULATE = "error: can't populate dataset";

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws IOException, ServletException {

		EmulBean eb = new EmulBean();
		VersatecActionForm vaf = (VersatecActionForm) form;
		// Both lists start null and stay null if an exception occurs before they are read, and
		// they are published as null in that case.
		ArrayList devices = null;
		ArrayList resolutions = null;
		String id = request.getRequestedSessionId();
		try {
			eb.setSessionId(id);
			eb.setPageId(24);
			// The return value is not checked; the reads below happen either way.
			eb.isRmi();
			vaf.setPageURI(request.getRequestURI());
			vaf.setPageParam(request.getParameter("selected"));

			/******* page specific population *******/
			vaf.setVersaBytes(eb.getVersaBytes());
			vaf.setVersaChars(eb.getVersaChars());
			vaf.setVersaEncoding(eb.getVersaEncoding());
			vaf.setVersaDevice(eb.getVersaDevice());
			vaf.setVersaResolution(eb.getVersaResolution());
			// Cleared after all setters run, so a fresh view shows no pending change.
			vaf.setDirtyVersa(false);
			devices = eb.getVersaDevices();
			resolutions = eb.getVersaResolutions();

			ActionMessages errors = new ActionErrors();
			ActionMessages messages = new ActionMessages();

			// for validation errors
			for (int i = 0; i < eb.getErrorMsgs().size(); i++) {
				// Printed to standard output and used as a message key under "errorText".
				String msg = (String) eb.getErrorMsgs().get(i);
				System.out.println(msg);
				errors.add("errorText", new ActionMessage(msg));
			}

			// dynamic messages are translated and shown through
			// the errors.dynamic key
			for (int i = 0; i < eb.getDynamicMsgs().size(); i++) {
				// Translated through toI18N and passed as the argument of the "errors.dynamic"
				// key.
				String msg = eb.toI18N((String) eb.getDynamicMsgs()
						.get(i));
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
						"errors.dynamic", msg));
			}
			saveErrors(request, errors);

			for (int i = 0; i < eb.getStatusMsgs().size(); i++) {
				String msg = (String) eb.getStatusMsgs().get(i);
				messages.add("statusText", new ActionMessage(msg));
			}
			// Guarded against a missing attribute; both status keys are added only when "auth"
			// equals "true".
			if (request.getAttribute("auth") != null
					&& request.getAttribute("auth").equals("true")) {
				messages.add("statusText", new ActionMessage(
						"Msg.SetAuthSuccessful"));
				messages.add("statusText", new ActionMessage("chinstrap.login"));
			}

			saveMessages(request, messages);
		} 
		catch (Exception e) {
			getServlet().getServletContext().log(ERR_POPULATE, e);
			ActionMessages errors = new ActionMessages();
			errors.add("ERROR", new ActionMessage("UnrecoverableError"));
			// saveErrors stores under the same request key as the earlier call, so this message
			// replaces any errors saved before the failure.
			saveErrors(request, errors);
		}

		// Set even after a failure, so the page always gets these three attributes, possibly with
		// null lists.
		request.setAttribute("vaf", vaf);
		request.setAttribute("devices", devices);
		request.setAttribute("resolutions", resolutions);

		// remove the form bean from request scope before forwarding to the
		// next page
		request.removeAttribute(mapping.getAttribute());
		return mapping.findForward("versatecpage");
	}
}
