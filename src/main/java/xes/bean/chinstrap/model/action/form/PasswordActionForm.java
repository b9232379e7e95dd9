package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.PasswordValues;

/**
 * Form bean for the password change page. Each of the three fields is stored through leadingZ
 * rather than as typed.
 */
public class PasswordActionForm extends RowsForm implements Serializable, PasswordValues {

	/** serialVersionUID		*/
	private static final long serialVersionUID = 7526472295622777712L;
	
	/**  old password field of the password object */
	protected String	oldPassword = "";
	
	/**  new password field of the password object */
	protected String	newPassword = "";
	
	/**  confirm password field of the password object */
	protected String	confirmPassword = "";
	
	/**  dirty password field used by this form */
	protected boolean	dirtyPassword = true;

	@Override
	public ActionErrors validate(
			ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {
		// Create an ActionErrors object to return
		ActionErrors errors = new ActionErrors();
		return (errors);
	}

	public void setDirtyPassword(boolean b) {
		this.dirtyPassword = b;
	}
	
	public boolean isDirtyPassword() {
		return this.dirtyPassword;
	}
	
	/**
	 * @param oldPassword the oldPassword to set
	 */
	public void setOldPassword(String oldPassword) {
		// Getters return the leadingZ result, not the submitted text.
		this.oldPassword = leadingZ(oldPassword);
	}
	
	/**
	 * @return the oldPassword
	 */
	public String getOldPassword() {
		return oldPassword;
	}
	
	/**
	 * @param newPassword the newPassword to set
	 */
	public void setNewPassword(String newPassword) {
		this.newPassword = leadingZ(newPassword);
	}
	
	/**
	 * @return the newPassword
	 */
	public String getNewPassword() {
		return newPassword;
	}
	
	/**
	 * @param confirmPassword the confirmPassword to set
	 */
	public void setConfirmPassword(String confirmPassword) {
		this.confirmPassword = leadingZ(confirmPassword);
	}
	
	/**
	 * @return the confirmPassword
	 */
	public String getConfirmPassword() {
		return confirmPassword;
	}

}
