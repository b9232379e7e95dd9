/*
 * Exercises the servlets under /servlet: the AMT client, which adds and deletes accounts, users
 * and printers; the account servlet; the AMT XML client; the job table (Pmt); and the scan list
 * (Drt). The pages list entries one to a line, so the helpers find an entry by the text "\nname\n"
 * and derive from the HTML the row index or checkbox name to post back. Several cases check that
 * names and addresses are escaped in the HTML, that a form posts to the server it came from, and,
 * through WebApp.wholeWhenConcurrent, that pages stay whole under parallel requests. The printer
 * case also reaches the JBA server through the RMI registry to write its accounting file.
 */
package xes.bean.chinstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.io.ByteArrayInputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.rmi.registry.LocateRegistry;

import org.junit.Test;

public class EasServletsTest {

    private static final String AMT = "/servlet/AMTServletClient";

    private static String amtAdd(String menu, String name, String ip) throws Exception {
        // Every add sends the same description and the given IP, which is empty for accounts and
        // users.
        return WebApp.post(AMT, "amt_menu", menu, "add_name", name, "printer_ip", ip, "printer_desc", "test");
    }

    /** The index of the row showing name: how many checkboxes named box come before it. */
    private static String row(String page, String name, String box) {
        // Splitting with limit -1 keeps trailing empty pieces, so the piece count minus one is the
        // number of box matches before the entry. For example, an entry in the third row has two
        // boxes before it and gives "2", that row's index.
        return String.valueOf(page.substring(0, page.indexOf("\n" + name + "\n")).split(box, -1).length - 1);
    }

    private static String printerRow(String page, String name) {
        // Takes the page from the entry up to the first closing row tag, which holds that
        // printer's cells.
        return page.substring(page.indexOf("\n" + name + "\n")).split("</tr>")[0];
    }

    /** The name of the delete checkbox in the row showing the account name. */
    private static String deleteBox(String page, String name) {
        // The lazy match skips to the first uppercase NAME attribute after the entry, which is
        // that row's delete checkbox. (?s) lets the match span lines.
        return page.substring(page.indexOf("\n" + name + "\n")).replaceAll("(?s).*?NAME=\"([^\"]*)\".*", "$1");
    }

    /** The address the page's form posts to, as the browser resolves it. */
    private static String formTarget(String path) throws Exception {
        URL page = new URL("http://localhost:" + WebApp.port() + path);
        // The action is resolved against the page URL as a browser would resolve it. A relative
        // action passes, and so does an absolute one naming this server, while one naming another
        // host fails the comparison.
        return new URL(page, WebApp.get(path).replaceAll("(?is).*<form[^>]* action=\"([^\"]*)\".*", "$1")).toString();
    }

    @Test
    public void amtAccountsAndUsersAreAddedListedAndDeleted() throws Exception {
        amtAdd("Add Account", "amtAcct1", "");
        amtAdd("Add Account", "amtAcct2", "");
        amtAdd("Add User", "amtUser1", "");
        String page = amtAdd("Add User", "amtUser2", "");
        // One post deletes an account and a user together, using indexes taken from the last page.
        // The empty add_name keeps the post from adding anything, as the empty-name case below
        // checks.
        page = WebApp.post(AMT, "add_name", "", "aaction", row(page, "amtAcct1", "name=\"aaction\""),
            "uaction", row(page, "amtUser2", "name=\"uaction\""));
        assertTrue(page, page.contains("\namtAcct2\n") && page.contains("\namtUser1\n"));
        assertFalse(page, page.contains("\namtAcct1\n") || page.contains("\namtUser2\n"));
    }

    @Test
    public void amtDeletesWithANonAddChoiceWhoseNameFieldIsNotSent() throws Exception {
        String page = amtAdd("Add Account", "amtAcct3", "");
        // Delete is chosen from the menu and no add_name field is sent at all. The page must
        // neither show an exception nor still list the account.
        page = WebApp.post(AMT, "amt_menu", "Delete", "aaction", row(page, "amtAcct3", "name=\"aaction\""));
        assertFalse(page, page.contains("Caught Exception") || page.contains("\namtAcct3\n"));
    }

