package xes.rmi.chinstrap.transfer;

/**
 * The values of the stamps page that its form and the value object share.
 */
public interface StampValues {
}
