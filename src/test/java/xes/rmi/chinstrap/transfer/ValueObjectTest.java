/*
 * Tests ValueObject's text helpers directly, and uses reflection to check that each listed value
 * object's copyTo carries over every instance field. fill gives each non-static, non-final field a
 * value made distinct by a running counter. copyTo then copies into a fresh instance, and
 * assertSameFields compares the two field by field along the class chain up to Object.
 */
package xes.rmi.chinstrap.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import org.junit.Test;

public class ValueObjectTest {

    @Test
    public void toI18NTranslatesKeysAndKeepsOtherText() {
        ValueObject vo = new ValueObject();
        // A known key is translated, while text that is not a key comes back unchanged.
        assertEquals("AccXES Web Administration", vo.toI18N("chinstrap.title"));
        assertEquals("Roll 1 empty", vo.toI18N("Roll 1 empty"));
    }

    @Test
    public void escapeHTMLEscapesMarkup() {
        // All five markup characters are replaced, including the single quote as &#39;.
        assertEquals("&lt;b&gt;Tom &amp; &quot;Jerry&quot;&#39;s&lt;/b&gt;",
            ValueObject.escapeHTML("<b>Tom & \"Jerry\"'s</b>"));
    }

    /** copyTo keeps every property of each value object, lists as copies. */
    @Test
    public void copyToKeepsEveryProperty() throws Exception {
        // Each pair is the class to fill and the parameter type its copyTo is looked up with. For
        // ChinstrapStatus that type is JsJobAdvInfo, while the copy is still a new
        // ChinstrapStatus.
        Class<?>[][] types = { { ChinstrapConfig.class, ChinstrapConfig.class },
            { ChinstrapDefaults.class, ChinstrapDefaults.class }, { ChinstrapEmul.class, ChinstrapEmul.class },
            { ChinstrapUtils.class, ChinstrapUtils.class }, { ChinstrapApps.class, ChinstrapApps.class },
            { ChinstrapStatus.class, JsJobAdvInfo.class } };
        for (Class<?>[] t : types) {
            Object vo = fill(t[0].getDeclaredConstructor().newInstance());
            Object copy = t[0].getDeclaredConstructor().newInstance();
            t[0].getMethod("copyTo", t[1]).invoke(vo, copy);
            assertSameFields(vo, copy);
        }
    }

    private static <T> T fill(T vo) throws Exception {
        int n = 1;
        for (Class<?> c = vo.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Static and final fields are skipped here and in assertSameFields alike, so they
                // are neither filled nor compared.
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()))
                    continue;
                f.setAccessible(true);
                Class<?> t = f.getType();
                // n is increased before each field, so the first field gets 2, the next 3, and so
                // on across the whole class chain; two same-typed fields copied into each other's
                // places therefore show up as unequal.
                n++;
                if (t == int.class) f.setInt(vo, n);
                else if (t == long.class) f.setLong(vo, n);
                else if (t == boolean.class) f.setBoolean(vo, true);
                else if (t == String.class) f.set(vo, "v" + n);
                else if (t == ArrayList.class) {
                    ArrayList<Object> list = new ArrayList<Object>();
                    list.add("item" + n);
                    f.set(vo, list);
                } else if (t.isArray()) f.set(vo, java.lang.reflect.Array.newInstance(t.getComponentType(), n));
                else f.set(vo, t == Session.class ? new Session("s", n) : t.getDeclaredConstructor().newInstance());
            }
        }
        return vo;
    }

    private static void assertSameFields(Object from, Object to) throws Exception {
        for (Class<?> c = from.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()))
                    continue;
                f.setAccessible(true);
                Object a = f.get(from);
                Object b = f.get(to);
                // A list must be equal to the original yet a different object, so copyTo must give
                // the copy its own list rather than share it.
                if (a instanceof ArrayList) {
                    assertEquals(f.getName(), a, b);
                    assertNotSame(f.getName(), a, b);
                } else if (a != null && a.getClass().isArray()) {
                    // Arrays are compared by length only.
                    assertEquals(f.getName(), java.lang.reflect.Array.getLength(a), java.lang.reflect.Array.getLength(b));
                } else {
                    assertEquals(f.getName(), a, b);
                }
            }
        }
    }
}
