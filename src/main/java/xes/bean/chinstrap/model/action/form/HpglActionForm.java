/*
 * Holds the HPGL configuration values behind a Struts form page, each with a getter and a setter,
 * plus a shared dirty flag and one change flag per option. Every value setter compares the
 * incoming value with the stored one before assigning it, and raises dirtyHpgl when they differ.
 * The integer setters, except mode and palette, also write their matching change flag as whether
 * the new value equals 1. None of the setters ever clears dirtyHpgl, so a caller must reset it
 * with setDirtyHpgl(false) before a fresh round of sets if it wants to detect new edits.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.HpglValues;

/**
 *  This class is the Struts ActionForm associated with the HPGL Configuration
 *  page.
 */
public class HpglActionForm extends RowsForm implements Serializable, HpglValues {

	/* data */
	private static final long serialVersionUID = 7526472295622777712L;
	/**
	 * Set to true by any value setter that receives a value different from the stored one, and
	 * left true afterwards.
	 */
	protected boolean dirtyHpgl = false;
	/**
	 * String values start empty rather than null, so the null-guarded comparison in their setters
	 * can run on the first set.
	 */
	protected String hpglRtlRes = "";
	protected String hpglNp = "";
	/**
	 * Integer values default to 0, so a first call that passes 0 does not mark the form dirty.
	 */
	protected int hpglMode = 0;
	protected int hpglPalette = 0;
	protected int hpglOverride = 0;
	protected int hpglMc = 0;
	protected int hpglResetEof = 0;
	protected int hpglIgnorePs = 0;
	protected int hpglRoundLine = 0;
	protected int hpglForceGrid = 0;
	protected int hpglTermAf = 0;
	protected int hpglTermPg = 0;
	protected int hpglTermAh = 0;
	protected int hpglTermRp = 0;
	protected int hpglTermFr = 0;
	protected int hpglTermSp = 0;
	protected int hpglTermNr = 0;
	protected int hpglTermOff = 0;
	/**
	 * Each change flag is written by its integer setter as whether the new value equals 1, whether
	 * or not that value differs from the old one.
	 */
	protected boolean hpglOverrideChg = false;
	protected boolean hpglMcChg = false;
	protected boolean hpglResetEofChg = false;
	protected boolean hpglIgnorePsChg = false;
	protected boolean hpglRoundLineChg = false;
	protected boolean hpglForceGridChg = false;
	protected boolean hpglTermAfChg = false;
	protected boolean hpglTermPgChg = false;
	protected boolean hpglTermAhChg = false;
	protected boolean hpglTermRpChg = false;
	protected boolean hpglTermFrChg = false;
	protected boolean hpglTermSpChg = false;
	protected boolean hpglTermNrChg = false;
	protected boolean hpglTermOffChg = false;
	

	/**
	 *  Called by the Struts framework to validate the form.
	 */
	@Override
	public ActionErrors validate( ActionMapping actionMapping, 
		HttpServletRequest request)
	{
		// No checks are added, so the returned error set is always empty and every submission
		// passes this validation.
		ActionErrors actionErrors = new ActionErrors();

		return actionErrors;
	}

	/**
	 *  Sets flag to indicate that hpgl override value has changed
	 */
  public void setHpglOverrideChg( boolean change) {
		hpglOverrideChg = change;
	}

  public boolean isHpglOverrideChg() {
		return hpglOverrideChg;
	}

	/**
	 *  Sets flag to indicate that hpgl MC value
	 * has changed
	 */
  public void setHpglMcChg( boolean change) {
		hpglMcChg = change;
	}

  public boolean isHpglMcChg() {
		return hpglMcChg;
	}

	/**
	 *  Sets flag to indicate that hpgl reset end of file value
	 * has changed
	 */
  public void setHpglResetEofChg( boolean change) {
		hpglResetEofChg = change;
	}

  public boolean isHpglResetEofChg() {
		return hpglResetEofChg;
	}

	/**
	 *  Sets flag to indicate that hpgl ignore PS value
	 * has changed
	 */
  public void setHpglIgnorePsChg( boolean change) {
		hpglIgnorePsChg = change;
	}

  public boolean isHpglIgnorePsChg() {
		return hpglIgnorePsChg;
	}

