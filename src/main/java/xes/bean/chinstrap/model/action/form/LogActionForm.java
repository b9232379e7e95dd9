/*
 * Struts form bean for a log page that implements LogValues and adds no fields of its own; its
 * validate method reports no errors, so every submission passes validation.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.LogValues;

public class LogActionForm extends RowsForm
					implements Serializable, LogValues {

	private static final long serialVersionUID = 7526472295622777712L;

	////////////////////////////////////////////////////////////////////////////
	//
	// validation method
	//
	////////////////////////////////////////////////////////////////////////////

	@Override
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		ActionErrors errors = new ActionErrors();

		return errors;
	} // validate

}
