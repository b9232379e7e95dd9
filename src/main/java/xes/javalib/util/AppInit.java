package xes.javalib.util;

/**
 * Start of an application of the library.
 */
public class AppInit {

    /** Names the running application in the app.name property. */
    public static void init(String name) {
        System.setProperty("app.name", name);
    }
}
