package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.PageCompValues;

/**
 * Form bean for the page composer settings. dirtyPageComp is raised by the string setters when a
 * value really changes, and no method here ever lowers it again.
 */
public class PageCompActionForm extends RowsForm implements Serializable, PageCompValues {

	/** serialVersionUID		*/
	private static final long serialVersionUID = 7526472295622777712L;
	
	/**  IPC plotter units field of the pageComp object */
	protected int	displayUnits	= 0;
	
	/**  mm resolution units field of the pageComp object */
	protected int	mmDisplayUnit	= 0;
	
	/**  spool job field of the pageComp object */
	protected String	singlePageJob	= "";
	
	/**  nest time field of the pageComp object */
	protected String	nestTime	= "";
	
	/**  nest margin field of the pageComp object */
	protected String	nestMargin	= "";
	
	/**  nest size field of the pageComp object */
	protected String	nestSize	= "";
	
	/**  nest on field of the pageComp object */
	protected String	nestOn		= "0";
	
	/**  nest exclude field of the pageComp object */
	protected String	nestExc		= "0";
	
	/**  nest on change field used by this form */
	protected boolean	nestOnChange	= false;
	
	/**  nest exclude change field used by this form */
	protected boolean	nestExcChange	= false;
	
	/**  dirty page composer field of the pageComp object used by this form */
	protected boolean dirtyPageComp	= false;
	
	/**
	 * An empty ActionErrors lets Struts carry on to the action, so this form never blocks a
	 * submit.
	 */
	@Override
	public ActionErrors validate(
			ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {
		// Create an ActionErrors object to return
		ActionErrors errors = new ActionErrors();
		return (errors);
	}
	
	public ArrayList getSinglePageJobs() {
		return null;
	}
	
	public void setSinglePageJobs(ArrayList singlePageJobs) {
	}
	
	/**
	 * Sets the singlePageJob for this PageCompActionForm.
	 * 
	 * @param singlePageJob the singlePageJob to set
	 */
	public void setSinglePageJob(String singlePageJob) {
		// Dirty is raised only when both the old and the new value are non-null and they differ.
		// Assigning null, or replacing a null, leaves the flag as it was.
		if(singlePageJob != null && this.singlePageJob != null) {
			if (!singlePageJob.equals(this.singlePageJob)) {
				this.setDirtyPageComp(true);
			}
		}
		this.singlePageJob = singlePageJob;
	}
	
	/**
	 * Gets the singlePageJob for this PageCompActionForm.
	 * 
	 * @return singlePageJob
	 */
	public String getSinglePageJob() {
		return singlePageJob;
	}
	
	
	public int getDisplayUnits() {
		return displayUnits;
	}
	
	public void setDisplayUnits(int displayUnits) {
		this.displayUnits = displayUnits;
	}
	
	public int getMmDisplayUnit() {
		return mmDisplayUnit;
	}
	
	public void setMmDisplayUnit(int mmDisplayUnit) {
		this.mmDisplayUnit = mmDisplayUnit;
	}
	
	/**
	 * Sets the nest time for this PageCompActionForm.
	 * 
	 * @param time the time to set
	 */
	public void setNestTime(String time) {
		// Same rule as setSinglePageJob: a change to or from null does not mark the form dirty.
		if(time != null && this.nestTime != null) {
			if (!time.equals(this.nestTime)) {
				this.setDirtyPageComp(true);
			}
		}
		this.nestTime = time;
	}
	
	/**
	 * Gets the nest time for this PageCompActionForm.
	 * 
	 * @return nest time
	 */
	public String getNestTime() {
		return nestTime;
	}
	
	/**
	 * Sets the nest margin for this PageCompActionForm.
	 * 
	 * @param margin the margin to set
	 */
	public void setNestMargin(String margin) {
		if(margin != null && this.nestMargin != null) {
			if (!margin.equals(this.nestMargin)) {
				this.setDirtyPageComp(true);
			}
		}
		this.nestMargin = margin;
	}
	
	/**
	 * Gets the nest margin for this PageCompActionForm.
	 * 
	 * @return nest margin
	 */
	public String getNestMargin() {
		return nestMargin;
	}
	
	/**
	 * Sets the nest size for this PageCompActionForm.
	 * 
	 * @param nestSize the size to set
	 */
	public void setNestSize(String nestSize) {
		if(nestSize != null && this.nestSize != null) {
			if (!nestSize.equals(this.nestSize)) {
				this.setDirtyPageComp(true);
			}
		}
		this.nestSize = nestSize;
	}
	
	/** gets the nest size for this PageCompActionForm
	 * @return nest size
	 */
	public String getNestSize() {
		return nestSize;
	}
	
	/**
	 * @param dirtyPageComp the transient flag indicates if the page composer has changed
	 */
	public void setDirtyPageComp(boolean dirtyPageComp) {
		this.dirtyPageComp = dirtyPageComp;
	}
	
	/**
	 * @return the transient flag indicates if the page composer has changed
	 */
	public boolean isDirtyPageComp() {
		return this.dirtyPageComp;
	}
	
	/**
	 * @param nestOnChange the flag for if nest on changed
	 */
	public void setNestOnChange(boolean nestOnChange) {
		this.nestOnChange = nestOnChange;
	}
	
	/**
	 * @return the flag for if nest on changed
	 */
	public boolean isNestOnChange() {
		return this.nestOnChange;
	}
	
	/**
	 * Gets the nestOn field for this PageCompActionForm.
	 * 
	 * @return String
	 */
	public String getNestOn() {
		return nestOn;
	}
	
	/**
	 * Sets the nestOn field for this PageCompActionForm.
	 * 
	 * @param nestOn String
	 */
	public void setNestOn(String nestOn) {
		// Dirty tracks a real change of value. nestOnChange, set below, does not.
		if(nestOn != null && this.nestOn != null) {
			if (!nestOn.equals(this.nestOn)) {
				this.setDirtyPageComp(true);
			}
		}
		// nestOn must not be null, or this call throws after any dirty marking. nestOnChange
		// becomes true whenever the value is "1", even if it was already "1".
		setNestOnChange(nestOn.equals("1"));
		this.nestOn = nestOn;
	}
	
	/**
	 * @param nestExcChange the flag for if nest exclude changed
	 */
	public void setNestExcChange(boolean nestExcChange) {
		this.nestExcChange = nestExcChange;
	}
	
	/**
	 * @return the flag for if nest exclude changed
	 */
	public boolean isNestExcChange() {
		return this.nestExcChange;
	}

	
	/**
	 * Gets the nestExc field for this PageCompActionForm.
	 * 
	 * @return String
	 */
	public String getNestExc() {
		return nestExc;
	}
	
	/**
	 * Sets the nestExc field for this PageCompActionForm.
	 * 
	 * @param nestExc String
	 */
	public void setNestExc(String nestExc) {
		// Same pattern as setNestOn. Dirty marks a real change, and the flag below follows the
		// value "1".
		if(nestExc != null && this.nestExc != null) {
			if (!nestExc.equals(this.nestExc)) {
				this.setDirtyPageComp(true);
			}
		}
		// nestExc must not be null. nestExcChange is true for "1" whether or not the value
		// changed.
		setNestExcChange(nestExc.equals("1"));
		this.nestExc = nestExc;
	}

}
