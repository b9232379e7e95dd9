/*
 * Struts form that holds four integer settings under a cgm prefix plus two change flags, and
 * reports no validation errors. Each setter for the integers marks the form dirty when the
 * incoming value differs from the stored one. The flag stays set until setDirtyCgm(false) is
 * called, so it records any change since it was last cleared.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.CgmValues;

public class CgmActionForm extends RowsForm implements Serializable, CgmValues{

	private static final long serialVersionUID = 7526472295622777712L;

	protected boolean dirtyCgm = false;

	protected int cgmDefaultMedia = 0;

	protected int cgmBackColor = 0;

	protected int cgmPalette = 0;

	protected int cgmOverride = 0;
	protected boolean cgmOverrideChg = false;

	public CgmActionForm(){}

	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		return new ActionErrors();
	}

	public void setDirtyCgm(boolean x){
		this.dirtyCgm = x;
	}

	public boolean isDirtyCgm(){
		return dirtyCgm;
	}

	public int getCgmDefaultMedia() {
		return cgmDefaultMedia;
	}

	public void setCgmDefaultMedia(int defaultMedia) {
		if(defaultMedia != this.cgmDefaultMedia) this.setDirtyCgm(true);
		this.cgmDefaultMedia = defaultMedia;
	}

	public int getCgmBackColor() {
		return cgmBackColor;
	}

	public void setCgmBackColor(int backColor) {
		if(backColor != this.cgmBackColor) this.setDirtyCgm(true);
		this.cgmBackColor = backColor;
	}

	public int getCgmPalette() {
		return cgmPalette;
	}

	public void setCgmPalette(int palette) {
		if(palette != this.cgmPalette) this.setDirtyCgm(true);
		this.cgmPalette = palette;
	}

	public void setCgmOverrideChg(boolean x){
		this.cgmOverrideChg = x;
	}

	public boolean isCgmOverrideChg(){
		return cgmOverrideChg;
	}

	public int getCgmOverride() {
		return cgmOverride;
	}

	public void setCgmOverride(int x) {
		if(x != this.cgmOverride) this.setDirtyCgm(true);
		// Recomputed on every call, not only on change: setting 1 makes it true even if the value
		// was already 1, and any other value, e.g. 2, makes it false.
		this.setCgmOverrideChg((x == 1));
		this.cgmOverride = x;
	}
}
