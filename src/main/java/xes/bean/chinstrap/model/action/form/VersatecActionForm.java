/*
 * Struts form for the Versatec encoding, device and resolution ints and the versaChars and
 * versaBytes strings behind the VersatecValues interface. The int setters raise dirtyVersa when
 * the value differs. The string setters raise it only when both the old and new strings are
 * non-null and unequal. No setter lowers the flag, so setDirtyVersa(false) is the only reset, and
 * validate adds no errors.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.VersatecValues;

public class VersatecActionForm extends RowsForm implements Serializable, VersatecValues
{
    private static final long serialVersionUID = 7526472295622777712L;
    
    protected boolean dirtyVersa = false;
    protected int versaEncoding = 0;
    protected int versaDevice = 0;
    protected int versaResolution = 0;
    /**
     * These start empty rather than null, so the first real value counts as a change: "" then "8"
     * sets dirtyVersa. Once null is stored, later changes go unnoticed until a non-null value is
     * stored again.
     */
    protected String versaChars = "";
    protected String versaBytes = "";
    public VersatecActionForm()
    {
        super();
    }

    /**
     * @see org.apache.struts.action.ActionForm#validate(ActionMapping, HttpServletRequest)
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
        ActionErrors errors = new ActionErrors();
        return errors;
    }
    
    public void setDirtyVersa(boolean b)
    {
        dirtyVersa = b;
    }
    
    public boolean isDirtyVersa()
    {
        return dirtyVersa;
    }

    /**
     * @return Returns the versaEncoding.
     */
    public int getVersaEncoding() {
        return versaEncoding;
    }

    /**
     * @param versaEncoding The versaEncoding to set.
     */
    public void setVersaEncoding(int versaEncoding) {
    	// Example: 0 then 2 sets dirtyVersa and 2 then 2 does not; a set flag stays set when the
    	// value goes back to 0.
    	if (versaEncoding != this.versaEncoding) {
    		setDirtyVersa(true);
    	}
        this.versaEncoding = versaEncoding;
    }

    /**
     * @return Returns the versaDevice.
     */
    public int getVersaDevice() {
        return versaDevice;
    }

    /**
     * @param versaDevice The versaDevice to set.
     */
    public void setVersaDevice(int versaDevice) {
    	if (versaDevice != this.versaDevice) {
    		setDirtyVersa(true);
    	}
        this.versaDevice = versaDevice;
    }

    
    /**
     * @param versaResolution The versaResolution to set.
     */
    public void setVersaResolution(int versaResolution) {
    	if (versaResolution != this.versaResolution) {
    		setDirtyVersa(true);
    	}
        this.versaResolution = versaResolution;
    }

    /**
     * @return Returns the versaResolution.
     */
    public int getVersaResolution() {
        return versaResolution;
    }
   
    /**
     * @return Returns the versaBytes.
     */
    public String getVersaBytes() {
        return versaBytes;
    }

    /**
     * @param versa The versaBytes to set.
     */
    public void setVersaBytes(String versa) {
    	// A null on either side skips the comparison, but the new value is still stored.
    	if (versa != null && versaBytes != null 
    			&& !versa.equals(versaBytes)) {
    		setDirtyVersa(true);
    	}
        this.versaBytes = versa;
    }

    /**
     * @return Returns the versaChars.
     */
    public String getVersaChars() {
        return versaChars;
    }

    /**
     * @param versa The versaChars to set.
     */
    public void setVersaChars(String versa) {
    	if (versa != null && versaChars != null 
    			&& !versa.equals(versaChars)) {
    		setDirtyVersa(true);
    	}
        this.versaChars = versa;
    }
}
