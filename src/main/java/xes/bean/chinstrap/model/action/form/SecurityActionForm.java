/*
 * Holds security settings for a Struts form: an immediate-enable switch, an error number, an
 * action string and three dow values. Each of the three dow setters also records its argument as
 * dowMode and raises dirtySecurity. dowMode therefore holds whichever value was set last and stays
 * -1 until one of them is called. validate always returns an empty ActionErrors.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.SecurityValues;

public class SecurityActionForm extends RowsForm implements Serializable, SecurityValues {

	private static final long serialVersionUID = 7526472295622777712L;
        
	protected boolean immediateEnabled = false;
	protected int errorNum = 0;
	protected String actionStr = "";

	protected int dowIIO = 0;
	protected int dowOD = 0;
	protected int dowError = 0;

	protected int dowMode = -1;
	protected boolean dirtySecurity = false;

	@Override
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
      return errors;
	} 
 
   public void setImmediateEnabled(boolean b) {
		immediateEnabled = b;
	}

   public boolean isImmediateEnabled() {
		return immediateEnabled;
	}

   public void setErrorNum(int num) {
		errorNum = num;
	}

	public int getErrorNum() {
		return errorNum;
	}

	public void setActionStr(String s) {
		actionStr = s;
	}

	public String getActionStr() {
		return actionStr;
	}

	public void setDowIIO(int iio) {
		setDowMode (iio);
		dowIIO = iio;
	}

	public int getDowIIO() {
		return dowIIO;
	}

	public void setDowOD(int od) {
		setDowMode (od);
		dowOD = od;
	} 

	public int getDowOD() {
		return dowOD;
	}

	public void setDowError(int error){
		setDowMode(error);
		dowError = error;
	} 

	public int getDowError() {
		return dowError;
	}

	/**
	 * Marks the form dirty on every call, even when the mode is unchanged, rather than comparing
	 * first.
	 */
	public void setDowMode(int mode){
		setDirtySecurity(true);
		dowMode = mode;
	}

	public int getDowMode() {
		return dowMode;
	}

	public void setDirtySecurity(boolean b) {
		this.dirtySecurity = b;
	}

	public boolean isDirtySecurity() {
		return dirtySecurity;
	}
}
