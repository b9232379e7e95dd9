/*
 * Holds printer settings for a form that implements PrinterValues. Most string setters compare the
 * new value with the current one and raise dirtyPrinter when both are non-null and differ; a
 * language change also raises dirtyLocale. None of these setters lowers a dirty flag, so it stays
 * raised until setDirtyPrinter or setDirtyLocale is called with false. The diag page, DDS and
 * banner setters also record whether their new value is "1" in a separate change flag. getFontList
 * turns the font list into a single display string.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.PrinterValues;

public class PrinterActionForm extends RowsForm implements Serializable, PrinterValues {

	// Version ID for this Java Bean
	private static final long serialVersionUID = 7526472295622777712L;

	protected int displayUnits = 0;
	protected int mmDisplayUnit = 0;

	protected String areaUsage = null;
	protected String linearUsage = "";
	protected String tonerDensity = "";
	protected String language = "";
	protected String errorPage = "";
	protected String finishBanner = "";

	/**
	 * These start at "0" rather than empty, so a first set to "0" counts as no change and leaves
	 * dirtyPrinter down.
	 */
	protected String diagPage = "0";
	protected String ddsEnable = "0";
	protected String bannerEnable = "0";

	protected boolean diagPageChange = false;
	protected boolean ddsEnableChange = false;
	protected boolean bannerEnableChange = false;

	/**
	 * Raised only by the comparing setters below, or lowered or raised directly through their own
	 * setters.
	 */
	protected boolean dirtyPrinter = false;
	protected boolean dirtyLocale = false;

	/**
	 * Holds raw elements, but getFontList casts each one to String, so any other element type
	 * throws ClassCastException there.
	 */
	protected ArrayList fonts = new ArrayList();

  @Override
  public ActionErrors validate( ActionMapping mapping, HttpServletRequest request ) {
    ActionErrors errors = new ActionErrors();

    return errors;

  }

	public ArrayList getLanguages() {
		return null;
	}
	public void setLanguages( ArrayList langs ) {
		// do nothing
	}
	public ArrayList getErrorPages() {
		return null;
	}
	public void setErrorPages( ArrayList pages ) {
		// do nothing
	}
	public ArrayList getFinishBanners() {
		return null;
	}
	public void setFinishBanners( ArrayList banners ) {
		// do nothing
	}
	/**
	 * Stores the caller's list reference as is, without copying it.
	 */
	public void setFonts( ArrayList al ) {
		fonts = al;
	}
	public ArrayList getFonts() {
		return fonts;
	}
	/**
	 * Joins the fonts with ",<br>" between entries and nothing after the last one, so
	 * ["A","B","C"] gives "A,<br>B,<br>C" and an empty list gives "".
	 */
	public String getFontList() {
		String s = null;
		StringBuffer sb = new StringBuffer();
		for (int i=0; i<fonts.size(); i++) {
			s = (String)fonts.get( i );
			sb.append(s);
			if (i < (fonts.size()-1)) {
				sb.append(",");
				sb.append("<br>");
			}
		}
		s = sb.toString();
		return s;
	}
	public int getDisplayUnits() {
		return displayUnits;
	}
	public void setDisplayUnits( int units ) {
		this.displayUnits = units;
	}
	public int getMmDisplayUnit() {
		return mmDisplayUnit;
	}
	public void setMmDisplayUnit( int unit ) {
		this.mmDisplayUnit = unit;
	}
	public void setDirtyPrinter( boolean dirty ) {
		this.dirtyPrinter = dirty;
	}
	public boolean isDirtyPrinter() {
		return dirtyPrinter;
	}
	public void setDirtyLocale( boolean dirty ) {
		this.dirtyLocale = dirty;
	}
	public boolean isDirtyLocale() {
		return dirtyLocale;
	}

	public void setAreaUsage( String usage ) {
		this.areaUsage = usage;
	}
	public String getAreaUsage() {
		return areaUsage;
	}
	public void setLinearUsage( String usage ) {
		this.linearUsage = usage;
	}
	public String getLinearUsage() {
		return linearUsage;
	}
	public void setTonerDensity( String density ) {
		// If either value is null the comparison is skipped, so setting from null or to null never
		// raises dirtyPrinter. For example, going from "" to "5" raises it.
		if ((density != null) && (tonerDensity != null)) {
			if (!density.equals( tonerDensity )) {
				setDirtyPrinter( true );
			}
		}
		this.tonerDensity = density;
	}
	public String getTonerDensity() {
		return tonerDensity;
	}
	/**
	 * A changed language raises both flags, unlike the other setters, which raise only
	 * dirtyPrinter.
	 */
	public void setLanguage( String lang ) {
		if ((lang != null) && (language != null)) {
			if (!lang.equals( language )) {
				setDirtyPrinter( true );
				setDirtyLocale( true );
			}
		}
		this.language = lang;
	}
	public String getLanguage() {
		return language;
	}
	public void setErrorPage( String error ) {
		if ((error != null) && (errorPage != null)) {
			if (!error.equals( errorPage )) {
				setDirtyPrinter( true );
			}
		}
		this.errorPage = error;
	}
	public String getErrorPage() {
		return errorPage;
	}
	public void setFinishBanner( String banner ) {
		if ((banner != null) && (finishBanner != null)) {
			if (!banner.equals( finishBanner )) {
				setDirtyPrinter( true );
			}
		}
		this.finishBanner = banner;
	}
	public String getFinishBanner() {
		return finishBanner;
	}
	public void setDiagPageChange( boolean change ) {
		this.diagPageChange = change;
	}
	public boolean isDiagPageChange() {
		return diagPageChange;
	}
	public String getDiagPage() {
		return diagPage;
	}
	/**
	 * The change flag reflects whether the new value is "1", not whether it differs. For example,
	 * "1" followed by "1" leaves dirtyPrinter as it was but sets diagPageChange true, and "1" to
	 * "0" raises dirtyPrinter but clears diagPageChange.
	 */
	public void setDiagPage( String page ) {
		if ((page != null) && (diagPage != null)) {
			if (!page.equals( diagPage )) {
				setDirtyPrinter( true );
			}
		}
		setDiagPageChange( page.equals("1") );
		this.diagPage = page;
	}
	public void setDdsEnableChange( boolean change ) {
		this.ddsEnableChange = change;
	}
	public boolean isDdsEnableChange() {
		return ddsEnableChange;
	}
	public String getDdsEnable() {
		return ddsEnable;
	}
	/**
	 * Follows the same dirty-then-flag order as setDiagPage; ddsEnableChange is true only when the
	 * new value is "1".
	 */
	public void setDdsEnable( String enable ) {
		if ((enable != null) && (ddsEnable != null)) {
			if (!enable.equals( ddsEnable )) {
				setDirtyPrinter( true );
			}
		}
		setDdsEnableChange( enable.equals("1") );
		this.ddsEnable = enable;
	}
	public void setBannerEnableChange( boolean change ) {
		this.bannerEnableChange = change;
	}
	public boolean isBannerEnableChange() {
		return bannerEnableChange;
	}
	public String getBannerEnable() {
		return bannerEnable;
	}
	/**
	 * Follows the same pattern as setDiagPage; bannerEnableChange is true only when the new value
	 * is "1".
	 */
	public void setBannerEnable( String enable ) {
		if ((enable != null) && (bannerEnable != null)) {
			if (!enable.equals( bannerEnable )) {
				setDirtyPrinter( true );
			}
		}
		setBannerEnableChange( enable.equals("1") );
		this.bannerEnable = enable;
	}

}
