/*
 * Holds the stamp settings for a Struts form, whether bound from a request or filled through the
 * StampValues interface, and records in dirtyStamps whether any stamp value has changed. The
 * position, scale, rotation, name and HTTP stamp setters compare the incoming value with the
 * stored one and raise the flag only when they differ. setDeleteStamp raises it unconditionally.
 * No setter here lowers the flag, so a caller must call setDirtyStamps(false) before starting a
 * fresh change check. Password, display units, the load marker, the HTTP stamp list and the
 * uploaded file are stored without touching the flag, and validate adds no errors.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

import xes.rmi.chinstrap.transfer.StampValues;

/**
 * StampForm
 */
public class StampActionForm extends RowsForm implements Serializable, StampValues
{
    private static final long serialVersionUID = 7526472295622777712L;
    /**
     * Stored and returned as is; it is never compared and never marks the stamps dirty.
     */
    protected int password = 0;
    protected int displayUnits = 0;
    protected int mmDisplayUnit = 0;
    protected int xrelStamp = 0;
    protected int yrelStamp = 0;
    protected int scaleStamp = 0;
    protected int rotateStamp = 0;
    protected int xposStamp = 0;
    protected int yposStamp = 0;
    protected int httpStamp = 0;
    protected int nameStamp = 0;

    /**
     * The string stamp fields start empty rather than null, so the first non-empty value from the
     * form counts as a change: "" then "50" sets dirtyStamps.
     */
    protected String scalingStamp = "";
    protected String xposAbsStamp = "";
    protected String yposAbsStamp = "";
    /**
     * Change flag shared by all the stamp setters; they only ever set it to true, and it is
     * cleared only through setDirtyStamps(false).
     */
    protected boolean dirtyStamps = false;
    /**
     * setHttpStamps replaces this reference with the caller's list, and getHttpStamps returns that
     * same reference, so edits made through either side are shared.
     */
    protected ArrayList httpStamps = new ArrayList();
    
    protected String deleteStamp = "";
    
    // generic field loading information
    protected String loadStamp = null;
     
//	uploaded file from client form
	protected FormFile theFile = null;

    public StampActionForm()
    {
        super();
    }

    /**
     * @see org.apache.struts.action.ActionForm#validate(ActionMapping, HttpServletRequest)
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
        // Always returns an empty ActionErrors, so Struts validation never rejects this form.
        ActionErrors errors = new ActionErrors();
        return errors;
    }

	public FormFile getTheFile() {
		return theFile;
	}

	public void setTheFile(FormFile theFile) {
		this.theFile = theFile;
	}

	/* (non-Javadoc)
     * @see xes.rmi.chinstrap.transfer.StampValues#setPassword(int)
     */
    public void setPassword(int i)
    {
        this.password = i;
    }

    /* (non-Javadoc)
     * @see xes.rmi.chinstrap.transfer.StampValues#getPassword()
     */
    public int getPassword()
    {
        return password;
    }

	/**
	 * @return Returns the loadStamp.
	 */
	public String getLoadStamp() {
		return loadStamp;
	}
	/**
	 * @param loadStamp The loadStamp to set.
	 */
	public void setLoadStamp(String loadStamp) {
		this.loadStamp = loadStamp;
	}
    /* (non-Javadoc)
     * @see xes.rmi.chinstrap.transfer.StampValues#setDeleteStamp(java.lang.String)
     */
    public void setDeleteStamp(String str)
    {
        // Marks the stamps dirty before storing and without comparing, so every delete request
        // counts as a change, even one with the same or an empty string.
        setDirtyStamps(true);    
        this.deleteStamp = str;
    }

    /* (non-Javadoc)
     * @see xes.rmi.chinstrap.transfer.StampValues#getDeleteStamp()
     */
    public String getDeleteStamp()
    {
        return deleteStamp;
    }

        /* (non-Javadoc)
         * @see xes.rmi.chinstrap.transfer.StampValues#setHttpStamp(int)
         */
        public void setHttpStamp(int i)
        {
            // Int setters compare by value: 3 then 3 leaves the flag alone, and 3 then 4 sets it;
            // the flag stays set even if the value later returns to 3.
            if (httpStamp != i) {
                setDirtyStamps(true);    
            }
            this.httpStamp = i;
        }

