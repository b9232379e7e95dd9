/*
 * Plain serializable bean for one printer record, filled field by field: each instance field has a
 * getter and a setter, and the setters store what they are given without checking it.
 */
package xes.ejb.eas.dbe;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * A printer of the accounting database: its name, address and description,
 * when its JBA accounting was last authorised and collected, and what it needs.
 */
public class PrinterPK implements Serializable {
    private static final long serialVersionUID = 7526472295622777712L;

    private long printerOID;
    private String printerName;
    private String printerIPAddress;
    private String printerDesc;
    /**
     * Timestamps are stored and returned as the same objects, not copies, so changing one through
     * either side changes this record.
     */
    private Timestamp authDate;
    private Timestamp lastDataDate;
    /**
     * A new instance needs authorisation and configuration but no purge; printerOID starts at 0
     * and the strings and Timestamps at null.
     */
    private boolean needsAuth = true;
    private boolean needsConfig = true;
    private boolean needsPurge = false;

    public long getPrinterOID() { return printerOID; }
    public void setPrinterOID(long printerOID) { this.printerOID = printerOID; }
    public String getPrinterName() { return printerName; }
    public void setPrinterName(String printerName) { this.printerName = printerName; }
    /**
     * The getter is getPrinterIPAdd but the setter is setPrinterIPAddress; both use the
     * printerIPAddress field.
     */
    public String getPrinterIPAdd() { return printerIPAddress; }
    public void setPrinterIPAddress(String printerIPAddress) { this.printerIPAddress = printerIPAddress; }
    public String getPrinterDesc() { return printerDesc; }
    public void setPrinterDesc(String printerDesc) { this.printerDesc = printerDesc; }
    public Timestamp getAuthDate() { return authDate; }
    public void setAuthDate(Timestamp authDate) { this.authDate = authDate; }
    public Timestamp getLastDataDate() { return lastDataDate; }
    public void setLastDataDate(Timestamp lastDataDate) { this.lastDataDate = lastDataDate; }
    public boolean getNeedsAuth() { return needsAuth; }
    public void setNeedsAuth(boolean needsAuth) { this.needsAuth = needsAuth; }
    public boolean getNeedsConfig() { return needsConfig; }
    public void setNeedsConfig(boolean needsConfig) { this.needsConfig = needsConfig; }
    public boolean getNeedsPurge() { return needsPurge; }
    public void setNeedsPurge(boolean needsPurge) { this.needsPurge = needsPurge; }
}
