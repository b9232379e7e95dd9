package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

import xes.rmi.chinstrap.transfer.PatternValues;

/**
 * Form bean for the pattern page. Only a change of pattern number marks it dirty. The uploaded
 * file and the paths never do.
 */
public class PatternActionForm extends RowsForm implements Serializable, PatternValues {

	/** serialVersionUID		*/
	private static final long serialVersionUID = 7526472295622777712L;
	
	/**  dirty pattern field of the pattern file used by this form */
	protected boolean	dirtyPattern	= false;
	
	/**  pattern field of the pattern file */
	protected int		pattern			= 0;
	
	/**  theFile field of the pattern file */
	protected FormFile	theFile			= null;
	
	/**  accxes root field of the pattern object */
	protected String	accxesRoot		= "";
	
	/**  pattern bmp path field of the pattern file */
	protected String	patternBmpPath	= "";
	
	@Override
	public ActionErrors validate(
			ActionMapping actionMapping,
			HttpServletRequest httpServletRequest) {
		// Create an ActionErrors object to return
		ActionErrors errors = new ActionErrors();
		return (errors);
	}

	public void setDirtyPattern(boolean b) {
		this.dirtyPattern = b;
	}
	
	public boolean isDirtyPattern() {
		return this.dirtyPattern;
	}
	
	public FormFile getTheFile() {
		return theFile;
	}
	
	public void setTheFile(FormFile theFile) {
		this.theFile = theFile;
	}
	
	public String getPatternBmpPath() {
		return patternBmpPath;
	}
	
	public void setPatternBmpPath(String patternBmpPath) {
		this.patternBmpPath = patternBmpPath;
	}
	
	/**
	 * @return the accxesRoot
	 */
	public String getAccxesRoot() {
		return accxesRoot;
	}
	
	/**
	 * @param accxesRoot the accxesRoot to set
	 */
	public void setAccxesRoot(String accxesRoot) {
		this.accxesRoot = accxesRoot;
	}
	
	public int getPattern() {
		return pattern;
	}
	
	public void setPattern(int pattern) {
		// The flag is only raised here. Lowering it takes an explicit setDirtyPattern(false).
		if(pattern != this.pattern) this.setDirtyPattern(true);
		this.pattern = pattern;
	}
	
}
