package xes.rmi.chinstrap.transfer;

/**
 * The values of the plot labels page that its form and the value object share.
 */
public interface LabelValues {
}
