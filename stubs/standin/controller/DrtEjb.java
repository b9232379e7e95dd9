/*
 * Stand-in for the controller's drt/Drt EJB: the scanned images it holds, and
 * where it keeps each one.
 */
package standin.controller;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class DrtEjb {

    /** The scanned images by name, and the path of each on the controller. */
    static final Map<String, String> scans = new LinkedHashMap<String, String>();

    static {
        for (String name : new String[] { "SCAN0001.TIF", "SCAN0002.TIF" })
            scans.put(name, "/stn/scan/" + name);
    }

    public Collection getScanList() {
        return new ArrayList<String>(scans.keySet());
    }

    public String queryScanner(String name) {
        return scans.get(name);
    }
}
