package xes.rmi.chinstrap.transfer;

/**
 * The values of the active jobs page that its form and the value object share.
 */
public interface JobActiveValues {
    void setAllRolls(String allRolls);
    void setDeviceName(String deviceName);
    void setFinError(boolean finError);
    void setFinState(String finState);
    void setFinType(String finType);
    void setNumIOTRolls(int numIOTRolls);
    void setNumIOTTrays(int numIOTTrays);
    void setPmtRefresh(String pmtRefresh);
    void setPrinterVarStr(String printerVarStr);
    void setTray1(String tray1);
    void setTray2(String tray2);
}
