package xes.rmi.chinstrap.transfer;

import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import xes.ejb.chinstrap.ChinstrapUtilsHome;

/**
 * Base of every value object the Chinstrap EJBs hand to the web tier: the
 * session and page a request belongs to, and the messages the controller
 * answers with.
 */
public class ValueObject implements Serializable {
    /**
     * Fixed so that objects serialized by one side still read on the other; changing it makes
     * streams written under the old value fail to deserialize.
     */
    private static final long serialVersionUID = 7526472295622777712L;
    private static final String BUNDLE = "resources.ApplicationResources";

    protected String sessionId = null;
    protected int pageId = -1;
    protected ArrayList errorMsgs = new ArrayList();
    protected ArrayList statusMsgs = new ArrayList();
    protected ArrayList dynamicMsgs = new ArrayList();

    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    public String getSessionId() { return sessionId; }
    public void setPageId(int pageId) { this.pageId = pageId; }
    public int getPageId() { return pageId; }
    /**
     * Builds a new Session from the current id and page on every call; with nothing set that is a
     * null id and page -1.
     */
    public Session getSession() { return new Session(sessionId, pageId); }

    public ArrayList getErrorMsgs() { return errorMsgs; }
    public ArrayList getStatusMsgs() { return statusMsgs; }
    public ArrayList getDynamicMsgs() { return dynamicMsgs; }
    public void addErrorMsg(String key) { errorMsgs.add(key); }
    public void addStatusMsg(String key) { statusMsgs.add(key); }
    public void addDynamicMsg(String text) { dynamicMsgs.add(text); }

    /**
     * The text of a message key in the current language, or the text itself
     * when it is no key of the message resources.
     */
    public String toI18N(String text) {
        // Null in gives null out, never a lookup.
        if (text == null)
            return null;
        try {
            // Uses the JVM default locale, not a request's. A missing bundle is caught, and the
            // text comes back unchanged.
            ResourceBundle rb = ResourceBundle.getBundle(BUNDLE, Locale.getDefault());
            if (rb.containsKey(text))
                return rb.getString(text);
        } catch (MissingResourceException e) {
        }
        return text;
    }

    /**
     * Looks an EJB home up by its JNDI name, with the naming settings of
     * jndi.properties (over any the server sets), and narrows it to its class.
     */
    public Object getEjb(String url, Class homeClass) throws Exception {
        Properties env = new Properties();
        // jndi.properties must be on the classpath: when it is absent the stream is null and load
        // throws.
        try (InputStream is = ValueObject.class.getResourceAsStream("/jndi.properties")) {
            env.load(is);
        }
        InitialContext ctx = new InitialContext(env);
        // The context is closed even when lookup or narrow throws.
        try {
            Object ref = ctx.lookup(url);
            return PortableRemoteObject.narrow(ref, homeClass);
        } finally {
            ctx.close();
        }
    }

    /**
     * Copies every field this object shares with dest (the fields of the
     * value-object classes both belong to), lists and arrays as copies.
     */
    protected void copyFields(Object dest) {
        // Walks from the runtime class up to, but not including, Object. Only classes dest is an
        // instance of are copied, so a dest of a sibling subclass receives just the shared
        // superclass fields.
        for (Class c = getClass(); c != Object.class; c = c.getSuperclass()) {
            if (!c.isInstance(dest))
                continue;
            for (Field f : c.getDeclaredFields()) {
                // Static fields are not per-object state and are skipped, as are final ones.
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()))
                    continue;
                try {
                    f.setAccessible(true);
                    Object value = f.get(this);
                    // ArrayList and Object[] become shallow copies: adding to dest's list leaves
                    // this one alone, but elements are shared. Other mutable values, including
                    // primitive arrays such as int[] (not an Object[]), are shared outright.
                    if (value instanceof ArrayList)
                        value = new ArrayList((ArrayList) value);
                    else if (value instanceof Object[])
                        value = ((Object[]) value).clone();
                    f.set(dest, value);
                } catch (IllegalAccessException e) {
                    // Wrapped unchecked so callers need no reflection exception handling.
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    /**
     * Escapes the five HTML-special characters, e.g. a<b&"c' gives a&lt;b&amp;&quot;c&#39;. Null
     * gives null. Escaping twice escapes the ampersands again.
     */
    public static String escapeHTML(String text) {
        if (text == null)
            return null;
        StringBuffer sb = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            switch (ch) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(ch);
            }
        }
        return sb.toString();
    }

    /** This host's IPv6 addresses. */
    public static Vector getV6Addr() throws Exception {
        Vector addrs = new Vector();
        Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces();
        // Guards a null enumeration, so a host with no interfaces yields an empty Vector.
        while (nis != null && nis.hasMoreElements()) {
            Enumeration<InetAddress> ias = nis.nextElement().getInetAddresses();
            while (ias.hasMoreElements()) {
                InetAddress ia = ias.nextElement();
                if (ia instanceof Inet6Address) {
                    String addr = ia.getHostAddress();
                    // Drops the scope after '%', e.g. fe80::1%eth0 becomes fe80::1. Duplicates
                    // across interfaces are kept.
                    int scope = addr.indexOf('%');
                    addrs.add(scope == -1 ? addr : addr.substring(0, scope));
                }
            }
        }
        return addrs;
    }

    /** True when the printer has no password, so anybody may change jobs. */
    public static boolean hasPWpermission() {
        try {
            // A fresh object has no session id and page -1, so the lookup runs outside any user
            // session.
            ValueObject vo = new ValueObject();
            ChinstrapUtils utils = ((ChinstrapUtilsHome) vo.getEjb("chinstrap/Utils",
                ChinstrapUtilsHome.class)).create().getChinstrapUtils(vo.getSession());
            // A password value of 0 means none is set. Any failure in lookup or call answers
            // false.
            return utils.getPrinterPassword() == 0;
        } catch (Exception e) {
            return false;
        }
    }
}
