/*
 * Checks that the root path answers with status 200 and a page carrying the administration title.
 */
package xes.bean.chinstrap;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HomePageTest {

    @Test
    public void welcomePageIsServed() throws Exception {
        String page = WebApp.get("/");
        assertTrue(page, page.startsWith("200\n"));
        assertTrue(page, page.contains("AccXES Web Administration"));
    }
}
