package xes.bean.chinstrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class JbaServletsTest {

    @Test
    public void setConfigIsShownOneItemALine() throws Exception {
        WebApp.send("/servlet/SetConfigServlet", "text/plain", "jba_test=on\n\nrequire_user_id=yes\n".getBytes());
        assertEquals("200\njba_test=on\nrequire_user_id=yes\n", WebApp.get("/servlet/GetConfigServlet"));
    }

    @Test
    public void accountingFileIsSentThenPurged() throws Exception {
        String acct = WebApp.get("/servlet/GetAcctServlet");
        assertTrue(acct, acct.startsWith("200\n<?xml") && acct.endsWith("</jba>\n"));
        WebApp.post("/servlet/SetPurgeServlet");
        assertEquals("200\n", WebApp.get("/servlet/GetAcctServlet"));
    }
}
