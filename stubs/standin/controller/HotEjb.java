/*
 * Stand-in for the controller's upload/Hot EJB: the Instant AccXES hot folders
 * it watches.
 */
package standin.controller;

import java.util.ResourceBundle;

public class HotEjb {

    static int folders = 0;

    public void hotStart(long interval, ResourceBundle bundle, String addr, int num) {
        folders = num;
        Controller.log("hot folders 1 to " + num + " watched every " + interval + " ms");
    }

    public void hotStop() {
        folders = 0;
        Controller.log("hot folders stopped");
    }

    public boolean isHot() {
        return folders > 0;
    }
}
