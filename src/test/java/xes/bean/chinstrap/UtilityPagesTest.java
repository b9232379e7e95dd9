/*
 * Exercises the utility pages of the in-process app through WebApp: password, shutdown, relay,
 * remote queue, reset, test print, upload and IP reset. One request goes through a fresh
 * HttpClient that carries none of WebApp's cookies. Tests that change shared settings undo them:
 * the password test clears the password in a finally block, and the remote queue tests end by
 * resetting or reposting the queue. Tests that touch the file system either skip themselves or
 * create and then remove what they need.
 */
package xes.bean.chinstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeFalse;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;

public class UtilityPagesTest {

    /**
     * Asserts that each text occurs in the page, naming the missing text and printing the whole
     * page on failure.
     */
    private static void has(String page, String... texts) {
        for (String text : texts)
            assertTrue(text + " in\n" + page, page.contains(text));
    }

    @Test
    public void onceAPasswordIsSetASaveNeedsALogin() throws Exception {
        has(WebApp.get("/"), "page=/passwordView.do", "page=/shutdownView.do", "/pages/auth.jsp?name=sessionSetup",
            "/restart.do", "/ipReset.do");
        WebApp.get("/relay.do?page=/shutdownView.do");
        // A mismatched confirmation (4711 against 4712) must be refused before the matching pair
        // sets the password, starting from an empty old password.
        has(WebApp.post("/passwordUpdate.do", "oldPassword", "", "newPassword", "4711", "confirmPassword", "4712"),
            "The new password and its confirmation differ.");
        has(WebApp.post("/passwordUpdate.do", "oldPassword", "", "newPassword", "4711", "confirmPassword", "4711"),
            "The printer password was changed.");
        try {
            // With a password set, the reboot post must get the login form instead of the action's
            // answer.
            String page = WebApp.post("/shutdownUpdate.do", "rebootController", "1");
            has(page, "action=\"/auth.do");
            assertTrue(page, !page.contains("received the request"));
            // A wrong password (4712) is refused. The right one with an empty name logs in and
            // shows the Shutdown page, after which the same reboot post is accepted.
            has(WebApp.post("/auth.do", "name", "sessionSetup", "password", "4712"), "The password is wrong.");
            has(WebApp.post("/auth.do", "name", "", "password", "4711"), "Login successful.", "<h1>Shutdown</h1>");
            has(WebApp.post("/shutdownUpdate.do", "rebootController", "1"), "The controller received the request to reboot.");
        } finally {
            // These steps run even when an assertion failed: they log in and then clear the
            // password back to empty, so the password set here is not left in place for the tests
            // that follow on the same server.
            WebApp.post("/auth.do", "name", "", "password", "4711");
            WebApp.post("/passwordUpdate.do", "oldPassword", "4711", "newPassword", "", "confirmPassword", "");
        }
    }

    @Test
    public void relayShowsOnlyPages() throws Exception {
        // relay.do is given a path inside WEB-INF, and the deployment descriptor's <web-app
        // element must not appear in the answer.
        String page = WebApp.get("/relay.do?page=/WEB-INF/web.xml");
        assertTrue(page, !page.contains("<web-app"));
    }

    @Test
    public void aLoginFormWithoutAPasswordShowsAnError() throws Exception {
        // a new session, whose login form has no password yet
        HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
            URI.create("http://localhost:" + WebApp.port() + "/auth.do")).build(), HttpResponse.BodyHandlers.ofString());
        // WebApp.port() starts the server if needed, but this client stores no cookies, so the GET
        // of auth.do arrives with no session and no form fields.
        has(r.body(), "The controller did not answer.");
    }

    @Test
    public void remoteQueueIsStoredUntilAReset() throws Exception {
        WebApp.get("/remoteView.do");
        // Posts four octets plus queue number 07 and extension h; the answer must show the queue
        // as PRT07h and keep 192 in the first field.
        has(WebApp.post("/remoteUpdate.do", "dirtyRemote", "true", "remoteIp1", "192", "remoteIp2", "0", "remoteIp3", "2",
            "remoteIp4", "7", "remoteQNum", "07", "remoteQExt", "h"), "PRT07h", "value=\"192\"");
        // After the reset, the view must be back at queue PRT01, with no PRT07h left.
        has(WebApp.post("/resetUpdate.do", "reset", "Reset"), "The printer was reset to its defaults.");
        String page = WebApp.get("/remoteView.do");
        has(page, "PRT01");
        assertTrue(page, !page.contains("PRT07h"));
    }

    @Test
    public void remoteQueueWithoutExtensionGetsNothingAppended() throws Exception {
        WebApp.get("/remoteView.do");
        has(WebApp.post("/remoteUpdate.do", "dirtyRemote", "true", "remoteIp1", "0", "remoteIp2", "0", "remoteIp3", "0",
            "remoteIp4", "0", "remoteQNum", "7", "remoteQExt", "W_NONE"), "Queue PRT7</p>");
        // Reposts queue 01 with W_NONE so the queue number is back at 01 for later tests.
        WebApp.post("/remoteUpdate.do", "dirtyRemote", "true", "remoteQNum", "01", "remoteQExt", "W_NONE");
    }

    @Test
    public void testPrintIsQueued() throws Exception {
        String page = WebApp.get("/testPrintView.do");
        assertTrue(page, page.contains("Large test print") && !page.contains("PostScript"));
        has(WebApp.post("/testPrintUpdate.do", "medium", "1"), "A test print was requested.");
        // Polls the log up to 50 times at 100 ms each (about 5 seconds), allowing the log entry to
        // appear after the request has returned.
        for (int i = 0; i < 50 && !WebApp.get("/logView.do").contains("medium test print queued"); i++)
            Thread.sleep(100);
        has(WebApp.get("/logView.do"), "medium test print queued");
    }

    @Test
    public void uploadSendsTheFileAndWantsOne() throws Exception {
        WebApp.get("/uploadView.do");
        has(WebApp.upload("/uploadUpdate.do", "theFile", "job.prn", "PLOT 42".getBytes()), "The file was uploaded.");
        // "PLOT 42" is 7 bytes, and the log must report exactly that count.
        has(WebApp.get("/logView.do"), "received 7 bytes");
        has(WebApp.upload("/uploadUpdate.do", "theFile", null, null), "The upload failed.");
    }

    @Test
    public void anRmiEarThatIsNotDeployedIsNotReportedAsUploaded() throws Exception {
        // Runs only where that deploy directory is absent; there the EAR upload must fail and must
        // not also claim success.
        assumeFalse(Files.exists(Paths.get("/usr/java/jboss/server/default/deploy")));
        WebApp.get("/uploadView.do");
        String page = WebApp.upload("/uploadUpdate.do", "theFile", "ChinstrapRmi.ear", "EAR".getBytes());
        has(page, "The upload failed.");
        assertTrue(page, !page.contains("The file was uploaded."));
    }

    @Test
    public void ipResetFileIsDownloaded() throws Exception {
        Path file = Paths.get("/IP_RESET.ACT");
        // made records whether the test created the file, so only a file it created is deleted; an
        // existing file is compared as found.
        boolean made = !Files.exists(file);
        if (made)
            Files.write(file, "IP RESET".getBytes());
        try {
            // The download must equal WebApp's "200\n" status line followed by the file's exact
            // content.
            assertEquals("200\n" + new String(Files.readAllBytes(file)), WebApp.get("/ipReset.do"));
        } finally {
            if (made)
                Files.delete(file);
        }
    }
}
