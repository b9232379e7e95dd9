package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;
import org.apache.struts.util.MessageResources;

import xes.rmi.chinstrap.transfer.PaletteValues;

/**
 * Form bean for the palette page. Colours are held as six hex digits, RRGGBB, built up from the
 * separate red, green and blue setters. Range and number errors collect in errors, and while that
 * list is not empty, no colour component is applied.
 */
public class PaletteActionForm extends RowsForm implements Serializable, PaletteValues {

	/** serialVersionUID		*/
	private static final long serialVersionUID = 7526472295622777712L;
	
	/**  theFile field of the palette file */
	protected FormFile theFile	= null;
	/**  oldPen field of the palette file */
	protected static int oldPen	= 0xFFFF;
	/**  palette field of the palette object */
	protected int	palette	= 0;
	/**  selected pen field of the palette object */
	protected int	selectedPen	= 0;
	/**  selected pattern field of the palette object */
	protected int selectedPattern = -1;
	/**  pen copy width field of the palette object */
	protected int	penCopyWidth	= 0;
	/**  pen copy pattern field of the palette object */
	protected int	penCopyPattern	= 0;
	/**  pen copy color field of the palette object */
	protected int	penCopyColor	= 0;
	/**  pen copy over field of the palette object */
	protected int	penCopyOver	= 0;
	/**  palette path field of the palette object */
	protected String	palettePath	= "";
	/**  pencopy str used by this form */
	protected String	penCopyStr	= "";
	/**  accxes root field of the palette object */
	protected String accxesRoot = "";
	/**  default color field of the palette object */
	protected String	defaultColor	= "000000";
	/**  prior color used by this form */
	protected String	priorColor	= null;
	/**  selected color field of the palette object */
	protected String	selectedColor	= null;
	/**  selected width field of the palette object */
	protected String	selectedWidth	= null;
	/**  selected width units used by this form */
	protected String	selectedWidthUnits	= null;
	/**  selected over width field of the palette object */
	protected String	selectedOverWidth	= null;
	/**  selected over pattern field of the palette object */
	protected String	selectedOverPattern	= null;
	/**  selected over color field of the palette object */
	protected String	selectedOverColor	= null;
	/**  Editing field of the palette object */
	protected String editing = null;
	/**  selected over width change field used by this form */
	protected boolean	selectedOverWidthChg		= false;
	/**  selected over pattern change field used by this form */
	protected boolean	selectedOverPatternChg		= false;
	/**  selected over color change field used by this form */
	protected boolean	selectedOverColorChg		= false;
	/**  pen copy width change field used by this form */
	protected boolean	penCopyWidthChg				= false;
	/**  pen copy pattern change field used by this form */
	protected boolean	penCopyPatternChg			= false;
	/**  pen copy color change field used by this form */
	protected boolean	penCopyColorChg				= false;
	/**  pen copy over change field used by this form */
	protected boolean	penCopyOverChg				= false;
	/**  dirty palette field of the palette object used by this form */
	protected boolean dirtyPalette		= false;
	/**  ArrayList of collected error messages field of the palette object used by this form */
	protected ArrayList<String>	errors	= new ArrayList<String>();
	/**  messageResources field of the palette object used by this form */
	protected MessageResources mr		= null;
	/**  locale field of the palette object used by this form */
	protected Locale locale		= null;
	/**  common counter used by this form */
	protected int count			= 0;

