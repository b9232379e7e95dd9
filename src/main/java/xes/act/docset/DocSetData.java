package xes.act.docset;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Properties;

/**
 * A job ticket (document set): the print settings of the jobs of one hot
 * folder, by keyword, kept in a .xds file.
 */
public class DocSetData implements Serializable {
    private static final long serialVersionUID = 7526472295622777712L;

    private Properties ticket = new Properties();

    /** The value of a ticket keyword, or null. */
    public String getValue(String key) {
        return ticket.getProperty(key);
    }

    public void setValue(String key, String value) {
        if (value == null)
            ticket.remove(key);
        else
            ticket.setProperty(key, value);
    }

    public void open(String path) throws IOException {
        Properties p = new Properties();
        try (InputStream is = new FileInputStream(path)) {
            p.load(is);
        }
        ticket = p;
    }

    public void save(String path) throws IOException {
        try (OutputStream os = new FileOutputStream(path)) {
            ticket.store(os, "Instant AccXES job ticket");
        }
    }
}