    @Test
    public void amtPageStaysWholeUnderConcurrentRequests() throws Exception {
        WebApp.wholeWhenConcurrent(AMT);
    }

    @Test
    public void amtFormPostsBackToTheServerItCameFrom() throws Exception {
        assertEquals("http://localhost:" + WebApp.port() + AMT, formTarget(AMT));
    }

    @Test
    public void amtLeavesOutAnAddWithAnEmptyName() throws Exception {
        // Keeps only "Total Accounts = N", so the count can be compared after trying to add a
        // nameless account.
        String total = WebApp.get(AMT).replaceAll("(?s).*(Total Accounts = \\d+).*", "$1");
        assertTrue(total, amtAdd("Add Account", "", "").contains(total));
    }

    @Test
    public void amtPrinterIsValidatedShowsItsRawDataAndIsDeleted() throws Exception {
        System.setProperty("standin.jba.port", String.valueOf(WebApp.port()));
        String page = amtAdd("Add Printer", "amtPrinter", "127.0.0.1");
        String added = printerRow(page, "amtPrinter"), n = row(page, "amtPrinter", "name=\"paction\"");
        // The new row must end a cell with the IP and then carry a date stamp; validating the
        // printer must later change this row.
        assertTrue(added, added.matches("(?s).*127\\.0\\.0\\.1\n</td>.*\n\\d{4}-\\d\\d-\\d\\d .*"));
        // Reflection is needed because ServerInterface is in the unnamed package, which code in a
        // named package cannot import. The path the server returns is overwritten with a one-job
        // accounting file that the raw data view must then show.
        Object jba = LocateRegistry.getRegistry(7777).lookup("Server");
        Files.writeString(Path.of((String) Class.forName("ServerInterface").getMethod("getServerJbaAcct").invoke(jba)),
            "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<jba>\n<job id=\"914\">amt.plt</job>\n</jba>\n");
        // validateN and rawN tick the validate and raw-data boxes for the printer's row number N.
        page = WebApp.post(AMT, "add_name", "", "validate" + n, "on", "raw" + n, "on");
        assertNotEquals(added, printerRow(page, "amtPrinter"));
        assertTrue(page, page.contains("Raw Data For Printer: 127.0.0.1</h3>") && page.contains("<job id=\"914\">amt.plt</job>"));
        // Posting paction with the row index deletes the printer.
        assertFalse(WebApp.post(AMT, "add_name", "", "paction", n).contains("\namtPrinter\n"));
    }

    @Test
    public void amtRawDataHeadingEscapesThePrinterAddress() throws Exception {
        String page = amtAdd("Add Printer", "amtPrinter2", "127.0.0.2<b>");
        String n = row(page, "amtPrinter2", "name=\"paction\"");
        page = WebApp.post(AMT, "add_name", "", "raw" + n, "on");
        // The address containing markup must appear only in escaped form. The last post deletes
        // the printer so later cases do not see it.
        assertTrue(page, page.contains("Raw Data For Printer: 127.0.0.2&lt;b&gt;</h3>") && !page.contains("127.0.0.2<b>"));
        WebApp.post(AMT, "add_name", "", "paction", n);
    }

    @Test
    public void accountsAreAddedListedAndDeleted() throws Exception {
        WebApp.post("/servlet/AccountServlet", "account_name", "acctOne");
        String page = WebApp.post("/servlet/AccountServlet", "account_name", "acctTwo");
        assertTrue(page, page.contains("\nacctOne\n") && page.contains("Defined Accounts: "));
        page = WebApp.post("/servlet/AccountServlet", "account_name", "", deleteBox(page, "acctOne"), "on");
        assertTrue(page, page.contains("\nacctTwo\n") && !page.contains("\nacctOne\n"));
    }

