/*
 * Stand-in for the controller's chinstrap/Emul EJB: the printer's emulations.
 */
package standin.controller;

import xes.rmi.chinstrap.transfer.ChinstrapEmul;
import xes.rmi.chinstrap.transfer.Session;

public class EmulEjb {

    static ChinstrapEmul state = initial();

    static ChinstrapEmul initial() {
        ChinstrapEmul s = new ChinstrapEmul();
        return s;
    }

    public synchronized ChinstrapEmul getChinstrapEmul(Session session) {
        return Controller.reply(state, new ChinstrapEmul(), session);
    }

    public synchronized void setChinstrapEmul(ChinstrapEmul vo) {
        switch (vo.getPageId()) {
            default:
                Controller.log("page " + vo.getPageId() + " not stored");
        }
    }

    /** The name of the font in data, or null when data is no font. */
    static String fontName(byte[] data) {
        return null;
    }

    /** Installs a font. */
    static synchronized void addFont(String name) {
    }
}
