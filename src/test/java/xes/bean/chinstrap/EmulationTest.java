/*
 * Tests the emulation settings pages, plus the pattern, palette and font pages, all through
 * WebApp. The first case saves one field, and one checkbox where given, on each emulation page. It
 * then reopens every page to check that no save overwrote another page's settings. The pattern
 * cases check that a chosen pattern is kept, that an uploaded image replaces it, and that the
 * image servlet serves nothing outside the pattern folder. The palette cases edit and copy a pen,
 * load a palette file and check width validation; the font cases upload and delete a font.
 */
package xes.bean.chinstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.junit.Test;

public class EmulationTest {

    @Test
    public void eachEmulationPageSavesItsOwnSettings() throws Exception {
        // page, a field, its new value, a checkbox to check (or null)
        String[][] pages = { { "hpgl", "hpglNp", "77", "hpglTermOff" }, { "calComp", "calCompSize", "D", "calCompTof" },
            { "versatec", "versaChars", "80", null }, { "vds", "vdsPalette", "5", "vdsOver" },
            { "cgm", "cgmPalette", "6", "cgmOverride" }, { "vcgl", "vcglPalette", "7", "vcglOverride" },
            { "tiff", "tiffFileControl", "1", null }, { "ps", "psFlattening", "3", "psEps" } };
        String home = WebApp.get("/");
        for (String[] p : pages) {
            assertTrue(home, home.contains("/" + p[0] + "View.do"));
            WebApp.get("/" + p[0] + "View.do");
            // Each entry posts its field and value, plus its checkbox as the name with "Chg"
            // added, set to on.
            List<String> post = new ArrayList<String>(Arrays.asList(p[1], p[2]));
            if (p[3] != null)
                post.addAll(Arrays.asList(p[3] + "Chg", "on"));
            assertShows(WebApp.post("/" + p[0] + "Update.do", post.toArray(new String[0])), p);
        }
        // This second pass runs after all the saves, so a page that reset another page's values
        // fails here.
        for (String[] p : pages)
            assertShows(WebApp.get("/" + p[0] + "View.do"), p);
    }

    private static void assertShows(String page, String[] p) {
        // A value may be shown either in a text field or as the selected option of a select with
        // that name, and either form passes.
        assertTrue(page, page.contains("name=\"" + p[1] + "\" value=\"" + p[2] + "\"")
            || page.matches("(?s).*name=\"" + p[1] + "\">.*<option value=\"" + p[2] + "\" selected=\"selected\".*"));
        // A null checkbox means the page has none to check.
        assertTrue(page, p[3] == null || page.contains("name=\"" + p[3] + "Chg\" checked=\"checked\""));
    }