	/**
	 *  Sets flag to indicate that hpgl round lines value
	 * has changed
	 */
  public void setHpglRoundLineChg( boolean change) {
		hpglRoundLineChg = change;
	}

  public boolean isHpglRoundLineChg() {
		return hpglRoundLineChg;
	}

	/**
	 *  Sets flag to indicate that hpgl Force Grid value
	 * has changed
	 */
  public void setHpglForceGridChg( boolean change) {
		hpglForceGridChg = change;
	}

  public boolean isHpglForceGridChg() {
		return hpglForceGridChg;
	}

	/**
	 *  Sets and Gets
	 */
  public void setHpglTermAfChg( boolean change) {
		hpglTermAfChg = change;
	}

  public boolean isHpglTermAfChg() {
		return hpglTermAfChg;
	}


  public void setHpglTermPgChg( boolean change) {
		hpglTermPgChg = change;
	}

  public boolean isHpglTermPgChg() {
		return hpglTermPgChg;
	}


  public void setHpglTermAhChg( boolean change) {
		hpglTermAhChg = change;
	}

  public boolean isHpglTermAhChg() {
		return hpglTermAhChg;
	}


  public void setHpglTermRpChg( boolean change) {
		hpglTermRpChg = change;
	}

  public boolean isHpglTermRpChg() {
		return hpglTermRpChg;
	}


  public void setHpglTermFrChg( boolean change) {
		hpglTermFrChg = change;
	}

  public boolean isHpglTermFrChg() {
		return hpglTermFrChg;
	}


  public void setHpglTermSpChg( boolean change) {
		hpglTermSpChg = change;
	}

  public boolean isHpglTermSpChg() {
		return hpglTermSpChg;
	}


  public void setHpglTermNrChg( boolean change) {
		hpglTermNrChg = change;
	}

  public boolean isHpglTermNrChg() {
		return hpglTermNrChg;
	}


  public void setHpglTermOffChg( boolean change) {
		hpglTermOffChg = change;
	}

  public boolean isHpglTermOffChg() {
		return hpglTermOffChg;
	}

  /**
	 *  Sets flag to indicate that the hpgl config value has been
	 *  modified
	 */
  public void setDirtyHpgl( boolean b) {
		// The value setters only ever pass true here; passing false is the only way the flag is
		// cleared.
		dirtyHpgl = b;
	}

  public boolean isDirtyHpgl() {
		return dirtyHpgl;
	}

	/**
	 *  Sets and Gets
	 */
	public int getHpglMode() {
		return hpglMode;
	}

  public void setHpglMode( int mode) {
		// The comparison runs before the assignment so it sees the old value: with hpglMode at 0,
		// setHpglMode(2) marks the form dirty, and a second setHpglMode(2) changes nothing.
		if ( mode != hpglMode)
			setDirtyHpgl( true);
		hpglMode = mode;
	}


	public int getHpglPalette() {
		return hpglPalette;
	}

  public void setHpglPalette( int palette) {
		if ( palette != hpglPalette)
			setDirtyHpgl( true);
		hpglPalette = palette;
	}


	public int getHpglOverride() {
		return hpglOverride;
	}

  public void setHpglOverride( int override) {
		if ( override != hpglOverride)
			setDirtyHpgl( true);
		// With hpglOverride at 1, setHpglOverride(0) marks the form dirty but sets hpglOverrideChg
		// to false; setHpglOverride(1) twice leaves the flag true both times.
		setHpglOverrideChg( override == 1);
		hpglOverride = override;
	}


	public int getHpglMc() {
		return hpglMc;
	}

  public void setHpglMc( int mc) {
		if ( mc != hpglMc)
			setDirtyHpgl( true);
		setHpglMcChg( mc == 1);
		hpglMc = mc;
	}


	public int getHpglResetEof() {
		return hpglResetEof;
	}

  public void setHpglResetEof( int eof) {
		if ( eof != hpglResetEof)
			setDirtyHpgl( true);
		setHpglResetEofChg( eof == 1);
		hpglResetEof = eof;
	}


	public int getHpglIgnorePs() {
		return hpglIgnorePs;
	}

