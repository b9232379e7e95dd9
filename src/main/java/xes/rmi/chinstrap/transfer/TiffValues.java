package xes.rmi.chinstrap.transfer;

/**
 * The values of the TIFF page that its form and the value object share.
 */
public interface TiffValues {
}
