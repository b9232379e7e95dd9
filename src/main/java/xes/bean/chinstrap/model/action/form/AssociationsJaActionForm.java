/*
 * Form bean that adds only a dirtyJaAssociations flag to RowsForm; validate returns an empty error
 * set, so every submission passes here.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class AssociationsJaActionForm extends RowsForm implements Serializable {

	private static final long serialVersionUID = 7526472295622777712L;
	/**
	 * Changes only through setDirtyJaAssociations; nothing in the class sets it.
	 */
	protected boolean dirtyJaAssociations = false;

	@Override
	public ActionErrors validate(ActionMapping actionMapping,
			HttpServletRequest request) {
		ActionErrors actionErrors = new ActionErrors();

		return actionErrors;
	}

	public void setDirtyJaAssociations(boolean dirty) {
		dirtyJaAssociations = dirty;
	}

	public boolean isDirtyJaAssociations() {
		return dirtyJaAssociations;
	}

}
