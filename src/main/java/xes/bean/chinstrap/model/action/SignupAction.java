/*
 * Validates the username and password of a UserForm and picks a forward from the result:
 * "bad-username", then "bad-password", otherwise "success". The username is tested first, so a
 * request with both fields invalid only ever reaches "bad-username". Debug logging traces each
 * step and writes the password only as "****" or "null".
 */
package xes.bean.chinstrap.model.action;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import xes.bean.chinstrap.model.action.form.UserForm;

public class SignupAction extends Action
{
	// BEGIN Log4j logger
	private static final Logger log = Logger.getLogger(SignupAction.class);
	// END Log4j logger

	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest req, HttpServletResponse res) throws Exception
	{
		if(log.isDebugEnabled())
			log.debug("start");
		UserForm formBean = null;
		String username = null;
		String password = null;
		try
		{
			formBean = (UserForm) form;
			username = formBean.getUsername();
			if(log.isDebugEnabled())
				log.debug("username:" + username);
			password = formBean.getPassword();
			if(log.isDebugEnabled())
				log.debug("password:" + (password == null ? "null" : "****"));
			// The trimmed length must be at least 3. For " ab " the trim gives "ab", length 2, so
			// it fails; null also fails.
			if(username == null || username.trim().length() < 3)
			{
				if(log.isDebugEnabled())
					log.debug("bad-username");
				ActionForward returnActionForward = mapping
						.findForward("bad-username");
				return returnActionForward;
			}
			// Same rule for the password, with a minimum of 6 trimmed characters: "  abcde " trims
			// to length 5 and fails.
			if(password == null || password.trim().length() < 6)
			{
				if(log.isDebugEnabled())
					log.debug("bad-password");
				ActionForward returnActionForward = mapping
						.findForward("bad-password");
				return returnActionForward;
			}
			if(log.isDebugEnabled())
				log.debug("success");
			ActionForward returnActionForward = mapping.findForward("success");
			return returnActionForward;
		}
		finally
		{
			// Runs on every exit, including the early returns and a ClassCastException from a form
			// that is not a UserForm, which then propagates to the caller.
			if(log.isDebugEnabled())
				log.debug("leaving finally");
		}
	}
}
