package xes.rmi.chinstrap.transfer;

/**
 * The values of the general page that its form and the value object share.
 */
public interface GenericValues {
}