  public void setHpglIgnorePs( int ps) {
		if ( ps != hpglIgnorePs)
			setDirtyHpgl( true);
		setHpglIgnorePsChg( ps == 1);
		hpglIgnorePs = ps;
	}


	public int getHpglRoundLine() {
		return hpglRoundLine;
	}

  public void setHpglRoundLine( int line) {
		if ( line != hpglRoundLine)
			setDirtyHpgl( true);
		setHpglRoundLineChg( line == 1);
		hpglRoundLine = line;
	}


	public int getHpglForceGrid() {
		return hpglForceGrid;
	}

  public void setHpglForceGrid( int grid) {
		if ( grid != hpglForceGrid)
			setDirtyHpgl( true);
		setHpglForceGridChg( grid == 1);
		hpglForceGrid = grid;
	}


	public String getHpglRtlRes() {
		return hpglRtlRes;
	}

  public void setHpglRtlRes( String res) {
		// A null on either side skips the dirty check, yet the new value is still stored; once
		// null is stored, the next non-null value is not flagged either, because the stored side
		// is null at that point.
		if ( res != null && hpglRtlRes != null && ! res.equals( hpglRtlRes))
			setDirtyHpgl( true);
		hpglRtlRes = res;
	}


	public String getHpglNp() {
		return hpglNp;
	}

  public void setHpglNp( String np) {
		// Follows the same null rules as the raster resolution setter: no dirty mark when either
		// string is null.
		if ( np != null && hpglNp != null && ! np.equals( hpglNp))
			setDirtyHpgl( true);
		hpglNp = np;
	}


	/**
	 *  Sets and Gets
	 */
  public void setHpglTermAf( int af) {
		if ( af != hpglTermAf)
			setDirtyHpgl( true);
		// Example: with hpglTermAf at 1, setHpglTermAf(2) marks the form dirty and sets
		// hpglTermAfChg to false, since 2 is not 1.
		setHpglTermAfChg( af == 1);
		hpglTermAf = af;
	}

  public int getHpglTermAf() {
		return hpglTermAf;
	}


  public void setHpglTermPg( int pg) {
		if ( pg != hpglTermPg)
			setDirtyHpgl( true);
		// Any non-1 value, including negatives, clears the page change flag; the stored value
		// itself is not range-checked.
		setHpglTermPgChg( pg == 1);
		hpglTermPg = pg;
	}

  public int getHpglTermPg() {
		return hpglTermPg;
	}


  public void setHpglTermAh( int ah) {
		if ( ah != hpglTermAh)
			setDirtyHpgl( true);
		setHpglTermAhChg( ah == 1);
		hpglTermAh = ah;
	}

  public int getHpglTermAh() {
		return hpglTermAh;
	}


  public void setHpglTermRp( int rp) {
		if ( rp != hpglTermRp)
			setDirtyHpgl( true);
		// As in the other term setters, the dirty flag reflects a difference while the change flag
		// reflects the value 1.
		setHpglTermRpChg( rp == 1);
		hpglTermRp = rp;
	}

  public int getHpglTermRp() {
		return hpglTermRp;
	}


  public void setHpglTermFr( int fr) {
		if ( fr != hpglTermFr)
			setDirtyHpgl( true);
		setHpglTermFrChg( fr == 1);
		hpglTermFr = fr;
	}

  public int getHpglTermFr() {
		return hpglTermFr;
	}


  public void setHpglTermSp( int sp) {
		if ( sp != hpglTermSp)
			setDirtyHpgl( true);
		setHpglTermSpChg( sp == 1);
		hpglTermSp = sp;
	}

  public int getHpglTermSp() {
		return hpglTermSp;
	}


  public void setHpglTermNr( int nr) {
		if ( nr != hpglTermNr)
			setDirtyHpgl( true);
		setHpglTermNrChg( nr == 1);
		hpglTermNr = nr;
	}

  public int getHpglTermNr() {
		return hpglTermNr;
	}


  public void setHpglTermOff( int off) {
		if ( off != hpglTermOff)
			setDirtyHpgl( true);
		// The off setting follows the same pattern as the other term setters: a differing value
		// marks the form dirty, and the change flag is true only for 1.
		setHpglTermOffChg( off == 1);
		hpglTermOff = off;
	}

  public int getHpglTermOff() {
		return hpglTermOff;
	}
}
