package xes.rmi.chinstrap.transfer;

/**
 * The values of the upload page that its form and the value object share.
 */
public interface UploadValues {
}
