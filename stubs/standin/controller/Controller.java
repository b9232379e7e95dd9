/*
 * Stand-in for the AccXES printer controller: what its EJBs (ConfigEjb, EmulEjb,
 * DefaultsEjb, UtilsEjb, StatusEjb, AppsEjb, UploadEjb, HotEjb, PmtEjb, DrtEjb)
 * share. Each keeps one printer's settings in memory for the life of the JVM:
 * a read returns a copy with the messages waiting for that session, a write
 * stores the fields of the page that sent it.
 */
package standin.controller;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import xes.rmi.chinstrap.transfer.DDMenu;
import xes.rmi.chinstrap.transfer.Session;
import xes.rmi.chinstrap.transfer.ValueObject;

public final class Controller {

    /** What the controller did, newest last: the log page shows it. */
    static final ArrayList<String> log = new ArrayList<String>();
    /** Messages for a session's next read of a value object class. */
    private static final Map<String, ValueObject> pending = new HashMap<String, ValueObject>();

    static {
        log("AccXES controller ready");
    }

    private Controller() {
    }

    static void log(String text) {
        log.add(new java.util.Date() + " " + text);
    }

    /** A message key the session's next read of that kind of value object shows as an error. */
    static void error(ValueObject vo, String key) {
        messages(vo.getSessionId(), vo.getClass()).addErrorMsg(key);
    }

    /** A message key the session's next read of that kind of value object shows as a status. */
    static void status(ValueObject vo, String key) {
        messages(vo.getSessionId(), vo.getClass()).addStatusMsg(key);
    }

    private static ValueObject messages(String sessionId, Class<?> type) {
        return pending.computeIfAbsent(sessionId + ":" + type.getName(), k -> new ValueObject());
    }

    /** The answer to a read: copy (a new value object) filled from state, for session. */
    static <T extends ValueObject> T reply(T state, T copy, Session session) {
        for (Class<?> c = copy.getClass(); c != ValueObject.class; c = c.getSuperclass()) {
            try {
                state.getClass().getMethod("copyTo", c).invoke(state, copy);
                break;
            } catch (NoSuchMethodException e) {
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        copy.setSessionId(session.getSessionId());
        copy.setPageId(session.getPageId());
        ValueObject msgs = pending.remove(session.getSessionId() + ":" + copy.getClass().getName());
        if (msgs != null) {
            copy.getErrorMsgs().addAll(msgs.getErrorMsgs());
            copy.getStatusMsgs().addAll(msgs.getStatusMsgs());
        }
        return copy;
    }

    /**
     * Stores the named fields of a page's value object in the controller's
     * state; a name ending in '*' stores every field starting so, but menus.
     */
    static void store(Object state, Object vo, String... names) {
        for (Class<?> c = vo.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                for (String name : names) {
                    boolean prefix = name.endsWith("*");
                    if (prefix ? (f.getName().startsWith(name.substring(0, name.length() - 1))
                                  && !Collection.class.isAssignableFrom(f.getType()))
                               : f.getName().equals(name)) {
                        try {
                            f.setAccessible(true);
                            f.set(state, f.get(vo));
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }
    }

    /** A menu of the given entries, numbered from 0. */
    static ArrayList<DDMenu> menu(String... names) {
        ArrayList<DDMenu> menu = new ArrayList<DDMenu>();
        for (int i = 0; i < names.length; i++)
            menu.add(new DDMenu(names[i], i));
        return menu;
    }
}
