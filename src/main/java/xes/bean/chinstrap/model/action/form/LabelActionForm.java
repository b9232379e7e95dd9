/*
 * Struts form bean that holds label settings and implements LabelValues. The setters for label
 * position, rotation, point, shade, plot, font and default values raise dirtyLabels when a new
 * value differs from the stored one; string values count only when both are non-null. Code that
 * handles the submitted form can then tell whether any label value was edited. The flag stays set
 * until setDirtyLabels(false) is called, and the unit and font-list setters store their values
 * without touching it.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.LabelValues;

public class LabelActionForm extends RowsForm
					implements Serializable, 
                          LabelValues {

    private static final long serialVersionUID = 7526472295622777712L;

    ////////////////////////////////////////////////////////////////////////
    //
    // label values
    //

    protected int font                  = 0;

    protected int password              = 0;

    protected int displayUnits          = 0;
    protected int mmDisplayUnit         = 0;

    protected int xrelLabel             = 0;
    protected int yrelLabel             = 0;

    protected int xposLabel             = 0;
    protected int yposLabel             = 0;

    protected int defaultLabel          = 0;

    /**
     * String label values start empty rather than null, so the first differing value passed to a
     * setter raises the dirty flag.
     */
    protected String rotLabel           = "";
    protected String pointLabel         = "";
    protected String shadeLabel         = "";

    protected String plotLabel          = "";
    protected String xposAbsLabel       = "";
    protected String yposAbsLabel       = "";

    ////////////////////////////////////////////////////////////////////////
    //
    // internal use by page only 
    //

    protected boolean dirtyLabels       = false;     //set when a label value changes

    /**
     * Font choices for the page; setFonts replaces this list with the caller's reference rather
     * than a copy, so later changes the caller makes show up here.
     */
    protected ArrayList fonts           = new ArrayList();

////////////////////////////////////////////////////////////////////////////
//
// validation method
//
////////////////////////////////////////////////////////////////////////////

    @Override
    public ActionErrors validate ( ActionMapping mapping, 
                                   HttpServletRequest request ) {

        // No checks are made: the empty ActionErrors returned means Struts treats every submission
        // of this form as valid.
        ActionErrors errors = new ActionErrors();

        return errors;
    }  // validate

    ////////////////////////////////////////////////////////////////////////
    //
    // get/set/... methods for all the data attributes
    //
    ////////////////////////////////////////////////////////////////////////

    public int getDisplayUnits() { return displayUnits; }
    /**
     * The display-unit setters do not raise dirtyLabels, so changing units alone leaves the form
     * clean.
     */
    public void setDisplayUnits( int units ) {  displayUnits = units; }


    public int getMmDisplayUnit() { return mmDisplayUnit; }
    public void setMmDisplayUnit( int units ) { mmDisplayUnit = units; }

    public void setDirtyLabels( boolean dif ) { dirtyLabels = dif; }
    public boolean isDirtyLabels() { return dirtyLabels; }


    public void setFont(int f) { 
        // Integer setters mark the form dirty on any difference. For example, setFont(2) after
        // font 0 raises the flag, while setFont(0) again leaves it as it was; these setters only
        // ever raise the flag, never clear it.
        if (this.font != f) { setDirtyLabels(true);
    }
        this.font = f; 
    }
    public int getFont() { return font; }

    public void setFonts(ArrayList al) { fonts = al; }
    public ArrayList getFonts() { return fonts; }

    public void setXposLabel(int x) { 
        if (this.xposLabel != x) { setDirtyLabels(true);
    }
        this.xposLabel = x; 
    }
    public int getXposLabel() { return xposLabel; }

    public void setYposLabel(int y) { 
        if (this.yposLabel != y) { setDirtyLabels(true);
    }
        this.yposLabel = y; 
    }
    public int getYposLabel() { return yposLabel; }

    public void setXrelLabel(int x) { 
        if (this.xrelLabel != x) { setDirtyLabels(true);
    }
        this.xrelLabel = x; 
    }
    public int getXrelLabel() { return xrelLabel; }

    public void setYrelLabel(int y) { 
        if (this.yrelLabel != y) { setDirtyLabels(true);
    }
        this.yrelLabel = y; 
    }
    public int getYrelLabel() { return yrelLabel; }

    public void setRotLabel(String rot) { 
        // String setters raise the flag only when both the new and the stored value are non-null
        // and unequal. Passing null stores null without raising it, and once a field is null a
        // later non-null value is stored without raising it either.
        if ((rot != null) &&
            (this.rotLabel != null) &&
            (!rot.equals(this.rotLabel))) { 
            setDirtyLabels(true);
        }
        this.rotLabel = rot; 
    }
    public String getRotLabel() { return rotLabel; }

    public void setPointLabel(String point) { 
        if ((point != null) &&
            (this.pointLabel != null) &&
            (!point.equals(this.pointLabel))) { 
            setDirtyLabels(true);
        }
        this.pointLabel = point; 
    }
    public String getPointLabel() { return pointLabel; }

    public void setShadeLabel(String shade) { 
        if ((shade != null) &&
            (this.shadeLabel != null) &&
            (!shade.equals(this.shadeLabel))) { 
            setDirtyLabels(true);
        }
        this.shadeLabel = shade; 
    }
    public String getShadeLabel() { return shadeLabel; }


    public void setDefaultLabel(int def) { 
        if (this.defaultLabel != def) { setDirtyLabels(true);
    }
        this.defaultLabel = def; 
    }
    public int getDefaultLabel() { return defaultLabel; }

    public void setPlotLabel(String label) { 
        if ((label != null) &&
            (this.plotLabel != null) &&
            (!label.equals(this.plotLabel))) { 
            setDirtyLabels(true);
        }
        this.plotLabel = label; 
    }
    public String getPlotLabel() { return plotLabel; }

    /**
     * The absolute position strings use the same null-tolerant comparison; equals is
     * case-sensitive, so "A" after "a" counts as a change.
     */
    public void setXposAbsLabel(String x) { 
    	if ((x != null) &&
    	    (this.xposAbsLabel != null) &&
    	    (!x.equals(this.xposAbsLabel))) { 
    		setDirtyLabels(true);
    	}
        this.xposAbsLabel = x; 
    }
    public String getXposAbsLabel() { return xposAbsLabel; }

    public void setYposAbsLabel(String y) { 
    	if ((y != null) &&
    	    (this.yposAbsLabel != null) &&
    	    (!y.equals(this.yposAbsLabel))) { 
    		setDirtyLabels(true);
    	}
        this.yposAbsLabel = y; 
    }
    public String getYposAbsLabel() { return yposAbsLabel; }

}   // LabelActionForm class
