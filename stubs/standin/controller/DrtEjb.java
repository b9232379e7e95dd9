/*
 * Stand-in for the controller's drt/Drt EJB: the scanned images it holds.
 */
package standin.controller;

import java.util.ArrayList;
import java.util.Collection;

public class DrtEjb {

    public synchronized Collection getScanList() {
        return new ArrayList<String>();
    }

    public synchronized String queryScanner(String name) {
        return null;
    }
}
