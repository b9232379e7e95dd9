package xes.rmi.chinstrap.transfer;

/**
 * The values of the accounting page that its form and the value object share.
 */
public interface AccountValues {
}
