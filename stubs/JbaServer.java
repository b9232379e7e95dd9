/*
 * Stand-in for the JBA accounting server (RMI at //localhost:7777/Server): it keeps
 * the JBA configuration string and its delimiter and an accounting file of job
 * records, which a purge empties. The start and the tests declare it as a listener
 * (stubs/jetty-override-web.xml), so it comes up in the app's own JVM.
 */
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.ExportException;
import java.rmi.server.UnicastRemoteObject;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class JbaServer implements ServerInterface, ServletContextListener {

    private static Registry registry;
    private static ServerInterface server;

    private String config = "jba_accounting=on\nrequire_account_id=no\nrequire_user_id=no\n";
    private File acct;

    public void contextInitialized(ServletContextEvent event) {
        try {
            acct = File.createTempFile("jba", ".xml");
            acct.deleteOnExit();
            write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<jba>\n"
                + "<job id=\"101\" name=\"floorplan.plt\" user=\"jsmith\" account=\"eng\" media=\"bond\" size=\"A0\" copies=\"1\"/>\n"
                + "<job id=\"102\" name=\"site.tif\" user=\"mlee\" account=\"survey\" media=\"film\" size=\"A1\" copies=\"2\"/>\n"
                + "<job id=\"103\" name=\"elevation.pdf\" user=\"jsmith\" account=\"eng\" media=\"vellum\" size=\"A2\" copies=\"3\"/>\n"
                + "</jba>\n");
            server = (ServerInterface) UnicastRemoteObject.exportObject(this, 0);
            try {
                registry = LocateRegistry.createRegistry(7777);
            } catch (ExportException e) { // already created in this JVM
                registry = LocateRegistry.getRegistry(7777);
            }
            registry.rebind("Server", server);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void contextDestroyed(ServletContextEvent event) {
    }

    private void write(String text) throws IOException {
        try (FileWriter w = new FileWriter(acct)) {
            w.write(text);
        }
    }

    public synchronized String getServerJbaConfig() {
        return config;
    }

    public String getServerJbaDelimiter() {
        return "\n";
    }

    public synchronized String setServerJbaConfig(String config) {
        this.config = config;
        return config;
    }

    public String getServerJbaAcct() {
        return acct.getPath();
    }

    public void setServerJbaPurge() throws RemoteException {
        try {
            write("");
        } catch (IOException e) {
            throw new RemoteException("purge", e);
        }
    }
}
