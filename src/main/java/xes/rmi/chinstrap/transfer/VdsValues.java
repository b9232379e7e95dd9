package xes.rmi.chinstrap.transfer;

/**
 * The values of the VDS page that its form and the value object share.
 */
public interface VdsValues {
}
