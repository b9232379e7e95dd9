package xes.bean.chinstrap.model.action.form;

import org.apache.struts.action.ActionForm;

/**
 * The login form: the printer password, and the name of the page posting it
 * ("sessionSetup" for the session-setup page).
 */
public class AuthActionForm extends ActionForm {
	private static final long serialVersionUID = 7526472295622777712L;
	private String name = null;
	private String password = null;

	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }
}
