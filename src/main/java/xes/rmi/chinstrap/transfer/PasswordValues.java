package xes.rmi.chinstrap.transfer;

/**
 * The values of the password page that its form and the value object share.
 */
public interface PasswordValues {
}
