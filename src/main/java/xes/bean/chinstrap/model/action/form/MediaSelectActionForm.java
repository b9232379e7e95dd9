/*
 * Struts form bean holding media settings as strings (size, type, source, copies, maximum plot
 * length and similar) and implementing MediaSelectValues. Each media setter raises dirtyMedia when
 * a new non-null value differs from a non-null stored one, and two of them also derive boolean
 * flags from whether the value is "1". copyTo and copyFrom move every media value between this
 * form and another MediaSelectValues, scaling the maximum plot length by ten when the display
 * units match the metric codes in displayUnitsCM or displayUnitsMM. clone builds a copy through
 * copyTo, then restores the fields that copyTo leaves out or changes.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.MediaSelectValues;

public class MediaSelectActionForm extends RowsForm
        implements Serializable, MediaSelectValues {

	private static final long serialVersionUID = 7526472295622777712L;

	// ////////////////////////////////////////////////////////////////////////
	//
	// media values
	//

	protected String mediaSize = "";

	protected String mediaType = "";

	protected String mediaSource = "";

	protected String mediaDetect = "";

	protected String mediaCollate = "";

	protected String mediaCopies = "";

	protected String mediaOversize = "";

	protected String mediaUndersize = "";

	protected String mediaMaxPlotLen = "";

	protected String mediaMismatchQ = "";

	protected String remoteMM = "";

	protected int displayUnits = 0;

	/**
	 * displayUnitsCM and displayUnitsMM hold the unit codes that copyTo and copyFrom treat as
	 * metric. Like displayUnits they default to 0, so a form whose codes were never set takes the
	 * metric branch.
	 */
	protected int displayUnitsCM = 0;

	protected int displayUnitsMM = 0;

	protected int unitsOverride = 0;

	protected String i18nDisplayUnits = "";

	// ////////////////////////////////////////////////////////////////////////
	//
	// internal use by page only
	//

	protected boolean dirtyMedia        = false;  // set when a media value changes
	protected boolean mediaMismatchQChange = false;  // true when mediaMismatchQ is "1"
	protected boolean remoteMMChange       = false;  // true when remoteMM is "1"

	////////////////////////////////////////////////////////////////////////////
	//
	// validation method
	//
	////////////////////////////////////////////////////////////////////////////

	@Override
	public ActionErrors validate(ActionMapping mapping,
			HttpServletRequest request) {

		// No checks are made; returning the empty ActionErrors lets Struts accept every
		// submission.
		ActionErrors errors = new ActionErrors();

		return errors;
	} // validate

	////////////////////////////////////////////////////////////////////////
	//
	// get/set/... methods for all the data attributes
	//
	////////////////////////////////////////////////////////////////////////

    public void setMediaMismatchQChange(boolean change ) {
            mediaMismatchQChange = change;
    }
    public boolean isMediaMismatchQChange() {
            return mediaMismatchQChange;
    }
    public void setRemoteMMChange(boolean change ) {
            remoteMMChange = change;
    }
    public boolean isRemoteMMChange() {
            return remoteMMChange;
    }
    
    public void setI18nDisplayUnits(String units ) {
    		i18nDisplayUnits = units;
    }
    public String getI18nDisplayUnits() { 
    		return i18nDisplayUnits;
    }
    
    /**
     * These codes are read only by this class's copy methods; copyTo does not pass them on, which
     * is why clone copies them directly.
     */
    public void setDisplayUnitsCM( int units ) {
            this.displayUnitsCM = units;
    }
    public int getDisplayUnitsCM() {
            return displayUnitsCM;
    }
    public void setDisplayUnitsMM( int units ) {
            this.displayUnitsMM = units;
    }
    public int getDisplayUnitsMM() {
            return displayUnitsMM;
    }
