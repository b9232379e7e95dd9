/*
 * Struts form that only carries the file uploaded from the client form, with a getter and setter
 * for the FormFile and a validate that adds no errors.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

import xes.rmi.chinstrap.transfer.UploadValues;

/**
 * UploadForm
 */
public class UploadActionForm extends RowsForm implements Serializable, UploadValues
{
    private static final long serialVersionUID = 7526472295622777712L;
//	uploaded file from client form
	protected FormFile theFile = null;
	
    public UploadActionForm()
    {
        super();
    }

    /**
     * @see org.apache.struts.action.ActionForm#validate(ActionMapping, HttpServletRequest)
     */
    public ActionErrors validate(ActionMapping mapping, HttpServletRequest request)
    {
        ActionErrors errors = new ActionErrors();
        return errors;
    }
       
	public FormFile getTheFile() {
		return theFile;
	}

	/**
	 * Stored as given, null included; no dirty flag is kept for the upload.
	 */
	public void setTheFile(FormFile theFile) {
		this.theFile = theFile;
	}

}
