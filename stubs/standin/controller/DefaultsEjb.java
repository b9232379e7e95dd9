/*
 * Stand-in for the controller's chinstrap/Defaults EJB: the printer's printer defaults.
 */
package standin.controller;

import xes.rmi.chinstrap.transfer.ChinstrapDefaults;
import xes.rmi.chinstrap.transfer.Session;

public class DefaultsEjb {

    static ChinstrapDefaults state = initial();

    static ChinstrapDefaults initial() {
        ChinstrapDefaults s = new ChinstrapDefaults();
        return s;
    }

    public synchronized ChinstrapDefaults getChinstrapDefaults(Session session) {
        return Controller.reply(state, new ChinstrapDefaults(), session);
    }

    public synchronized void setChinstrapDefaults(ChinstrapDefaults vo) {
        switch (vo.getPageId()) {
            default:
                Controller.log("page " + vo.getPageId() + " not stored");
        }
    }

    /** Adds a stamp to the stamp menu; returns 0, or -1 when it is refused. */
    static synchronized int addStamp(String name, byte[] data) {
        return -1;
    }
}
