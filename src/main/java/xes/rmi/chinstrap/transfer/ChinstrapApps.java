/*
 * Holds the finisher and memory values as plain fields, each with a getter and setter that store
 * or return the value as given. copyTo hands the whole object to the inherited copyFields.
 */
package xes.rmi.chinstrap.transfer;

import java.util.ArrayList;

/**
 * The applications: the finisher and memory the Instant AccXES hot folders use.
 */
public class ChinstrapApps extends ValueObject {
    private static final long serialVersionUID = 7526472295622777712L;

    /**
     * A raw list whose element type is unchecked. Like the DDMenu lists, it starts empty, so
     * getters return a list. Each setter keeps the caller's list itself, so both sides share later
     * changes.
     */
    protected ArrayList finGFI = new ArrayList();
    protected String finModel;
    protected int finPresent;
    protected ArrayList<DDMenu> finPrograms = new ArrayList<DDMenu>();
    protected ArrayList<DDMenu> finTitleBlocks = new ArrayList<DDMenu>();
    protected String finVer;
    protected boolean immediateEnabled;
    /**
     * An int here, while ChinstrapConfig keeps mem_size as a String, so moving the value between
     * the two takes a conversion.
     */
    protected int mem_size;

    public ArrayList getFinGFI() { return finGFI; }
    public void setFinGFI(ArrayList finGFI) { this.finGFI = finGFI; }
    public String getFinModel() { return finModel; }
    public void setFinModel(String finModel) { this.finModel = finModel; }
    public int getFinPresent() { return finPresent; }
    public void setFinPresent(int finPresent) { this.finPresent = finPresent; }
    public ArrayList<DDMenu> getFinPrograms() { return finPrograms; }
    public void setFinPrograms(ArrayList<DDMenu> finPrograms) { this.finPrograms = finPrograms; }
    public ArrayList<DDMenu> getFinTitleBlocks() { return finTitleBlocks; }
    public void setFinTitleBlocks(ArrayList<DDMenu> finTitleBlocks) { this.finTitleBlocks = finTitleBlocks; }
    public String getFinVer() { return finVer; }
    public void setFinVer(String finVer) { this.finVer = finVer; }
    public boolean isImmediateEnabled() { return immediateEnabled; }
    public void setImmediateEnabled(boolean immediateEnabled) { this.immediateEnabled = immediateEnabled; }
    public int getMem_size() { return mem_size; }
    public void setMem_size(int mem_size) { this.mem_size = mem_size; }

    /**
     * Delegates to copyFields inherited from ValueObject, passing vo unchanged.
     */
    public void copyTo(ChinstrapApps vo) {
        copyFields(vo);
    }
}
