/*
 * Checks pages that are only read: each test GETs one page through WebApp and asserts on texts it
 * must or must not contain, and the help test then follows a section link from the help overview.
 */
package xes.bean.chinstrap;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ReadOnlyPagesTest {

    @Test
    public void configurationShowsTheControllersRevisions() throws Exception {
        String page = WebApp.get("/configView.do");
        assertTrue(page, page.contains("AccXES 12.5.1") && page.contains("512 MB"));
        assertTrue(page, page.contains("Present"));
    }

    @Test
    public void featuresAreAllNotLicensed() throws Exception {
        String page = WebApp.get("/featureView.do");
        assertTrue(page, page.contains("PostScript/PDF") && page.contains("Not licensed"));
        // Keeping the angle brackets in ">Licensed<" tells a cell reading exactly Licensed apart
        // from the "Not licensed" cells.
        assertTrue(page, !page.contains(">Licensed<"));
    }

    @Test
    public void logShowsWhatTheControllerDid() throws Exception {
        String page = WebApp.get("/logView.do");
        assertTrue(page, page.contains("AccXES controller ready"));
    }

    @Test
    public void helpShowsTheOverviewAndASection() throws Exception {
        String page = WebApp.get("/help.do");
        assertTrue(page, page.contains("The pages are grouped as the home page lists them"));
        assertTrue(page, page.contains("hdone.do?page=/pages/helpTabs.jsp?sections.htm?rel=EmulationPage"));
        page = WebApp.get("/hdone.do?page=/pages/helpTabs.jsp?sections.htm?rel=EmulationPage");
        // The second condition requires that only the linked section is shown, not another
        // section's text.
        assertTrue(page, page.contains("HP-GL/2, CalComp") && !page.contains("Instant AccXES hot folders take"));
    }
}
