/*
 * Describes one job, with public fields for its data and three protected flags behind accessors.
 * It turns the int state and sourcePortType into message keys, and classes the state as active,
 * mismatch, critical or done. For these checks it compares the state with the ChinstrapStatus
 * constants.
 */
package xes.rmi.chinstrap.transfer;

/**
 * One job of the printer's job list.
 */
public class JsJobInfo extends ValueObject {
    private static final long serialVersionUID = 7526472295622777712L;

    /** Message keys of the job states, indexed by state. */
    static final String[] STATE_KEYS = { "W_QUEUED", "W_ACTIVE", "W_MISMATCH_QUEUED",
        "W_MISMATCH_BLOCKED", "W_CANCELING", "W_CANCELLED", "W_COMPLETED" };

    public int jobId;
    public String jobName;
    public String ownerName;
    public String emulation;
    public long jobSize;
    public int priority;
    public int state;
    public int headState;
    public int tailState;
    public int sourcePortType;
    /** The media-mismatch message, "[tag] text". */
    public String MMmsg;
    protected String rowId;
    protected boolean cancelled;
    protected boolean prioritize;

    public String getStateStr() {
        // Out-of-range states fall back to a key instead of throwing: state 2 gives
        // "W_MISMATCH_QUEUED", while 7 or -1 gives "W_UNKNOWN".
        return (state >= 0 && state < STATE_KEYS.length) ? STATE_KEYS[state] : "W_UNKNOWN";
    }
    public String getPortStr() {
        // The same bounds check as getStateStr, against the port keys of ChinstrapStatus.
        return (sourcePortType >= 0 && sourcePortType < ChinstrapStatus.PORT_KEYS.length)
            ? ChinstrapStatus.PORT_KEYS[sourcePortType] : "W_UNKNOWN";
    }
    public String getJobStr() { return jobName; }

    /** A job still to print: queued, printing or waiting for media. */
    public boolean isActive() {
        // A single comparison, so it is true for any state numerically at or below
        // JS_VO_STATE_MM_BLOCKED, negative values included.
        return state <= ChinstrapStatus.JS_VO_STATE_MM_BLOCKED;
    }
    public boolean isMismatch() {
        return state == ChinstrapStatus.JS_VO_STATE_MM_QUEUED
            || state == ChinstrapStatus.JS_VO_STATE_MM_BLOCKED;
    }
    /** Shown in red: waiting for media, or cancelled. */
    public boolean isCritical() {
        // Three groups of states count as critical: both mismatch states, plus cancelling and
        // cancelled.
        return isMismatch() || state == ChinstrapStatus.JS_VO_STATE_CANCELLING
            || state == ChinstrapStatus.JS_VO_STATE_CANCELLED;
    }
    /**
     * Only the completed state counts as done; a cancelled job is neither done nor, unless its
     * state value is low enough, active.
     */
    public boolean isDone() { return state == ChinstrapStatus.JS_VO_STATE_COMPLETE; }

    public String getRowId() { return rowId; }
    public void setRowId(String rowId) { this.rowId = rowId; }
    public boolean isCancelled() { return cancelled; }
    public void setCancelled(boolean cancelled) { this.cancelled = cancelled; }
    public boolean isPrioritize() { return prioritize; }
    public void setPrioritize(boolean prioritize) { this.prioritize = prioritize; }
}
