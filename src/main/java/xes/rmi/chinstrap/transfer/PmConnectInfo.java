package xes.rmi.chinstrap.transfer;

import java.io.Serializable;

/**
 * A print-manager connection: host address, user and job name, indexed by
 * ChinstrapStatus.PM_HOSTADDRESS_IDX, PM_USERNAME_IDX and PM_JOBNAME_IDX.
 */
public class PmConnectInfo implements Serializable {
    private static final long serialVersionUID = 7526472295622777712L;

    public String[] pField;

    public PmConnectInfo(String host, String user, String jobName) {
        pField = new String[] { host, user, jobName };
    }
}
