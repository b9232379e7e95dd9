/*
 * Holds shutdown choices for a Struts form. The three choice fields start as "0", "1" and "2".
 * Each of their setters marks the form dirty and copies its argument into shutdownType, so
 * shutdownType holds the last choice set and stays "-1" until one is made. validate always returns
 * an empty ActionErrors.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.ShutdownValues;

public class ShutdownActionForm extends RowsForm implements Serializable, ShutdownValues {

	private static final long serialVersionUID = 7526472295622777712L;
        
	protected boolean restartAccxes = false;
	protected String rebootApp = "0"; // 0
	protected String rebootController = "1";
	protected String shutdownController ="2";
	protected String shutdownType = "-1";

	protected boolean dirtyShutdown = false;

	@Override
	public ActionErrors validate(ActionMapping actionMapping, HttpServletRequest request) {
		ActionErrors errors = new ActionErrors();
      return errors;
	} 
 
   public void setRestartAccxes(boolean r) {
		restartAccxes = r;
	}

   public boolean isRestartAccxes() {
		return restartAccxes;
	}


	public void setDirtyShutdown(boolean dirty) {
		dirtyShutdown = dirty;
	} 

	public boolean isDirtyShutdown() {
		return dirtyShutdown;
	}

	/**
	 * Dirty is raised on every call, even when the value is unchanged.
	 */
	public void setRebootApp(String reboot) {
		setDirtyShutdown(true);
		rebootApp = reboot;
		shutdownType = reboot;
	} 

	public String getRebootApp() {
		return rebootApp;
	}

	public void setRebootController(String reboot) {
		setDirtyShutdown(true);
		rebootController = reboot;
		shutdownType = reboot;
	} 

	public String getRebootController() {
		return rebootController;
	}

	public void setShutdownController(String shutdown) {
		setDirtyShutdown(true);
		shutdownController = shutdown;
		shutdownType = shutdown;
	} 

	public String getShutdownController() {
		return shutdownController;
	}

	/**
	 * Sets the type directly without raising dirtyShutdown, so a type set only here is not
	 * reported as a change.
	 */
	public void setShutdownType(String type) {
		shutdownType = type;
	} 

	public String getShutdownType() {
		return shutdownType;
	}
}
