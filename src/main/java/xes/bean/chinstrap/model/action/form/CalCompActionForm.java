/*
 * Form bean holding the CalComp settings. Each of the eleven int options with a Chg partner marks
 * dirtyCalComp when the new value differs and sets its Chg flag to whether the value is 1;
 * palette, EOP value and sync count only mark dirty, and the three String setters mark dirty when
 * both old and new values are non-null and differ. No value setter clears the dirty flag, so it
 * stays raised until setDirtyCalComp(false). validate always returns an empty error set.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.CalCompValues;

/**
 * CalComp ActionForm implementation.
 */
public class CalCompActionForm extends RowsForm implements Serializable, CalCompValues {

	private static final long serialVersionUID = 7526472295622777712L;

	/**
	 * Raised by any value setter that sees a change; only setDirtyCalComp can lower it.
	 */
	protected boolean dirtyCalComp = false;
	protected String calCompSize = "";
	protected String calCompEom = "";
	protected String calCompSync = "";
	/**
	 * Ints start at 0 and strings at "", so the first setter call compares against these defaults.
	 */
	protected int calCompEopVal = 0;
	protected int calCompPalette = 0;
	protected int calCompNumSync = 0;
	protected int calCompOver = 0;
	protected int calCompCheckSum = 0;
	protected int calCompAddr999 = 0;
	protected int calCompAddr9999 = 0;
	protected int calCompEop = 0;
	protected int calCompManual = 0;
	protected int calCompPause = 0;
	protected int calCompStartPlot = 0;
	protected int calCompNewPlot = 0;
	protected int calCompForcePlot = 0;
	protected int calCompTof = 0;
	/**
	 * Each Chg flag mirrors whether its option equals 1, kept in step by that option's int setter.
	 */
	protected boolean calCompOverChg = false;
	protected boolean calCompCheckSumChg = false;
	protected boolean calCompAddr999Chg = false;
	protected boolean calCompAddr9999Chg = false;
	protected boolean calCompEopChg = false;
	protected boolean calCompManualChg = false;
	protected boolean calCompPauseChg = false;
	protected boolean calCompStartPlotChg = false;
	protected boolean calCompNewPlotChg = false;
	protected boolean calCompForcePlotChg = false;
	protected boolean calCompTofChg = false;

	@Override
	public ActionErrors validate(ActionMapping actionMapping,
			HttpServletRequest request) {
		// An empty collection means Struts treats every submission as valid.
		ActionErrors actionErrors = new ActionErrors();

		return actionErrors;
	}

	
	public void setCalCompTofChg(boolean tof) {
		// Setting the flag directly leaves calCompTof and the dirty flag alone; the next
		// setCalCompTof call overwrites it.
		calCompTofChg = tof;
	}
	
	public boolean isCalCompTofChg() {
		return calCompTofChg;
	}
	
	public int getCalCompTof() {
		return calCompTof;
	}
	
	public void setCalCompTof(int tof) {
		// Example: with calCompTof 0, setCalCompTof(1) marks dirty, sets the Chg flag true and
		// stores 1; setCalCompTof(2) marks dirty and sets it false, since only 1 counts.
		if (tof != calCompTof)
			setDirtyCalComp(true);
		// Derived from the argument, not the field, so it is correct even though the field is
		// assigned afterward.
		setCalCompTofChg(tof == 1);
		calCompTof = tof;
	}
	
	/**
	 * CompForcePlot chg and value.
	 *  
	 */
	public void setCalCompForcePlotChg(boolean plot) {
		calCompForcePlotChg = plot;
	}
	
	public boolean isCalCompForcePlotChg() {
		return calCompForcePlotChg;
	}
	
	public int getCalCompForcePlot() {
		return calCompForcePlot;
	}
	
	public void setCalCompForcePlot(int plot) {
		// Same rule as setCalCompTof: a differing value marks dirty, and the Chg flag is true only
		// for 1.
		if (plot != calCompForcePlot)
			setDirtyCalComp(true);
		setCalCompForcePlotChg(plot == 1);
		calCompForcePlot = plot;
	}
	
