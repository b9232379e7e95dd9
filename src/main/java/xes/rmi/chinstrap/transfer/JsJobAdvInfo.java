/*
 * Keeps two parallel arrays, where index i of jobsInfo and of clientInfo describe the same job.
 */
package xes.rmi.chinstrap.transfer;

/**
 * The printer's job list: a JsJobInfo and the client Token of each job.
 */
public class JsJobAdvInfo extends ValueObject {
    private static final long serialVersionUID = 7526472295622777712L;

    protected int numJobs;
    protected JsJobInfo[] jobsInfo;
    protected Token[] clientInfo;

    public JsJobAdvInfo() {
        this(0);
    }

    /**
     * Both arrays are created with numJobs empty slots. A negative count throws
     * NegativeArraySizeException.
     */
    public JsJobAdvInfo(int numJobs) {
        this.numJobs = numJobs;
        jobsInfo = new JsJobInfo[numJobs];
        clientInfo = new Token[numJobs];
    }

    public int getNumJobs() { return numJobs; }
    public JsJobInfo[] getJobsInfo() { return jobsInfo; }
    /**
     * An index outside 0 to numJobs-1 throws ArrayIndexOutOfBoundsException; a slot never filled
     * gives null.
     */
    public JsJobInfo getJobInfo(int i) { return jobsInfo[i]; }
    public Token getClientInfo(int i) { return clientInfo[i]; }

    /** Sets the job list. */
    public void setJobs(JsJobInfo[] jobs, Token[] clients) {
        // numJobs follows the length of jobs alone, and both arrays are stored as given, not
        // copied, so later changes by the caller show here.
        numJobs = jobs.length;
        jobsInfo = jobs;
        clientInfo = clients;
    }

    public void copyTo(JsJobAdvInfo vo) {
        copyFields(vo);
    }
}
