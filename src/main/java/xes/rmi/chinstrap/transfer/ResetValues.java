package xes.rmi.chinstrap.transfer;

/**
 * The values of the reset page that its form and the value object share.
 */
public interface ResetValues {
}