	/**
	 * CompNewPlot chg and value.
	 *  
	 */
	public void setCalCompNewPlotChg(boolean plot) {
		calCompNewPlotChg = plot;
	}
	
	public boolean isCalCompNewPlotChg() {
		return calCompNewPlotChg;
	}
	
	public int getCalCompNewPlot() {
		return calCompNewPlot;
	}
	
	public void setCalCompNewPlot(int plot) {
		if (plot != calCompNewPlot)
			setDirtyCalComp(true);
		setCalCompNewPlotChg(plot == 1);
		calCompNewPlot = plot;
	}
	
	/**
	 * CompStartPlot chg and value.
	 *  
	 */
	public void setCalCompStartPlotChg(boolean plot) {
		calCompStartPlotChg = plot;
	}
	
	public boolean isCalCompStartPlotChg() {
		return calCompStartPlotChg;
	}
	
	public int getCalCompStartPlot() {
		return calCompStartPlot;
	}
	
	public void setCalCompStartPlot(int plot) {
		// A repeated value leaves dirty untouched but still recomputes the Chg flag from it.
		if (plot != calCompStartPlot)
			setDirtyCalComp(true);
		setCalCompStartPlotChg(plot == 1);
		calCompStartPlot = plot;
	}
	
	/**
	 * CompPause chg and value.
	 *  
	 */
	public void setCalCompPauseChg(boolean pause) {
		calCompPauseChg = pause;
	}
	
	public boolean isCalCompPauseChg() {
		return calCompPauseChg;
	}
	
	public int getCalCompPause() {
		return calCompPause;
	}
	
	public void setCalCompPause(int pause) {
		if (pause != calCompPause)
			setDirtyCalComp(true);
		setCalCompPauseChg(pause == 1);
		calCompPause = pause;
	}
	
	/**
	 * CompManual value and chg.
	 *  
	 */
	public void setCalCompManualChg(boolean manual) {
		calCompManualChg = manual;
	}
	
	public boolean isCalCompManualChg() {
		return calCompManualChg;
	}
	
	public int getCalCompManual() {
		return calCompManual;
	}
	
	public void setCalCompManual(int manual) {
		// Example: with calCompManual 1, setCalCompManual(1) leaves dirty as it was and keeps the
		// Chg flag true; setCalCompManual(0) marks dirty and clears it.
		if (manual != calCompManual)
			setDirtyCalComp(true);
		setCalCompManualChg(manual == 1);
		calCompManual = manual;
	}
	
	/**
	 * CompEop chg and value.
	 *  
	 */
	public void setCalCompEopChg(boolean eop) {
		calCompEopChg = eop;
	}
	
	public boolean isCalCompEopChg() {
		return calCompEopChg;
	}
	
	public int getCalCompEop() {
		return calCompEop;
	}
	
	public void setCalCompEop(int eop) {
		if (eop != calCompEop)
			setDirtyCalComp(true);
		setCalCompEopChg(eop == 1);
		calCompEop = eop;
	}
	
	/**
	 * CompAddr999 chg and value.
	 *  
	 */
	public void setCalCompAddr999Chg(boolean addr) {
		calCompAddr999Chg = addr;
	}
	
	public boolean isCalCompAddr999Chg() {
		return calCompAddr999Chg;
	}
	
	public int getCalCompAddr999() {
		return calCompAddr999;
	}
	
	public void setCalCompAddr999(int addr) {
		if (addr != calCompAddr999)
			setDirtyCalComp(true);
		// Any value other than 1, including negatives, leaves the Chg flag false.
		setCalCompAddr999Chg(addr == 1);
		calCompAddr999 = addr;
	}
	
	/**
	 * CompAddr9999 chg and value.
	 *  
	 */
	public void setCalCompAddr9999Chg(boolean addr) {
		calCompAddr9999Chg = addr;
	}
	
	public boolean isCalCompAddr9999Chg() {
		return calCompAddr9999Chg;
	}
	
	public int getCalCompAddr9999() {
		return calCompAddr9999;
	}
	