    @Test
    public void accountNamesAreEscaped() throws Exception {
        String page = WebApp.post("/servlet/AccountServlet", "account_name", "acct<b>3</b>");
        assertTrue(page, page.contains("\nacct&lt;b&gt;3&lt;/b&gt;\n") && !page.contains("acct<b>3</b>"));
        // The delete box is named "delete" plus the raw name, so the cleanup posts the unescaped
        // name.
        WebApp.post("/servlet/AccountServlet", "account_name", "", "deleteacct<b>3</b>", "on");
    }

    @Test
    public void accountTickedIsDeletedThoughTheListChangedMeanwhile() throws Exception {
        for (String name : new String[] { "acctX", "acctY", "acctZ" })
            WebApp.post("/servlet/AccountServlet", "account_name", name);
        String page = WebApp.get("/servlet/AccountServlet");
        // Both deletes use boxes taken from the same earlier page. acctY must still be removed
        // after acctX has gone, which shows that the box names the account rather than a position
        // in the list.
        WebApp.post("/servlet/AccountServlet", "account_name", "", deleteBox(page, "acctX"), "on");   // another user, meanwhile
        page = WebApp.post("/servlet/AccountServlet", "account_name", "", deleteBox(page, "acctY"), "on");
        assertTrue(page, page.contains("\nacctZ\n") && !page.contains("\nacctY\n"));
    }

    @Test
    public void accountPageStaysWholeUnderConcurrentRequests() throws Exception {
        WebApp.wholeWhenConcurrent("/servlet/AccountServlet");
    }

    @Test
    public void accountFormPostsBackToTheServerItCameFrom() throws Exception {
        assertEquals("http://localhost:" + WebApp.port() + "/servlet/AccountServlet", formTarget("/servlet/AccountServlet"));
    }

    @Test
    public void amtXmlAnswersWithItsHeader() throws Exception {
        // The whole answer must be the status line plus the XML declaration, with no body
        // elements.
        assertEquals("200\n<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n", WebApp.get("/servlet/AMTXmlClient"));
    }

    @Test
    public void amtXmlAnswersWholeUnderConcurrentRequests() throws Exception {
        WebApp.wholeWhenConcurrent("/servlet/AMTXmlClient");
    }

    @Test
    public void pmtShowsTheJobTable() throws Exception {
        String page = WebApp.get("/servlet/PmtServletClient");
        assertTrue(page, page.contains("Printer Query was successful!") && page.contains("<TH>Owner"));
    }

    @Test
    public void pmtEscapesJobNamesAndOwners() throws Exception {
        // A PJL job header with markup in both the job name and the user name is uploaded as if
        // from a client host. The job table must show both values escaped.
        byte[] job = "\u001b%-12345X@PJL JOB NAME=\"plan<b>p2</b>\"\n@PJL SET USERNAME=ann<i>\n%PDF-1.4\n"
            .getBytes(StandardCharsets.ISO_8859_1);
        new UtilsBean().upload(new ByteArrayInputStream(job), "10.0.0.5", null);
        String page = WebApp.get("/servlet/PmtServletClient");
        assertTrue(page, page.contains("\nplan&lt;b&gt;p2&lt;/b&gt;\n") && page.contains("\nann&lt;i&gt;\n") && !page.contains("<b>p2"));
    }

    @Test
    public void drtListsTheScansWithTheirPreviewLinks() throws Exception {
        String page = WebApp.get("/servlet/DrtServletClient");
        // Each scan's path line must be followed by a cell linking its preview image.
        assertTrue(page, page.contains("/stn/scan/SCAN0001.TIF\n<TD>\n<A HREF=http://203.0.113.113/drt//SCAN0001.PJPG>SCAN0001.PJPG</A>"));
    }
}
