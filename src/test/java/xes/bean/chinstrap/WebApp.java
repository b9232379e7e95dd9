/*
 * Starts the app lazily on the first call to port(), which every request passes through, and keeps
 * it running for the rest of the JVM. All requests share one CookieManager, so a session cookie
 * set by the app goes with each later request. get, post and upload build a request and send it
 * over HttpURLConnection. read returns the status code, a newline and the body, so callers can
 * assert on "200\n" as well as on page text. wholeWhenConcurrent compares 200 parallel GETs with a
 * single one.
 */
package xes.bean.chinstrap;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.eclipse.jetty.annotations.ServletContainerInitializersStarter;
import org.eclipse.jetty.apache.jsp.JettyJasperInitializer;
import org.eclipse.jetty.plus.annotation.ContainerInitializer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * Starts the real web app in-process once per test run (src/main/webapp with
 * the start's override descriptor) and talks to it over HTTP, keeping cookies.
 */
public final class WebApp {

    /**
     * server stays null until port() first runs; port holds the random connector's bound port, set
     * only after start.
     */
    private static Server server;
    private static int port;

    private WebApp() {
    }

    /**
     * The method is synchronized so that concurrent first calls start only one server; later calls
     * just return port.
     */
    public static synchronized int port() throws Exception {
        if (server == null) {
            // HttpURLConnection consults the default CookieHandler, so setting it here makes every
            // later connection store and send cookies.
            CookieHandler.setDefault(new CookieManager());
            server = new Server();
            ServerConnector connector = new ServerConnector(server);
            // Port 0 lets the operating system pick a free port, which is read back after start.
            connector.setPort(0);
            server.addConnector(connector);
            // HelpViewAction reads the help pages from http://localhost/ (port 80)
            try (ServerSocket free = new ServerSocket(80)) {
                // Binding port 80 and closing it again only probes whether it is free. If it is in
                // use or not permitted, the IOException is ignored and the app listens on the
                // random port alone.
                free.close();
                ServerConnector http = new ServerConnector(server);
                http.setPort(80);
                server.addConnector(http);
            } catch (IOException inUse) {
            }
            // The app is served from the source tree at context root /, so paths such as
            // /configView.do map directly onto it.
            WebAppContext context = new WebAppContext("src/main/webapp", "/");
            // The override descriptor is applied on top of the app's own web.xml.
            context.setOverrideDescriptor("stubs/jetty-override-web.xml");
            // Parent-first class loading makes the app use the classes on the test classpath.
            context.setParentLoaderPriority(true);
            // Only container jars matching struts-taglib-*.jar or apache-jsp-*.jar are scanned for
            // tag libraries and initializers.
            context.setAttribute("org.eclipse.jetty.server.webapp.ContainerIncludeJarPattern",
                ".*/struts-taglib-[^/]*\\.jar$|.*/apache-jsp-[^/]*\\.jar$");
            // The Jasper initializer, together with the starter bean added below, sets up JSP
            // support when the context starts.
            context.setAttribute("org.eclipse.jetty.containerInitializers", Collections.singletonList(
                new ContainerInitializer(new JettyJasperInitializer(), null)));
            context.addBean(new ServletContainerInitializersStarter(context), true);
            server.setHandler(context);
            server.start();
            // The port is read from the random-port connector only after start, because before
            // that the connector has no local port.
            port = connector.getLocalPort();
        }
        return port;
    }

    /** GETs path on many threads at once: each must get, in time, the page one GET alone gets. */
    public static void wholeWhenConcurrent(String path) throws Exception {
        // The single GET also starts the server before the pool runs, and its page is the
        // reference for all the others.
        String alone = get(path);
        ExecutorService pool = Executors.newFixedThreadPool(16);
        try {
            // invokeAll runs 200 copies of the task on 16 threads and waits up to 30 seconds.
            // Tasks still running at the deadline are cancelled, so page.get() throws and the test
            // fails.
            for (Future<String> page : pool.invokeAll(Collections.nCopies(200, (Callable<String>) () -> get(path)),
                    30, TimeUnit.SECONDS))
                assertEquals(alone, page.get());
        } finally {
            // shutdownNow stops the pool's threads even when an assertion failed.
            pool.shutdownNow();
        }
    }

    /** GETs a path such as "/configView.do?selected=1" and returns the page. */
    public static String get(String path) throws Exception {
        return read(open(path));
    }

    /** POSTs name/value pairs as a form and returns the page. */
    public static String post(String path, String... nameValues) throws Exception {
        StringBuilder body = new StringBuilder();
        // Names and values alternate, so an odd count throws on nameValues[i + 1]. Each item is
        // URL-encoded; for example, ("a", "x y", "b", "1") gives a=x+y&b=1.
        for (int i = 0; i < nameValues.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(URLEncoder.encode(nameValues[i], "UTF-8"))
                .append('=').append(URLEncoder.encode(nameValues[i + 1], "UTF-8"));
        }
        return send(path, "application/x-www-form-urlencoded", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** POSTs a multipart form: name/value pairs and one file (fileName null: no file chosen). */
    public static String upload(String path, String fileField, String fileName, byte[] data,
                                String... nameValues) throws Exception {
        // Each field is written unencoded as --boundary, a Content-Disposition header, a blank
        // line, the value and CRLF.
        String b = "----chinstrapTest";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < nameValues.length; i += 2) {
            out.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"" + nameValues[i]
                + "\"\r\n\r\n" + nameValues[i + 1] + "\r\n").getBytes(StandardCharsets.UTF_8));
        }
        // The file part always comes after the fields. A null fileName gives filename="" and null
        // data gives an empty body, which is how a form with no chosen file is sent.
        out.write(("--" + b + "\r\nContent-Disposition: form-data; name=\"" + fileField + "\"; filename=\""
            + (fileName == null ? "" : fileName) + "\"\r\nContent-Type: application/octet-stream\r\n\r\n")
            .getBytes(StandardCharsets.UTF_8));
        out.write(data == null ? new byte[0] : data);
        // The closing boundary ends with the extra -- that marks the end of the multipart body.
        out.write(("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        return send(path, "multipart/form-data; boundary=" + b, out.toByteArray());
    }

    static String send(String path, String type, byte[] body) throws Exception {
        // send is package-private so tests in this package can POST a body of any content type;
        // open(path) also starts the server through port().
        HttpURLConnection c = open(path);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (OutputStream os = c.getOutputStream()) {
            os.write(body);
        }
        return read(c);
    }

    private static HttpURLConnection open(String path) throws Exception {
        return (HttpURLConnection) new URL("http://localhost:" + port() + path).openConnection();
    }

    private static String read(HttpURLConnection c) throws Exception {
        // Statuses of 400 and up are read from the error stream, so their page text is returned
        // instead of an exception. A null error stream gives an empty body.
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
        // The result is the status code, a newline and the body, for example "200\n<html>...".
        return c.getResponseCode() + "\n" + text;
    }
}
