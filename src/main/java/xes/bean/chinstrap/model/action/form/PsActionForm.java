/*
 * Holds integer PostScript settings for a form that implements PsValues. Each setter compares the
 * new value with the stored one and raises dirtyPs when they differ; none of them lowers the flag,
 * so only setDirtyPs(false) clears it. Four setters (eps, CIE color, PDF optimize, ignore PS
 * color) also set a matching Chg flag to whether the new value equals 1.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.PsValues;

public class PsActionForm extends RowsForm  implements Serializable, PsValues {

	// Version ID for this Java Bean
	private static final long serialVersionUID = 7526472295622777712L;

	/**
	 * Stays true once any setter sees a different value, even if a later call restores the
	 * original.
	 */
	protected boolean dirtyPs = false;

	protected int psDefaultMedia = 0;
	protected int psHalfToneMethod = 0;
	protected int psPdfToPsLevel = 0;
	protected int psEps = 0;
	protected int psUseCieColor = 0;
	protected int psPdfOptimize = 0;
	protected int psIgnorePsCol = 0;
	protected int psFlattening = 0;

	protected boolean psEpsChg = false;
	protected boolean psUseCieColorChg = false;
	protected boolean psPdfOptimizeChg = false;
	protected boolean psIgnorePsColChg = false;

  @Override
  public ActionErrors validate( ActionMapping mapping, HttpServletRequest request ) {
    ActionErrors errors = new ActionErrors();

    return errors;

  }

	public void setDirtyPs(boolean b) {
		dirtyPs = b;
	}

	public boolean isDirtyPs() {
		return dirtyPs;
	}

	public int getPsDefaultMedia() {
		return psDefaultMedia;
	}

	public void setPsDefaultMedia( int media ) {
		// If media is 3 and setPsDefaultMedia(3) runs, dirtyPs is left as it was;
		// setPsDefaultMedia(4) raises it.
		if (media != psDefaultMedia) setDirtyPs( true );
		psDefaultMedia = media;
	}

	public int getPsHalfToneMethod() {
		return psHalfToneMethod;
	}

	public void setPsHalfToneMethod( int method ) {
		if (method != psHalfToneMethod) setDirtyPs( true );
		psHalfToneMethod = method;
	}

	public int getPsPdfToPsLevel() {
		return psPdfToPsLevel;
	}

	public void setPsPdfToPsLevel( int level ) {
		if (level != psPdfToPsLevel) setDirtyPs( true );
		psPdfToPsLevel = level;
	}

	public void setPsEpsChg( boolean change ) {
		psEpsChg = change;
	}

	public boolean isPsEpsChg() {
		return psEpsChg;
	}

	public int getPsEps() {
		return psEps;
	}

	public void setPsEps( int eps ) {
		if (eps != psEps) setDirtyPs( true );
		// The Chg flag tracks the value, not the change: with psEps already 1, setPsEps(1) leaves
		// dirtyPs alone but still sets psEpsChg true, while setPsEps(0) raises dirtyPs and clears
		// psEpsChg.
		setPsEpsChg( eps==1 );
		psEps = eps;
	}

	public void setPsUseCieColorChg( boolean change ) {
		psUseCieColorChg = change;
	}

	public boolean isPsUseCieColorChg() {
		return psUseCieColorChg;
	}

	public int getPsUseCieColor() {
		return psUseCieColor;
	}

	public void setPsUseCieColor( int color ) {
		if (color != psUseCieColor) setDirtyPs( true );
		// Same value-based flag as setPsEps: psUseCieColorChg is true only when color is 1.
		setPsUseCieColorChg( color==1 );
		psUseCieColor = color;
	}

	public void setPsPdfOptimizeChg( boolean change ) {
		psPdfOptimizeChg = change;
	}

	public boolean isPsPdfOptimizeChg() {
		return psPdfOptimizeChg;
	}

	public int getPsPdfOptimize() {
		return psPdfOptimize;
	}

	public void setPsPdfOptimize( int optimize ) {
		if (optimize != psPdfOptimize) setDirtyPs( true );
		// psPdfOptimizeChg becomes true only for 1, whether or not the value changed.
		setPsPdfOptimizeChg( optimize==1 );
		psPdfOptimize = optimize;
	}

	public void setPsIgnorePsColChg( boolean change ) {
		psIgnorePsColChg = change;
	}

	public boolean isPsIgnorePsColChg() {
		return psIgnorePsColChg;
	}

	public int getPsIgnorePsCol() {
		return psIgnorePsCol;
	}

	public void setPsIgnorePsCol( int col ) {
		if (col != psIgnorePsCol) setDirtyPs( true );
		// psIgnorePsColChg becomes true only for 1, whether or not the value changed.
		setPsIgnorePsColChg( col==1 );
		psIgnorePsCol = col;
	}

	public int getPsFlattening() {
		return psFlattening;
	}

	public void setPsFlattening( int level ) {
		if (level != psFlattening) setDirtyPs( true );
		psFlattening = level;
	}

}
