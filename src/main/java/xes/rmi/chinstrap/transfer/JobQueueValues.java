package xes.rmi.chinstrap.transfer;

/**
 * The values of the job queue page that its form and the value object share: those of
 * the active-jobs page.
 */
public interface JobQueueValues extends JobActiveValues {
}
