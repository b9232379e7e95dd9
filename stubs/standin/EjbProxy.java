/*
 * Stand-in for the EJB container: an EJB home whose create() hands out a remote
 * object that calls a plain Java object of the stand-in, passing arguments and
 * results by value (serialised, as over RMI) unless they are not serialisable
 * (streams, resource bundles). The beans take one call at a time, so the
 * stand-ins' shared state needs no locks of its own.
 */
package standin;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class EjbProxy implements InvocationHandler {

    private final Object bean;

    private EjbProxy(Object bean) {
        this.bean = bean;
    }

    /**
     * A home of homeClass for bean. When bean has a create method with the
     * arguments of the home's create, each remote object gets the bean that
     * method makes; otherwise all share bean.
     */
    public static Object home(Class<?> homeClass, Object bean) {
        return Proxy.newProxyInstance(homeClass.getClassLoader(), new Class<?>[] { homeClass },
            (proxy, method, args) -> {
                if (!method.getName().equals("create"))
                    return objectMethod(proxy, method, args);
                Object target = bean;
                try {
                    target = bean.getClass().getMethod("create", method.getParameterTypes()).invoke(bean, args);
                } catch (NoSuchMethodException e) {
                }
                return Proxy.newProxyInstance(homeClass.getClassLoader(),
                    new Class<?>[] { method.getReturnType() }, new EjbProxy(target));
            });
    }

    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Method target;
        try {
            target = bean.getClass().getMethod(method.getName(), method.getParameterTypes());
        } catch (NoSuchMethodException e) {
            return objectMethod(proxy, method, args);
        }
        Object[] copies = args == null ? null : new Object[args.length];
        for (int i = 0; args != null && i < args.length; i++)
            copies[i] = byValue(args[i]);
        try {
            synchronized (EjbProxy.class) {
                return byValue(target.invoke(bean, copies));
            }
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }

    /** Object's methods, and the EJB's own (remove, handles): nothing to do. */
    private static Object objectMethod(Object proxy, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals": return proxy == args[0];
            case "hashCode": return System.identityHashCode(proxy);
            case "toString": return "stand-in EJB " + proxy.getClass().getInterfaces()[0].getName();
            default: return null;
        }
    }

    private static Object byValue(Object value) throws IOException, ClassNotFoundException {
        if (!(value instanceof Serializable) || value instanceof String || value instanceof Number
            || value instanceof Boolean)
            return value;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())) {
            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                return Class.forName(desc.getName(), false, EjbProxy.class.getClassLoader());
            }
        }) {
            return in.readObject();
        }
    }
}
