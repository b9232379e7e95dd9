/*
 * Stand-in for the controller's chinstrap/Apps EJB: the printer's applications (finisher, hot-folder memory).
 */
package standin.controller;

import xes.rmi.chinstrap.transfer.ChinstrapApps;
import xes.rmi.chinstrap.transfer.Session;

public class AppsEjb {

    static ChinstrapApps state = initial();

    static ChinstrapApps initial() {
        ChinstrapApps s = new ChinstrapApps();
        return s;
    }

    public synchronized ChinstrapApps getChinstrapApps(Session session) {
        return Controller.reply(state, new ChinstrapApps(), session);
    }

    public synchronized void setChinstrapApps(ChinstrapApps vo) {
        switch (vo.getPageId()) {
            default:
                Controller.log("page " + vo.getPageId() + " not stored");
        }
    }
}
