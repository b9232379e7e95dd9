package xes.javalib.window.event;

/**
 * Told how far a long operation, such as a job upload, has come.
 */
public interface ProgressListener {
}