//
// override ...
//
    @Override
    public void setDisplayUnits( int units ) { this.displayUnits = units;}
    @Override
    public int getDisplayUnits() {return displayUnits;}

    @Override
    public void setUnitsOverride( int flag ) {
    	unitsOverride = flag;
    }
    @Override
    public int getUnitsOverride() {
    	return unitsOverride;
    }

	@Override
	public void setMediaSize(String size) {
		// A change raises dirtyMedia only when both old and new values are non-null and unequal,
		// and null is stored without raising the flag. The same rule holds for every media setter
		// below.
		if ((size != null) && (this.mediaSize != null)
				&& (!size.equals(this.mediaSize))) {
			setDirtyMedia(true);
		}
		this.mediaSize = size;
	}

	@Override
	public String getMediaSize() {
		return mediaSize;
	}

    
    @Override
    public void setMediaType(String type) {
        if ((type != null) &&
            (this.mediaType != null) &&
            (!type.equals(this.mediaType))) {
            setDirtyMedia(true);
        }
        this.mediaType = type;
    }
    @Override
    public String getMediaType() { return mediaType; }

    @Override
    public void setMediaSource(String source) {
        if ((source != null) &&
            (this.mediaSource != null) &&
            (!source.equals(this.mediaSource))) {
            setDirtyMedia(true);
        }
        this.mediaSource = source;
    }
    @Override
    public String getMediaSource() { return mediaSource; }

    @Override
    public void setMediaDetect(String detect) {
        if ((detect != null) &&
            (this.mediaDetect != null) &&
            (!detect.equals(this.mediaDetect))) {
            setDirtyMedia(true);
        }
        this.mediaDetect = detect;
    }
    @Override
    public String getMediaDetect() { return mediaDetect; }

    @Override
    public void setMediaCollate(String collate) {
        if ((collate != null) &&
            (this.mediaCollate != null) &&
            (!collate.equals(this.mediaCollate))) {
            setDirtyMedia(true);
        }
        this.mediaCollate = collate;
    }
    @Override
    public String getMediaCollate() { return mediaCollate; }

    @Override
    public void setMediaCopies(String copies) {
        if ((copies != null) &&
            (this.mediaCopies != null) &&
            (!copies.equals(this.mediaCopies))) {
            setDirtyMedia(true);
        }
        this.mediaCopies = copies;
    }
    @Override
    public String getMediaCopies() { return mediaCopies; }

    @Override
    public void setMediaOversize(String over) {
        if ((over != null) &&
            (this.mediaOversize != null) &&
            (!over.equals(this.mediaOversize))) {
            setDirtyMedia(true);
        }
        this.mediaOversize = over;
    }
    @Override
    public String getMediaOversize() { return mediaOversize; }


    @Override
    public void setMediaUndersize(String under) {
        if ((under != null) &&
            (this.mediaUndersize != null) &&
            (!under.equals(this.mediaUndersize))) {
            setDirtyMedia(true);
        }
        this.mediaUndersize = under;
    }
    @Override
    public String getMediaUndersize() { return mediaUndersize; }


    @Override
    public void setMediaMaxPlotLen(String len) {
    	if ( (len != null ) &&
    	   ( mediaMaxPlotLen != null ) &&
    	   ( ! len.equals (mediaMaxPlotLen ))) {
    		setDirtyMedia (true);
    	}
        this.mediaMaxPlotLen = len;
    }
    @Override
    public String getMediaMaxPlotLen() {
    	return mediaMaxPlotLen; 
    }

    @Override
    public void setMediaMismatchQ(String q) {
        if ((q != null) &&
            (this.mediaMismatchQ != null) &&
            (!q.equals(this.mediaMismatchQ))) {
            setDirtyMedia(true);
        }
        // The constant comes first, so a null q gives false rather than an exception. Only the
        // exact string "1" gives true; "01" or " 1" give false. The flag is recomputed on every
        // call, even when q is unchanged.
        setMediaMismatchQChange( "1".equals(q) );
        this.mediaMismatchQ = q;
    }
    @Override
    public String getMediaMismatchQ() { return mediaMismatchQ; }

    @Override
    public void setRemoteMM(String mm) {
        if ((mm != null) &&
            (this.remoteMM != null) &&
            (!mm.equals(this.remoteMM))) {
            setDirtyMedia(true);
        }
        // Same rule as mediaMismatchQ: remoteMMChange is true only for the exact string "1".
        setRemoteMMChange( "1".equals(mm) );
        this.remoteMM = mm;
    }
    @Override
    public String getRemoteMM() { return remoteMM; }

    @Override
    public void setDirtyMedia( boolean dif ) { this.dirtyMedia = dif; }
    @Override
    public boolean isDirtyMedia() { return dirtyMedia; }

    //////////////////////////////////////////////////////////////////////////
    //
    // Copies this form's values into the given transfer object. With metric
    // display units the max plot length is divided by 10.
    //

    public void copyTo ( MediaSelectValues dest ) {

        String maxPlotLen=null;
        // A self-copy has nothing to change and a null target has nothing to fill, so both return
        // before any work.
        if( (this == dest) || (dest == null )) {
            return;
        }
        try {
            // This form's own units decide the scaling. For metric units the stored length is
            // divided by ten: "125" becomes "12.5" and "80" becomes "8.0", since Double.toString
            // always keeps a decimal part.
            if( (this.getDisplayUnits() == this.getDisplayUnitsCM())    ||
                (this.getDisplayUnits() == this.getDisplayUnitsMM()) ) {
                Double tempMPL = new Double ( mediaMaxPlotLen ) ;
                maxPlotLen = Double.toString(tempMPL.doubleValue() / 10.0);
                
            } else {
                //
                // Inches: the value is copied unchanged
                //
                throw new Exception ("ISINCHES");
            }
        } catch (Exception e) {
            // Reached both for non-metric units, through the thrown marker exception, and when the
            // stored length cannot be parsed, such as an empty string; the raw text is then passed
            // on unchanged.
            maxPlotLen = mediaMaxPlotLen;
        }

        // These calls go through dest's setters, so when dest is a MediaSelectActionForm its dirty
        // flag and its "1"-derived flags update along the way.
        dest.setMediaSize(this.mediaSize);
        dest.setMediaType(this.mediaType);
        dest.setMediaSource(this.mediaSource);
        dest.setMediaDetect(this.mediaDetect);
        dest.setMediaCollate(this.mediaCollate);
        dest.setMediaCopies(this.mediaCopies);
        dest.setMediaOversize(this.mediaOversize);
        dest.setMediaUndersize(this.mediaUndersize);
        dest.setMediaMaxPlotLen(maxPlotLen);
        dest.setMediaMismatchQ(this.mediaMismatchQ);
        dest.setRemoteMM(this.remoteMM);
        dest.setDisplayUnits(this.displayUnits);
        dest.setUnitsOverride(this.unitsOverride);
        // Copied last so it overwrites any dirty flag the setter calls above raised on dest,
        // leaving dest with this form's flag.
        dest.setDirtyMedia(this.dirtyMedia);

    }  // copy

