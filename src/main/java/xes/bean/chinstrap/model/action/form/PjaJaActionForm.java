/*
 * Struts form bean that carries a single dirty flag for the ja/pja settings, on top of what
 * RowsForm provides.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class PjaJaActionForm extends RowsForm implements Serializable {

	/** serialVersionUID		*/
	private static final long serialVersionUID = 7526472295622777712L;
	
	/**  dirty ja/pja field used by this form */
	protected boolean dirtyJaPja	= false;
	
	/**
	 * Validation always returns an empty ActionErrors, so Struts treats every submission of this
	 * form as valid.
	 */
	@Override
	public ActionErrors validate(
			ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {
		// Create an ActionErrors object to return
		ActionErrors errors = new ActionErrors();
		return (errors);
	}

	/**
	 * The flag starts false and changes only through this setter.
	 */
	public void setDirtyJaPja(boolean b) {
		this.dirtyJaPja = b;
	}
	
	public boolean isDirtyJaPja() {
		return this.dirtyJaPja;
	}
	
}
