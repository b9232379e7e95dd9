/*
 * Stand-in for the controller's chinstrap/Utils EJB: the printer's utilities
 * (printer password and the sessions logged in with it, shutdown requests,
 * remote queue, test prints, reset to the defaults). It only records shutdown
 * and reboot requests; it never carries them out.
 */
package standin.controller;

import java.util.HashSet;
import java.util.Set;

import xes.rmi.chinstrap.transfer.ChinstrapUtils;
import xes.rmi.chinstrap.transfer.Session;

public class UtilsEjb {

    private static final String[] REQUESTS = { "restart the application", "reboot the controller", "shut the controller down" };
    private static final String[] TEST_PRINTS = { "small", "medium", "large" };

    static ChinstrapUtils state = initial();
    /** Sessions logged in with the current printer password. */
    private static final Set<String> logins = new HashSet<String>();

    static ChinstrapUtils initial() {
        ChinstrapUtils s = new ChinstrapUtils();
        s.setOldPassword("");
        s.setNewPassword("");
        s.setConfirmPassword("");
        s.setRebootApp("0");
        s.setRebootController("1");
        s.setShutdownController("2");
        s.setSmall("0");
        s.setMedium("1");
        s.setLarge("2");
        s.setPs("3");
        s.setRemoteIp1("0");
        s.setRemoteIp2("0");
        s.setRemoteIp3("0");
        s.setRemoteIp4("0");
        s.setRemoteQ("PRT01");
        s.setRemoteQExt("W_NONE");
        return s;
    }

    /** The utilities; to a request from no page (the log page), the controller's log. */
    public ChinstrapUtils getChinstrapUtils(Session session) {
        ChinstrapUtils reply = Controller.reply(state, new ChinstrapUtils(), session);
        reply.setSessionAuthOk(logins.contains(session.getSessionId()));
        if (session.getPageId() == -1)
            reply.getDynamicMsgs().addAll(Controller.log);
        return reply;
    }

    public void setChinstrapUtils(ChinstrapUtils vo) {
        switch (vo.getPageId()) {
            case 0:
                if (vo.isDirtyShutdown() && vo.getShutdownType().matches("[012]")) {
                    Controller.log("request to " + REQUESTS[Integer.parseInt(vo.getShutdownType())] + " recorded, not carried out");
                    Controller.status(vo, "W_SHUTDOWN_" + vo.getShutdownType());
                }
                break;
            case 1:
                if (vo.isDirtyRemote()) {
                    Controller.store(state, vo, "remote*");
                    Controller.log("remote queue " + vo.getRemoteQ() + " at " + vo.getRemoteIp1() + "." + vo.getRemoteIp2()
                        + "." + vo.getRemoteIp3() + "." + vo.getRemoteIp4());
                }
                break;
            case 2:
                if (vo.isDirtyTestPrint() && vo.getTestPrintType().matches("[012]")) {
                    String size = TEST_PRINTS[Integer.parseInt(vo.getTestPrintType())];
                    StatusEjb.queueJob(("AccXES " + size + " test print").getBytes(), "localhost");
                    Controller.log(size + " test print queued");
                } else if (vo.isDirtyTestPrint() && vo.getTestPrintType().equals(vo.getPs()))
                    Controller.error(vo, "W_NOT_LICENSED");
                break;
            case 3:
                if (vo.isDirtyReset()) {
                    ConfigEjb.state = ConfigEjb.initial();
                    EmulEjb.reset();
                    DefaultsEjb.state = DefaultsEjb.initial();
                    AppsEjb.state = AppsEjb.initial();
                    int password = state.getPrinterPassword();
                    state = initial();
                    state.setPrinterPassword(password);
                    Controller.log("settings reset to the defaults");
                }
                break;
            case 4:
                if (!vo.isDirtyPassword())
                    break;
                // the web tier shows this page's errors as text, not as keys
                if (number(vo.getOldPassword()) != state.getPrinterPassword())
                    Controller.error(vo, vo.toI18N("W_PASSWORD_WRONG"));
                else if (!vo.getNewPassword().equals(vo.getConfirmPassword()))
                    Controller.error(vo, vo.toI18N("W_PASSWORD_MISMATCH"));
                else if (number(vo.getNewPassword()) < 0)
                    Controller.error(vo, vo.toI18N("W_PASSWORD_INVALID"));
                else {
                    state.setPrinterPassword(number(vo.getNewPassword()));
                    logins.clear();
                    Controller.log(state.getPrinterPassword() == 0 ? "printer password removed" : "printer password set");
                    Controller.status(vo, "W_PASSWORD_CHANGED");
                }
                break;
            case 36:
                if (vo.getSessionId() != null && number(vo.getSessionAuth()) == state.getPrinterPassword()) {
                    logins.add(vo.getSessionId());
                    Controller.log("session logged in");
                } else
                    Controller.error(vo, "W_PASSWORD_WRONG");
                break;
            default:
                Controller.log("page " + vo.getPageId() + " not stored");
        }
    }

    /** A password as the controller keeps it: none (empty) is 0, one that is no number -1. */
    private static int number(String password) {
        try {
            return password == null || password.isEmpty() ? 0 : Integer.parseInt(password);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
