/*
 * Tests the hot-folder page (dstCt), which posts a server name, workgroup and folder count and
 * writes its settings to the file at CONF. Before any test the class creates the two directories
 * so that the file writes can succeed. save puts the caller's fields ahead of a complete, valid
 * server form, so a case names only what it changes; conf reads the file back. The cases cover the
 * menu contents, ticket values kept per folder, switching hot folders on and off in the file, and
 * refusing a bad server name.
 */
package xes.bean.chinstrap;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.BeforeClass;
import org.junit.Test;

public class DstCtTest {

    private static final String CONF = "/home/accxes/ia/smb.conf";

    @BeforeClass
    public static void controllerDirs() {
        new File("/home/accxes/ia").mkdirs();
        new File("/etc/samba").mkdirs();
    }

    /** Saves the page with the given fields, else two folders and a valid server (the first value posted counts). */
    private static String save(String... fields) throws Exception {
        // A caller's field is posted before its default, so, for example, save("hotName",
        // "1PRINTER") sends hotName twice with 1PRINTER first.
        String[] server = { "hotDstCt", "Save", "hotName", "CHINSTRAP", "hotText", "Plotter",
            "hotWG", "WORKGROUP", "hotFolderNum", "2" };
        return WebApp.post("/dstCtUpdate.do", Stream.concat(Stream.of(fields), Stream.of(server)).toArray(String[]::new));
    }

    private static String conf() throws Exception {
        // Gives an empty string when the file is absent, so the contains checks fail instead of
        // throwing.
        return new File(CONF).exists() ? new String(Files.readAllBytes(Paths.get(CONF))) : "";
    }

    @Test
    public void pageShowsTheFinisherAndTicketMenus() throws Exception {
        assertTrue(WebApp.get("/").contains("/dstCtView.do"));
        String page = WebApp.get("/dstCtView.do");
        assertTrue(page, page.startsWith("200\n") && page.contains("action=\"/dstCtUpdate.do"));
        assertTrue(page, page.contains("Xerox Wide Format Folder") && page.contains(">FOLD_A4_TAB<")
            && page.contains(">ISO A4<") && page.contains(">Error diffusion<"));
    }

    @Test
    public void savedTicketValueShowsAgainForItsFolder() throws Exception {
        // 37 copies are saved for folder 2. Switching to folder 1 must hide the value, and
        // switching back to 2 must show it again.
        String page = save("hotFolder", "2", "hotCopies", "37");
        assertTrue(page, page.contains("value=\"37\""));
        page = WebApp.post("/dstCtUpdate.do", "hotFolder", "1");
        assertTrue(page, !page.contains("value=\"37\""));
        page = WebApp.post("/dstCtUpdate.do", "hotFolder", "2");
        assertTrue(page, page.contains("value=\"37\""));
    }

    @Test
    public void hotFoldersSwitchOnAndOff() throws Exception {
        String page = save("hotOnChange", "on");
        assertTrue(page, page.contains("name=\"hotOnChange\" checked"));
        assertTrue(conf(), conf().contains("# ENABLE") && conf().contains("[InstantAccxes2]"));
        // With no fields, hotOnChange is not posted, as a browser sends an unticked checkbox. Hot
        // folders are switched off and the ENABLE marker must leave the file.
        page = save();
        assertTrue(page, page.contains("name=\"hotOnChange\">") && !conf().contains("# ENABLE"));
    }

    @Test
    public void invalidServerNameShowsTheMessageAndSavesNothing() throws Exception {
        // A server name starting with a digit is refused, and the name must not reach the file.
        String page = save("hotName", "1PRINTER");
        assertTrue(page, page.contains("Server name is not valid (leading 1)."));
        assertTrue(conf(), !conf().contains("1PRINTER"));
    }
}
