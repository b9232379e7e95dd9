package xes.javalib.i18n;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * The language of the library's texts: the app.language, app.country and
 * app.variant properties, and another bundle the application translates
 * them with.
 */
public class UtilI18N {
    private static ResourceBundle otherBundle = null;

    /** A language named in app.language (with its country and variant) becomes the default. */
    public static void init() {
        String language = System.getProperty("app.language", "");
        if (!language.equals(""))
            Locale.setDefault(new Locale(language, System.getProperty("app.country", ""),
                System.getProperty("app.variant", "")));
    }

    public static void setOtherBundle(ResourceBundle bundle) {
        otherBundle = bundle;
    }

    /** The text of a key in the other bundle, or the key itself. */
    public static String getString(String key) {
        return (otherBundle != null && otherBundle.containsKey(key)) ? otherBundle.getString(key) : key;
    }
}
