/*
 * Holds one snapshot of controller settings and status as plain fields, each with a getter and
 * setter that store or return the value as given. Three copies move values out:
 * copyTo(ChinstrapConfig) through the inherited copyFields, and copyTo(NetworkValues) and
 * copyTo(ScanDestValues) through those interfaces' setters. A holder of one part therefore
 * receives only that part's fields. The dirty flags are ordinary fields that travel with the
 * copies, and no other setter raises them. The locale is picked by index into LOCALES.
 */
package xes.rmi.chinstrap.transfer;

import java.util.ArrayList;

/**
 * The controller's configuration: date and time, network, security, scan
 * destinations, accounting, printer properties and system revisions.
 */
public class ChinstrapConfig extends ValueObject
    implements ScanDestValues, NetworkValues, ConfigValues, FeatureValues {
    /**
     * Fixed stream version id. Java serialization rejects a stream whose id differs, so changing
     * this value stops instances written with the old value from being read.
     */
    private static final long serialVersionUID = 7526472295622777712L;

    /** Display units: millimetres, inches, centimetres. */
    public static final int DW_MM = 0;
    /**
     * The three codes run from 0 to 2, but setDisplayUnits stores any int, so a value such as 5
     * stays in displayUnits unchecked.
     */
    public static final int DW_IN = 1;
    public static final int DW_CM = 2;
    /** The locale of each entry of the languages menu. */
    public static final String[] LOCALES = { "en", "fr", "de", "it", "es", "pt" };

    /** The disk-overwrite settings the security page shows. */
    public int DOW_UPDATE_ERROR_VO;
    /**
     * These three fields are public and belong to each instance despite their upper-case names.
     * setDowError, setDowOD and setDowIIO write them, and since there are no getters they are read
     * straight from the fields.
     */
    public int DOW_START_OD_VO;
    public int DOW_CHANGE_IIO_VO;
    /**
     * Starts as "en", the first code. setLocale only ever replaces it with another element of
     * LOCALES.
     */
    protected String locale = LOCALES[0];

    /**
     * The fields from here on carry no checks. A String may be null and an int may hold any value,
     * for example month 13 or hour -1, so range rules belong to whoever fills or reads them.
     */
    protected String accountMode;
    protected String actionStr;
    protected String activeParm;
    protected String adv_status;
    protected String areaUsage;
    protected String backupDate;
    protected String backupStatus;
    /**
     * copies, dest, jobname and media sit here among the status fields, but they belong to the
     * scan-destination set that copyTo(ScanDestValues) passes on.
     */
    protected int copies;
    protected String currentConnection;
    protected int dateFormat;
    /**
     * A raw list whose element type is unchecked. It is created empty, so getDateFormats returns a
     * list rather than null until a setter puts in another list, or null.
     */
    protected ArrayList dateFormats = new ArrayList();
    protected int day;
    protected String dbDate;
    protected String dbStatus;
    protected String ddnsName;
    protected String ddsEnable;
    protected String debugToDisk;
    protected int dest;
    protected String destIPPrint;
    /**
     * Change flags, one per area. No setter of another field touches them, so code that edits a
     * value must raise the matching flag itself. copyTo(NetworkValues) carries dirtyNetwork, and
     * copyTo(ScanDestValues) carries dirtyDestMenu along with the dest and scan flags.
     * dirtyAccounts, dirtyGeneric, dirtyPrinter, dirtySecurity and dirtyTime go with neither copy.
     */
    protected boolean dirtyAccounts;
    protected boolean dirtyDestMenu;
    protected boolean dirtyGeneric;
    protected boolean dirtyNetwork;
    protected boolean dirtyPrinter;
    protected boolean dirtySecurity;
    protected boolean dirtyTime;
    protected int diskUsed;
    protected int displayUnits;
    protected int dowMode;
    protected String easLinked;
    protected int errorNum;
    /**
     * A raw list like dateFormats. It is not part of either interface copy.
     */
    protected ArrayList fonts = new ArrayList();
    protected String hd_present;
    protected int hour;
    protected boolean immediateEnabled;
    protected boolean international;
    protected String jobname;
    protected String language;
    /**
     * A raw list. setLocale bounds its index by LOCALES.length, not by this list's size, so an
     * index past the sixth entry is ignored even if this list is longer.
     */
    protected ArrayList languages = new ArrayList();
    protected String linearUsage;
    protected String machineName;
    protected String media;
    protected int minute;
    protected int month;
    protected String pmtRefresh;
    /**
     * DDMenu entries. copyTo(ScanDestValues) hands on this list object itself, so the receiver and
     * this config share it.
     */
    protected ArrayList<DDMenu> printers = new ArrayList<DDMenu>();
    protected String prtrev;
    protected int recordsCount;
    protected int recordsLimit;
    protected String scanaddr;
    protected String scanrev;
    protected String scantype;
    protected int second;
    /**
     * Declared among the status fields, though the stp license and remain counters appear further
     * down. Like them, it is copied by neither interface copy.
     */
    protected boolean stp_state;
    protected String tcpDuplexSpeed;
    /**
     * A raw list that copyTo(NetworkValues) passes on as the same object, next to the single
     * chosen tcpDuplexSpeed string.
     */
    protected ArrayList tcpDuplexSpeeds = new ArrayList();
    /**
     * Each address, gateway and mask is kept twice: as one string and as four numbered strings.
     * The class never derives one form from the other, so setting one leaves the others as they
     * were. copyTo(NetworkValues) passes all five of each as they stand.
     */
    protected String tcpIpAddr;
    protected String tcpIpAddr1;
    protected String tcpIpAddr2;
    protected String tcpIpAddr3;
    protected String tcpIpAddr4;
    /**
     * Held as text. getTcpIpDhcpInt and getTcpIpRarpInt read these two as 0 or 1.
     */
    protected String tcpIpDhcp;
    protected String tcpIpGate;
    protected String tcpIpGate1;
    protected String tcpIpGate2;
    protected String tcpIpGate3;
    protected String tcpIpGate4;
    protected String tcpIpMask;
    protected String tcpIpMask1;
    protected String tcpIpMask2;
    protected String tcpIpMask3;
    protected String tcpIpMask4;
    protected String tcpIpRarp;
    protected String tonerDensity;
    /**
     * useIPv6, v4A and v6A are not among the values copyTo(NetworkValues) passes on.
     */
    protected boolean useIPv6;
    protected String v4A;
    protected String v6A;
    protected int year;
    /**
     * The fields from here through photo, together with copies, dest, destIPPrint, dirtyDestMenu,
     * jobname, media and printers above, are exactly the fields copyTo(ScanDestValues) hands on.
     */
    protected ArrayList<DDMenu> active = new ArrayList<DDMenu>();
    protected int allowLocalFile;
    protected ArrayList<DDMenu> defMediaHP4500PS = new ArrayList<DDMenu>();
    protected ArrayList<DDMenu> defMediaHP650C = new ArrayList<DDMenu>();
    protected ArrayList<DDMenu> defMediaXEROXWC55 = new ArrayList<DDMenu>();
    protected ArrayList<DDMenu> defMediaXEROXWC7345 = new ArrayList<DDMenu>();
    protected int destCountPrint;
    protected int destCountsym;
    /**
     * The Print and sym names form parallel groups for count, directory, address, password, prefix
     * and user. Each field is set on its own, and a change to one never touches its partner.
     */
    protected String destDirPrint;
    protected String destDirsym;
    protected String destFTPNickName;
    protected String destIPsym;
    protected String destLocationPrint;
    protected String destNamePrint;
    protected String destNickNamePrint;
    protected String destPasswordPrint;
    protected String destPasswordsym;
    protected String destPrefixPrint;
    protected String destPrefixsym;
    protected int destPreview;
    protected int destPrint;
    protected String destQueuePrint;
    protected int destURIPrint;
    protected String destUserPrint;
    protected String destUsersym;
    protected boolean dirtyDest;
    protected boolean dirtyDestJob;
    protected boolean dirtyScanCnt;
    protected boolean dirtyScanDest;
    protected int gamma;
    protected int photo;
    /**
     * Revision and hardware texts. mem_size is a String here, while ChinstrapApps keeps an int
     * under the same name.
     */
    protected String active_user;
    protected String adv_addr;
    protected String bsprev;
    protected String fd_present;
    protected String flash_size;
    protected String iotaddr;
    protected String iotrev;
    protected String kik_number;
    protected String mem_size;
    protected String nichwaddr;
    protected String nicswrev;
    /**
     * Feature counters. Each feature except color has an int _license, many add an int _remain and
     * a boolean _state, and color_license is itself a boolean. Neither interface copy carries any
     * of them.
     */
    protected int cgm_license;
    protected int cgm_remain;
    protected boolean cgm_state;
    protected boolean color_license;
    protected int copy_license;
    protected int copy_remain;
    protected boolean copy_state;
    protected int dow_license;
    protected int dow_remain;
    protected boolean dow_state;
    protected int gry10d_license;
    protected boolean gry10d_state;
    protected int gry2dwr_license;
    protected boolean gry2dwr_state;
    protected int gry3dwr_license;
    protected boolean gry3dwr_state;
    protected int gry7d_license;
    protected boolean gry7d_state;
    protected int ja_license;
    protected int ja_mode;
    protected int ja_remain;
    protected int os_license;
    protected int os_remain;
    protected boolean os_state;
    protected int print_license;
    protected int print_remain;
    protected boolean print_state;
    protected int ps_license;
    protected int ps_remain;
    protected boolean ps_state;
    protected int scannerType;
    protected int stn_license;
    protected int stn_remain;
    protected boolean stn_state;
    protected int stp_license;
    protected int stp_remain;
    protected int turbo2_license;
    protected boolean turbo2_state;
    protected int turbo3_license;
    protected boolean turbo3_state;
    protected int vcgl_license;
    protected int vcgl_remain;
    protected boolean vcgl_state;
    protected int vrf_license;
    protected int vrf_remain;
    protected boolean vrf_state;

    /**
     * The accessors from here on each read or write one field, with no conversion, check or side
     * effect. The boolean ones use the is prefix.
     */
    public String getAccountMode() { return accountMode; }
    public void setAccountMode(String accountMode) { this.accountMode = accountMode; }
    public String getActionStr() { return actionStr; }
    public void setActionStr(String actionStr) { this.actionStr = actionStr; }
    public String getActiveParm() { return activeParm; }
    public void setActiveParm(String activeParm) { this.activeParm = activeParm; }
    public String getAdv_status() { return adv_status; }
    public void setAdv_status(String adv_status) { this.adv_status = adv_status; }
    public String getAreaUsage() { return areaUsage; }
    public void setAreaUsage(String areaUsage) { this.areaUsage = areaUsage; }
    public String getBackupDate() { return backupDate; }
    public void setBackupDate(String backupDate) { this.backupDate = backupDate; }
    public String getBackupStatus() { return backupStatus; }
    public void setBackupStatus(String backupStatus) { this.backupStatus = backupStatus; }
    public int getCopies() { return copies; }
    public void setCopies(int copies) { this.copies = copies; }
    public String getCurrentConnection() { return currentConnection; }
    public void setCurrentConnection(String currentConnection) { this.currentConnection = currentConnection; }
    public int getDateFormat() { return dateFormat; }
    public void setDateFormat(int dateFormat) { this.dateFormat = dateFormat; }
    /**
     * getDateFormats returns the list object itself, so adding to it changes this config.
     * setDateFormats keeps the caller's list rather than a copy, so the two stay shared.
     */
    public ArrayList getDateFormats() { return dateFormats; }
    public void setDateFormats(ArrayList dateFormats) { this.dateFormats = dateFormats; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public String getDbDate() { return dbDate; }
    public void setDbDate(String dbDate) { this.dbDate = dbDate; }
    public String getDbStatus() { return dbStatus; }
    public void setDbStatus(String dbStatus) { this.dbStatus = dbStatus; }
    public String getDdnsName() { return ddnsName; }
    public void setDdnsName(String ddnsName) { this.ddnsName = ddnsName; }
    public String getDdsEnable() { return ddsEnable; }
    public void setDdsEnable(String ddsEnable) { this.ddsEnable = ddsEnable; }
    public String getDebugToDisk() { return debugToDisk; }
    public void setDebugToDisk(String debugToDisk) { this.debugToDisk = debugToDisk; }
    public int getDest() { return dest; }
    public void setDest(int dest) { this.dest = dest; }
    public String getDestIPPrint() { return destIPPrint; }
    public void setDestIPPrint(String destIPPrint) { this.destIPPrint = destIPPrint; }
    /**
     * Raising a flag is up to the caller. setDirtyNetwork does nothing else, and a setter such as
     * setTcpIpAddr never raises it.
     */
    public boolean isDirtyAccounts() { return dirtyAccounts; }
    public void setDirtyAccounts(boolean dirtyAccounts) { this.dirtyAccounts = dirtyAccounts; }
    public boolean isDirtyDestMenu() { return dirtyDestMenu; }
    public void setDirtyDestMenu(boolean dirtyDestMenu) { this.dirtyDestMenu = dirtyDestMenu; }
    public boolean isDirtyGeneric() { return dirtyGeneric; }
    public void setDirtyGeneric(boolean dirtyGeneric) { this.dirtyGeneric = dirtyGeneric; }
    public boolean isDirtyNetwork() { return dirtyNetwork; }
    public void setDirtyNetwork(boolean dirtyNetwork) { this.dirtyNetwork = dirtyNetwork; }
    public boolean isDirtyPrinter() { return dirtyPrinter; }
    public void setDirtyPrinter(boolean dirtyPrinter) { this.dirtyPrinter = dirtyPrinter; }
    public boolean isDirtySecurity() { return dirtySecurity; }
    public void setDirtySecurity(boolean dirtySecurity) { this.dirtySecurity = dirtySecurity; }
    public boolean isDirtyTime() { return dirtyTime; }
    public void setDirtyTime(boolean dirtyTime) { this.dirtyTime = dirtyTime; }
    public int getDiskUsed() { return diskUsed; }
    public void setDiskUsed(int diskUsed) { this.diskUsed = diskUsed; }
    public int getDisplayUnits() { return displayUnits; }
    public void setDisplayUnits(int displayUnits) { this.displayUnits = displayUnits; }
    public int getDowMode() { return dowMode; }
    public void setDowMode(int dowMode) { this.dowMode = dowMode; }
    public String getEasLinked() { return easLinked; }
    public void setEasLinked(String easLinked) { this.easLinked = easLinked; }
    public int getErrorNum() { return errorNum; }
    public void setErrorNum(int errorNum) { this.errorNum = errorNum; }
    public ArrayList getFonts() { return fonts; }
    public void setFonts(ArrayList fonts) { this.fonts = fonts; }
    public String getHd_present() { return hd_present; }
    public void setHd_present(String hd_present) { this.hd_present = hd_present; }
    /**
     * The date and time parts are separate ints with no combined check. For example, setMonth(2)
     * followed by setDay(31) stores both values as given.
     */
    public int getHour() { return hour; }
    public void setHour(int hour) { this.hour = hour; }
    public boolean isImmediateEnabled() { return immediateEnabled; }
    public void setImmediateEnabled(boolean immediateEnabled) { this.immediateEnabled = immediateEnabled; }
    public boolean isInternational() { return international; }
    public void setInternational(boolean international) { this.international = international; }
    public String getJobname() { return jobname; }
    public void setJobname(String jobname) { this.jobname = jobname; }
    public String getLanguage() { return language; }
    public void setLanguage(String language) { this.language = language; }
    /**
     * getLanguages returns the stored list itself. The matching locale code comes from setLocale,
     * not from anything in this list.
     */
    public ArrayList getLanguages() { return languages; }
    public void setLanguages(ArrayList languages) { this.languages = languages; }
    public String getLinearUsage() { return linearUsage; }
    public void setLinearUsage(String linearUsage) { this.linearUsage = linearUsage; }
    public String getMachineName() { return machineName; }
    public void setMachineName(String machineName) { this.machineName = machineName; }
    public String getMedia() { return media; }
    public void setMedia(String media) { this.media = media; }
    public int getMinute() { return minute; }
    public void setMinute(int minute) { this.minute = minute; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public String getPmtRefresh() { return pmtRefresh; }
    public void setPmtRefresh(String pmtRefresh) { this.pmtRefresh = pmtRefresh; }
    /**
     * The printer list is shared the same way as dateFormats, and copyTo(ScanDestValues) passes on
     * this same object.
     */
    public ArrayList<DDMenu> getPrinters() { return printers; }
    public void setPrinters(ArrayList<DDMenu> printers) { this.printers = printers; }
    public String getPrtrev() { return prtrev; }
    public void setPrtrev(String prtrev) { this.prtrev = prtrev; }
    /**
     * setRecordsCount accepts a count above recordsLimit, because the two are never compared here.
     */
    public int getRecordsCount() { return recordsCount; }
    public void setRecordsCount(int recordsCount) { this.recordsCount = recordsCount; }
    public int getRecordsLimit() { return recordsLimit; }
    public void setRecordsLimit(int recordsLimit) { this.recordsLimit = recordsLimit; }
    public String getScanaddr() { return scanaddr; }
    public void setScanaddr(String scanaddr) { this.scanaddr = scanaddr; }
    public String getScanrev() { return scanrev; }
    public void setScanrev(String scanrev) { this.scanrev = scanrev; }
    public String getScantype() { return scantype; }
    public void setScantype(String scantype) { this.scantype = scantype; }
    public int getSecond() { return second; }
    public void setSecond(int second) { this.second = second; }
    /**
     * Accessors for stp_state. The stp license and remain accessors come later, with the other
     * feature counters.
     */
    public boolean isStp_state() { return stp_state; }
    public void setStp_state(boolean stp_state) { this.stp_state = stp_state; }
    public String getTcpDuplexSpeed() { return tcpDuplexSpeed; }
    public void setTcpDuplexSpeed(String tcpDuplexSpeed) { this.tcpDuplexSpeed = tcpDuplexSpeed; }
    /**
     * A raw list of duplex speeds, shared with the caller like the other lists.
     * copyTo(NetworkValues) passes this object on as well.
     */
    public ArrayList getTcpDuplexSpeeds() { return tcpDuplexSpeeds; }
    public void setTcpDuplexSpeeds(ArrayList tcpDuplexSpeeds) { this.tcpDuplexSpeeds = tcpDuplexSpeeds; }
    /**
     * No accessor ties the whole address to its parts. After setTcpIpAddr1("10"), getTcpIpAddr
     * still returns the earlier whole string.
     */
    public String getTcpIpAddr() { return tcpIpAddr; }
    public void setTcpIpAddr(String tcpIpAddr) { this.tcpIpAddr = tcpIpAddr; }
    public String getTcpIpAddr1() { return tcpIpAddr1; }
    public void setTcpIpAddr1(String tcpIpAddr1) { this.tcpIpAddr1 = tcpIpAddr1; }
    public String getTcpIpAddr2() { return tcpIpAddr2; }
    public void setTcpIpAddr2(String tcpIpAddr2) { this.tcpIpAddr2 = tcpIpAddr2; }
    public String getTcpIpAddr3() { return tcpIpAddr3; }
    public void setTcpIpAddr3(String tcpIpAddr3) { this.tcpIpAddr3 = tcpIpAddr3; }
    public String getTcpIpAddr4() { return tcpIpAddr4; }
    public void setTcpIpAddr4(String tcpIpAddr4) { this.tcpIpAddr4 = tcpIpAddr4; }
    /**
     * Stores the text as given. getTcpIpDhcpInt turns it into the 0 or 1 form.
     */
    public String getTcpIpDhcp() { return tcpIpDhcp; }
    public void setTcpIpDhcp(String tcpIpDhcp) { this.tcpIpDhcp = tcpIpDhcp; }
    public String getTcpIpGate() { return tcpIpGate; }
    public void setTcpIpGate(String tcpIpGate) { this.tcpIpGate = tcpIpGate; }
    public String getTcpIpGate1() { return tcpIpGate1; }
    public void setTcpIpGate1(String tcpIpGate1) { this.tcpIpGate1 = tcpIpGate1; }
    public String getTcpIpGate2() { return tcpIpGate2; }
    public void setTcpIpGate2(String tcpIpGate2) { this.tcpIpGate2 = tcpIpGate2; }
    public String getTcpIpGate3() { return tcpIpGate3; }
    public void setTcpIpGate3(String tcpIpGate3) { this.tcpIpGate3 = tcpIpGate3; }
    public String getTcpIpGate4() { return tcpIpGate4; }
    public void setTcpIpGate4(String tcpIpGate4) { this.tcpIpGate4 = tcpIpGate4; }
    public String getTcpIpMask() { return tcpIpMask; }
    public void setTcpIpMask(String tcpIpMask) { this.tcpIpMask = tcpIpMask; }
    public String getTcpIpMask1() { return tcpIpMask1; }
    public void setTcpIpMask1(String tcpIpMask1) { this.tcpIpMask1 = tcpIpMask1; }
    public String getTcpIpMask2() { return tcpIpMask2; }
    public void setTcpIpMask2(String tcpIpMask2) { this.tcpIpMask2 = tcpIpMask2; }
    public String getTcpIpMask3() { return tcpIpMask3; }
    public void setTcpIpMask3(String tcpIpMask3) { this.tcpIpMask3 = tcpIpMask3; }
    public String getTcpIpMask4() { return tcpIpMask4; }
    public void setTcpIpMask4(String tcpIpMask4) { this.tcpIpMask4 = tcpIpMask4; }
    public String getTcpIpRarp() { return tcpIpRarp; }
    public void setTcpIpRarp(String tcpIpRarp) { this.tcpIpRarp = tcpIpRarp; }
    public String getTonerDensity() { return tonerDensity; }
    public void setTonerDensity(String tonerDensity) { this.tonerDensity = tonerDensity; }
    /**
     * Independent of the tcpIp fields: setting useIPv6 leaves tcpIpAddr and its parts untouched.
     */
    public boolean isUseIPv6() { return useIPv6; }
    public void setUseIPv6(boolean useIPv6) { this.useIPv6 = useIPv6; }
    public String getV4A() { return v4A; }
    public void setV4A(String v4A) { this.v4A = v4A; }
    public String getV6A() { return v6A; }
    public void setV6A(String v6A) { this.v6A = v6A; }
    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    /**
     * active and the four defMedia lists below are returned and stored as the same objects. Edits
     * made through a getter show up in this config and in any ScanDestValues that received them.
     */
    public ArrayList<DDMenu> getActive() { return active; }
    public void setActive(ArrayList<DDMenu> active) { this.active = active; }
    public int getAllowLocalFile() { return allowLocalFile; }
    public void setAllowLocalFile(int allowLocalFile) { this.allowLocalFile = allowLocalFile; }
    public ArrayList<DDMenu> getDefMediaHP4500PS() { return defMediaHP4500PS; }
    public void setDefMediaHP4500PS(ArrayList<DDMenu> defMediaHP4500PS) { this.defMediaHP4500PS = defMediaHP4500PS; }
    public ArrayList<DDMenu> getDefMediaHP650C() { return defMediaHP650C; }
    public void setDefMediaHP650C(ArrayList<DDMenu> defMediaHP650C) { this.defMediaHP650C = defMediaHP650C; }
    public ArrayList<DDMenu> getDefMediaXEROXWC55() { return defMediaXEROXWC55; }
    public void setDefMediaXEROXWC55(ArrayList<DDMenu> defMediaXEROXWC55) { this.defMediaXEROXWC55 = defMediaXEROXWC55; }
    public ArrayList<DDMenu> getDefMediaXEROXWC7345() { return defMediaXEROXWC7345; }
    public void setDefMediaXEROXWC7345(ArrayList<DDMenu> defMediaXEROXWC7345) { this.defMediaXEROXWC7345 = defMediaXEROXWC7345; }
    /**
     * destCountPrint and destCountsym are plain ints. Nothing here ties them to the size of
     * printers or active.
     */
    public int getDestCountPrint() { return destCountPrint; }
    public void setDestCountPrint(int destCountPrint) { this.destCountPrint = destCountPrint; }
    public int getDestCountsym() { return destCountsym; }
    public void setDestCountsym(int destCountsym) { this.destCountsym = destCountsym; }
    /**
     * Directory, address and name texts are stored as given, including null, and
     * copyTo(ScanDestValues) passes a null on unchanged.
     */
    public String getDestDirPrint() { return destDirPrint; }
    public void setDestDirPrint(String destDirPrint) { this.destDirPrint = destDirPrint; }
    public String getDestDirsym() { return destDirsym; }
    public void setDestDirsym(String destDirsym) { this.destDirsym = destDirsym; }
    public String getDestFTPNickName() { return destFTPNickName; }
    public void setDestFTPNickName(String destFTPNickName) { this.destFTPNickName = destFTPNickName; }
    public String getDestIPsym() { return destIPsym; }
    public void setDestIPsym(String destIPsym) { this.destIPsym = destIPsym; }
    public String getDestLocationPrint() { return destLocationPrint; }
    public void setDestLocationPrint(String destLocationPrint) { this.destLocationPrint = destLocationPrint; }
    public String getDestNamePrint() { return destNamePrint; }
    public void setDestNamePrint(String destNamePrint) { this.destNamePrint = destNamePrint; }
    public String getDestNickNamePrint() { return destNickNamePrint; }
    public void setDestNickNamePrint(String destNickNamePrint) { this.destNickNamePrint = destNickNamePrint; }
    public String getDestPasswordPrint() { return destPasswordPrint; }
    public void setDestPasswordPrint(String destPasswordPrint) { this.destPasswordPrint = destPasswordPrint; }
    public String getDestPasswordsym() { return destPasswordsym; }
    public void setDestPasswordsym(String destPasswordsym) { this.destPasswordsym = destPasswordsym; }
    public String getDestPrefixPrint() { return destPrefixPrint; }
    public void setDestPrefixPrint(String destPrefixPrint) { this.destPrefixPrint = destPrefixPrint; }
    public String getDestPrefixsym() { return destPrefixsym; }
    public void setDestPrefixsym(String destPrefixsym) { this.destPrefixsym = destPrefixsym; }
    public int getDestPreview() { return destPreview; }
    public void setDestPreview(int destPreview) { this.destPreview = destPreview; }
    public int getDestPrint() { return destPrint; }
    public void setDestPrint(int destPrint) { this.destPrint = destPrint; }
    public String getDestQueuePrint() { return destQueuePrint; }
    public void setDestQueuePrint(String destQueuePrint) { this.destQueuePrint = destQueuePrint; }
    /**
     * destURIPrint is an int although its neighbours in the Print group are Strings, so its
     * accessors take and return int.
     */
    public int getDestURIPrint() { return destURIPrint; }
    public void setDestURIPrint(int destURIPrint) { this.destURIPrint = destURIPrint; }
    public String getDestUserPrint() { return destUserPrint; }
    public void setDestUserPrint(String destUserPrint) { this.destUserPrint = destUserPrint; }
    public String getDestUsersym() { return destUsersym; }
    public void setDestUsersym(String destUsersym) { this.destUsersym = destUsersym; }
    public boolean isDirtyDest() { return dirtyDest; }
    public void setDirtyDest(boolean dirtyDest) { this.dirtyDest = dirtyDest; }
    public boolean isDirtyDestJob() { return dirtyDestJob; }
    public void setDirtyDestJob(boolean dirtyDestJob) { this.dirtyDestJob = dirtyDestJob; }
    public boolean isDirtyScanCnt() { return dirtyScanCnt; }
    public void setDirtyScanCnt(boolean dirtyScanCnt) { this.dirtyScanCnt = dirtyScanCnt; }
    public boolean isDirtyScanDest() { return dirtyScanDest; }
    public void setDirtyScanDest(boolean dirtyScanDest) { this.dirtyScanDest = dirtyScanDest; }
    /**
     * gamma and photo are ints stored without a range check, and copyTo(ScanDestValues) passes
     * them on.
     */
    public int getGamma() { return gamma; }
    public void setGamma(int gamma) { this.gamma = gamma; }
    public int getPhoto() { return photo; }
    public void setPhoto(int photo) { this.photo = photo; }
    /**
     * The status texts from here through getNicswrev are returned as stored. None of them goes
     * through either interface copy.
     */
    public String getActive_user() { return active_user; }
    public void setActive_user(String active_user) { this.active_user = active_user; }
    public String getAdv_addr() { return adv_addr; }
    public void setAdv_addr(String adv_addr) { this.adv_addr = adv_addr; }
    public String getBsprev() { return bsprev; }
    public void setBsprev(String bsprev) { this.bsprev = bsprev; }
    public String getFd_present() { return fd_present; }
    public void setFd_present(String fd_present) { this.fd_present = fd_present; }
    public String getFlash_size() { return flash_size; }
    public void setFlash_size(String flash_size) { this.flash_size = flash_size; }
    public String getIotaddr() { return iotaddr; }
    public void setIotaddr(String iotaddr) { this.iotaddr = iotaddr; }
    public String getIotrev() { return iotrev; }
    public void setIotrev(String iotrev) { this.iotrev = iotrev; }
    public String getKik_number() { return kik_number; }
    public void setKik_number(String kik_number) { this.kik_number = kik_number; }
    /**
     * The text form of the memory size. ChinstrapApps.getMem_size holds it as an int.
     */
    public String getMem_size() { return mem_size; }
    public void setMem_size(String mem_size) { this.mem_size = mem_size; }
    public String getNichwaddr() { return nichwaddr; }
    public void setNichwaddr(String nichwaddr) { this.nichwaddr = nichwaddr; }
    public String getNicswrev() { return nicswrev; }
    public void setNicswrev(String nicswrev) { this.nicswrev = nicswrev; }
    /**
     * Feature accessors each return or store one counter or switch with no arithmetic. Nothing
     * here lowers a _remain when a _state changes, or checks a _remain against its _license.
     */
    public int getCgm_license() { return cgm_license; }
    public void setCgm_license(int cgm_license) { this.cgm_license = cgm_license; }
    public int getCgm_remain() { return cgm_remain; }
    public void setCgm_remain(int cgm_remain) { this.cgm_remain = cgm_remain; }
    public boolean isCgm_state() { return cgm_state; }
    public void setCgm_state(boolean cgm_state) { this.cgm_state = cgm_state; }
    /**
     * A boolean despite the _license suffix, so it has isColor_license rather than a getter that
     * returns a count.
     */
    public boolean isColor_license() { return color_license; }
    public void setColor_license(boolean color_license) { this.color_license = color_license; }
    public int getCopy_license() { return copy_license; }
    public void setCopy_license(int copy_license) { this.copy_license = copy_license; }
    public int getCopy_remain() { return copy_remain; }
    public void setCopy_remain(int copy_remain) { this.copy_remain = copy_remain; }
    public boolean isCopy_state() { return copy_state; }
    public void setCopy_state(boolean copy_state) { this.copy_state = copy_state; }
    public int getDow_license() { return dow_license; }
    public void setDow_license(int dow_license) { this.dow_license = dow_license; }
    public int getDow_remain() { return dow_remain; }
    public void setDow_remain(int dow_remain) { this.dow_remain = dow_remain; }
    public boolean isDow_state() { return dow_state; }
    public void setDow_state(boolean dow_state) { this.dow_state = dow_state; }
    public int getGry10d_license() { return gry10d_license; }
    public void setGry10d_license(int gry10d_license) { this.gry10d_license = gry10d_license; }
    public boolean isGry10d_state() { return gry10d_state; }
    public void setGry10d_state(boolean gry10d_state) { this.gry10d_state = gry10d_state; }
    public int getGry2dwr_license() { return gry2dwr_license; }
    public void setGry2dwr_license(int gry2dwr_license) { this.gry2dwr_license = gry2dwr_license; }
    public boolean isGry2dwr_state() { return gry2dwr_state; }
    public void setGry2dwr_state(boolean gry2dwr_state) { this.gry2dwr_state = gry2dwr_state; }
    public int getGry3dwr_license() { return gry3dwr_license; }
    public void setGry3dwr_license(int gry3dwr_license) { this.gry3dwr_license = gry3dwr_license; }
    public boolean isGry3dwr_state() { return gry3dwr_state; }
    public void setGry3dwr_state(boolean gry3dwr_state) { this.gry3dwr_state = gry3dwr_state; }
    public int getGry7d_license() { return gry7d_license; }
    public void setGry7d_license(int gry7d_license) { this.gry7d_license = gry7d_license; }
    public boolean isGry7d_state() { return gry7d_state; }
    public void setGry7d_state(boolean gry7d_state) { this.gry7d_state = gry7d_state; }
    public int getJa_license() { return ja_license; }
    public void setJa_license(int ja_license) { this.ja_license = ja_license; }
    /**
     * ja has a mode int besides its license and remain, and no state switch.
     */
    public int getJa_mode() { return ja_mode; }
    public void setJa_mode(int ja_mode) { this.ja_mode = ja_mode; }
    public int getJa_remain() { return ja_remain; }
    public void setJa_remain(int ja_remain) { this.ja_remain = ja_remain; }
    /**
     * os, print and ps each have license, remain and state accessors in the same pattern.
     */
    public int getOs_license() { return os_license; }
    public void setOs_license(int os_license) { this.os_license = os_license; }
    public int getOs_remain() { return os_remain; }
    public void setOs_remain(int os_remain) { this.os_remain = os_remain; }
    public boolean isOs_state() { return os_state; }
    public void setOs_state(boolean os_state) { this.os_state = os_state; }
    public int getPrint_license() { return print_license; }
    public void setPrint_license(int print_license) { this.print_license = print_license; }
    public int getPrint_remain() { return print_remain; }
    public void setPrint_remain(int print_remain) { this.print_remain = print_remain; }
    public boolean isPrint_state() { return print_state; }
    public void setPrint_state(boolean print_state) { this.print_state = print_state; }
    public int getPs_license() { return ps_license; }
    public void setPs_license(int ps_license) { this.ps_license = ps_license; }
    public int getPs_remain() { return ps_remain; }
    public void setPs_remain(int ps_remain) { this.ps_remain = ps_remain; }
    public boolean isPs_state() { return ps_state; }
    public void setPs_state(boolean ps_state) { this.ps_state = ps_state; }
    public int getScannerType() { return scannerType; }
    public void setScannerType(int scannerType) { this.scannerType = scannerType; }
    public int getStn_license() { return stn_license; }
    public void setStn_license(int stn_license) { this.stn_license = stn_license; }
    public int getStn_remain() { return stn_remain; }
    public void setStn_remain(int stn_remain) { this.stn_remain = stn_remain; }
    public boolean isStn_state() { return stn_state; }
    public void setStn_state(boolean stn_state) { this.stn_state = stn_state; }
    /**
     * Only license and remain accessors appear here. The stp switch is isStp_state, further up.
     */
    public int getStp_license() { return stp_license; }
    public void setStp_license(int stp_license) { this.stp_license = stp_license; }
    public int getStp_remain() { return stp_remain; }
    public void setStp_remain(int stp_remain) { this.stp_remain = stp_remain; }
    public int getTurbo2_license() { return turbo2_license; }
    public void setTurbo2_license(int turbo2_license) { this.turbo2_license = turbo2_license; }
    public boolean isTurbo2_state() { return turbo2_state; }
    public void setTurbo2_state(boolean turbo2_state) { this.turbo2_state = turbo2_state; }
    public int getTurbo3_license() { return turbo3_license; }
    public void setTurbo3_license(int turbo3_license) { this.turbo3_license = turbo3_license; }
    public boolean isTurbo3_state() { return turbo3_state; }
    public void setTurbo3_state(boolean turbo3_state) { this.turbo3_state = turbo3_state; }
    public int getVcgl_license() { return vcgl_license; }
    public void setVcgl_license(int vcgl_license) { this.vcgl_license = vcgl_license; }
    public int getVcgl_remain() { return vcgl_remain; }
    public void setVcgl_remain(int vcgl_remain) { this.vcgl_remain = vcgl_remain; }
    public boolean isVcgl_state() { return vcgl_state; }
    public void setVcgl_state(boolean vcgl_state) { this.vcgl_state = vcgl_state; }
    /**
     * vrf closes the feature list. Like the others, its three values are independent fields.
     */
    public int getVrf_license() { return vrf_license; }
    public void setVrf_license(int vrf_license) { this.vrf_license = vrf_license; }
    public int getVrf_remain() { return vrf_remain; }
    public void setVrf_remain(int vrf_remain) { this.vrf_remain = vrf_remain; }
    public boolean isVrf_state() { return vrf_state; }
    public void setVrf_state(boolean vrf_state) { this.vrf_state = vrf_state; }

    /**
     * Each stores its argument unchanged in the matching public field: setDowError in
     * DOW_UPDATE_ERROR_VO, setDowOD in DOW_START_OD_VO, and setDowIIO in DOW_CHANGE_IIO_VO.
     */
    public void setDowError(int dowError) { DOW_UPDATE_ERROR_VO = dowError; }
    public void setDowOD(int dowOD) { DOW_START_OD_VO = dowOD; }
    public void setDowIIO(int dowIIO) { DOW_CHANGE_IIO_VO = dowIIO; }
    /**
     * Only the exact text "1" gives 1; null, "0", "true" and " 1" all give 0. Calling equals on
     * the literal means a null field returns 0 instead of throwing.
     */
    public int getTcpIpDhcpInt() { return "1".equals(tcpIpDhcp) ? 1 : 0; }
    /**
     * The same rule applies for RARP: "1" gives 1, and anything else, null included, gives 0.
     */
    public int getTcpIpRarpInt() { return "1".equals(tcpIpRarp) ? 1 : 0; }

    /**
     * Returns the code last chosen, which is "en" until setLocale accepts an index.
     */
    public String getLocale() { return locale; }
    /** Takes the index of the language chosen from the languages menu. */
    public void setLocale(Integer language) {
        // An out-of-range or null index is ignored without error. For example, 2 gives "de", while
        // 6, -1 or null leave the previous code in place.
        if (language != null && language.intValue() >= 0 && language.intValue() < LOCALES.length)
            locale = LOCALES[language.intValue()];
    }

    /**
     * Delegates to the inherited copyFields. ChinstrapConfig also implements NetworkValues and
     * ScanDestValues. An argument declared as ChinstrapConfig picks this overload as the most
     * specific, while one declared as either interface picks the narrower copy below.
     */
    public void copyTo(ChinstrapConfig vo) {
        copyFields(vo);
    }

    /**
     * Writes only the network values into dest, one setter call per field in this order. If a
     * setter throws, the calls before it have already taken effect. tcpDuplexSpeeds is passed as
     * the same list object, not a copy.
     */
    public void copyTo(NetworkValues dest) {
        // Whole strings and their four parts are passed side by side, so if the two forms disagree
        // here the receiver gets the same mismatch.
        dest.setTcpIpAddr(tcpIpAddr);
        dest.setTcpIpAddr1(tcpIpAddr1);
        dest.setTcpIpAddr2(tcpIpAddr2);
        dest.setTcpIpAddr3(tcpIpAddr3);
        dest.setTcpIpAddr4(tcpIpAddr4);
        dest.setTcpIpGate(tcpIpGate);
        dest.setTcpIpGate1(tcpIpGate1);
        dest.setTcpIpGate2(tcpIpGate2);
        dest.setTcpIpGate3(tcpIpGate3);
        dest.setTcpIpGate4(tcpIpGate4);
        dest.setTcpIpMask(tcpIpMask);
        dest.setTcpIpMask1(tcpIpMask1);
        dest.setTcpIpMask2(tcpIpMask2);
        dest.setTcpIpMask3(tcpIpMask3);
        dest.setTcpIpMask4(tcpIpMask4);
        dest.setTcpIpDhcp(tcpIpDhcp);
        dest.setTcpIpRarp(tcpIpRarp);
        dest.setDdnsName(ddnsName);
        dest.setCurrentConnection(currentConnection);
        dest.setTcpDuplexSpeed(tcpDuplexSpeed);
        dest.setTcpDuplexSpeeds(tcpDuplexSpeeds);
        // dirtyNetwork is the only change flag this copy passes.
        dest.setDirtyNetwork(dirtyNetwork);
    }

    /**
     * Writes the scan-destination values into to through its setters. As with the network copy, an
     * exception in one call leaves the earlier calls done. active, the defMedia lists and printers
     * are handed over as the same list objects, so later edits on either side are seen by both.
     */
    public void copyTo(ScanDestValues to) {
        to.setActive(active);
        to.setAllowLocalFile(allowLocalFile);
        to.setCopies(copies);
        to.setDefMediaHP4500PS(defMediaHP4500PS);
        to.setDefMediaHP650C(defMediaHP650C);
        to.setDefMediaXEROXWC55(defMediaXEROXWC55);
        to.setDefMediaXEROXWC7345(defMediaXEROXWC7345);
        to.setDest(dest);
        to.setDestCountPrint(destCountPrint);
        to.setDestCountsym(destCountsym);
        to.setDestDirPrint(destDirPrint);
        to.setDestDirsym(destDirsym);
        to.setDestFTPNickName(destFTPNickName);
        to.setDestIPPrint(destIPPrint);
        to.setDestIPsym(destIPsym);
        to.setDestLocationPrint(destLocationPrint);
        to.setDestNamePrint(destNamePrint);
        to.setDestNickNamePrint(destNickNamePrint);
        to.setDestPasswordPrint(destPasswordPrint);
        to.setDestPasswordsym(destPasswordsym);
        to.setDestPrefixPrint(destPrefixPrint);
        to.setDestPrefixsym(destPrefixsym);
        to.setDestPreview(destPreview);
        to.setDestPrint(destPrint);
        to.setDestQueuePrint(destQueuePrint);
        to.setDestURIPrint(destURIPrint);
        to.setDestUserPrint(destUserPrint);
        to.setDestUsersym(destUsersym);
        // The change flags for this area, dirtyDest, dirtyDestJob, dirtyDestMenu, dirtyScanCnt and
        // dirtyScanDest, travel with the values.
        to.setDirtyDest(dirtyDest);
        to.setDirtyDestJob(dirtyDestJob);
        to.setDirtyDestMenu(dirtyDestMenu);
        to.setDirtyScanCnt(dirtyScanCnt);
        to.setDirtyScanDest(dirtyScanDest);
        to.setGamma(gamma);
        to.setJobname(jobname);
        to.setMedia(media);
        to.setPhoto(photo);
        // printers is the last value copied. This method touches no other ChinstrapConfig fields,
        // including the feature counters and the status texts.
        to.setPrinters(printers);
    }
}
