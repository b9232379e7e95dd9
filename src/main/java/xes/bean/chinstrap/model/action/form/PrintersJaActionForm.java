/*
 * Carries one flag, dirtyJaPrinters, set and read only through its accessor pair, and a validate
 * that always returns an empty ActionErrors.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

public class PrintersJaActionForm extends RowsForm implements Serializable {
	// Version ID for this Java Bean
	private static final long serialVersionUID = 7526472295622777712L;

	protected boolean dirtyJaPrinters = false;

  @Override
  public ActionErrors validate( ActionMapping mapping, HttpServletRequest request ) {
    ActionErrors errors = new ActionErrors();

    return errors;

  }

	public void setDirtyJaPrinters( boolean b ) {
		dirtyJaPrinters = b;
	}

	public boolean isDirtyJaPrinters() {
		return dirtyJaPrinters;
	}

}
