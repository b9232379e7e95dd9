/*
 * Holds soft-font form input for a Struts action: a numeric password, an uploaded FormFile, and
 * the names of a font to load and a font to delete. Setting a delete name also raises dirtyFonts,
 * which only setDirtyFonts can lower; validate reports no errors.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

import xes.rmi.chinstrap.transfer.FontValues;

/**
 * Represents XES Scanner/Printer specific form parameters for soft fonts
 *
 */
public class FontActionForm extends RowsForm implements Serializable,FontValues
{
	private static final long serialVersionUID = 7526472295622777712L;

	protected int password = 0;
	protected int displayUnits = 0;
	protected int mmDisplayUnit = 0;
	protected boolean dirtyFonts=false;
	protected String deleteFont = "";
	protected String loadFont = null;
	protected FormFile theFile=null;

	public FontActionForm()
	{
		super();
  	}

	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
	{
		ActionErrors errors = new ActionErrors();
		return errors;
	}

	public FormFile getTheFile()
	{
		return theFile;
	}

	public void setTheFile(FormFile file)
	{
		// Each upload assignment is printed to standard output, including a null file.
		System.out.println("SETFORMFILE: "+file);
		theFile = file;
	}

	/**
	 * @xes:populate set="setPassword"
	 */
	public void setPassword(int pass) {password = pass;}
	public int getPassword() { return password; }

	/**
	 * @xes:populate set="setLoadFont"
	 */
	public void setLoadFont(String font)
	{
	 	loadFont = font;
	}
	public String getLoadFont() { return loadFont; }

	/**
	 * @xes:populate set="setDeleteFont"
	 */
	public void setDeleteFont(String font)
	{
	 	// Any call, even with null or an unchanged name, sets dirtyFonts before the name is
	 	// stored.
	 	setDirtyFonts(true);
	 	deleteFont = font;
	}
	public String getDeleteFont() { return deleteFont; }


	public void setDirtyFonts(boolean dirty) { dirtyFonts = dirty; }
	public boolean isDirtyFonts() { return dirtyFonts; }

}
