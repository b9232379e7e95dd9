package xes.rmi.chinstrap.transfer;

/**
 * The values of the page composition page that its form and the value object share.
 */
public interface PageCompValues {
}
