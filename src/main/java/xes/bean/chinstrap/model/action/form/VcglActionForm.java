/*
 * Struts form carrying the VCGL resolution, background color, palette and override settings as
 * ints, exposed through the VcglValues interface. Each value setter raises dirtyVcgl when the new
 * int differs from the stored one. The override setter also derives vcglOverrideChg from whether
 * the new value equals 1. Nothing here lowers the dirty flag except setDirtyVcgl(false), and
 * validate adds no errors.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.VcglValues;

public class VcglActionForm extends RowsForm implements Serializable, VcglValues
{
    private static final long serialVersionUID = 7526472295622777712L;
    
    protected boolean dirtyVcgl = false;
    protected int vcglResolution = 0;
    protected int vcglBackColor = 0;
    protected int vcglPalette = 0;
    protected int vcglOverride = 0;
    /**
     * Derived from vcglOverride on every setVcglOverride call, but it can also be set directly,
     * after which it may disagree with vcglOverride until the next call.
     */
    protected boolean vcglOverrideChg = false;
    
    public VcglActionForm()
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
    
    public void setDirtyVcgl(boolean b)
    {
        dirtyVcgl = b;
    }
    
    public boolean isDirtyVcgl()
    {
        return dirtyVcgl;
    }

    /**
     * @return Returns the vcglResolution.
     */
    public int getVcglResolution() {
        return vcglResolution;
    }
    /**
     * @param resolution The vcglResolution to set.
     */
    public void setVcglResolution(int resolution) {
    	if (resolution != vcglResolution) {
    		setDirtyVcgl(true);
    	}
        this.vcglResolution = resolution;
    }
    /**
     * @return Returns the vcglBackColor.
     */
    public int getVcglBackColor() {
        return vcglBackColor;
    }
    /**
     * @param vcglBackColor The vcglBackColor to set.
     */
    public void setVcglBackColor(int vcglBackColor) {
    	if (vcglBackColor != this.vcglBackColor) {
    		setDirtyVcgl(true);
    	}
        this.vcglBackColor = vcglBackColor;
    }
    /**
     * @return Returns the vcglPalette.
     */
    public int getVcglPalette() {
        return vcglPalette;
    }
    /**
     * @param vcglPalette The vcglPalette to set.
     */
    public void setVcglPalette(int vcglPalette) {
    	if (vcglPalette != this.vcglPalette) {
    		setDirtyVcgl(true);
    	}
        this.vcglPalette = vcglPalette;
    }

	/**
	 * @param b The vcglOverrideChg to set.
	 */
	public void setVcglOverrideChg(boolean b) {
		vcglOverrideChg = b;
	}

	public boolean isVcglOverrideChg() {
		return vcglOverrideChg;
	}

	/**
     * @return Returns the vcglOverride.
     */
    public int getVcglOverride() {
        return vcglOverride;
    }


	/**
	 * @param i The vcglOverride to set.
	 */
	public void setVcglOverride(int i) {
    	if (i != this.vcglOverride) {
    		setDirtyVcgl(true);
    	}
		// Runs whether or not the value changed: 0 to 1 sets dirty and the flag true, 1 to 1
		// leaves dirty as it was but still sets the flag true, and 1 to 2 sets dirty and the flag
		// false.
		setVcglOverrideChg(i == 1);
        this.vcglOverride = i;
	}
}
