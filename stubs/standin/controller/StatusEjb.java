/*
 * Stand-in for the controller's chinstrap/Status EJB: the printer's status and job list.
 */
package standin.controller;

import xes.rmi.chinstrap.transfer.ChinstrapStatus;
import xes.rmi.chinstrap.transfer.Session;

public class StatusEjb {

    static ChinstrapStatus state = initial();

    static ChinstrapStatus initial() {
        ChinstrapStatus s = new ChinstrapStatus();
        return s;
    }

    public synchronized ChinstrapStatus getChinstrapStatus(Session session) {
        return Controller.reply(state, new ChinstrapStatus(), session);
    }

    public synchronized void setChinstrapStatus(ChinstrapStatus vo) {
        switch (vo.getPageId()) {
            default:
                Controller.log("page " + vo.getPageId() + " not stored");
        }
    }

    /** Queues data sent from ip as a print job. */
    static synchronized void queueJob(byte[] data, String ip) {
    }
}
