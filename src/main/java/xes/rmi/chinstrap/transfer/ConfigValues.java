/*
 * Only setters, each taking a String, so code holding this type can fill the configuration values
 * but cannot read them back through it. How each value is stored is left to the implementing
 * class.
 */
package xes.rmi.chinstrap.transfer;

/**
 * The values of the system configuration page that its form and the value object share.
 */
public interface ConfigValues {
    void setActive_user(String active_user);
    void setAdv_addr(String adv_addr);
    void setAdv_status(String adv_status);
    void setBsprev(String bsprev);
    void setFd_present(String fd_present);
    void setFlash_size(String flash_size);
    void setHd_present(String hd_present);
    void setIotaddr(String iotaddr);
    void setIotrev(String iotrev);
    void setKik_number(String kik_number);
    void setMem_size(String mem_size);
    void setNichwaddr(String nichwaddr);
    void setNicswrev(String nicswrev);
    void setPrtrev(String prtrev);
    void setScanaddr(String scanaddr);
    void setScanrev(String scanrev);
    void setScantype(String scantype);
}
