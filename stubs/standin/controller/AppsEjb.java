/*
 * Stand-in for the controller's chinstrap/Apps EJB: the printer's applications (finisher, hot-folder memory).
 */
package standin.controller;

import java.util.ArrayList;

import xes.rmi.chinstrap.transfer.ChinstrapApps;
import xes.rmi.chinstrap.transfer.GFI;
import xes.rmi.chinstrap.transfer.Session;

public class AppsEjb {

    static ChinstrapApps state = initial();

    static ChinstrapApps initial() {
        ChinstrapApps s = new ChinstrapApps();
        s.setFinPresent(1);
        s.setFinModel("Xerox Wide Format Folder");
        s.setFinVer("2.04");
        ArrayList<GFI> programs = new ArrayList<GFI>();
        programs.add(new GFI("FOLD_A4", "STANDARD", "STANDARD", 210, 20, 5000, "NONE", "NONE", 4));
        programs.add(new GFI("FOLD_A4_TAB", "STANDARD", "STANDARD", 210, 20, 5000, "NONE", "TAB", 4));
        programs.add(new GFI("FAN_ONLY", "NONE", "STANDARD", 210, 0, 5000, "NONE", "NONE", 0));
        s.setFinGFI(programs);
        s.setFinPrograms(Controller.menu("BYPASS", "FOLD_A4", "FOLD_A4_TAB", "FAN_ONLY"));
        s.setFinTitleBlocks(Controller.menu("None", "Lower right", "Upper right", "Lower left", "Upper left"));
        s.setMem_size(262144); // free memory, KB
        s.setImmediateEnabled(false); // immediate image overwrite needs disk overwrite, not licensed
        return s;
    }

    public ChinstrapApps getChinstrapApps(Session session) {
        return Controller.reply(state, new ChinstrapApps(), session);
    }

    public void setChinstrapApps(ChinstrapApps vo) {
        switch (vo.getPageId()) {
            default:
                Controller.log("page " + vo.getPageId() + " not stored");
        }
    }
}
