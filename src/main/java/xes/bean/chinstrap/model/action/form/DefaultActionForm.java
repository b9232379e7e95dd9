/*
 * Struts form for a set of finisher, page and banner settings, mostly strings, with a sticky
 * dirtyFin flag and three booleans that report whether a setting equals "1". Most string setters
 * raise dirtyFin when a value changes, while finPresent, finVer and finModel are stored without
 * touching it. copyTo and copyFrom move all sixteen values, dirtyFin included, through the setters
 * of the receiving side. clone is a fresh form filled by copyTo.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.DefaultValues;

public class DefaultActionForm extends RowsForm implements Serializable, DefaultValues {

	private static final long serialVersionUID = 7526472295622777712L;

	protected int finPresent = 0;
	protected String finVer = "";
	protected String finModel = "";
	protected String finProgram = "";
	protected String finTab = "";
	protected String finPunch = "";
	protected String finMargin = "";
	protected String finCrossfold = "";
	protected String finTitleBlock = "";
	protected String finOutputBin = "";
	protected String errorPage = "";
	protected String diagPage = "";
	protected String bannerEnable = "";
	protected String finishBanner = "";
	protected String finIntelligent = "";

	/**
	 * These three flags are not set by their own setters alone: setDiagPage, setBannerEnable and
	 * setFinIntelligent overwrite them on every call with whether the new string is exactly "1".
	 */
	protected boolean diagPageChange = false;
	protected boolean bannerEnableChange = false;
	protected boolean finIntelChange = false;

	/**
	 * Once a setter sets it to true it stays true; in this class only setDirtyFin, called directly
	 * or via copyTo and copyFrom, can clear it.
	 */
	protected boolean dirtyFin = false;

	public DefaultActionForm(){}

	public ActionErrors validate(ActionMapping mapping, HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
		return errors;
	}

	public void setFinIntelChange(boolean b){
			this.finIntelChange = b;
		}

	public boolean isFinIntelChange(){
			return this.finIntelChange;
		}

	public void setDirtyFin(boolean x){
		this.dirtyFin = x;
	}

	public boolean isDirtyFin(){
		return dirtyFin;
	}

	public void setFinPresent(int x){
		this.finPresent = x;
	}

	public int getFinPresent(){
		return this.finPresent;
	}

	public void setFinVer(String s){
		this.finVer = s;
	}

	public String getFinVer(){
		return this.finVer;
	}

	public void setFinModel(String s){
		this.finModel = s;
	}

	public String getFinModel(){
		return this.finModel;
	}

	public void setFinProgram(String s){
		// Marks dirty only when both the old and new values are non-null and differ: "" to "2"
		// marks it, but null to "2" or "2" to null does not. The same test guards the other
		// change-tracking string setters below.
		if((s != null) && (this.finProgram != null) && (!s.equals(this.finProgram))) this.setDirtyFin(true);
		this.finProgram = s;
	}

	public String getFinProgram(){
		return this.finProgram;
	}

	public void setFinTab(String s){
		if((s != null) && (this.finTab != null) && (!s.equals(this.finTab))) this.setDirtyFin(true);
		this.finTab = s;
	}

	public String getFinTab(){
		return this.finTab;
	}

	public void setFinPunch(String s){
		if((s != null) && (this.finPunch != null) && (!s.equals(this.finPunch))) this.setDirtyFin(true);
		this.finPunch = s;
	}

	public String getFinPunch(){
		return this.finPunch;
	}

	public void setFinMargin(String s){
		if((s != null) && (this.finMargin != null) && (!s.equals(this.finMargin))) this.setDirtyFin(true);
		this.finMargin = s;
	}

	public String getFinMargin(){
		return this.finMargin;
	}

	public void setFinCrossfold(String s){
		if((s != null) && (this.finCrossfold != null) && (!s.equals(this.finCrossfold))) this.setDirtyFin(true);
		this.finCrossfold = s;
	}

	public String getFinCrossfold(){
		return this.finCrossfold;
	}

	public void setFinTitleBlock(String s){
		if((s != null) && (this.finTitleBlock != null) && (!s.equals(this.finTitleBlock))) this.setDirtyFin(true);
		this.finTitleBlock = s;
	}

	public String getFinTitleBlock(){
		return this.finTitleBlock;
	}

	public void setFinOutputBin(String s){
		if((s != null) && (this.finOutputBin != null) && (!s.equals(this.finOutputBin))) this.setDirtyFin(true);
		this.finOutputBin = s;
	}

	public String getFinOutputBin(){
		return this.finOutputBin;
	}

	public void setFinIntelligent(String s){
		if(s != null){
			if((this.finIntelligent != null) && (!s.equals(this.finIntelligent))){
				this.setDirtyFin(true);
			}
		}

		// Evaluated whether or not the value changed, and a null argument gives false, so passing
		// null clears finIntelChange as well as storing null.
		setFinIntelChange(("1".equals(s)));
		this.finIntelligent = s;
	}

	public String getFinIntelligent(){
		return this.finIntelligent;
	}

	public void setErrorPage(String s){
		if((s != null) && (this.errorPage != null) && (!s.equals(this.errorPage))) this.setDirtyFin(true);
		this.errorPage = s;
	}

	public String getErrorPage(){
		return this.errorPage;
	}

	public void setFinishBanner(String s){
		if((s != null) && (this.finishBanner != null) && (!s.equals(this.finishBanner))) this.setDirtyFin(true);
		this.finishBanner = s;
	}

	public String getFinishBanner(){
		return this.finishBanner;
	}

	public void setBannerEnableChange(boolean b){
			this.bannerEnableChange = b;
		}

	public boolean isBannerEnableChange(){
			return this.bannerEnableChange;
		}

	public String getBannerEnable(){
			return this.bannerEnable;
		}

	public void setBannerEnable(String s){
		if(s != null){
			if((bannerEnable != null) && (!s.equals(bannerEnable))) this.setDirtyFin(true);
		}

		setBannerEnableChange(("1".equals(s)));
		this.bannerEnable = s;
	}

	public void setDiagPageChange(boolean b){
			this.diagPageChange = b;
		}

	public boolean isDiagPageChange(){
			return this.diagPageChange;
		}

	public String getDiagPage(){
			return this.diagPage;
		}

	public void setDiagPage(String s){
		if(s != null){
			if((this.diagPage != null) && (!s.equals(this.diagPage))) this.setDirtyFin(true);
		}
		setDiagPageChange(("1".equals(s)));
		this.diagPage = s;
	}

	public void copyTo(DefaultValues dest){
		if((this != dest) && (dest != null)){
			// The dest setters may raise its dirtyFin as values are copied, so dirtyFin is copied
			// last to leave dest with exactly this form's flag. The three change flags are not
			// copied but recomputed by dest's setters from the strings.
			dest.setFinPresent(this.finPresent);
			dest.setFinVer(this.finVer);
			dest.setFinModel(this.finModel);
			dest.setFinProgram(this.finProgram);
			dest.setFinTab(this.finTab);
			dest.setFinPunch(this.finPunch);
			dest.setFinMargin(this.finMargin);
			dest.setFinCrossfold(this.finCrossfold);
			dest.setFinTitleBlock(this.finTitleBlock);
			dest.setFinOutputBin(this.finOutputBin);
			dest.setFinIntelligent(this.finIntelligent);
			dest.setErrorPage(this.errorPage);
			dest.setDiagPage(this.diagPage);
			dest.setBannerEnable(this.bannerEnable);
			dest.setFinishBanner(this.finishBanner);
			dest.setDirtyFin(this.dirtyFin);
		}
	}

	public void copyFrom(DefaultValues src){
		if((this != src) && (src != null)){
			this.setFinPresent(src.getFinPresent());
			this.setFinVer(src.getFinVer());
			this.setFinModel(src.getFinModel());
			this.setFinProgram(src.getFinProgram());
			this.setFinTab(src.getFinTab());
			this.setFinPunch(src.getFinPunch());
			this.setFinMargin(src.getFinMargin());
			this.setFinCrossfold(src.getFinCrossfold());
			this.setFinTitleBlock(src.getFinTitleBlock());
			this.setFinOutputBin(src.getFinOutputBin());
			this.setFinIntelligent(src.getFinIntelligent());
			this.setErrorPage(src.getErrorPage());
			this.setDiagPage(src.getDiagPage());
			this.setBannerEnable(src.getBannerEnable());
			this.setFinishBanner(src.getFinishBanner());
			// Set last for the same reason as in copyTo: the setters above may have raised the
			// flag, and this overwrites it with the source's value. For example, a clean source
			// leaves this form clean even if every string changed.
			this.setDirtyFin(src.isDirtyFin());
		}
	}

	public Object clone(){
		// The fresh form starts with empty strings, so copyTo's setters may mark it dirty, but the
		// final step of copyTo resets dirtyFin to this form's value.
		DefaultActionForm _new = new DefaultActionForm();
		copyTo(_new);
		return _new;
	}
}
