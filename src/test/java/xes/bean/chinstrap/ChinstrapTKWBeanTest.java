/*
 * Tests ChinstrapTKWBean.main. It takes a MessageResources.properties file in an
 * AppServ/Chinstrap/resources folder plus further files, and writes
 * ApplicationResources.properties beside the first one. Each case builds its inputs in a JUnit
 * temporary folder, so nothing carries over between cases. The merge helper writes a fixed
 * properties input, runs main and loads what main wrote. The cases check three things: keys from a
 * gettext .po file are added and override shared keys, an input outside an AppServ tree is
 * reported on standard error with nothing written, and a missing extra file is reported and
 * skipped.
 */
package xes.bean.chinstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ChinstrapTKWBeanTest {

    /**
     * JUnit gives each test a fresh folder and deletes it afterwards, so the fixed folder names
     * never clash between cases.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    // Writes .../AppServ/Chinstrap/resources/MessageResources.properties, runs main on it
    // and the other file, and reads the ApplicationResources.properties main writes
    private Properties merge(String other) throws Exception {
        File res = tmp.newFolder("AppServ", "Chinstrap", "resources");
        File in = new File(res, "MessageResources.properties");
        // Written as ISO-8859-1, the encoding Properties.load(InputStream) reads. "shared" holds
        // Old so that a later file can be seen replacing it.
        Files.write(in.toPath(), "props.key=From properties\nshared=Old\n".getBytes("ISO-8859-1"));
        ChinstrapTKWBean.main(new String[] { in.getPath(), other });
        Properties p = new Properties();
        try (FileInputStream is = new FileInputStream(new File(res, "ApplicationResources.properties"))) {
            p.load(is);
        }
        return p;
    }

    @Test
    public void mergesPropertiesAndPo() throws Exception {
        File po = tmp.newFile("other.po");
        // The first entry, with an empty msgid, is the .po header declaring UTF-8. After it,
        // po.key is a new key and shared is given New, so the assertions show the .po value
        // winning over the properties value.
        Files.write(po.toPath(), ("msgid \"\"\nmsgstr \"\"\n\"Content-Type: text/plain; charset=UTF-8\\n\"\n\n"
            + "msgid \"po.key\"\nmsgstr \"From po\"\n\nmsgid \"shared\"\nmsgstr \"New\"\n").getBytes("UTF-8"));
        Properties p = merge(po.getPath());
        assertEquals("From properties", p.getProperty("props.key"));
        assertEquals("From po", p.getProperty("po.key"));
        assertEquals("New", p.getProperty("shared"));
    }

    @Test
    public void noAppServFileIsReportedAndNothingWritten() throws Exception {
        // The path has Other where AppServ is expected, so main finds no AppServ folder to write
        // into.
        File in = new File(tmp.newFolder("Other", "Chinstrap", "resources"), "MessageResources.properties");
        Files.write(in.toPath(), "props.key=From properties\n".getBytes("ISO-8859-1"));
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream old = System.err;
        // Standard error is swapped for a buffer and restored in finally, so a failing assertion
        // cannot leave later tests writing into this buffer.
        System.setErr(new PrintStream(err, true));
        try {
            ChinstrapTKWBean.main(new String[] { in.getPath() });
        } finally {
            System.setErr(old);
        }
        assertTrue(err.toString(), err.toString().contains("AppServ: nothing written"));
        assertTrue(!new File(in.getParentFile(), "ApplicationResources.properties").exists());
    }

    @Test
    public void missingFileIsReportedAndSkipped() throws Exception {
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream old = System.err;
        System.setErr(new PrintStream(err, true));
        try {
            // missing.po is never created. "shared" still reading Old shows that main carried on
            // and wrote the output from the properties file alone.
            assertEquals("Old", merge(new File(tmp.getRoot(), "missing.po").getPath()).getProperty("shared"));
        } finally {
            System.setErr(old);
        }
        assertTrue(err.toString(), err.toString().contains("File not found: "));
    }
}
