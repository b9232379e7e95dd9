package xes.rmi.chinstrap.transfer;

/**
 * The values of the security page that its form and the value object share.
 */
public interface SecurityValues {
}
