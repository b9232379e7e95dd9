/*
 * Stand-in for the controller's chinstrap/Utils EJB: the printer's utilities.
 */
package standin.controller;

import xes.rmi.chinstrap.transfer.ChinstrapUtils;
import xes.rmi.chinstrap.transfer.Session;

public class UtilsEjb {

    static ChinstrapUtils state = initial();

    static ChinstrapUtils initial() {
        ChinstrapUtils s = new ChinstrapUtils();
        return s;
    }

    /** The utilities; to a request from no page (the log page), the controller's log. */
    public synchronized ChinstrapUtils getChinstrapUtils(Session session) {
        ChinstrapUtils reply = Controller.reply(state, new ChinstrapUtils(), session);
        if (session.getPageId() == -1)
            reply.getDynamicMsgs().addAll(Controller.log);
        return reply;
    }

    public synchronized void setChinstrapUtils(ChinstrapUtils vo) {
        switch (vo.getPageId()) {
            default:
                Controller.log("page " + vo.getPageId() + " not stored");
        }
    }
}