	@Override
	public ActionErrors validate(
			ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {
		// Create an ActionErrors object to return
		ActionErrors errors = new ActionErrors();
		return (errors);
	}

	public String getPriorColor() {
		return priorColor;
	}
	
	public void setPriorColor(String priorColor) {
		this.priorColor = priorColor;
	}
	
	public static int getOldPen() {
		return oldPen;
	}

	/**
	 * Changes the value seen by every instance, not just this form.
	 */
	public static void setOldPen(int oldPen) {
		PaletteActionForm.oldPen = oldPen;
	}
	
	public MessageResources getMessageResources() {
		return mr;
	}
	
	public void setMessageResources(MessageResources messages) {
		this.mr = messages;
	}
	
	public Locale getLocale() {
		return locale;
	}
	
	public void setLocale(Locale locale) {
		this.locale = locale;
	}
	
	public ArrayList<String> getActionErrors() {
		return errors;
	}
	
	public void setActionErrors(ArrayList<String> errors) {
		this.errors = errors;
	}
	
	/**
	 * Must be called between submissions. Any entry left in this list stops the colour setters
	 * from applying new components.
	 */
	public void clearActionErrors() {
		this.errors.clear();
	}
	
	public void setDirtyPalette(boolean b) {
		this.dirtyPalette = b;
	}
	
	public boolean isDirtyPalette() {
		return this.dirtyPalette;
	}
	
	public FormFile getTheFile() {
		return theFile;
	}
	
	public void setTheFile(FormFile theFile) {
		this.theFile = theFile;
	}
	
	public int getPalette() {
		return palette;
	}
	
	public void setPalette(int i) {
		this.palette = i;
	}
	
	public int getSelectedPen() {
		return selectedPen;
	}
	
	public void setSelectedPen(int pen) {
		this.selectedPen = pen;
	}
	
	public int getSelectedPattern() {
		return selectedPattern;
	}
	
	public void setSelectedPattern(int selectedPattern) {
		// The first call with anything other than -1 marks the palette dirty.
		if(selectedPattern != this.selectedPattern) setDirtyPalette(true);
		this.selectedPattern = selectedPattern;
	}
	
	/**
	 * @return selected pattern url string for this PaletteActionForm
	 */
	public String getSelectedPatternUrl() {
		// With pattern 3 and accxesRoot "/acc", this builds "/image?imagePath=/acc/ram/PAT_3.JPG".
		// With the defaults it gives "/image?imagePath=/ram/PAT_-1.JPG".
		StringBuffer url = new StringBuffer("/image?imagePath=");
		url.append(accxesRoot);
		url.append("/ram/PAT_");
		url.append(selectedPattern);
		url.append(".JPG");
		return url.toString();
	}

	public String getEditing() {
		return editing;
	}

	public void setEditing(String editing) {
		this.editing = editing;
	}
	
	public String getSelectedRed() {
		// selectedColor must be non-null and at least two characters long. For "ff8000", "0xff"
		// decodes to 255 and "255" is returned.
		String	red = "0x" + selectedColor.substring(0,2);
		Integer integer = Integer.decode(red);
		return integer.toString();
	}
	
	/**
	 * selectedRed must not be null. An empty string counts as 0.
	 */
	public void setSelectedRed(String selectedRed) {
		if (selectedRed.equals("")) selectedRed = "0";
		int i = 0;
		try{
			i = Integer.parseInt(selectedRed);
		    // mr and locale are used here without a null check, so both need to be set before
		    // range checking.
		    if(i < 0 || i > 255) {
		        String field = mr.getMessage(locale, "W_RED");
		        String error = mr.getMessage(locale, "W_INPUT_OUT_OF_RANGE");
				errors.add(field + ": " + error);
				// Keeps the last good colour in defaultColor so that later components still have
				// six digits to edit.
				if (selectedColor != null) defaultColor = selectedColor;
				selectedColor = null;
		    }
	    }
	    catch(Exception e){
	        if (mr != null){
		        String field = mr.getMessage(locale, "W_RED");
		        String error = mr.getMessage(locale, "W_MUST_BE_NUMERIC");
				errors.add(field + ": " + error);
				if (selectedColor != null) defaultColor = selectedColor;
				selectedColor = null;
	        }
	    }
	    // A component is applied only when a colour is selected and no error is pending from this
	    // or any earlier call.
	    if (selectedColor != null && errors.size() == 0) {
			// Pads to two digits: 10 becomes "0a", and defaultColor "000000" becomes "0a0000".
			String hex = (i < 0x10)? "0" : "";
			hex += Integer.toHexString(i);
			defaultColor = hex + defaultColor.substring(2);
			// Black counts as no choice yet and does not advance count. After three non-black
			// steps, such as one red, green and blue submit, the colour is committed and count
			// restarts.
			if(!defaultColor.equals("000000")) {
				if(++count >= 3) {
					selectedColor = defaultColor;
					priorColor = defaultColor;
					count = 0;
				}
			}
	    }
	    else {
	    	selectedColor = null;
	    	count++;
	    }
	}
	
	/**
	 * @return the red value for this PaletteActionForm
	 */
	public String getRed() {
		// return an empty string
		return "";
	}
	
	/**
	 * sets the red component of selected color for this PaletteActionForm
	 * @param red the new red String
	 */
	public void setRed(String red) {
		// Same rules and preconditions as setSelectedRed.
		setSelectedRed(red);
	}
	
	/**
	 * @return the selected green value for this PaletteActionForm
	 */
	public String getSelectedGreen() {
		// Reads characters 2 to 3. For "ff8000", "0x80" gives "128".
		String	green = "0x" + selectedColor.substring(2,4);
		Integer integer = Integer.decode(green);
		return integer.toString();
	}
	
	/**
	 * @param selectedGreen the selected green to set
	 */
	public void setSelectedGreen(String selectedGreen) {
		if (selectedGreen.equals("")) selectedGreen = "0";
		int i = 0;
		try{
			i = Integer.parseInt(selectedGreen);
		    if(i < 0 || i > 255) {
		        String field = mr.getMessage(locale, "W_GREEN");
		        String error = mr.getMessage(locale, "W_INPUT_OUT_OF_RANGE");
				errors.add(field + ": " + error);
				if (selectedColor != null) defaultColor = selectedColor;
				selectedColor = null;
		    }
	    }
	    catch(Exception e){
	        if (mr != null){
		        String field = mr.getMessage(locale, "W_GREEN");
		        String error = mr.getMessage(locale, "W_MUST_BE_NUMERIC");
				errors.add(field + ": " + error);
				if (selectedColor != null) defaultColor = selectedColor;
				selectedColor = null;
	        }
	    }
	    if (selectedColor != null && errors.size() == 0) {
			// Same padding as red, but the result replaces digits 2 to 3: 5 turns "ff0000" into
			// "ff0500".
			String hex = (i < 0x10)? "0" : "";
			hex += Integer.toHexString(i);
			defaultColor = defaultColor.substring(0,2) + hex + defaultColor.substring(4);
			if(!defaultColor.equals("000000")) {
				if(++count >= 3) {
					selectedColor = defaultColor;
					priorColor = defaultColor;
					count = 0;
				}
			}
	    }
	    else {
	    	selectedColor = null;
	    	count++;
	    }
	}
	
	public String getGreen() {
		// return an empty string
		return "";
	}
	
	/**
	 * sets the green component of selected color for this PaletteActionForm
	 * @param green the new green String
	 */
	public void setGreen(String green) {
		// Same rules and preconditions as setSelectedGreen.
		setSelectedGreen(green);
	}
	
	/**
	 * @return the selected blue value for this PaletteActionForm
	 */
	public String getSelectedBlue() {
		// Reads characters 4 onward. For "ff8000", "0x00" gives "0".
		String	blue = "0x" + selectedColor.substring(4);
		Integer integer = Integer.decode(blue);
		return integer.toString();
	}
	
	/**
	 * @param selectedBlue the selected blue to set
	 */
	public void setSelectedBlue(String selectedBlue) {
		if (selectedBlue.equals("")) selectedBlue = "0";
		int i = 0;
		try{
			i = Integer.parseInt(selectedBlue);
		    if(i < 0 || i > 255) {
		        String field = mr.getMessage(locale, "W_BLUE");
		        String error = mr.getMessage(locale, "W_INPUT_OUT_OF_RANGE");
				errors.add(field + ": " + error);
				if (selectedColor != null) defaultColor = selectedColor;
				selectedColor = null;
		    }
	    }
	    catch(Exception e){
	        if (mr != null){
		        String field = mr.getMessage(locale, "W_BLUE");
		        String error = mr.getMessage(locale, "W_MUST_BE_NUMERIC");
				errors.add(field + ": " + error);
				if (selectedColor != null) defaultColor = selectedColor;
				selectedColor = null;
	        }
	    }
	    if (selectedColor != null && errors.size() == 0) {
			String hex = (i < 0x10)? "0" : "";
			hex += Integer.toHexString(i);
			// Replaces the last two digits: 255 turns "000000" into "0000ff".
			defaultColor = defaultColor.substring(0,4) + hex;
			if(!defaultColor.equals("000000")) {
				if(++count >= 3) {
					selectedColor = defaultColor;
					priorColor = defaultColor;
					count = 0;
				}
			}
	    }
	    else {
	    	selectedColor = null;
	    	count++;
	    }
	}
	
	/**
	 * @return the blue value for this PaletteActionForm - return an empty string
	 */
	public String getBlue() {
		// return an empty string
		return "";
	}
	
	/**
	 * sets the blue component of selected color for this PaletteActionForm
	 * @param blue the new blue String
	 */
	public void setBlue(String blue) {
		// Same rules and preconditions as setSelectedBlue.
		setSelectedBlue(blue);
	}
	
	public String getSelectedColor() {
		return selectedColor;
	}
	
	/**
	 * A null argument is ignored. A value is taken only while defaultColor is still black or no
	 * colour is selected, and taking it also resets priorColor and count.
	 */
	public void setSelectedColor(String selectedColor) {
		if (selectedColor != null) {
			if(defaultColor.equals("000000") || this.selectedColor == null) {
				this.selectedColor = selectedColor;
				priorColor = selectedColor;
				count = 0;
			}
		}
	}
	
	/**
	 * @param width the value string to validate
	 * @param units the units to use to validate the width
	 */
	private boolean validateWidth(String width, String units) {
		// check the inputs and perform validation
	    try{
			// Throws for non-numeric text, and the catch below reports it. With null units, any
			// number passes.
			Float.parseFloat(width);
			if(units == null) return true;
			// Units are compared with the localized texts for mm and inch. Any other unit string
			// skips the range check.
			if(units.equals(mr.getMessage(locale, "W_MM"))) {
				// 25.4 mm equals 1 inch, so both branches allow the same physical maximum.
				if((Float.parseFloat(width) < 0) || (Float.parseFloat(width) > 25.4)) {
			        String field = mr.getMessage(locale, "W_WIDTH");
			        String error = mr.getMessage(locale, "W_INPUT_OUT_OF_RANGE");
					errors.add(field + ": " + error);
					// A failure clears both the width and the units, so the pair never holds an
					// out-of-range combination.
					selectedWidthUnits = null;
					selectedWidth = null;
			        return false;
				}
			}
			else if(units.equals(mr.getMessage(locale, "W_IN"))) {
				if((Float.parseFloat(width) < 0) || (Float.parseFloat(width) > 1)) {
			        String field = mr.getMessage(locale, "W_WIDTH");
			        String error = mr.getMessage(locale, "W_INPUT_OUT_OF_RANGE");
					errors.add(field + ": " + error);
					selectedWidthUnits = null;
					selectedWidth = null;
			        return false;
				}
			}
		}
		catch (Exception ex) {
			if(mr != null) {
		        String field = mr.getMessage(locale, "W_WIDTH");
		        String error = mr.getMessage(locale, "W_MUST_BE_NUMERIC");
				errors.add(field + ": " + error);
				selectedWidthUnits = null;
				selectedWidth = null;
				return false;
			}
		}
		return true;
	}
	
	public String getSelectedWidth() {
		return selectedWidth;
	}
	
	public void setSelectedWidth(String selectedWidth) {
		if(validateWidth(selectedWidth, selectedWidthUnits)) {
			this.selectedWidth = selectedWidth;
		}
	}
	
	public String getSelectedWidthUnits() {
		return selectedWidthUnits;
	}
	
	public void setSelectedWidthUnits(String selectedWidthUnits) {
		// With no width yet, the units are taken as given. Otherwise the stored width is rechecked
		// against the new units first.
		if(selectedWidth == null || validateWidth(selectedWidth, selectedWidthUnits)) {
			this.selectedWidthUnits = selectedWidthUnits;
		}
	}
	
	/**
	 * @return the accxesRoot
	 */
	public String getAccxesRoot() {
		return accxesRoot;
	}
	
	/**
	 * @param accxesRoot the accxesRoot to set
	 */
	public void setAccxesRoot(String accxesRoot) {
		this.accxesRoot = accxesRoot;
	}
	
	/**
	 * @param selectedOverWidthChg the change field
	 */
	public void setSelectedOverWidthChg(boolean selectedOverWidthChg) {
		this.selectedOverWidthChg = selectedOverWidthChg;
	}
	
	/**
	 * @return the change field
	 */
	public boolean isSelectedOverWidthChg() {
		return this.selectedOverWidthChg;
	}
	
	public String getSelectedOverWidth() {
		return selectedOverWidth;
	}
	
	public void setSelectedOverWidth(String selectedOverWidth) {
		// The argument must not be null. The first call always marks the form dirty because the
		// field starts as null. A value of "1" sets the change flag.
		if(!selectedOverWidth.equals(this.selectedOverWidth)) this.setDirtyPalette(true);
		setSelectedOverWidthChg(selectedOverWidth.equals("1"));
		this.selectedOverWidth = selectedOverWidth;
	}
	
	/**
	 * @param selectedOverPatternChg the change field
	 */
	public void setSelectedOverPatternChg(boolean selectedOverPatternChg) {
		this.selectedOverPatternChg = selectedOverPatternChg;
	}
	
	/**
	 * @return the change field
	 */
	public boolean isSelectedOverPatternChg() {
		return this.selectedOverPatternChg;
	}
	
	public String getSelectedOverPattern() {
		return selectedOverPattern;
	}
	
	public void setSelectedOverPattern(String selectedOverPattern) {
		// Same rules as setSelectedOverWidth.
		if(!selectedOverPattern.equals(this.selectedOverPattern)) this.setDirtyPalette(true);
		setSelectedOverPatternChg(selectedOverPattern.equals("1"));
		this.selectedOverPattern = selectedOverPattern;
	}
	
	/**
	 * @param selectedOverColorChg the change field
	 */
	public void setSelectedOverColorChg(boolean selectedOverColorChg) {
		this.selectedOverColorChg = selectedOverColorChg;
	}
	
	/**
	 * @return the change field
	 */
	public boolean isSelectedOverColorChg() {
		return this.selectedOverColorChg;
	}
	
	public String getSelectedOverColor() {
		return selectedOverColor;
	}
	
	public void setSelectedOverColor(String selectedOverColor) {
		// Same rules as setSelectedOverWidth.
		if(!selectedOverColor.equals(this.selectedOverColor)) this.setDirtyPalette(true);
		setSelectedOverColorChg(selectedOverColor.equals("1"));
		this.selectedOverColor = selectedOverColor;
	}
	
	public String getPenCopyStr() {
		return penCopyStr;
	}
	
	public void setPenCopyStr(String penCopyStr) {
		// Dirty only when both the old and new strings are non-null and they differ.
		if(penCopyStr != null && this.penCopyStr != null) {
			if (!penCopyStr.equals(this.penCopyStr)) {
				this.setDirtyPalette(true);
			}
		}
		this.penCopyStr = penCopyStr;
	}
	
	/**
	 * @param penCopyWidthChg the change field
	 */
	public void setPenCopyWidthChg(boolean penCopyWidthChg) {
		this.penCopyWidthChg = penCopyWidthChg;
	}
	
	/**
	 * @return the change field
	 */
	public boolean isPenCopyWidthChg() {
		return this.penCopyWidthChg;
	}
	
	public int getPenCopyWidth() {
		return penCopyWidth;
	}
	
	public void setPenCopyWidth(int penCopyWidth) {
		// Dirty on any real change. The change flag is true only for the value 1.
		if(penCopyWidth != this.penCopyWidth) this.setDirtyPalette(true);
		setPenCopyWidthChg(penCopyWidth == 1);
		this.penCopyWidth = penCopyWidth;
	}
	
	/**
	 * @param penCopyPatternChg the change field
	 */
	public void setPenCopyPatternChg(boolean penCopyPatternChg) {
		this.penCopyPatternChg = penCopyPatternChg;
	}
	
	/**
	 * @return the change field
	 */
	public boolean isPenCopyPatternChg() {
		return this.penCopyPatternChg;
	}
	
	public int getPenCopyPattern() {
		return penCopyPattern;
	}
	
	public void setPenCopyPattern(int penCopyPattern) {
		// Same rule as setPenCopyWidth.
		if(penCopyPattern != this.penCopyPattern) this.setDirtyPalette(true);
		setPenCopyPatternChg(penCopyPattern == 1);
		this.penCopyPattern = penCopyPattern;
	}
	
	/**
	 * @param penCopyColorChg the change field
	 */
	public void setPenCopyColorChg(boolean penCopyColorChg) {
		this.penCopyColorChg = penCopyColorChg;
	}
	
	/**
	 * @return the change field
	 */
	public boolean isPenCopyColorChg() {
		return this.penCopyColorChg;
	}
	
	public int getPenCopyColor() {
		return penCopyColor;
	}
	
	public void setPenCopyColor(int penCopyColor) {
		// Same rule as setPenCopyWidth.
		if(penCopyColor != this.penCopyColor) this.setDirtyPalette(true);
		setPenCopyColorChg(penCopyColor == 1);
		this.penCopyColor = penCopyColor;
	}
	
	/**
	 * @param penCopyOverChg the change field
	 */
	public void setPenCopyOverChg(boolean penCopyOverChg) {
		this.penCopyOverChg = penCopyOverChg;
	}
	
	/**
	 * @return the change field
	 */
	public boolean isPenCopyOverChg() {
		return this.penCopyOverChg;
	}
	
	public int getPenCopyOver() {
		return penCopyOver;
	}
	
	public void setPenCopyOver(int penCopyOver) {
		// Same rule as setPenCopyWidth.
		if(penCopyOver != this.penCopyOver) this.setDirtyPalette(true);
		setPenCopyOverChg(penCopyOver == 1);
		this.penCopyOver = penCopyOver;
	}
	
	public String getPalettePath() {
		return palettePath;
	}
	
	public void setPalettePath(String palettePath) {
		this.palettePath = palettePath;
	}
	
}
