/*
 * A plain Serializable bean with an implicit no-argument constructor. Each field starts as null, 0
 * or false until its setter is called, and the getters return exactly what was set.
 */
package xes.rmi.chinstrap.transfer;

import java.io.Serializable;

/**
 * A held job the print-preview page prints or cancels: its file, the printer
 * it goes to, and how.
 */
public class RemoteJobInfo implements Serializable {
    private static final long serialVersionUID = 7526472295622777712L;

    /**
     * rowId is a String that names the job's row, kept apart from fileName and jobName.
     */
    private String rowId;
    private String fileName;
    private String jobName;
    private String printer;
    /**
     * copies and gamma are stored without a range check, so 0 or negative values pass through as
     * given.
     */
    private int copies;
    private int gamma;
    /**
     * The three flags are independent: nothing here keeps active, cancel and preview from being
     * true together.
     */
    private boolean active;
    private boolean cancel;
    private boolean preview;

    public String getRowId() { return rowId; }
    public void setRowId(String rowId) { this.rowId = rowId; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getJobName() { return jobName; }
    public void setJobName(String jobName) { this.jobName = jobName; }
    public String getPrinter() { return printer; }
    public void setPrinter(String printer) { this.printer = printer; }
    public int getCopies() { return copies; }
    public void setCopies(int copies) { this.copies = copies; }
    public int getGamma() { return gamma; }
    public void setGamma(int gamma) { this.gamma = gamma; }
    public boolean isActive() { return active; }
    public void setActive(boolean active) { this.active = active; }
    public boolean isCancel() { return cancel; }
    public void setCancel(boolean cancel) { this.cancel = cancel; }
    public boolean isPreview() { return preview; }
    public void setPreview(boolean preview) { this.preview = preview; }
}
