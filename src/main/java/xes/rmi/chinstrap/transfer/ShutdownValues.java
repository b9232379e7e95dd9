package xes.rmi.chinstrap.transfer;

/**
 * The values of the shutdown page that its form and the value object share.
 */
public interface ShutdownValues {
}
