/*
 * Holds the image transform settings (scale, percentage, rotation, offsets, image and line scale)
 * as strings, for a Struts form and the TransformValues interface. Each string setter marks
 * dirtyTransform when both the old and new values are non-null and differ. The X and Y setters
 * also derive transformXChange and transformYChange from whether the new value is "1". copyTo
 * pushes the eight strings and the dirty flag into another TransformValues through its setters,
 * and clone builds a fresh form that way.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.TransformValues;

/**
 * TransformForm
 */
public class TransformActionForm extends RowsForm implements Serializable, TransformValues
{
    private static final long serialVersionUID = 7526472295622777712L;
	
    protected String transformScale = "";
    
    protected String transformPct = "";
    
    protected String transformRot = "";

    protected String transformRotVal = "";

    protected String transformX = "";

    protected String transformY = "";

    protected String transformImage = "";

    protected String transformLineScale = "";

    /**
     * Raised by any string setter that sees a differing value; cleared only by
     * setDirtyTransform(false).
     */
    protected boolean dirtyTransform = false;

	// transformXChange and transformYChange record whether the X / Y
	// radio values were last set to "1".
	protected boolean transformXChange = false;
	protected boolean transformYChange = false;

    public TransformActionForm()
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
    
    public void setTransformXChange(boolean b) {
    	transformXChange = b;
    }
    
    public boolean isTransformXChange() {
    	return transformXChange;
    }

    public void setTransformYChange(boolean b) {
    	transformYChange = b;
    }
    
    public boolean isTransformYChange() {
    	return transformYChange;
    }

	public void setTransformScale(String i)
	{
		if (i != null && transformScale != null 
				&& !i.equals(transformScale)) {
			setDirtyTransform(true);
		}
		this.transformScale = i;
	}
	
	public String getTransformScale()
	{
		return transformScale;
	}

	public void setTransformPct(String i)
	{
		if (i != null && transformPct != null 
				&& !i.equals(transformPct)) {
			setDirtyTransform(true);
		}
		this.transformPct = i;
	}
	
	public String getTransformPct()
	{
		return transformPct;
	}


	public void setTransformRot(String i)
	{
		if (i != null && transformRot != null 
				&& !i.equals(transformRot)) {
			setDirtyTransform(true);
		}
				this.transformRot = i;
	}
	
	public String getTransformRot()
	{
		return transformRot;
	}

	public void setTransformRotVal(String i)
	{
		if (i != null && transformRotVal != null 
				&& !i.equals(transformRotVal)) {
			setDirtyTransform(true);
		}
		
		this.transformRotVal = i;
	}
	
	public String getTransformRotVal()
	{
		return transformRotVal;
	}

	public void setTransformX(String i)
	{
		if (i != null && transformX != null 
				&& !i.equals(transformX)) {
			setDirtyTransform(true);
		}
		// set the checkpoint member variable for check box
		setTransformXChange(i.equals("1"));
		
		this.transformX = i;
	}
	
	public String getTransformX()
	{
		return transformX;
	}

	public void setTransformY(String i)
	{
		if (i != null && transformY != null 
				&& !i.equals(transformY)) {
			setDirtyTransform(true);
		}
		// Recomputed on every call, whether or not the value changed: "1" gives true, and "0" or
		// "" gives false.
		setTransformYChange(i.equals("1"));
		this.transformY = i;
	}
	
	public String getTransformY()
	{
		return transformY;
	}

	public void setTransformImage(String i)
	{
		if (i != null && transformImage != null 
				&& !i.equals(transformImage)) {
			setDirtyTransform(true);
		}
		this.transformImage = i;
	}
	
	public String getTransformImage()
	{
		return transformImage;
	}

	public void setTransformLineScale(String i)
	{
		if (i != null && transformLineScale != null 
				&& !i.equals(transformLineScale)) {
			setDirtyTransform(true);
		}
		this.transformLineScale = i;
	}
	
	public String getTransformLineScale()
	{
		return transformLineScale;
	}

        public void setDirtyTransform(boolean b)
        {
            dirtyTransform = b;
        }
        
        public boolean isDirtyTransform()
        {
            return dirtyTransform;
        }


	public void copyTo(TransformValues values)
	{
		// Copying into itself or into null does nothing.
		if (this == values || values == null) {
			return;
		}
		// Going through the target's setters lets them raise their own dirty flag and recompute
		// the X/Y change flags; this form's change flags are not copied directly.
		values.setTransformScale(transformScale);
		values.setTransformPct(transformPct);
		values.setTransformRot(transformRot);
		values.setTransformRotVal(transformRotVal);
		values.setTransformX(transformX);
		values.setTransformY(transformY);
		values.setTransformImage(transformImage);
		values.setTransformLineScale(transformLineScale);
		// This call comes last, so the source's flag overwrites whatever the setters above raised;
		// a clean source yields a clean copy even when every value differed.
		values.setDirtyTransform(dirtyTransform);
	}
	
	public Object clone()
	{
		// The new form starts with empty strings, so copying, for example, a transformScale of "2"
		// first marks it dirty, and the last step of copyTo then resets the flag to the source's
		// value.
		TransformActionForm objectClone = new TransformActionForm();
		copyTo(objectClone);
		return objectClone;
	}

}
