package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.JobActiveValues;

/**
 *  This class is the Struts ActionForm associated with the Job Active
 * page.
 */
public class JobActiveActionForm extends RowsForm implements Serializable, JobActiveValues
{

	/* data */
	private static final long serialVersionUID = 7526472295622777712L;

	/**
	 *  Called by the Struts framework to validate the form.
	 */
	@Override
	public ActionErrors validate( ActionMapping actionMapping, 
		HttpServletRequest request)
	{
		ActionErrors actionErrors = new ActionErrors();

		return actionErrors;
	}

	/**
	 * Copy this object's data to another one.
	 */
	public void copyTo( JobActiveValues destination) {
		// Copying onto itself or onto null does nothing.
		if ( ( this == destination) || destination == null)
			return;

		/* copy all the data, the destination object could be of a different 
		   type, so destination cannot be cast as a JobActiveActionForm,
		   we must use the interface and not the object explicitly */

		destination.setDeviceName( deviceName);
		destination.setPmtRefresh( pmtRefresh);
		destination.setPrinterVarStr( printerVarStr);
		destination.setNumIOTRolls( numIOTRolls);
		destination.setNumIOTTrays( numIOTTrays);
		destination.setAllRolls( allRolls);
		destination.setTray1( inTray1);
		destination.setTray2( inTray2);
		destination.setFinError( finError);
		destination.setFinType( finType);
		destination.setFinState( finState);
	}

	/**
	 * Clone.
	 */
	@Override
	public Object clone() {
		// Built through the constructor and copyTo rather than super.clone(). Only the values
		// copyTo passes reach the copy; everything else keeps its constructor default.
		JobActiveActionForm newObj = new JobActiveActionForm( );

		copyTo( newObj);

		return newObj;
	}
}
