/*
 * Form bean that adds only a dirtyJaAccounts flag to RowsForm; validate returns an empty error
 * set, so it always passes.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class AccountsJaActionForm extends RowsForm implements Serializable {

	private static final long serialVersionUID = 7526472295622777712L;
	/**
	 * Changes only through setDirtyJaAccounts; nothing here sets it.
	 */
	protected boolean dirtyJaAccounts = false;

	@Override
	public ActionErrors validate(ActionMapping actionMapping,
			HttpServletRequest request) {
		ActionErrors actionErrors = new ActionErrors();

		return actionErrors;
	}

	public void setDirtyJaAccounts(boolean dirty) {
		dirtyJaAccounts = dirty;
	}

	public boolean isDirtyJaAccounts() {
		return dirtyJaAccounts;
	}

}