// ////////////////////////////////////////////////////////////////////
//
// Copies the given transfer object's values into this form. With metric
// display units the max plot length is multiplied by 10 and truncated
// to a whole number.
//
// ////////////////////////////////////////////////////////////////////

        public void copyFrom ( MediaSelectValues src ) {

            String plotLen = null;

            if( (this == src) || (src == null )) {
                return;
            }

            try {

                // Here the source's units are matched against this form's metric codes, the
                // reverse of copyTo. The length is multiplied by ten (times 100, over 10) and
                // turned into a whole number: "12.5" gives 125.0 + 0.5 = 125.5, stored as "125",
                // and "3.06" gives 30.6 + 0.5 = 31.1, stored as "31".
                if( (src.getDisplayUnits() == this.getDisplayUnitsCM()) ||
                    (src.getDisplayUnits() == this.getDisplayUnitsMM())) {

                    Double pLen = new Double ( src.getMediaMaxPlotLen() );

                    double pLen2 = pLen.doubleValue();
                    pLen2 = (pLen2 * 100.0) / 10.0;
                    pLen2 += 0.5;  // round to nearest instead of truncating
                    pLen = new Double(pLen2);

                    // intValue drops the fraction toward zero, so adding 0.5 rounds halves up only
                    // for non-negative lengths.
                    plotLen = Integer.toString(pLen.intValue());

                } else {
                    throw new Exception ("ISINCHES");
                }

            } catch (Exception e) {
                // Non-metric units, or a length that cannot be parsed (including null), fall back
                // to the source text unchanged.
                plotLen = src.getMediaMaxPlotLen();
            }

            // These calls use this form's own setters, which may raise dirtyMedia and recompute
            // the "1"-derived flags.
            this.setMediaSize(src.getMediaSize());
            this.setMediaType(src.getMediaType());
            this.setMediaSource(src.getMediaSource());
            this.setMediaDetect(src.getMediaDetect());
            this.setMediaCollate(src.getMediaCollate());
            this.setMediaCopies(src.getMediaCopies());
            this.setMediaOversize(src.getMediaOversize());
            this.setMediaUndersize(src.getMediaUndersize());
            this.setMediaMaxPlotLen(plotLen);
            this.setMediaMismatchQ(src.getMediaMismatchQ());
            this.setRemoteMM(src.getRemoteMM());
            this.setDisplayUnits(src.getDisplayUnits());
            this.setUnitsOverride(src.getUnitsOverride());
            // Set last so the dirty flag ends up equal to the source's, discarding whatever the
            // setters above raised.
            this.setDirtyMedia(src.isDirtyMedia());

        }  // copy


    @Override
    public Object clone() {
        MediaSelectActionForm clone = new MediaSelectActionForm();
        this.copyTo(clone);
        // copyTo may have stored a length divided by ten; restoring the raw text makes the clone's
        // value match this form exactly.
        clone.mediaMaxPlotLen = this.mediaMaxPlotLen;
        // copyTo does not carry these fields, so they are copied one by one here.
        clone.displayUnitsCM = this.displayUnitsCM;
        clone.displayUnitsMM = this.displayUnitsMM;
        clone.i18nDisplayUnits = this.i18nDisplayUnits;
        return clone;
    }

}
