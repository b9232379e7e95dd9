/*
 * Tests the job pages: queue, active jobs, status, held-job preview and the job queue servlet.
 * queue builds a PDF job headed by PJL lines and hands it to UtilsBean.upload, as the upload page
 * does. field finds a row's form field name, so a case can post a value against one job. The
 * held-job cases write files directly under /stn/print and /stn/hold. The last cases check that
 * the servlet keeps the active-only choice between requests, and that each client gets a whole
 * page while POSTs run alongside.
 */
package xes.bean.chinstrap;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

public class JobPagesTest {

    /** Sends a PDF job with the given PJL lines to the printer, as the upload page does. */
    private static void queue(String pjl) {
        // ISO-8859-1 maps each character to one byte. The PJL escape sequence and lines come
        // first, then a switch to PDF and a PDF header, which make up the whole job.
        byte[] data = ("\u001b%-12345X" + pjl + "\n@PJL ENTER LANGUAGE=PDF\n%PDF-1.4\n").getBytes(StandardCharsets.ISO_8859_1);
        new UtilsBean().upload(new ByteArrayInputStream(data), "10.0.0.5", null);
    }

    /** The name of the form field prop (rowProperty1, ...) in the row after text on page. */
    private static String field(String page, String text, String prop) {
        assertTrue(page, page.contains(text));
        // The search starts at the first occurrence of the text, so it returns the first prop
        // field after it, for example rowProperty1[2], which belongs to that job's row.
        Matcher m = Pattern.compile(prop + "\\[\\d+\\]").matcher(page);
        assertTrue(page, m.find(page.indexOf(text)));
        return m.group();
    }

    @Test
    public void queueShowsJobsWithDeviceRollsAndFinisher() throws Exception {
        queue("@PJL JOB NAME=\"plan-q10\"\n@PJL SET USERNAME=ann");
        String page = WebApp.get("/jobQueueView.do");
        assertTrue(page, page.contains("plan-q10") && page.contains(">PDF<") && page.contains(">ann<"));
        assertTrue(page, page.contains("Xerox 8830") && page.contains("Film 36 in") && page.contains("Folder"));
    }

    @Test
    public void activeJobTakesANewPriorityAndIsCancelled() throws Exception {
        queue("@PJL JOB NAME=\"plan-a10\"\n@PJL SET MEDIATYPE=Tracing");
        String page = WebApp.get("/jobActiveView.do");
        // The job row's rowProperty7 takes the new priority 77; setting its rowProperty1 to 1 then
        // cancels the job.
        page = WebApp.post("/jobActiveUpdate.do", field(page, "plan-a10", "rowProperty7"), "77");
        assertTrue(page, page.matches("(?s).*plan-a10.*value=\"77\".*"));
        page = WebApp.post("/jobActiveUpdate.do", field(page, "plan-a10", "rowProperty1"), "1");
        assertFalse(page, page.contains("plan-a10"));
    }

    @Test
    public void mismatchedJobShowsTheMediaToLoadAndIsCancelled() throws Exception {
        queue("@PJL JOB NAME=\"plan-s10\"\n@PJL SET MEDIATYPE=Tracing");
        String page = WebApp.get("/jobStatusView.do");
        // A Tracing media type makes the job a mismatch, shown as Mismatch/Queued with a prompt to
        // load Tracing.
        assertTrue(page, page.contains("Load Tracing") && page.contains("Mismatch/Queued"));
        page = WebApp.post("/jobStatusUpdate.do", field(page, "plan-s10", "rowProperty1"), "1");
        assertTrue(page, page.startsWith("200\n") && !page.contains("plan-s10"));
    }

