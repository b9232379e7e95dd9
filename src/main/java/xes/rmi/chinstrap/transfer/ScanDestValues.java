/*
 * Only setters. Drop-down contents come as lists of DDMenu: active, printers and four
 * default-media lists. Destination details come in two sets, suffixed Print and sym, plus plain
 * int selections and five dirty flags.
 */
package xes.rmi.chinstrap.transfer;

import java.util.ArrayList;

/**
 * The values of the scan destinations page that its form and the value object share.
 */
public interface ScanDestValues {
    /**
     * Each DDMenu carries display text, an optional aux value and an index.
     */
    void setActive(ArrayList<DDMenu> active);
    void setAllowLocalFile(int allowLocalFile);
    void setCopies(int copies);
    /**
     * There is one default-media list per printer model named in its setter, so adding a model
     * means adding a setter here.
     */
    void setDefMediaHP4500PS(ArrayList<DDMenu> defMediaHP4500PS);
    void setDefMediaHP650C(ArrayList<DDMenu> defMediaHP650C);
    void setDefMediaXEROXWC55(ArrayList<DDMenu> defMediaXEROXWC55);
    void setDefMediaXEROXWC7345(ArrayList<DDMenu> defMediaXEROXWC7345);
    void setDest(int dest);
    /**
     * Count, Dir, IP, Password, Prefix and User exist with both the Print and the sym suffix.
     * Location, Name, NickName, Queue and URI exist only with Print.
     */
    void setDestCountPrint(int destCountPrint);
    void setDestCountsym(int destCountsym);
    void setDestDirPrint(String destDirPrint);
    void setDestDirsym(String destDirsym);
    void setDestFTPNickName(String destFTPNickName);
    void setDestIPPrint(String destIPPrint);
    void setDestIPsym(String destIPsym);
    void setDestLocationPrint(String destLocationPrint);
    void setDestNamePrint(String destNamePrint);
    void setDestNickNamePrint(String destNickNamePrint);
    void setDestPasswordPrint(String destPasswordPrint);
    void setDestPasswordsym(String destPasswordsym);
    void setDestPrefixPrint(String destPrefixPrint);
    void setDestPrefixsym(String destPrefixsym);
    void setDestPreview(int destPreview);
    void setDestPrint(int destPrint);
    void setDestQueuePrint(String destQueuePrint);
    /**
     * destURIPrint is an int, unlike the string-valued Print fields around it.
     */
    void setDestURIPrint(int destURIPrint);
    void setDestUserPrint(String destUserPrint);
    void setDestUsersym(String destUsersym);
    /**
     * There are five separate flags, so each part of the page can be marked as changed on its own.
     */
    void setDirtyDest(boolean dirtyDest);
    void setDirtyDestJob(boolean dirtyDestJob);
    void setDirtyDestMenu(boolean dirtyDestMenu);
    void setDirtyScanCnt(boolean dirtyScanCnt);
    void setDirtyScanDest(boolean dirtyScanDest);
    void setGamma(int gamma);
    void setJobname(String jobname);
    void setMedia(String media);
    void setPhoto(int photo);
    void setPrinters(ArrayList<DDMenu> printers);
}
