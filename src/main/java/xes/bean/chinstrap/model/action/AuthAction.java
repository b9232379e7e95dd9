/*
 * Struts login action: it hands the entered password to a UtilsBean for the session and page 36,
 * then checks session auth. On failure it saves the bean's messages, sets "auth" to "false" and
 * returns to the auth page or the input page. On success it either shows status messages on the
 * auth page or sets "auth" to "true" and forwards to "success". The password is cleared on every
 * path.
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

import xes.bean.chinstrap.UtilsBean;
import xes.bean.chinstrap.model.action.form.AuthActionForm;
import xes.bean.chinstrap.model.action.form.RowsForm;

public final class AuthAction extends Action 
{
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException
	{
		ActionForward forward = null;
		UtilsBean ub = new UtilsBean();
		AuthActionForm authForm = (AuthActionForm)form;
		String id = request.getRequestedSessionId();
		
		try
		{															
			ActionMessages errors = new ActionErrors();
			ActionMessages messages = new ActionMessages();
		
			ub.setSessionId(id);
			ub.setPageId(36);			
			// The password passes through RowsForm.leadingZ before being set as the session auth.
			ub.setSessionAuth(RowsForm.leadingZ(authForm.getPassword()));
			ub.setSessionInit(true);
			ub.setRmi(true);
			// The result is discarded; it runs after the auth values are set and before
			// isSessionAuthOk is read.
			ub.isRmi();
								
			if (!ub.isSessionAuthOk())
			{		
				for (int i = 0; i < ub.getErrorMsgs().size(); i++)
				{
					String msg = (String)ub.getErrorMsgs().get(i);
					errors.add("errorText", new ActionMessage(msg));
				}
		        
		        for (int i = 0; i < ub.getDynamicMsgs().size(); i++)
		        {
		        	String msg = ub.toI18N((String)ub.getDynamicMsgs().get(i));
		        	errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("errors.dynamic", msg));
		        }
		
				saveErrors(request, errors);
							
				request.setAttribute("auth", "false");
							
				// Forms named "sessionSetup" return to the auth page, while others go back to the
				// mapping's input page.
				if (authForm.getName() != null && authForm.getName().equals("sessionSetup"))
				{
					forward = mapping.findForward("authpage");
				}
				
				else
				{
					forward = new ActionForward(mapping.getInput());
				}
			}
			
			else
			{
				if (authForm.getName() != null && authForm.getName().equals("sessionSetup"))
				{
					forward = mapping.findForward("authpage");
					messages.add("statusText", new ActionMessage("Msg.SetAuthSuccessful"));
					messages.add("statusText", new ActionMessage("chinstrap.login"));
					
					saveMessages(request, messages);
				}
					
				else
				{
					// AccountsViewAction reads this attribute to add the login status messages.
					request.setAttribute("auth", "true");
			        forward = mapping.findForward("success");
				}
			}
		}
	
		catch (Exception e)
		{
			// Any exception logs, saves "UnrecoverableError" under "ERROR" and returns to the
			// input page.
			getServlet().getServletContext().log("error: can't authenticate", e);
			ActionMessages errors = new ActionMessages();
			errors.add("ERROR", new ActionMessage("UnrecoverableError"));
			saveErrors(request, errors);
			forward = new ActionForward(mapping.getInput());
		}

		// Runs after the catch as well, so the form no longer holds the entered password when the
		// next page renders.
		authForm.setPassword("");
		
		return(forward);
	}
}
