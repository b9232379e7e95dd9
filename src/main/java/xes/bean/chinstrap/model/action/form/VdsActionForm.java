/*
 * Struts form holding the VDS encoding, palette and override ints for the VdsValues interface,
 * with dirtyVds recording whether any of them changed. Each setter compares the new int with the
 * stored one and raises the flag only when they differ. setVdsOver also sets vdsOverChg to whether
 * the new value is 1. The flag is lowered only by setDirtyVds(false), and validate adds no errors.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.VdsValues;

public class VdsActionForm extends RowsForm implements Serializable, VdsValues
{
    private static final long serialVersionUID = 7526472295622777712L;
    
    protected int vdsEncoding = 0;
    protected int vdsPalette = 0;
    protected int vdsOver = 0;
    protected boolean vdsOverChg = false;
    protected boolean dirtyVds = false;
    
    public VdsActionForm()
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
   
    public void setDirtyVds(boolean b)
    {
        dirtyVds = b;
    }
    public boolean isDirtyVds()
    {
        return dirtyVds;
    }
    public int getVdsEncoding() {
        return vdsEncoding;
    }

    public void setVdsEncoding(int vdsEncoding) {
        // Example: 0 then 3 sets dirtyVds, and a later 3 leaves it as it was.
        if (vdsEncoding != this.vdsEncoding)
        {
            setDirtyVds(true);
        }
        this.vdsEncoding = vdsEncoding;
    }
    /**
     * @return Returns the vdsPalette.
     */
    public int getVdsPalette() {
        return vdsPalette;
    }
    /**
     * @param vdsPalette The vdsPalette to set.
     */
    public void setVdsPalette(int vdsPalette) 
    {
    	if (vdsPalette != this.vdsPalette)
        {
            setDirtyVds(true);
        }
        this.vdsPalette = vdsPalette;
    }

    /**
     * @return Returns the vdsOver.
     */
    public int getVdsOver() {
        return vdsOver;
    }
    /**
     * @param vdsOver The vdsOver to set.
     */
    public void setVdsOver(int vdsOver) 
    {
    	if (vdsOver != this.vdsOver)
        {
            setDirtyVds(true);
        }
    	// Evaluated on every call, not just on a change, so vdsOverChg matches the last value
    	// passed here unless setVdsOverChg is called afterwards; 1 gives true, and 0 or 2 gives
    	// false.
    	setVdsOverChg(vdsOver == 1);
    	this.vdsOver = vdsOver;
    }
	/**
	 * @param vdsOverChg The vdsOverChg to set.
	 */
	public void setVdsOverChg(boolean vdsOverChg) {
		this.vdsOverChg = vdsOverChg;
	}
	/**
	 * @return Returns the vdsOverChg.
	 */
	public boolean isVdsOverChg() {
		return vdsOverChg;
	}


}
