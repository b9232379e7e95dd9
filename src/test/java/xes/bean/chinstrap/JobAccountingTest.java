/*
 * Checks each job-accounting page: it is linked from home, shows its heading and has a form
 * posting to its Update action. An empty post to that action must answer 200 with the same
 * heading.
 */
package xes.bean.chinstrap;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JobAccountingTest {

    @Test
    public void eachPageOpensFromHomeAndPostsBackToItself() throws Exception {
        String home = WebApp.get("/");
        for (String[] p : new String[][] {{"accounts", "Accounts"}, {"associations", "Associations"},
                {"printers", "Printers"}, {"users", "Users"}, {"pja", "PJA"}}) {
            assertTrue(home, home.contains("/" + p[0] + "JaView.do"));
            String title = "<h1>Job Accounting: " + p[1] + "</h1>";
            String page = WebApp.get("/" + p[0] + "JaView.do");
            assertTrue(page, page.startsWith("200\n") && page.contains(title)
                && page.contains("action=\"/" + p[0] + "JaUpdate.do"));
            // Posting with no fields must still render the page.
            page = WebApp.post("/" + p[0] + "JaUpdate.do");
            assertTrue(page, page.startsWith("200\n") && page.contains(title));
        }
    }
}
