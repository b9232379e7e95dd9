/*
 * Drives the printer-defaults pages of the in-process app through WebApp. Each PAGES entry names a
 * page, the form fields to post and the markup the page must show afterwards. The first test posts
 * to every page before reading any back, so a page that loses its own values or overwrites another
 * page's values fails. The stamp tests upload a file through the multipart form, then either
 * delete it or send no file at all. All requests go to WebApp's one server and share its cookie
 * store.
 */
package xes.bean.chinstrap;

import static org.junit.Assert.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class PrinterDefaultsTest {

    /** Each page: its name; what is posted (name, value, ...); what it shows after (a leading '!': not). */
    private static final String[][][] PAGES = {
        {{"default"}, {"finTab", "2", "diagPageChange", "true"},
            {"value=\"2\" selected=\"selected\">Right", "name=\"diagPageChange\" value=\"true\" checked",
             "!name=\"bannerEnableChange\" value=\"true\" checked"}},
        {{"transform"}, {"transformPct", "87", "transformXChange", "true"},
            {"name=\"transformPct\" value=\"87\"", "name=\"transformXChange\" value=\"true\" checked"}},
        {{"justification"}, {"justifyX", "3", "marginLeft", "7"},
            {"value=\"3\" selected=\"selected\">Right", "name=\"marginLeft\" value=\"7\"", "Bottom margin"}},
        {{"mediaSelect"}, {"mediaCopies", "3", "mediaMaxPlotLen", "2500",
                           "rowProperty2", "1", "rowProperty2", "2", "rowProperty2", "0"},
            {"name=\"mediaCopies\" value=\"3\"", "name=\"mediaMaxPlotLen\" value=\"2500\"",
             "!name=\"mediaMismatchQChange\" value=\"true\" checked",
             "value=\"Vellum\".*?<option value=\"2\" selected=\"selected\">Cancel.*?value=\"Film\""}},
        {{"render"}, {"renderQuality", "2", "renderLightness", "3"},
            {"value=\"2\" selected=\"selected\">Best", "name=\"renderLightness\" value=\"3\""}},
        {{"pageComp"}, {"nestSize", "37", "nestOnChange", "true"},
            {"name=\"nestSize\" value=\"37\"", "name=\"nestOnChange\" value=\"true\" checked"}},
        {{"stamp"}, {"xposAbsStamp", "23", "xposStamp", "1"},
            {"name=\"xposAbsStamp\" value=\"23\"", "name=\"xposStamp\" value=\"1\" checked"}},
        {{"label"}, {"plotLabel", "Chinstrap label", "xposAbsLabel", "33"},
            {"value=\"Chinstrap label\"", "name=\"xposAbsLabel\" value=\"33\""}},
    };

    /**
     * The test runs in two passes: every page is saved first, then every page is read back. Each
     * value is therefore checked only after all the other pages have also saved, which catches one
     * page resetting another.
     */
    @Test
    public void eachPageShowsWhatItSavedAfterAllHaveSaved() throws Exception {
        // The home page must link each page's View.do, so a page missing from the home page fails
        // before anything is posted.
        String home = WebApp.get("/");
        for (String[][] p : PAGES) {
            assertTrue(home, home.contains("/" + p[0][0] + "View.do"));
            // Each page is viewed before it is posted, and its form must target the matching
            // Update.do; for example, "default" gives /defaultView.do with
            // action="/defaultUpdate.do".
            String page = WebApp.get("/" + p[0][0] + "View.do");
            assertTrue(page, page.contains("action=\"/" + p[0][0] + "Update.do"));
            // p[1] becomes the varargs name/value pairs, so a repeated name such as rowProperty2
            // is sent as three separate fields, in order.
            WebApp.post("/" + p[0][0] + "Update.do", p[1]);
        }
        for (String[][] p : PAGES) {
            String page = WebApp.get("/" + p[0][0] + "View.do");
            for (String e : p[2]) {
                // A leading '!' is stripped before compiling, and each expectation is a regex.
                // DOTALL lets .*? span line breaks, as in the mediaSelect entry, which requires
                // three options in order.
                boolean shown = Pattern.compile(e.substring(e.startsWith("!") ? 1 : 0), Pattern.DOTALL)
                    .matcher(page).find();
                // The check passes when the match result and the '!' flag differ. For
                // "!name=\"bannerEnableChange\"..." the pattern must not be found; for the others
                // it must be found.
                assertTrue(e + "\n" + page, shown != e.startsWith("!"));
            }
        }
    }

    /**
     * Uploads a three-byte file named test.pcx and takes the menu value the page gives it. It then
     * deletes the file by that value; afterwards the DRAFT option must remain and test.pcx must be
     * gone.
     */
    @Test
    public void anUploadedStampIsInTheMenuUntilDeleted() throws Exception {
        WebApp.get("/stampView.do");
        String page = WebApp.upload("/stampUpdate.do", "theFile", "test.pcx", new byte[] {10, 5, 1}, "loadStamp", "Upload");
        // The (\d+) group captures the option value of the uploaded file's menu entry, which the
        // delete post sends back as nameStamp.
        Matcher m = Pattern.compile("<option value=\"(\\d+)\">test.pcx<").matcher(page);
        assertTrue(page, page.contains("The file was uploaded.") && m.find());
        page = WebApp.post("/stampUpdate.do", "nameStamp", m.group(1), "deleteStamp", "Delete");
        assertTrue(page, page.contains(">DRAFT<") && !page.contains(">test.pcx<"));
    }

    @Test
    public void aStampUploadWithNoFileFails() throws Exception {
        WebApp.get("/stampView.do");
        // With a null file name and null data, upload sends filename="" and an empty body, which
        // the page must report as a failed upload.
        String page = WebApp.upload("/stampUpdate.do", "theFile", null, null, "loadStamp", "Upload");
        assertTrue(page, page.contains("The upload failed."));
    }
}
