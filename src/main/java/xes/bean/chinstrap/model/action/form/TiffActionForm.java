/*
 * Struts form for a single TIFF file control value, with dirtyTiff recording whether that value
 * changed. setTiffFileControl raises the flag only when the new int differs from the stored one,
 * nothing here clears it except setDirtyTiff(false), and validate adds no errors.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.TiffValues;

/**
 * TiffForm
 */
public class TiffActionForm extends RowsForm implements Serializable, TiffValues {
	private static final long serialVersionUID = 7526472295622777712L;

	protected boolean dirtyTiff = false;
	protected int tiffFileControl = 0;
	
	public TiffActionForm() {
		super();
	}

	/**
	 * @see org.apache.struts.action.ActionForm#validate(ActionMapping, HttpServletRequest)
	 */
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		return errors;
	}


	public void setDirtyTiff(boolean b) {
		dirtyTiff = b;
	}
	
	public boolean isDirtyTiff() {
		return dirtyTiff;
	}
	/**
	 * @return Returns the tiffFileControl.
	 */
	public int getTiffFileControl() {
		return tiffFileControl;
	}
	/**
	 * @param tiffFileControl The tiffFileControl to set.
	 */
	public void setTiffFileControl(int tiffFileControl) {
		// Example: 0 then 2 sets dirtyTiff, while 2 then 2 leaves it as it was.
		if (tiffFileControl != this.tiffFileControl) {
			setDirtyTiff(true);
		}
		this.tiffFileControl = tiffFileControl;
	}
}