    @Test
    public void aChosenPatternIsKeptAndAnUploadedOneReplacesItsImage() throws Exception {
        // The image link for pattern 13 is found on the pattern page; its bytes from before the
        // upload are kept for comparison.
        Matcher image = Pattern.compile("/image\\?imagePath=[^\"]*/PAT_13\\.JPG").matcher(WebApp.get("/patternView.do"));
        assertTrue(image.find());
        String before = WebApp.get(image.group());
        // The body starts with two bytes that are not valid text and decode as U+FFFD, which shows
        // that binary image data came back.
        assertTrue(before, before.startsWith("200\n\uFFFD\uFFFD"));
        String page = WebApp.post("/patternUpdate.do", "pattern", "13");
        assertTrue(page, page.contains("value=\"13\" checked=\"checked\""));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8x8 transparent PNG is built in memory, which is enough to replace the pattern image.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB), "png", png);
        WebApp.upload("/patternUpdate.do", "theFile", "p.png", png.toByteArray());
        // The same link must now give different bytes.
        assertNotEquals(before, WebApp.get(image.group()));
    }

    @Test
    public void aFileOutsideThePatternFolderIsNotServed() throws Exception {
        Path other = Files.createTempFile("chinstrap", ".txt");
        Files.write(other, "not a pattern".getBytes());
        try {
            // A temporary file's absolute path is passed as imagePath, and its text must not
            // appear in the answer.
            String page = WebApp.get("/image?imagePath=" + other);
            assertTrue(page, !page.contains("not a pattern"));
        } finally {
            Files.delete(other);
        }
    }

    @Test
    public void aPenIsEditedAndCopiedAndAPaletteFileLoaded() throws Exception {
        WebApp.get("/paletteView.do");
        // An upload with no file, posting only palette 2, chooses the palette that the following
        // posts edit.
        WebApp.upload("/paletteUpdate.do", "theFile", null, null, "palette", "2");
        // Each post changes one part of pen 3's state kept on the server. Apply then saves the pen
        // and copies it to pen 4 with only the colour copy box ticked.
        WebApp.post("/paletteUpdate.do", "pen", "3", "selectedOverColorChg", "on");
        WebApp.post("/paletteUpdate.do", "width", "0.5", "units", "mm");
        WebApp.post("/paletteUpdate.do", "pattern", "9");
        WebApp.post("/paletteUpdate.do", "color", "FF8000");
        String page = WebApp.post("/paletteUpdate.do", "edited", "Apply", "penCopyStr", "4", "penCopyColorChg", "on");
        // Pen 3 now has width 0.5 mm, pattern 9 and colour FF8000. Pen 4 keeps its own width 0.35
        // and pattern 4 but takes FF8000, because only the colour copy box was on.
        assertTrue(page, page.matches("(?s).*<td>3</td><td>0.5</td><td>mm</td><td>9</td>[^\n]*<td>FF8000</td><td>FFFF00</td><td>001</td>.*"));
        assertTrue(page, page.matches("(?s).*<td>4</td><td>0.35</td><td>mm</td><td>4</td>[^\n]*<td>FF8000</td><td>0000FF</td><td>000</td>.*"));
        // A palette file line gives pen, width, units, pattern and colour, so loading this one
        // replaces pen 5.
        page = WebApp.upload("/paletteUpdate.do", "theFile", "p.pal", "5 0.7 in 12 00FF00\n".getBytes(), "palette", "2");
        assertTrue(page, page.matches("(?s).*<td>5</td><td>0.7</td><td>in</td><td>12</td>[^\n]*<td>00FF00</td>.*"));
    }

    @Test
    public void aPaletteFileIsNotLeftAtASharedPath() throws Exception {
        WebApp.get("/paletteView.do");
        String pal = "6 0.25 mm 3 0000A1\n";
        String page = WebApp.upload("/paletteUpdate.do", "theFile", "q.pal", pal.getBytes(), "palette", "3");
        assertTrue(page, page.matches("(?s).*<td>6</td><td>0.25</td><td>mm</td><td>3</td>[^\n]*<td>0000A1</td>.*"));
        Path shared = Paths.get("/tmp/pal.doc");
        // Passes if the shared path is absent or holds anything other than the uploaded text.
        assertTrue(!Files.exists(shared) || !new String(Files.readAllBytes(shared)).equals(pal));
    }

    @Test
    public void aPenWidthOutOfRangeIsRefused() throws Exception {
        WebApp.get("/paletteView.do");
        // A width of 30 mm must be reported as out of range.
        String page = WebApp.post("/paletteUpdate.do", "width", "30", "units", "mm");
        assertTrue(page, page.contains("Width: Input out of range"));
    }

    @Test
    public void aPenWidthThatIsNoNumberIsRefusedOnce() throws Exception {
        WebApp.get("/paletteView.do");
        String page = WebApp.post("/paletteUpdate.do", "width", "abc", "units", "mm");
        // The split count minus one is the number of messages, which must be exactly one.
        assertEquals(page, 1, page.split("Width: Must be numeric").length - 1);
    }

    @Test
    public void anUploadedFontIsListedAndACheckedOneDeleted() throws Exception {
        WebApp.get("/fontView.do");
        String page = WebApp.upload("/fontUpdate.do", "theFile", "t.pfa",
            "%!PS-AdobeFont-1.0: ChinstrapTest 001.000\n".getBytes(), "loadFont", "Upload");
        assertTrue(page, page.contains("The file was uploaded.") && page.contains("<td>ChinstrapTest</td>"));
        List<String> post = new ArrayList<String>(Arrays.asList("deleteFont", "Delete"));
        // Each font row has a rowProperty2 checkbox followed by the font name; group 1 is the
        // field name and group 2 the name.
        Matcher row = Pattern.compile("name=\"(rowProperty2\\[\\d+\\])\" value=\"1\"></td><td>([^<]*)<").matcher(page);
        while (row.find()) {
            // The test font's field is posted as 0 and then 1, and every other row's as 1 only, so
            // only its first value differs. Afterwards the test font must be gone and Courier
            // kept.
            if (row.group(2).equals("ChinstrapTest"))
                post.addAll(Arrays.asList(row.group(1), "0"));
            post.addAll(Arrays.asList(row.group(1), "1"));
        }
        page = WebApp.upload("/fontUpdate.do", "theFile", null, null, post.toArray(new String[0]));
        assertTrue(page, !page.contains("ChinstrapTest") && page.contains("<td>Courier</td>"));
    }

    @Test
    public void aFontUploadWithNoFileFails() throws Exception {
        WebApp.get("/fontView.do");
        // An upload with no file must report failure.
        String page = WebApp.upload("/fontUpdate.do", "theFile", null, null, "loadFont", "Upload");
        assertTrue(page, page.contains("The upload failed."));
    }
}
