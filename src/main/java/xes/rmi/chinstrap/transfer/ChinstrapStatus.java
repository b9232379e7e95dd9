/*
 * Carries a printer status snapshot on top of the inherited job fields. It holds job-state,
 * port-type and connection-token constants, device and finisher details, roll and tray counts, a
 * list of active DDMenu entries and remote-job info. Several fields are public as well as having
 * accessors, so they can change without a setter. srcPortTypeToStr turns a numeric port type into
 * a message key by indexing PORT_KEYS.
 */
package xes.rmi.chinstrap.transfer;

import java.util.ArrayList;

/**
 * The printer's status: the job list, device, media rolls and finisher.
 */
public class ChinstrapStatus extends JsJobAdvInfo {
    /**
     * Same value as in ChinstrapEmul and ChinstrapUtils.
     */
    private static final long serialVersionUID = 7526472295622777712L;

    /** Job states. */
    public static final int JS_VO_STATE_QUEUED = 0;
    /**
     * The job states run from 0 to 6 in the order listed. A state is a plain int, so nothing
     * limits a stored value to this range.
     */
    public static final int JS_VO_STATE_ACTIVE = 1;
    public static final int JS_VO_STATE_MM_QUEUED = 2;
    public static final int JS_VO_STATE_MM_BLOCKED = 3;
    public static final int JS_VO_STATE_CANCELLING = 4;
    public static final int JS_VO_STATE_CANCELLED = 5;
    public static final int JS_VO_STATE_COMPLETE = 6;
    /** Head and tail states of a job sent on to a remote queue. */
    public static final int JS_VO_HS_SUBMITTING = 1;
    /**
     * Shares the value 1 with the head-state constant above, so each is only meaningful when
     * compared against its own kind of state.
     */
    public static final int JS_VO_TS_SUBMITTED = 1;
    /** Source port types, and their message keys. */
    public static final int HIM_PMTYPE_SCSI = 0;
    /**
     * Port types 0 to 7 double as indexes into PORT_KEYS, so the two must stay in the same order.
     * For example, 3 maps to W_SERIAL and 7 to W_SCANNER.
     */
    public static final int HIM_PMTYPE_ETHERNET = 1;
    public static final int HIM_PMTYPE_NETWORK = 2;
    public static final int HIM_PMTYPE_SERIAL = 3;
    public static final int HIM_PMTYPE_PARALLEL = 4;
    public static final int HIM_PMTYPE_VPI = 5;
    public static final int HIM_PMTYPE_INTERNAL = 6;
    public static final int HIM_PMTYPE_SCANNER = 7;
    /**
     * Package-private. A new port type needs its key appended here at the index equal to its
     * constant.
     */
    static final String[] PORT_KEYS = { "W_SCSI", "W_ETHERNET", "W_NETWORK", "W_SERIAL",
        "W_PARALLEL", "W_VPI", "W_INTERNAL", "W_SCANNER" };
    /** A client token of a print-manager connection, and its fields. */
    public static final int PM_CONNECT_TOKEN = 1;
    /**
     * Positions 0 to 2 of the host address, user name and job name within a connection token.
     */
    public static final int PM_HOSTADDRESS_IDX = 0;
    public static final int PM_USERNAME_IDX = 1;
    public static final int PM_JOBNAME_IDX = 2;

    /**
     * Starts empty and is returned by reference from getActive, so callers change it in place.
     */
    protected ArrayList<DDMenu> active = new ArrayList<DDMenu>();
    /**
     * allRolls, deviceName, finError, finState, finType, numIOTRolls, pmtRefresh and printerVarStr
     * are public, so any code can change them without the setters.
     */
    public String allRolls;
    protected int clearAll;
    public String deviceName;
    public boolean finError;
    public String finState;
    public String finType;
    public int numIOTRolls;
    protected int numIOTTrays;
    public String pmtRefresh;
    public String printerVarStr;
    /**
     * Null until setRemoteInfo runs, and the getter returns it unchecked.
     */
    protected RemoteJobInfo remoteInfo;
    protected String tray1;
    protected String tray2;

    public ArrayList<DDMenu> getActive() { return active; }
    public void setActive(ArrayList<DDMenu> active) { this.active = active; }
    public String getAllRolls() { return allRolls; }
    public void setAllRolls(String allRolls) { this.allRolls = allRolls; }
    public int getClearAll() { return clearAll; }
    public void setClearAll(int clearAll) { this.clearAll = clearAll; }
    public String getDeviceName() { return deviceName; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public boolean getFinError() { return finError; }
    public void setFinError(boolean finError) { this.finError = finError; }
    public String getFinState() { return finState; }
    public void setFinState(String finState) { this.finState = finState; }
    public String getFinType() { return finType; }
    public void setFinType(String finType) { this.finType = finType; }
    public int getNumIOTRolls() { return numIOTRolls; }
    public void setNumIOTRolls(int numIOTRolls) { this.numIOTRolls = numIOTRolls; }
    public int getNumIOTTrays() { return numIOTTrays; }
    public void setNumIOTTrays(int numIOTTrays) { this.numIOTTrays = numIOTTrays; }
    public String getPmtRefresh() { return pmtRefresh; }
    public void setPmtRefresh(String pmtRefresh) { this.pmtRefresh = pmtRefresh; }
    public String getPrinterVarStr() { return printerVarStr; }
    public void setPrinterVarStr(String printerVarStr) { this.printerVarStr = printerVarStr; }
    public RemoteJobInfo getRemoteInfo() { return remoteInfo; }
    public void setRemoteInfo(RemoteJobInfo remoteInfo) { this.remoteInfo = remoteInfo; }
    public String getTray1() { return tray1; }
    public void setTray1(String tray1) { this.tray1 = tray1; }
    public String getTray2() { return tray2; }
    public void setTray2(String tray2) { this.tray2 = tray2; }

    /** The message key of a source port type (the host address is not shown). */
    public String srcPortTypeToStr(int type, String host) {
        // The bounds check keeps out-of-range types from throwing. Type 3 returns W_SERIAL, while
        // -1 or 8 return W_UNKNOWN. The host argument is never read.
        return (type >= 0 && type < PORT_KEYS.length) ? PORT_KEYS[type] : "W_UNKNOWN";
    }
}
