package xes.rmi.chinstrap.transfer;

/**
 * The values of the CalComp page that its form and the value object share.
 */
public interface CalCompValues {
}
