/*
 * Stand-in for the JBoss naming client (JNP): the factory jndi.properties names.
 * new InitialContext() in this JVM answers lookup(name) with the stand-in EJB
 * home bound under that JNDI name (see standin.EjbProxy).
 */
package org.jnp.interfaces;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.OperationNotSupportedException;
import javax.naming.spi.InitialContextFactory;

import standin.EjbProxy;
import standin.controller.AppsEjb;
import standin.controller.ConfigEjb;
import standin.controller.DefaultsEjb;
import standin.controller.DrtEjb;
import standin.controller.EmulEjb;
import standin.controller.HotEjb;
import standin.controller.PmtEjb;
import standin.controller.StatusEjb;
import standin.controller.UploadEjb;
import standin.controller.UtilsEjb;
import standin.eas.EasEjb;
import standin.eas.RawPjaEjb;
import xes.ejb.act.docset.HotHome;
import xes.ejb.act.docset.UploadHome;
import xes.ejb.act.drt.DrtHome;
import xes.ejb.act.pmt.PmtHome;
import xes.ejb.chinstrap.ChinstrapAppsHome;
import xes.ejb.chinstrap.ChinstrapConfigHome;
import xes.ejb.chinstrap.ChinstrapDefaultsHome;
import xes.ejb.chinstrap.ChinstrapEmulHome;
import xes.ejb.chinstrap.ChinstrapStatusHome;
import xes.ejb.chinstrap.ChinstrapUtilsHome;
import xes.ejb.eas.dbe.AMTSessionHome;
import xes.ejb.eas.dbe.AccountHome;
import xes.ejb.eas.dbe.AuthHome;
import xes.ejb.eas.dbe.PrinterHome;
import xes.ejb.eas.dbe.RawPJAHome;
import xes.ejb.eas.dbe.UserHome;

public class NamingContextFactory implements InitialContextFactory {

    private static Map<String, Object> bindings;

    private static synchronized Map<String, Object> bindings() {
        if (bindings == null) {
            bindings = new HashMap<String, Object>();
            bindings.put("chinstrap/Config", EjbProxy.home(ChinstrapConfigHome.class, new ConfigEjb()));
            bindings.put("chinstrap/Emul", EjbProxy.home(ChinstrapEmulHome.class, new EmulEjb()));
            bindings.put("chinstrap/Defaults", EjbProxy.home(ChinstrapDefaultsHome.class, new DefaultsEjb()));
            bindings.put("chinstrap/Utils", EjbProxy.home(ChinstrapUtilsHome.class, new UtilsEjb()));
            bindings.put("chinstrap/Status", EjbProxy.home(ChinstrapStatusHome.class, new StatusEjb()));
            bindings.put("chinstrap/Apps", EjbProxy.home(ChinstrapAppsHome.class, new AppsEjb()));
            bindings.put("upload/Upload", EjbProxy.home(UploadHome.class, new UploadEjb()));
            bindings.put("upload/Hot", EjbProxy.home(HotHome.class, new HotEjb()));
            bindings.put("pmt/Pmt", EjbProxy.home(PmtHome.class, new PmtEjb()));
            bindings.put("drt/Drt", EjbProxy.home(DrtHome.class, new DrtEjb()));
            bindings.put("account/Account", EjbProxy.home(AccountHome.class, new EasEjb()));
            bindings.put("auth/Auth", EjbProxy.home(AuthHome.class, new EasEjb()));
            bindings.put("user/User", EjbProxy.home(UserHome.class, new EasEjb()));
            bindings.put("printer/Printer", EjbProxy.home(PrinterHome.class, new EasEjb()));
            bindings.put("amtsession/AMTSession", EjbProxy.home(AMTSessionHome.class, new EasEjb()));
            bindings.put("rawpja/RawPJA", EjbProxy.home(RawPJAHome.class, new RawPjaEjb(null, 0)));
        }
        return bindings;
    }

    /**
     * The environment is ignored, so a provider URL or credentials have no effect, unlike the
     * JBoss factory, which uses them to reach a naming server. Only lookup, close and toString are
     * handled; bind, list and the rest throw OperationNotSupportedException. Lookups are answered
     * from a fixed in-memory table.
     */
    public Context getInitialContext(Hashtable<?, ?> environment) {
        return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] { Context.class },
            (proxy, method, args) -> {
                switch (method.getName()) {
                    case "lookup":
                        Object home = bindings().get(String.valueOf(args[0]));
                        if (home == null)
                            throw new NameNotFoundException(String.valueOf(args[0]));
                        return home;
                    case "close":
                        return null;
                    case "toString":
                        return "stand-in JNP context";
                    default:
                        throw new OperationNotSupportedException(method.getName());
                }
            });
    }
}
