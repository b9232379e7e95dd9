/*
 * Struts form with no fields of its own; validate always returns no errors, so any submission
 * bound to it passes validation.
 */
package xes.bean.chinstrap.model.action.form;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;

public class RestartActionForm extends ActionForm {
	private static final long serialVersionUID = 7526472295622777712L;
	public RestartActionForm() {
		super();
	}
	public ActionErrors validate(ActionMapping map, HttpServletRequest req)
	{
		ActionErrors retVal = new ActionErrors();
		return retVal;
	}
}
