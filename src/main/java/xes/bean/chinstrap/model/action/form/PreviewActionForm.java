/*
 * Holds the choices of a print or preview form, plus the menus of options the page offers for
 * them. Each menu setter either clears its list on null or stores a new ArrayList holding the
 * caller's entries, so later adds or removes on the caller's list leave the form's list alone.
 * When its print flag is true, a menu setter also writes a heading and then each entry's getName()
 * to standard output. The scalar fields are plain get/set pairs with no checks, and the menu
 * getters hand back the form's own stored list.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.DDMenu;

public class PreviewActionForm extends RowsForm implements Serializable {
	// Version ID for this Java Bean
	private static final long serialVersionUID = 7526472295622777712L;

	/**
	 * A fresh form reports these defaults until a setter runs: copies 1, destination "printer",
	 * jobname "Java Printing", filetype "auto", and every other int 0 and every other string
	 * empty.
	 */
	protected int preview = 0;
	protected int printer = 0;
	protected String filename = "";
	protected int chromaticity = 0;
	protected int copies = 1;
	protected String destination = "printer";
	protected String jobname = "Java Printing";
	protected String jobsheets = "";
	protected int media = 0;
	protected String filetype = "auto";
	protected int sides = 0;
	protected String mediasize = "";
	protected int fidelity = 0;
	/**
	 * Unlike the other strings, clear and print start null, so getClear and getPrint return null
	 * until their setters are called.
	 */
	protected String clear = null;
	protected String print = null;
	/**
	 * Every menu list starts null and stays null until its setter gets a non-null list, so callers
	 * of the getters must allow for null.
	 */
	protected ArrayList<DDMenu> previews = null;
	protected ArrayList<DDMenu> printers = null;
	protected ArrayList<DDMenu> orients = null;
	protected ArrayList<DDMenu> medias = null;
	protected ArrayList<DDMenu> sidings = null;
	protected ArrayList<DDMenu> chromas = null;
	protected ArrayList<DDMenu> fidelitys = null;

	/**
	 * Returns an empty ActionErrors on every call, so no combination of field values is reported
	 * as an error here.
	 */
	@Override
	public ActionErrors validate( ActionMapping mapping, HttpServletRequest request ) {
		ActionErrors errors = new ActionErrors();

		return errors;
	}

	public void setPreview( final int p ) {
		preview = p;
	}
	public int getPreview() {
		return preview;
	}
	/**
	 * A null list clears previews rather than throwing. Otherwise the entries are copied, and with
	 * print true a list of two entries writes the blank-lined heading and then two names. With
	 * print false nothing is written.
	 */
	public void setPreviews( final ArrayList<DDMenu> p, final boolean print ) {
		if (p != null ) {
			previews = new ArrayList<DDMenu>(p);
			// print is part of the loop test, so a false flag ends the loop before the first pass.
			// The heading is printed only at i == 0, so an empty list writes nothing at all, not
			// even the heading.
			for (int i=0; print && i<previews.size(); i++ ) {
				if (i==0) System.out.println("\n---------Previews----------\n");
				System.out.println(previews.get(i).getName());
			}
		} else {
			previews = null;
		}
	}
	/**
	 * This is the stored copy itself, not a new one, so changes made through it change the form.
	 */
	public ArrayList<DDMenu> getPreviews() {
		return previews;
	}
	/**
	 * Follows the same copy-or-null and optional echo steps as setPreviews, under a Medias
	 * heading.
	 */
	public void setMedias( final ArrayList<DDMenu> p, final boolean print ) {
		if (p != null ) {
			medias = new ArrayList<DDMenu>(p);
			for (int i=0; print && i<medias.size(); i++ ) {
				if (i==0) System.out.println("\n---------Medias----------\n");
				System.out.println(medias.get(i).getName());
			}
		} else {
			medias = null;
		}
	}
	public ArrayList<DDMenu> getMedias() {
		return medias;
	}
	public ArrayList<DDMenu> getFidelitys() {
		return fidelitys;
	}
	/**
	 * Follows the same steps as setPreviews, under a Fidelitys heading.
	 */
	public void setFidelitys( final ArrayList<DDMenu> p, final boolean print ) {
		if (p != null ) {
			fidelitys = new ArrayList<DDMenu>(p);
			for (int i=0; print && i<fidelitys.size(); i++ ) {
				if (i==0) System.out.println("\n---------Fidelitys----------\n");
				System.out.println(fidelitys.get(i).getName());
			}
		} else {
			fidelitys = null;
		}
	}
	public ArrayList<DDMenu> getOrients() {
		return orients;
	}
	/**
	 * Follows the same steps as setPreviews; the echoed heading spells out Orientations.
	 */
	public void setOrients( final ArrayList<DDMenu> p, final boolean print ) {
		if (p != null ) {
			orients = new ArrayList<DDMenu>(p);
			for (int i=0; print && i<orients.size(); i++ ) {
				if (i==0) System.out.println("\n---------Orientations----------\n");
				System.out.println(orients.get(i).getName());
			}
		} else {
			orients = null;
		}
	}
	public ArrayList<DDMenu> getChromas() {
		return chromas;
	}
	/**
	 * Follows the same steps as setPreviews, under a Chromas heading.
	 */
	public void setChromas( final ArrayList<DDMenu> p, final boolean print ) {
		if (p != null ) {
			chromas = new ArrayList<DDMenu>(p);
			for (int i=0; print && i<chromas.size(); i++ ) {
				if (i==0) System.out.println("\n---------Chromas----------\n");
				System.out.println(chromas.get(i).getName());
			}
		} else {
			chromas = null;
		}
	}
	public ArrayList<DDMenu> getSidings() {
		return sidings;
	}
	/**
	 * Follows the same steps as setPreviews, under a Sidings heading.
	 */
	public void setSidings( final ArrayList<DDMenu> p, final boolean print ) {
		if (p != null ) {
			sidings = new ArrayList<DDMenu>(p);
			for (int i=0; print && i<sidings.size(); i++ ) {
				if (i==0) System.out.println("\n---------Sidings----------\n");
				System.out.println(sidings.get(i).getName());
			}
		} else {
			sidings = null;
		}
	}

	public void setPrinter( final int p ) {
		printer = p;
	}
	public int getPrinter() {
		return printer;
	}
	/**
	 * Follows the same steps as setPreviews, under a Printers heading.
	 */
	public void setPrinters( final ArrayList<DDMenu> p, final boolean print ) {
		if (p != null ) {
			printers = new ArrayList<DDMenu>(p);
			for (int i=0; print && i<printers.size(); i++ ) {
				if (i==0) System.out.println("\n---------Printers----------\n");
				System.out.println(printers.get(i).getName());
			}
		} else {
			printers = null;
		}
	}
	public ArrayList<DDMenu> getPrinters() {
		return printers;
	}
	public int getFidelity() {
		return fidelity;
	}
	public void setFidelity( final int i ) {
		fidelity = i;
	}
	public String getFilename() {
		return filename;
	}
	public void setFilename( final String s ) {
		filename = s;
	}
	public int getChromaticity() {
		return chromaticity;
	}
	public void setChromaticity( final int i ) {
		chromaticity = i;
	}
	public int getCopies() {
		return copies;
	}
	public void setCopies( final int i ) {
		copies = i;
	}
	public String getDestination() {
		return destination;
	}
	public void setDestination( final String s ) {
		destination = s;
	}
	public String getJobname() {
		return jobname;
	}
	public void setJobname( final String s ) {
		jobname = s;
	}
	public String getJobsheets() {
		return jobsheets;
	}
	public void setJobsheets( final String s ) {
		jobsheets = s;
	}
	public int getMedia() {
		return media;
	}
	public void setMedia( final int i ) {
		media = i;
	}
	public String getFiletype() {
		return filetype;
	}
	public void setFiletype( final String s ) {
		filetype = s;
	}
	public int getSides() {
		return sides;
	}
	public void setSides( final int i ) {
		sides = i;
	}
	public String getMediasize() {
		return mediasize;
	}
	public void setMediasize( final String s ) {
		mediasize = s;
	}

	public void setPrint( final String s ) {
		print = s;
	}
	public String getPrint() {
		return print;
	}

	public void setClear( final String s ) {
		clear = s;
	}
	public String getClear() {
		return clear;
	}

}
