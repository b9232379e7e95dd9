/*
 * Stand-in for the NetAccXES accounting server's rawpja/RawPJA EJB: a printer's
 * JBA web server at ip:port, whose raw accounting data (/servlet/GetAcctServlet)
 * it reads into a file. The port is a setting: the system property
 * standin.jba.port, when set, replaces the port the caller names (on this
 * machine, the JBA servlets are this app's own, wherever it listens).
 */
package standin.eas;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class RawPjaEjb {

    private final String ip;
    private final int port;

    public RawPjaEjb(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }

    public RawPjaEjb create(String ip, int port) {
        return new RawPjaEjb(ip, port);
    }

    /** The text of a JBA servlet of the printer at ip, or null when it does not answer. */
    static String read(String ip, int port, String servlet) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + ip + ":"
                + Integer.getInteger("standin.jba.port", port) + "/servlet/" + servlet).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(5000);
            try (InputStream in = c.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            return null;
        }
    }

    public boolean httpServerOK() {
        return read(ip, port, "GetConfigServlet") != null;
    }

    public File getRawData() throws IOException {
        String data = read(ip, port, "GetAcctServlet");
        if (data == null)
            return null;
        File file = File.createTempFile("pja", ".xml");
        file.deleteOnExit();
        Files.writeString(file.toPath(), data);
        EasEjb.collected(ip);
        return file;
    }
}
