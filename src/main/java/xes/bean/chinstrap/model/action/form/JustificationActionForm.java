package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.JustificationValues;

/**
 *  This class is the Struts ActionForm associated with the Justification
 * page.
 */
public class JustificationActionForm extends RowsForm implements Serializable, JustificationValues {

	/* data */
	private static final long serialVersionUID = 7526472295622777712L;
	// temporary values which will be used in getting fields within the
	// margins string
	private int end1 = 0;
	/**
	 * end1 to end3 are scratch positions rewritten by every parseMargins call. The margin getters
	 * read them straight after that call.
	 */
	private int end2 = 0;
	private int end3 = 0;
	protected int displayUnits = 0;
	protected int unitsOverride = 0;
	protected String i18nDisplayUnits = "";
	protected String marginLeft = "";
	protected String marginRight = "";
	protected String marginTop = "";
	protected String marginBottom = "";
	/**
	 * Holds all four values as left, top, right, bottom joined by five exclamation points. When it
	 * parses, the margin getters return its parts instead of the values given to the individual
	 * setters.
	 */
	protected String margins = "";
	protected boolean dirtyMargins = false;
	protected String justifyXVal = "0";
	protected String justifyYVal = "0";
	protected String justifyXAbs = "0";
	protected String justifyYAbs = "0";
	protected String justifyX = "0";
	protected String justifyY = "0";
	protected boolean dirtyJustify = false;
	
	/**
	 *  Called by the Struts framework to validate the form.
	 */
	@Override
	public ActionErrors validate( ActionMapping actionMapping, 
		HttpServletRequest request)
	{
		ActionErrors actionErrors = new ActionErrors();

		return actionErrors;
	}


	/**
	 *  A utility method to parse a string representing the
	 * margins: left top right bottom. Margins are separated
	 * by 5 exclamation points
	 * @return true if parsed successfully, false if not
	 */
	private boolean parseMargins()
	{
		boolean state = true;
		if ( margins == null)
			return false;

		// For "1.0!!!!!2.0!!!!!3.0!!!!!4.0" the three separators are found at 3, 11 and 19.
		end1 = margins.indexOf( "!!!!!");
		// If end1 is -1 this search starts at 4, so later positions can still be found. The false
		// result below keeps the getters from using them.
		end2 = margins.indexOf( "!!!!!", end1 + 5);
		end3 = margins.indexOf( "!!!!!", end2 + 5);

		// A missing separator resets its position to 0 and fails the parse, leaving the getters on
		// their stored values.
		if ( end1 == -1)
		{
			end1 = 0;
			state = false;
		}
		if ( end2 == -1)
		{
			end2 = 0;
			state = false;
		}
		if ( end3 == -1)
		{
			end3 = 0;
			state = false;
		}

		return state;
	}
	
	/**
	 *  Sets and Gets
	 */
	public void setI18nDisplayUnits( String units) {
		i18nDisplayUnits = units;
	}

	public String getI18nDisplayUnits() {
		return i18nDisplayUnits;
	}


  @Override
  public void setDisplayUnits( int units) {
		// Unlike the margin and justify setters, display units and units override never set a
		// dirty flag.
		displayUnits = units;
	}

  public int getDisplayUnits() {
		return displayUnits;
	}


  @Override
  public void setUnitsOverride( int override) {
		unitsOverride = override;
	}

  public int getUnitsOverride() {
		return unitsOverride;
	}


	/**
	 *  Sets and Gets
	 *  Margins are separated by 5 exclamation points
	 */
  @Override
  public void setMarginLeft( String left) {
		// A null on either side skips the dirty flag but is still stored.
		if ( left != null && marginLeft != null && ! left.equals( marginLeft))
			setDirtyMargins( true);
		marginLeft = left;
	}

  public String getMarginLeft() {
		// On success the parsed value overwrites marginLeft without setting dirtyMargins. On
		// failure the last value given to setMarginLeft is returned.
		if ( parseMargins())
			marginLeft = margins.substring( 0, end1);
		return marginLeft;
	}

	/**
	 *  Sets and Gets
	 *  Margins are separated by 5 exclamation points
	 */
  @Override
  public void setMarginRight( String right) {
		if ( right != null && marginRight != null && ! right.equals( marginRight))
			setDirtyMargins( true);
		marginRight = right;
	}

  public String getMarginRight() {
		// Right is the third field, between the second and third separators: 16 to 19 in the
		// example, "3.0".
		if ( parseMargins())
			marginRight = margins.substring( end2 + 5, end3);
		return marginRight;
	}

	/**
	 *  Sets and Gets
	 *  Margins are separated by 5 exclamation points
	 */
  @Override
  public void setMarginTop( String top) {
		if ( top != null && marginTop != null && ! top.equals( marginTop))
			setDirtyMargins( true);
		marginTop = top;
	}

