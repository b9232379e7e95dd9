package xes.rmi.chinstrap.transfer;

/**
 * The values of the log page that its form and the value object share.
 */
public interface LogValues {
}
