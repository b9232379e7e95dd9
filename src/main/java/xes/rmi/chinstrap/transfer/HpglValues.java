package xes.rmi.chinstrap.transfer;

/**
 * The values of the HP-GL/2 page that its form and the value object share.
 */
public interface HpglValues {
}
