/*
 * Stand-in for the controller's pmt/Pmt EJB: the print queue as rows of five
 * strings (job name, data format, priority, status, owner).
 */
package standin.controller;

import java.util.ArrayList;
import java.util.Collection;

public class PmtEjb {

    public synchronized Collection queryPrinter() {
        return new ArrayList<String>();
    }
}
