/*
 * Struts form carrying one reset string and a flag that records whether setReset has been called
 * since the flag was last cleared; validate accepts every submission.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.ResetValues;

public class ResetActionForm extends RowsForm implements Serializable, ResetValues
{
	private static final long serialVersionUID = 7526472295622777712L;

	protected String reset      = "";
	protected boolean dirtyReset = false;

	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest request)
	{
		ActionErrors actionErrors = new ActionErrors();
		return actionErrors;
	}

	public void setDirtyReset(boolean dirty) { this.dirtyReset = dirty; }
	public boolean isDirtyReset() { return this.dirtyReset; }

	/**
	 * Marks dirty on every call, even when passed the current value or null, since no comparison
	 * is made.
	 */
	public void    setReset (String type) { setDirtyReset(true); this.reset = type; }
	public String  getReset() { return this.reset; }
}
