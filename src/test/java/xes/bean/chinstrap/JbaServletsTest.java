/*
 * Tests servlets that read and write the JBA server's configuration and accounting file; the
 * server is reached over RMI through a registry on port 7777. withoutServer unbinds that server
 * for one request and rebinds it in finally. This lets a case check that a request failing for
 * want of the server is not answered with 200 as if it worked. The purge cases empty the
 * accounting file, so restore writes the earlier content back to the path the server reports.
 * Other cases check the config display, concurrent reads and an HTTP/1.0 client.
 */
package xes.bean.chinstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.Remote;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.concurrent.Callable;

import org.junit.Test;

public class JbaServletsTest {

    /** Sends a request while the JBA server is out of its registry, then binds it again. */
    private static String withoutServer(Callable<String> request) throws Exception {
        // Called only for its side effect of starting the app, and with it the server, so the
        // lookup that follows finds the server bound.
        WebApp.port(); // the app starts the JBA server
        Registry registry = LocateRegistry.getRegistry(7777);
        Remote server = registry.lookup("Server");
        registry.unbind("Server");
        try {
            return request.call();
        } finally {
            // Rebinding in finally puts the same stub back even when the request throws.
            registry.rebind("Server", server);
        }
    }

    /** Puts the records back that a purge emptied, for the other cases. */
    private static void restore(String acct) throws Exception {
        Object jba = LocateRegistry.getRegistry(7777).lookup("Server");
        // Reflection is needed because ServerInterface is in the unnamed package, which code in a
        // named package cannot import.
        Files.writeString(Path.of((String) Class.forName("ServerInterface").getMethod("getServerJbaAcct").invoke(jba)), acct);
    }

    @Test
    public void setConfigIsShownOneItemALine() throws Exception {
        // The blank line in the body must be dropped, since the getter shows each item on its own
        // line and no empty ones.
        WebApp.send("/servlet/SetConfigServlet", "text/plain", "jba_test=on\n\nrequire_user_id=yes\n".getBytes());
        assertEquals("200\njba_test=on\nrequire_user_id=yes\n", WebApp.get("/servlet/GetConfigServlet"));
    }

    @Test
    public void setConfigWithoutTheServerIsNotAnsweredAsDone() throws Exception {
        String answer = withoutServer(() -> WebApp.send("/servlet/SetConfigServlet", "text/plain", "jba_test=off\n".getBytes()));
        // Passes either when the answer is not 200, or when it is 200 and the value really
        // changed.
        assertTrue(answer, !answer.startsWith("200") || WebApp.get("/servlet/GetConfigServlet").equals("200\njba_test=off\n"));
    }

    @Test
    public void configIsShownWholeToEachOfManyClients() throws Exception {
        WebApp.wholeWhenConcurrent("/servlet/GetConfigServlet");
    }

    @Test
    public void accountingFileIsSentThenPurged() throws Exception {
        String acct = WebApp.get("/servlet/GetAcctServlet");
        assertTrue(acct, acct.startsWith("200\n<?xml") && acct.endsWith("</jba>\n"));
        WebApp.post("/servlet/SetPurgeServlet");
        assertEquals("200\n", WebApp.get("/servlet/GetAcctServlet"));
    }

    @Test
    public void accountingFileIsSentToAnHttp10Client() throws Exception {
        try (Socket s = new Socket("localhost", WebApp.port())) {
            // A raw socket sends a bare HTTP/1.0 request with no Host header. The answer must have
            // status 200 and end, after the blank header line, with the same body WebApp receives;
            // substring(4) drops that body's "200\n".
            s.getOutputStream().write("GET /servlet/GetAcctServlet HTTP/1.0\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            String answer = new String(s.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(answer, answer.matches("HTTP/1\\.. 200 (?s).*")
                && answer.endsWith("\r\n\r\n" + WebApp.get("/servlet/GetAcctServlet").substring(4)));
        }
    }

    @Test
    public void purgeByGetIsAnsweredAsDone() throws Exception {
        // substring(4) drops the "200\n" that WebApp puts in front, leaving only the file content
        // to restore.
        String acct = WebApp.get("/servlet/GetAcctServlet").substring(4);
        assertEquals("200\n", WebApp.get("/servlet/SetPurgeServlet"));
        assertEquals("200\n", WebApp.get("/servlet/GetAcctServlet"));
        restore(acct);
    }

    @Test
    public void purgeWithoutTheServerIsNotAnsweredAsDone() throws Exception {
        String acct = WebApp.get("/servlet/GetAcctServlet").substring(4);
        String answer = withoutServer(() -> WebApp.post("/servlet/SetPurgeServlet"));
        assertTrue(answer, !answer.startsWith("200") || WebApp.get("/servlet/GetAcctServlet").equals("200\n"));
        restore(acct);
    }
}
