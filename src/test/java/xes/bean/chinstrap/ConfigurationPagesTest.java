/*
 * Drives the configuration pages over HTTP through WebApp. Each page is opened with its View
 * action, then posted to its Update action, and the returned HTML is searched for the saved
 * values. The server keeps page state between requests, so some cases depend on the order of their
 * own steps, such as picking a scan destination before saving its fields. Checks cover saving,
 * validation messages that keep what was typed, a list reloaded after a choice, and the language
 * choice setting the page's lang attribute.
 */
package xes.bean.chinstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class ConfigurationPagesTest {

    /** Shows a page, then posts to its Update action and returns the page shown after. */
    private static String save(String page, String... nameValues) throws Exception {
        // The View page is requested first, as a browser shows the form before posting it; its
        // answer is dropped and only the page after Update is returned.
        WebApp.get("/" + page + "View.do");
        return WebApp.post("/" + page + "Update.do", nameValues);
    }

    private static void shows(String page, String... texts) {
        for (String text : texts)
            assertTrue(page, page.contains(text));
    }

    @Test
    public void homePageLinksEachPage() throws Exception {
        shows(WebApp.get("/"), "/generalView.do", "/securityView.do", "/networkView.do", "/scanDestView.do",
            "/accountsView.do", "/printerView.do");
    }

    @Test
    public void generalSavesAndARegionReloadsItsAreas() throws Exception {
        // The JVM default zone is read first, so the test can show that a save without region or
        // area leaves it as it was.
        String zone = TimeZone.getDefault().getID();
        // region and area are not posted: they stay as shown, the time zone unchanged
        String page = save("general", "pmtRefresh", "37", "generic", "Save");
        shows(page, "name=\"pmtRefresh\" value=\"37\"");
        assertEquals(zone, TimeZone.getDefault().getID());
        // The option number for Europe is taken from the page rather than written in, so the test
        // follows whatever numbering the region list uses. Posting that number alone must bring
        // back an area list containing Paris.
        Matcher europe = Pattern.compile("value=\"(\\d+)\">Europe<").matcher(page);
        assertTrue(page, europe.find());
        shows(WebApp.post("/generalUpdate.do", "region", europe.group(1)), ">Paris</option>");
    }

    @Test
    public void securitySavesAndRefusesAnEmptyActionString() throws Exception {
        shows(save("security", "dowIIO", "1", "actionStr", "wipe8"), "value=\"wipe8\"", "value=\"1\" selected=\"selected\"");
        // An empty actionStr must be refused with "Invalid entry.", while the page still shows
        // wipe8, the value saved just before.
        shows(save("security", "actionStr", ""), "Invalid entry.", "value=\"wipe8\"");
    }

    @Test
    public void networkSavesTheAddressAndName() throws Exception {
        shows(save("network", "tcpIpAddr4", "77", "ddnsName", "plotter8"), "value=\"77\"", "value=\"plotter8\"");
    }

    @Test
    public void scanDestinationsKeepEachDestination() throws Exception {
        // Destination 3 is picked first and the next post saves a printer name for it. Switching
        // to 4 must not show plotter3, and switching back to 3 must, which shows that each
        // destination keeps its own fields.
        shows(save("scanDest", "dest", "3"), "value=\"Destination 3\"");
        shows(WebApp.post("/scanDestUpdate.do", "destNamePrint", "plotter3", "scanDest", "Save"), "value=\"plotter3\"");
        String page = WebApp.post("/scanDestUpdate.do", "dest", "4");
        assertTrue(page, page.contains("value=\"Destination 4\"") && !page.contains("plotter3"));
        shows(WebApp.post("/scanDestUpdate.do", "dest", "3"), "value=\"plotter3\"");
    }

    @Test
    public void scanDestinationRefusesAnInvalidEntryAndKeepsWhatWasTyped() throws Exception {
        save("scanDest", "dest", "6");
        // One post carries two faults, a printer name with a space and an IP reported as not
        // licensed. The page must show both messages, plus the stored scan6 name and the typed
        // nickname typed6.
        shows(WebApp.post("/scanDestUpdate.do", "destNamePrint", "bad name", "destIPPrint", "127.0.0.1",
            "destNickNamePrint", "typed6", "scanDest", "Save"),
            "is not valid (space)", "is not licensed", "value=\"scan6\"", "value=\"typed6\"");
    }

    @Test
    public void scanDestinationRefusesADuplicatePrinterName() throws Exception {
        save("scanDest", "dest", "4");
        // Destination 4 is given scan5, a name another destination already has. The save must be
        // refused, and destination 4 must keep scan4.
        shows(WebApp.post("/scanDestUpdate.do", "destNamePrint", "scan5", "scanDest", "Save"),
            "already has this printer name : scan5", "value=\"scan4\"");
    }

    @Test
    public void accountingSavesModeAndMachineName() throws Exception {
        shows(save("accounts", "machineName", "plotroom8", "accountMode", "2"),
            "value=\"plotroom8\"", "value=\"2\" selected=\"selected\"", "Disk used (%)");
    }

    @Test
    public void printerLanguageSetsThePageLocale() throws Exception {
        // Language 2 gives lang de and language 0 gives en. The second save puts the page back in
        // English for the other tests.
        shows(save("printer", "language", "2", "tonerDensity", "7"), "lang=\"de\"", "value=\"7\"");
        shows(save("printer", "language", "0"), "lang=\"en\"");
    }
}
