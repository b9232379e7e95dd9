package xes.rmi.chinstrap.transfer;

/**
 * The values of the printer properties page that its form and the value object share.
 */
public interface PrinterValues {
}
