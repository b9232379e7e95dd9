package xes.rmi.chinstrap.transfer;

/**
 * The values of the test print page that its form and the value object share.
 */
public interface TestPrintValues {
}
