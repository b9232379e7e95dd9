package xes.rmi.chinstrap.transfer;

/**
 * The values of the PostScript/PDF page that its form and the value object share.
 */
public interface PsValues {
}
