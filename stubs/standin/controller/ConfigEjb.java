/*
 * Stand-in for the controller's chinstrap/Config EJB: the printer's
 * configuration, revisions and licensed features (none is licensed).
 */
package standin.controller;

import xes.rmi.chinstrap.transfer.ChinstrapConfig;
import xes.rmi.chinstrap.transfer.Session;

public class ConfigEjb {

    static ChinstrapConfig state = initial();

    static ChinstrapConfig initial() {
        ChinstrapConfig c = new ChinstrapConfig();
        c.setPrtrev("AccXES 12.5.1");
        c.setBsprev("BSP 4.2");
        c.setIotrev("IOT 2.07");
        c.setIotaddr("192.168.1.10");
        c.setNicswrev("NIC 3.1.4");
        c.setNichwaddr("00:00:AA:52:3C:1E");
        c.setHd_present("W_PRESENT");
        c.setFd_present("W_NOT_PRESENT");
        c.setMem_size("512 MB");
        c.setFlash_size("64 MB");
        c.setKik_number("KIK-8830-0042");
        c.setActive_user("0");
        c.setAdv_status("W_NOT_PRESENT");
        c.setAdv_addr("");
        c.setScantype("Xerox Wide Format 7356");
        c.setScanrev("SCN 1.8");
        c.setScanaddr("192.168.1.11");
        c.setLanguage("0");
        c.setLanguages(Controller.menu("English", "Français", "Deutsch", "Italiano", "Español", "Português"));
        return c;
    }

    /** The value of a setting the web tier asks for by name ("lang": the language). */
    public synchronized String getChinstrapValue(String name) {
        return "lang".equals(name) ? state.getLanguage() : null;
    }

    public synchronized ChinstrapConfig getChinstrapVO(Session session) {
        return Controller.reply(state, new ChinstrapConfig(), session);
    }

    public synchronized void setChinstrapVO(ChinstrapConfig vo) {
        switch (vo.getPageId()) {
            default:
                Controller.log("configuration page " + vo.getPageId() + " not stored");
        }
    }
}
