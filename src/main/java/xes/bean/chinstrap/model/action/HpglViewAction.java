/*
 * Shows the HPGL settings page. It reads page 22 through EmulBean and copies each HPGL value onto
 * HpglActionForm. It clears the dirty flag and every change flag, then turns the bean's messages
 * into Struts errors and status messages. The form is stored as "haf" and the request is forwarded
 * to "hpglpage". HpglUpdateAction later reads these same form fields back.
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
import xes.bean.chinstrap.model.action.form.HpglActionForm;

public class HpglViewAction extends Action
{
	private static final String ERR_POPULATE = "error: can't populate dataset";

	public ActionForward execute(ActionMapping mapping,
								 ActionForm form,
								 HttpServletRequest request,
								 HttpServletResponse response)
		throws IOException, ServletException
	{
		EmulBean eb = new EmulBean();
		HpglActionForm haf = (HpglActionForm)form;
		String id = request.getRequestedSessionId();

		try
		{
			// Session and page ids are set before isRmi() and before the getters are read.
			eb.setSessionId(id);
			eb.setPageId(22);
			eb.isRmi();
			haf.setHpglRtlRes(eb.getHpglRtlRes());
			haf.setHpglNp(eb.getHpglNp());
			haf.setHpglOverride(eb.getHpglOverride());
			haf.setHpglMc(eb.getHpglMc());
			haf.setHpglResetEof(eb.getHpglResetEof());
			haf.setHpglIgnorePs(eb.getHpglIgnorePs());
			haf.setHpglRoundLine(eb.getHpglRoundLine());
			haf.setHpglForceGrid(eb.getHpglForceGrid());
			haf.setHpglMode(eb.getHpglMode());
			haf.setHpglPalette(eb.getHpglPalette());
			haf.setHpglTermAf(eb.getHpglTermAf());
			haf.setHpglTermPg(eb.getHpglTermPg());
			haf.setHpglTermAh(eb.getHpglTermAh());
			haf.setHpglTermRp(eb.getHpglTermRp());
			haf.setHpglTermFr(eb.getHpglTermFr());
			haf.setHpglTermSp(eb.getHpglTermSp());
			haf.setHpglTermNr(eb.getHpglTermNr());
			haf.setHpglTermOff(eb.getHpglTermOff());
			// The dirty flag and each "...Chg" flag start false on every view. HpglUpdateAction
			// turns each "...Chg" flag into a 1 or 0 setting, so stale true values would carry
			// over into the next save.
			haf.setDirtyHpgl(false);
			haf.setHpglMcChg(false);
			haf.setHpglOverrideChg(false);
			haf.setHpglResetEofChg(false);
			haf.setHpglIgnorePsChg(false);
			haf.setHpglRoundLineChg(false);
			haf.setHpglForceGridChg(false);
			haf.setHpglTermAfChg(false);
			haf.setHpglTermPgChg(false);
			haf.setHpglTermAhChg(false);
			haf.setHpglTermRpChg(false);
			haf.setHpglTermFrChg(false);
			haf.setHpglTermSpChg(false);
			haf.setHpglTermNrChg(false);
			haf.setHpglTermOffChg(false);
			haf.setPageURI(request.getRequestURI());
			// The "selected" parameter is null when the request does not carry it.
			haf.setPageParam(request.getParameter("selected"));
			ActionMessages errors = new ActionErrors();
			ActionMessages messages = new ActionMessages();

			// extract error messages from bean
			for (int i = 0; i < eb.getErrorMsgs().size(); i++)
			{
				String msg = (String)(eb.getErrorMsgs().get(i));
				// Each error message is also printed to standard output and then used as a
				// resource key under "errorText".
				System.out.println(msg);
				errors.add("errorText", new ActionMessage(msg));
			}

			// extract dynamic error messages from bean
			for (int i = 0; i < eb.getDynamicMsgs().size(); i++)
	        {
	            // Dynamic messages are translated and wrapped as the argument of the
	            // "errors.dynamic" global message.
	            String msg = eb.toI18N((String)eb.getDynamicMsgs().get(i));
	            errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.dynamic", msg));
	        }

			// save errors to request
			saveErrors(request, errors);

			// extract status messages from bean
			for (int i = 0; i < eb.getStatusMsgs().size(); i++)
			{
				String msg = (String)(eb.getStatusMsgs().get(i));
				messages.add("statusText", new ActionMessage(msg));
			}

			// An "auth" attribute equal to "true" appends two status messages.
			if (request.getAttribute("auth") != null)
			{
				if (request.getAttribute("auth").equals("true"))
				{
					messages.add("statusText", new ActionMessage("Msg.SetAuthSuccessful"));
					messages.add("statusText", new ActionMessage("chinstrap.login"));
				}
			}

			// save messages
			saveMessages(request, messages);
		}
		catch(Exception e)
		{
			// If an exception occurs before saveErrors or saveMessages, no messages reach the
			// page, but the partly filled form is still exposed as "haf".
			getServlet().getServletContext().log(ERR_POPULATE, e);
		}
		request.setAttribute("haf", haf);
		request.removeAttribute(mapping.getAttribute());
		return mapping.findForward("hpglpage");
	}
}