    @Test
    public void heldJobIsShownWithoutCupsAndCancelled() throws Exception {
        File held = new File("/stn/hold/PRINTER1_t10.pdf");
        // The same job name is written to both the hold and the print folder; the preview must
        // list it as 2k from its 2048 bytes.
        for (File f : new File[] { held, new File("/stn/print/PRINTER1_t10.pdf") }) {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), new byte[2048]);
        }
        String page = WebApp.get("/previewView.do");
        assertTrue(page, page.contains("Holding") && page.contains("2k"));
        // The row is found by its device text, and submitting with print must remove the held
        // file.
        page = WebApp.post("/previewUpdate.do", field(page, "DesignJet 650C", "rowProperty1"), "1", "print", "Submit");
        assertFalse(page, page.contains("DesignJet 650C") || held.exists());
    }

    @Test
    public void heldJobIsTheOneWhoseNameIsLonger() throws Exception {
        File shorter = new File("/stn/print/PRINTER1_p1.pdf"), longer = new File("/stn/print/PRINTER1_p12.pdf");
        File held = new File("/stn/hold/PRINTER1_p12.pdf");
        try {
            shorter.getParentFile().mkdirs();
            held.getParentFile().mkdirs();
            Files.write(shorter.toPath(), new byte[1024]);
            // The preview is loaded once while only PRINTER1_p1 exists. Then PRINTER1_p12 and its
            // held copy appear, and the held job must be matched to the longer name, shown as 3k
            // from 3072 bytes, even though p1 is a prefix of p12.
            WebApp.get("/previewView.do");
            Files.write(longer.toPath(), new byte[3072]);
            Files.write(held.toPath(), new byte[3072]);
            String page = WebApp.get("/previewView.do");
            assertTrue(page, page.contains("<td>3k</td>") && !page.contains("<td>Unknown</td><td>TotalAccxes</td>"));
        } finally {
            // The files are removed in finally so other preview cases do not see them.
            for (File f : new File[] { shorter, longer, held })
                f.delete();
        }
    }

    @Test
    public void servletShowsTheQueueAndKeepsActiveOnlyInItsCookie() throws Exception {
        queue("@PJL JOB NAME=\"plan-v10\"");
        String page = WebApp.get("/servlet/JobQueueServlet");
        assertTrue(page, page.contains("plan-v10") && page.contains("name=\"AJO\""));
        // AJO=on switches the view to active jobs only; the next plain request then shows the SAJ
        // control, and SAJ=on switches back.
        WebApp.get("/servlet/JobQueueServlet?AJO=on");
        assertTrue(WebApp.get("/servlet/JobQueueServlet").contains("name=\"SAJ\""));
        assertTrue(WebApp.get("/servlet/JobQueueServlet?SAJ=on").contains("name=\"AJO\""));
    }

    @Test
    public void servletLinksAJobByItsNameAndMismatchFlag() throws Exception {
        queue("@PJL JOB NAME=\"plan v11\"\n@PJL SET MEDIATYPE=Tracing");
        String page = WebApp.get("/servlet/JobQueueServlet");
        // The space in the job name appears as an underscore in the link, and the Tracing mismatch
        // appears as mismatch=1.
        assertTrue(page, page.matches("(?s).*jobName=\\s*plan_v11\\s*&jobID=[^>]*&mismatch=\\s*1\".*"));
    }

    @Test
    public void servletGivesEachClientItsOwnWholePage() throws Exception {
        ExecutorService pool = Executors.newFixedThreadPool(8);
        List<Future<String>> pages = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            pages.add(pool.submit(() -> WebApp.get("/servlet/JobQueueServlet")));
            // A POST that does not follow redirects is fired alongside each GET. Its result is not
            // checked; it only has to run at the same time.
            pool.submit(() -> {
                HttpURLConnection c = (HttpURLConnection) new URL("http://localhost:" + WebApp.port() + "/servlet/JobQueueServlet").openConnection();
                c.setInstanceFollowRedirects(false);
                c.setRequestMethod("POST");
                return c.getResponseCode();
            });
        }
        pool.shutdown();
        for (Future<String> page : pages)
            assertTrue(page.get(), page.get().split("<!DOCTYPE").length == 2 && page.get().endsWith("</html>\n"));
    }
}
