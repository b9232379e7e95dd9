package xes.rmi.chinstrap.transfer;

/**
 * The values of the VCGL page that its form and the value object share.
 */
public interface VcglValues {
}
