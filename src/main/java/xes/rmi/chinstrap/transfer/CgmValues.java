package xes.rmi.chinstrap.transfer;

/**
 * The values of the CGM page that its form and the value object share.
 */
public interface CgmValues {
}