	public void setCalCompAddr9999(int addr) {
		if (addr != calCompAddr9999)
			setDirtyCalComp(true);
		setCalCompAddr9999Chg(addr == 1);
		calCompAddr9999 = addr;
	}
	
	/**
	 * CompCheckSum chg and value.
	 *  
	 */
	public void setCalCompCheckSumChg(boolean change) {
		calCompCheckSumChg = change;
	}
	
	public boolean isCalCompCheckSumChg() {
		return calCompCheckSumChg;
	}
	
	public int getCalCompCheckSum() {
		return calCompCheckSum;
	}
	
	public void setCalCompCheckSum(int checksum) {
		if (checksum != calCompCheckSum)
			setDirtyCalComp(true);
		// Only the exact value 1 sets the Chg flag; 2 marks dirty but clears it.
		setCalCompCheckSumChg(checksum == 1);
		calCompCheckSum = checksum;
	}
	
	/**
	 * CompOver chg and value.
	 *  
	 */
	public void setCalCompOverChg(boolean change) {
		calCompOverChg = change;
	}
	
	public boolean isCalCompOverChg() {
		return calCompOverChg;
	}
	
	public int getCalCompOver() {
		return calCompOver;
	}
	
	public void setCalCompOver(int over) {
		if (over != calCompOver)
			setDirtyCalComp(true);
		// Same differ-then-mirror rule as the other int options with a Chg flag.
		setCalCompOverChg(over == 1);
		calCompOver = over;
	}
	
	/**
	 * DirtyCalComp flag
	 *  
	 */
	public void setDirtyCalComp(boolean b) {
		// The only place the dirty flag can be lowered; the value setters only raise it.
		dirtyCalComp = b;
	}
	
	public boolean isDirtyCalComp() {
		return dirtyCalComp;
	}
	
	/**
	 * CompPalette.
	 *  
	 */
	public int getCalCompPalette() {
		return calCompPalette;
	}
	
	public void setCalCompPalette(int palette) {
		// No Chg partner: a differing palette only marks dirty.
		if (palette != calCompPalette)
			setDirtyCalComp(true);
		calCompPalette = palette;
	}
	
	/**
	 * EopVal.
	 *  
	 */
	public int getCalCompEopVal() {
		return calCompEopVal;
	}
	
	public void setCalCompEopVal(int val) {
		// Marks dirty on change; there is no Chg flag to update.
		if (val != calCompEopVal)
			setDirtyCalComp(true);
		calCompEopVal = val;
	}
	
	/**
	 * NumSync.
	 *  
	 */
	public int getCalCompNumSync() {
		return calCompNumSync;
	}
	
	public void setCalCompNumSync(int sync) {
		// Marks dirty on any differing count, with no Chg flag.
		if (sync != calCompNumSync)
			setDirtyCalComp(true);
		calCompNumSync = sync;
	}
	
	/**
	 * Size.
	 *  
	 */
	public String getCalCompSize() {
		return calCompSize;
	}
	
	public void setCalCompSize(String size) {
		// Example: with calCompSize "", setting "A4" marks dirty; setting null stores it without
		// marking dirty, and after that no non-null size can mark dirty because the stored value
		// is null.
		if (size != null && calCompSize != null && !size.equals(calCompSize))
			setDirtyCalComp(true);
		calCompSize = size;
	}
	
	/**
	 * Eom.
	 *  
	 */
	public String getCalCompEom() {
		return calCompEom;
	}
	
	public void setCalCompEom(String eom) {
		// Same null-guarded comparison as setCalCompSize.
		if (eom != null && calCompEom != null && !eom.equals(calCompEom))
			setDirtyCalComp(true);
		calCompEom = eom;
	}
	
	/**
	 * Sync.
	 *  
	 */
	public String getCalCompSync() {
		return calCompSync;
	}
	
	public void setCalCompSync(String sync) {
		// A null on either side skips the dirty check but the new value is still stored.
		if (sync != null && calCompSync != null && !sync.equals(calCompSync))
			setDirtyCalComp(true);
		calCompSync = sync;
	}

}