        /* (non-Javadoc)
         * @see xes.rmi.chinstrap.transfer.StampValues#getHttpStamp()
         */
        public int getHttpStamp()
        {
            return httpStamp;
        }


        /* (non-Javadoc)
         * @see xes.rmi.chinstrap.transfer.StampValues#getHttpStamps()
         */
        public ArrayList getHttpStamps()
        {
            return httpStamps;
        }

        /* (non-Javadoc)
         * @see xes.rmi.chinstrap.transfer.StampValues#setHttpStamps(java.util.ArrayList)
         */
        public void setHttpStamps(ArrayList array)
        {
            // No dirty mark here, so replacing the list is not treated as a stamp change.
            httpStamps = array;
        }

    /**
     * @return Returns the displayUnits.
     */
    public int getDisplayUnits() {
            return displayUnits;
    }
    /**
     * @param displayUnits The displayUnits to set.
     */
    public void setDisplayUnits(int displayUnits) {
            // Stored without a dirty check, so a change of units never counts as a stamp change.
            this.displayUnits = displayUnits;
    }
        /**
         * @return Returns the mmDisplayUnit.
         */
        public int getMmDisplayUnit() {
                return mmDisplayUnit;
        }
    
        /**
         * @param displayUnit The mmDisplayUnit to set.
         */
        public void setMmDisplayUnit(int displayUnit) {
                this.mmDisplayUnit = displayUnit;
        }
    
    
        /**
         * Only way to clear the flag, since the value setters only ever pass true.
         */
        public void setDirtyStamps(boolean b)
        {
            dirtyStamps = b;
        }
        
        public boolean isDirtyStamps()
        {
            return dirtyStamps;
        }

        public void setScalingStamp(String i)
        {
            // Both values must be non-null for a change to be seen: a switch from or to null
            // stores the value but leaves dirtyStamps as it was, and once null is stored, later
            // changes go unnoticed until a non-null value is stored again.
            if (i != null && scalingStamp != null 
                    && !i.equals(scalingStamp)) {
                setDirtyStamps(true);
            }
            this.scalingStamp = i;
        }

        public String getScalingStamp()
        {
            return scalingStamp;
        }

        public void setXposAbsStamp(String i)
        {
            if (i != null && xposAbsStamp != null 
                    && !i.equals(xposAbsStamp)) {
                setDirtyStamps(true);
            }
            this.xposAbsStamp = i;
        }

        public String getXposAbsStamp()
        {
            return xposAbsStamp;
        }

        public void setYposAbsStamp(String i)
        {
            if (i != null && yposAbsStamp != null 
                    && !i.equals(yposAbsStamp)) {
                setDirtyStamps(true);
            }
            this.yposAbsStamp = i;
        }

        public String getYposAbsStamp()
        {
            return yposAbsStamp;
        }

        public void setNameStamp(int i)
        {
            if (nameStamp != i) {
                setDirtyStamps(true);    
            }
            this.nameStamp = i;
        }

        public int getNameStamp()
        {
            return nameStamp;
        }

        public void setRotateStamp(int i)
        {
            if (rotateStamp != i) {
                setDirtyStamps(true);    
            }
            this.rotateStamp = i;
        }

        public int getRotateStamp()
        {
            return rotateStamp;
        }

        public void setScaleStamp(int i)
        {
            if (scaleStamp != i) {
                setDirtyStamps(true);    
            }
            this.scaleStamp = i;
        }

        public int getScaleStamp()
        {
            return scaleStamp;
        }

        public void setXposStamp(int i)
        {
            if (xposStamp != i) {
                setDirtyStamps(true);    
            }
            this.xposStamp = i;
        }

        public int getXposStamp()
        {
            return xposStamp;
        }

        public void setYposStamp(int i)
        {
            if (yposStamp != i) {
                setDirtyStamps(true);    
            }
            this.yposStamp = i;
        }

        public int getYposStamp()
        {
            return yposStamp;
        }

        public void setXrelStamp(int i)
        {
            if (xrelStamp != i) {
                setDirtyStamps(true);    
            }
            this.xrelStamp = i;
        }

        public int getXrelStamp()
        {
            return xrelStamp;
        }

        public void setYrelStamp(int i)
        {
            if (yrelStamp != i) {
                setDirtyStamps(true);    
            }
            this.yrelStamp = i;
        }

        public int getYrelStamp()
        {
            return yrelStamp;
        }

}
