/*
 * Carries utility-page settings: password-change fields, shutdown, reboot and reset choices, and
 * test-print type. It also holds PostScript flags, session authentication state, and a remote
 * queue address split into four parts plus queue names. Five dirty flags cover the password,
 * reset, shutdown, test-print and remote groups, and change only through their setters. copyTo
 * hands the target to the inherited copyFields.
 */
package xes.rmi.chinstrap.transfer;

/**
 * The utilities: password and login, shutdown, remote queue, test print and reset.
 */
public class ChinstrapUtils extends ValueObject implements RemoteValues {
    /**
     * Same value as in ChinstrapEmul and ChinstrapStatus.
     */
    private static final long serialVersionUID = 7526472295622777712L;

    /**
     * The old, new and confirm passwords are separate Strings. This class neither compares new
     * with confirm nor checks the old one, so any such check must happen before the values are
     * used.
     */
    protected String confirmPassword;
    /**
     * These dirty flags are false until set. dirtyRemote is declared further down beside the
     * remote fields it marks.
     */
    protected boolean dirtyPassword;
    protected boolean dirtyReset;
    protected boolean dirtyShutdown;
    protected boolean dirtyTestPrint;
    /**
     * large, medium and small are Strings, null until set, and are stored as given.
     */
    protected String large;
    protected String medium;
    protected String newPassword;
    protected String oldPassword;
    /**
     * An int, unlike the three String password fields, so it defaults to 0.
     */
    protected int printerPassword;
    protected String ps;
    /**
     * psEnabled and psLicense are independent booleans. Nothing here stops psEnabled being true
     * while psLicense is false.
     */
    protected boolean psEnabled;
    protected boolean psLicense;
    protected String rebootApp;
    protected String rebootController;
    protected String reset;
    /**
     * A boolean, while the reboot and shutdown settings beside it are Strings.
     */
    protected boolean restartAccxes;
    /**
     * sessionAuth, sessionAuthOk and sessionInit are stored separately. Setting sessionAuth does
     * not change sessionAuthOk or sessionInit.
     */
    protected String sessionAuth;
    protected boolean sessionAuthOk;
    protected boolean sessionInit;
    protected String shutdownController;
    protected String shutdownType;
    protected String small;
    protected String testPrintType;
    protected boolean dirtyRemote;
    /**
     * Four separate Strings that this class never parses, range-checks or joins. A caller that
     * needs one address must combine them itself.
     */
    protected String remoteIp1;
    protected String remoteIp2;
    protected String remoteIp3;
    protected String remoteIp4;
    /**
     * remoteQ and remoteQExt are null until set.
     */
    protected String remoteQ;
    protected String remoteQExt;

    /**
     * Every accessor below reads or overwrites its field directly, accepting null for the Strings.
     */
    public String getConfirmPassword() { return confirmPassword; }
    public void setConfirmPassword(String confirmPassword) { this.confirmPassword = confirmPassword; }
    public boolean isDirtyPassword() { return dirtyPassword; }
    public void setDirtyPassword(boolean dirtyPassword) { this.dirtyPassword = dirtyPassword; }
    public boolean isDirtyReset() { return dirtyReset; }
    public void setDirtyReset(boolean dirtyReset) { this.dirtyReset = dirtyReset; }
    public boolean isDirtyShutdown() { return dirtyShutdown; }
    public void setDirtyShutdown(boolean dirtyShutdown) { this.dirtyShutdown = dirtyShutdown; }
    public boolean isDirtyTestPrint() { return dirtyTestPrint; }
    public void setDirtyTestPrint(boolean dirtyTestPrint) { this.dirtyTestPrint = dirtyTestPrint; }
    public String getLarge() { return large; }
    public void setLarge(String large) { this.large = large; }
    public String getMedium() { return medium; }
    public void setMedium(String medium) { this.medium = medium; }
    public String getNewPassword() { return newPassword; }
    public void setNewPassword(String newPassword) { this.newPassword = newPassword; }
    public String getOldPassword() { return oldPassword; }
    public void setOldPassword(String oldPassword) { this.oldPassword = oldPassword; }
    public int getPrinterPassword() { return printerPassword; }
    public void setPrinterPassword(int printerPassword) { this.printerPassword = printerPassword; }
    public String getPs() { return ps; }
    public void setPs(String ps) { this.ps = ps; }
    public boolean isPsEnabled() { return psEnabled; }
    public void setPsEnabled(boolean psEnabled) { this.psEnabled = psEnabled; }
    public boolean isPsLicense() { return psLicense; }
    public void setPsLicense(boolean psLicense) { this.psLicense = psLicense; }
    public String getRebootApp() { return rebootApp; }
    public void setRebootApp(String rebootApp) { this.rebootApp = rebootApp; }
    public String getRebootController() { return rebootController; }
    public void setRebootController(String rebootController) { this.rebootController = rebootController; }
    public String getReset() { return reset; }
    public void setReset(String reset) { this.reset = reset; }
    public boolean isRestartAccxes() { return restartAccxes; }
    public void setRestartAccxes(boolean restartAccxes) { this.restartAccxes = restartAccxes; }
    public String getSessionAuth() { return sessionAuth; }
    public void setSessionAuth(String sessionAuth) { this.sessionAuth = sessionAuth; }
    public boolean isSessionAuthOk() { return sessionAuthOk; }
    public void setSessionAuthOk(boolean sessionAuthOk) { this.sessionAuthOk = sessionAuthOk; }
    public boolean isSessionInit() { return sessionInit; }
    public void setSessionInit(boolean sessionInit) { this.sessionInit = sessionInit; }
    public String getShutdownController() { return shutdownController; }
    public void setShutdownController(String shutdownController) { this.shutdownController = shutdownController; }
    public String getShutdownType() { return shutdownType; }
    public void setShutdownType(String shutdownType) { this.shutdownType = shutdownType; }
    public String getSmall() { return small; }
    public void setSmall(String small) { this.small = small; }
    public String getTestPrintType() { return testPrintType; }
    public void setTestPrintType(String testPrintType) { this.testPrintType = testPrintType; }
    public boolean isDirtyRemote() { return dirtyRemote; }
    public void setDirtyRemote(boolean dirtyRemote) { this.dirtyRemote = dirtyRemote; }
    public String getRemoteIp1() { return remoteIp1; }
    public void setRemoteIp1(String remoteIp1) { this.remoteIp1 = remoteIp1; }
    public String getRemoteIp2() { return remoteIp2; }
    public void setRemoteIp2(String remoteIp2) { this.remoteIp2 = remoteIp2; }
    public String getRemoteIp3() { return remoteIp3; }
    public void setRemoteIp3(String remoteIp3) { this.remoteIp3 = remoteIp3; }
    public String getRemoteIp4() { return remoteIp4; }
    public void setRemoteIp4(String remoteIp4) { this.remoteIp4 = remoteIp4; }
    public String getRemoteQ() { return remoteQ; }
    public void setRemoteQ(String remoteQ) { this.remoteQ = remoteQ; }
    public String getRemoteQExt() { return remoteQExt; }
    public void setRemoteQExt(String remoteQExt) { this.remoteQExt = remoteQExt; }

    /**
     * Delegates wholly to copyFields inherited from ValueObject, passing the target. What gets
     * copied is decided there.
     */
    public void copyTo(ChinstrapUtils vo) {
        copyFields(vo);
    }
}
