package xes.rmi.chinstrap.transfer;

/**
 * The values of the fonts page that its form and the value object share.
 */
public interface FontValues {
}
