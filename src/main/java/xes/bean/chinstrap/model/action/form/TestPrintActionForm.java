package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.TestPrintValues;

/**
 * TestPrintForm
 */
public class TestPrintActionForm extends RowsForm implements Serializable, TestPrintValues {
	private static final long serialVersionUID = 7526472295622777712L;

	/**
	 * Each size setter also copies its value into testPrintType, so the last size setter called
	 * wins. testPrintType stays "-1" until one of them, or setTestPrintType, runs.
	 */
	protected String small = "0";
	protected String medium = "1";
	protected String large = "2";
	protected String ps = "3";
	protected String testPrintType = "-1"; 
	protected boolean dirtyTestPrint = false;
    /**
     * psEnabled and psLicense are not change-tracked.
     */
    protected boolean psEnabled = false;
    protected boolean psLicense = false;
	
	public TestPrintActionForm() {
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


	/**
     * @param b The psEnabled to set.
     */
    public void setPsEnabled(boolean b) {
        psEnabled = b;
    }

	/**
	 * @return Returns the psEnabled.
	 */
	public boolean isPsEnabled() {
		return psEnabled;
	}
	/**
	 * @param psLicense The psLicense to set.
	 */
	public void setPsLicense(boolean psLicense) {
		this.psLicense = psLicense;
	}

	public boolean isPsLicense() {
		return psLicense;
	}

	public void setDirtyTestPrint(boolean b) {
		dirtyTestPrint = b;
	}
	
	public boolean isDirtyTestPrint() {
		return dirtyTestPrint;
	}
	/**
	 * @param small The small to set.
	 */
	public void setSmall(String small) {
		// Raises dirtyTestPrint on every call, even when the value is unchanged.
		setDirtyTestPrint(true);
		this.small = small;
		this.testPrintType = small;
	}
	/**
	 * @return Returns the small.
	 */
	public String getSmall() {
		return small;
	}
	/**
	 * @param medium The medium to set.
	 */
	public void setMedium(String medium) {
		setDirtyTestPrint(true);
		this.medium = medium;
		this.testPrintType = medium;
	}
	/**
	 * @return Returns the medium.
	 */
	public String getMedium() {
		return medium;
	}
	/**
	 * @param large The large to set.
	 */
	public void setLarge(String large) {
		setDirtyTestPrint(true);
		this.large = large;
		this.testPrintType = large;
	}
	/**
	 * @return Returns the large.
	 */
	public String getLarge() {
		return large;
	}
	/**
	 * @param ps The ps to set.
	 */
	public void setPs(String ps) {
		setDirtyTestPrint(true);
		this.ps = ps;
		this.testPrintType = ps;
	}
	/**
	 * @return Returns the ps.
	 */
	public String getPs() {
		return ps;
	}

	/**
	 * @param testPrintType The testPrintType to set.
	 */
	public void setTestPrintType(String testPrintType) {
		// Unlike the size setters, this setter does not raise dirtyTestPrint.
		this.testPrintType = testPrintType;
	}

	/**
	 * @return Returns the testPrintType.
	 */
	public String getTestPrintType() {
		return testPrintType;
	}
}
