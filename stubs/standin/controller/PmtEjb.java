/*
 * Stand-in for the controller's pmt/Pmt EJB: the print queue as rows of five
 * strings (job name, data format, priority, status, owner), from StatusEjb's job list;
 * the format and status as texts of the message resources, since the servlet prints them as they come.
 */
package standin.controller;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import xes.rmi.chinstrap.transfer.ChinstrapStatus;
import xes.rmi.chinstrap.transfer.JsJobInfo;
import xes.rmi.chinstrap.transfer.Session;

public class PmtEjb {

    public Collection queryPrinter() {
        ArrayList<String> rows = new ArrayList<String>();
        ChinstrapStatus status = StatusEjb.getChinstrapStatus(new Session("pmt", 0));   // the queue as it is now
        JsJobInfo[] jobs = status.getJobsInfo();
        for (int i = 0; i < status.getNumJobs(); i++)
            Collections.addAll(rows, jobs[i].jobName, jobs[i].toI18N(jobs[i].emulation),
                String.valueOf(jobs[i].priority), jobs[i].toI18N(jobs[i].getStateStr()), jobs[i].ownerName);
        return rows;
    }
}
