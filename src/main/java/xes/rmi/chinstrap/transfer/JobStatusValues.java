package xes.rmi.chinstrap.transfer;

/**
 * The values of the job status page that its form and the value object share: those of
 * the active-jobs page.
 */
public interface JobStatusValues extends JobActiveValues {
}
