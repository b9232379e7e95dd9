package xes.javalib.persistence;

/**
 * The app.* system properties the library's users share.
 */
public class UtilProperties {

    /** app.home, the application's folder, is the working folder unless set. */
    public static void init() {
        if (System.getProperty("app.home") == null)
            System.setProperty("app.home", System.getProperty("user.dir"));
    }
}
