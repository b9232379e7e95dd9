/*
 * Struts form bean for help pages that adds no fields of its own, relying on RowsForm and
 * declaring LogValues; validate always returns an empty error set, so no input is rejected.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.LogValues;

/**
 * Represents XES Help specific Web form parameters
 *
 */
public class HelpActionForm extends RowsForm implements Serializable,LogValues
{
	private static final long serialVersionUID = 7526472295622777712L;

	public HelpActionForm()
	{
		super();
  	}

	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		ActionErrors errors = new ActionErrors();
		
		return errors;
	}
}