  public String getMarginTop() {
		// Top is the second field, between the first and second separators: 8 to 11 in the
		// example, "2.0".
		if ( parseMargins())
			marginTop = margins.substring( end1 + 5, end2);
		return marginTop;
	}

	/**
	 *  Sets and Gets
	 *  Margins are separated by 5 exclamation points
	 */
  @Override
  public void setMarginBottom( String bottom) {
		if ( bottom != null && marginBottom != null && ! bottom.equals( marginBottom))
			setDirtyMargins( true);
		marginBottom = bottom;
	}

  public String getMarginBottom() {
		// Bottom runs to the end of the string, so anything after a fourth separator stays part of
		// it: from 24 in the example, "4.0".
		if ( parseMargins())
			marginBottom = margins.substring( end3 + 5);
		return marginBottom;
	}


  @Override
  public void setMargins( String allMargins) {
		margins = allMargins;
	}

  public String getMargins() {
		return margins;
	}

	/**
	 *  Sets flag to indicate that the Margins config value has been
	 *  modified
	 */
  @Override
  public void setDirtyMargins( boolean dirty) {
		dirtyMargins = dirty;
	}

  public boolean isDirtyMargins() {
		return dirtyMargins;
	}


  @Override
  public void setJustifyXVal( String xVal) {
		// The six justify values start as "0" and share the single dirtyJustify flag.
		if ( xVal != null && justifyXVal != null && ! xVal.equals( justifyXVal))
			setDirtyJustify( true);
		justifyXVal = xVal;
	}

  public String getJustifyXVal() {
		return justifyXVal;
	}


  @Override
  public void setJustifyYVal( String yVal) {
		if ( yVal != null && justifyYVal != null && ! yVal.equals( justifyYVal))
			setDirtyJustify( true);
		justifyYVal = yVal;
	}

  public String getJustifyYVal() {
		return justifyYVal;
	}


  @Override
  public void setJustifyXAbs( String xVal) {
		if ( xVal != null && justifyXAbs != null && ! xVal.equals( justifyXAbs))
			setDirtyJustify( true);
		justifyXAbs = xVal;
	}

  public String getJustifyXAbs() {
		return justifyXAbs;
	}


  @Override
  public void setJustifyYAbs( String yVal) {
		if ( yVal != null && justifyYAbs != null && ! yVal.equals( justifyYAbs))
			setDirtyJustify( true);
		justifyYAbs = yVal;
	}

  public String getJustifyYAbs() {
		return justifyYAbs;
	}


  @Override
  public void setJustifyX( String xVal) {
		if ( xVal != null && justifyX != null && ! xVal.equals( justifyX))
			setDirtyJustify( true);
		justifyX = xVal;
	}

  public String getJustifyX() {
		return justifyX;
	}


  @Override
  public void setJustifyY( String yVal) {
		if ( yVal != null && justifyY != null && ! yVal.equals( justifyY))
			setDirtyJustify( true);
		justifyY = yVal;
	}

  public String getJustifyY() {
		return justifyY;
	}


	/**
	 *  Sets flag to indicate that the Justification config value has been
	 *  modified
	 */
  @Override
  public void setDirtyJustify( boolean dirty) {
		dirtyJustify = dirty;
	}

  public boolean isDirtyJustify() {
		return dirtyJustify;
	}

	/**
	 * Copy this object's data to another one.
	 */
	public void copyTo( JustificationValues destination) {
		// Copying onto itself or onto null does nothing.
		if ( ( this == destination) || destination == null)
			return;

		/* copy all the data, the destination object could be of a different 
		   type, so destination cannot be cast as a JustificationActionForm,
		   we must use the interface and not the object explicitly */

		destination.setDisplayUnits( displayUnits);
		destination.setUnitsOverride( unitsOverride);
		// These read the stored fields, not the getters. No parse runs, so the individual margins
		// are copied as last stored.
		destination.setMarginLeft( marginLeft);
		destination.setMarginRight( marginRight);
		destination.setMarginTop( marginTop);
		destination.setMarginBottom( marginBottom);
		destination.setMargins( margins);
		// The dirty flags are copied after the values because the destination's setters may raise
		// its flags on any difference. These calls then leave the copy with the source's flags.
		destination.setDirtyMargins( dirtyMargins);
		destination.setJustifyXVal( justifyXVal);
		destination.setJustifyYVal( justifyYVal);
		destination.setJustifyXAbs( justifyXAbs);
		destination.setJustifyYAbs( justifyYAbs);
		destination.setJustifyX( justifyX);
		destination.setJustifyY( justifyY);
		destination.setDirtyJustify( dirtyJustify);
	}

	/**
	 * Clone.
	 */
	@Override
	public Object clone() {
		// Built through the constructor and copyTo rather than super.clone(), so i18nDisplayUnits
		// keeps its constructor default in the copy.
		JustificationActionForm newObj = new JustificationActionForm( );

		copyTo( newObj);

		return newObj;
	}
}
