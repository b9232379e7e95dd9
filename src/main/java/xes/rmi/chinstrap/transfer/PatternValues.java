package xes.rmi.chinstrap.transfer;

/**
 * The values of the fill patterns page that its form and the value object share.
 */
public interface PatternValues {
}
