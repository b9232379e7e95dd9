package xes.rmi.chinstrap.transfer;

/**
 * The values of the Versatec page that its form and the value object share.
 */
public interface VersatecValues {
}
