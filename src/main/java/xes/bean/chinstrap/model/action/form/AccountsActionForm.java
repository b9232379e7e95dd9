/*
 * Form bean for the accounts page, holding machine, mode, database, backup and disk figures on top
 * of RowsForm and implementing AccountValues. validate always returns an empty error set, so
 * submission is never blocked here. Only setMachineName and setAccountMode raise dirtyAccounts,
 * and only when old and new values are both non-null and differ; the other setters store values
 * without tracking change. setDiskUsedMsg rewrites the first "%%" in the message to a single "%".
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;

import xes.rmi.chinstrap.transfer.AccountValues;

public class AccountsActionForm extends RowsForm implements Serializable,
		AccountValues {

	/**
	 * Same literal as the other forms in this package.
	 */
	private static final long serialVersionUID = 7526472295622777712L;
	/**
	 * String fields start empty and ints at zero, so the getters return no null until a setter
	 * stores one.
	 */
	protected String machineName = "";
	protected String accountMode = "";
	protected String easLinked = "";
	protected String dbStatus = "";
	protected String dbDate = "";
	protected String backupStatus = "";
	protected String backupDate = "";
	protected String diskUsedMsg = "";
	protected int diskUsed = 0;
	protected int recordsLimit = 0;
	protected int recordsCount = 0;
	/**
	 * Raised by the two tracked setters and never cleared by them; only setDirtyAccounts(false)
	 * resets it.
	 */
	protected boolean dirtyAccounts = false;

	@Override
	public ActionErrors validate(ActionMapping actionMapping,
			HttpServletRequest request) {
		// Returning an empty collection lets Struts treat the form as valid.
		ActionErrors actionErrors = new ActionErrors();

		return actionErrors;
	}


	public void setDirtyAccounts(boolean dirty) {
		dirtyAccounts = dirty;
	}

	public boolean isDirtyAccounts() {
		return dirtyAccounts;
	}

	public void setMachineName(String name) {
		// Example: current "" and new "HOST" marks dirty; new null is stored without marking
		// dirty, and once null is stored the next non-null name cannot mark dirty either.
		if (name != null && machineName != null && !name.equals(machineName))
			{ setDirtyAccounts(true); }
		machineName = name;
	}

	public String getMachineName() {
		return machineName;
	}

	public void setAccountMode(String mode) {
		// Same null-guarded comparison as setMachineName.
		if (mode != null && accountMode != null && !mode.equals(accountMode))
			{ setDirtyAccounts(true); }
		accountMode = mode;
	}

	public String getAccountMode() {
		return accountMode;
	}

	public void setEasLinked(String linked) {
		// No change tracking here or in the setters below; dirtyAccounts is unaffected.
		easLinked = linked;
	}

	public String getEasLinked() {
		return easLinked;
	}

	public void setDbStatus(String status) {
		dbStatus = status;
	}

	public String getDbStatus() {
		return dbStatus;
	}

	public void setDbDate(String date) {
		dbDate = date;
	}

	public String getDbDate() {
		return dbDate;
	}

	public void setBackupStatus(String status) {
		backupStatus = status;
	}

	public String getBackupStatus() {
		return backupStatus;
	}

	public void setBackupDate(String date) {
		backupDate = date;
	}

	public String getBackupDate() {
		return backupDate;
	}

	public void setDiskUsed(int disk) {
		diskUsed = disk;
	}

	public int getDiskUsed() {
		return diskUsed;
	}

	public void setRecordsLimit(int limit) {
		recordsLimit = limit;
	}

	public int getRecordsLimit() {
		return recordsLimit;
	}

	public void setRecordsCount(int count) {
		recordsCount = count;
	}

	public int getRecordsCount() {
		return recordsCount;
	}
	
	// collapses the first "%%" into a single "%"
	public void setDiskUsedMsg(String msg) {
		// msg must not be null, since indexOf is called on it straight away.
		diskUsedMsg = msg;
		int pi = diskUsedMsg.indexOf("%%");
		if (pi != -1)
			diskUsedMsg = diskUsedMsg.substring(0,pi) + diskUsedMsg.substring(pi+1);
	}

	public String getDiskUsedMsg() {
		return diskUsedMsg;
	}


}
