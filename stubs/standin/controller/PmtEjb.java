/*
 * Stand-in for the controller's pmt/Pmt EJB: the print queue as rows of five
 * strings (job name, data format, priority, status, owner), from StatusEjb's job list.
 */
package standin.controller;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import xes.rmi.chinstrap.transfer.JsJobInfo;

public class PmtEjb {

    public Collection queryPrinter() {
        ArrayList<String> rows = new ArrayList<String>();
        JsJobInfo[] jobs = StatusEjb.state.getJobsInfo();
        for (int i = 0; i < StatusEjb.state.getNumJobs(); i++)
            Collections.addAll(rows, jobs[i].jobName, jobs[i].emulation, String.valueOf(jobs[i].priority),
                jobs[i].getStateStr(), jobs[i].ownerName);
        return rows;
    }
}
