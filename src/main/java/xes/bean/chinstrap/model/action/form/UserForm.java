/*
 * Struts form bean carrying the posted user name and password as plain strings; both start null,
 * and each setter stores its argument unchanged, with no checks.
 */
package xes.bean.chinstrap.model.action.form;

import org.apache.struts.action.ActionForm;

/**
 * The sign-up form: a user name and a password.
 */
public class UserForm extends ActionForm {
	private static final long serialVersionUID = 7526472295622777712L;
	private String username = null;
	private String password = null;

	public String getUsername() { return username; }
	public void setUsername(String username) { this.username = username; }
	public String getPassword() { return password; }
	public void setPassword(String password) { this.password = password; }
}
