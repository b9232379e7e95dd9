package xes.rmi.chinstrap.transfer;

/**
 * The values of the pen palettes page that its form and the value object share.
 */
public interface PaletteValues {
}
