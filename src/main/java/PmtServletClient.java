/*
 * Renders an HTML page for a GET request by looking up a remote Pmt home through JNDI, creating a
 * Pmt and calling queryPrinter on it, then laying the returned strings out five to a row under
 * fixed Job Name, Data Format, Priority, Status and Owner headers. Naming settings are set as
 * system properties before the InitialContext is built. Any failure while looking up or querying
 * is printed into the page as the exception's text. The context is closed in the finally block, so
 * the page footer is still written.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Iterator;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import xes.ejb.act.pmt.Pmt;
import xes.ejb.act.pmt.PmtHome;
import xes.rmi.chinstrap.transfer.ValueObject;

public class PmtServletClient extends HttpServlet
{
  private static final long serialVersionUID = 7526472295622777712L;

  public PmtServletClient()
  {
  }

  public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
  {
    String title = "Servlet interface to Pmt EJB";
    response.setContentType("text/html");
    PrintWriter out = response.getWriter();
    out.println("<HTML><HEAD><TITLE>");
    out.println(title);
    out.println("</TITLE></HEAD><BODY bgcolor=\"#FFFFFF\">");
    out.println("<H1>" + title + "</H1>");
    out.println("<H2>Calling Pmt EJB...</H2>");
    // These are JVM-wide system properties, not per-context settings, so they also affect other
    // default naming contexts created later in the same process.
    System.setProperty("java.naming.factory.initial", "org.jnp.interfaces.NamingContextFactory");
    System.setProperty("java.naming.provider.url", "localhost:1099");

    InitialContext jndiContext = null;
    try
    {
      jndiContext = new InitialContext();
      out.println("Got context");
      out.println("<p>");
      Object ref = jndiContext.lookup("pmt/Pmt");
      out.println("Got reference");
      out.println("<p>");
      // narrow casts the looked-up remote reference to the home interface as RMI-IIOP requires; a
      // failed cast lands in the catch below and is printed into the page.
      PmtHome home = (PmtHome)PortableRemoteObject.narrow(ref, PmtHome.class);
      Pmt pmt = home.create();
      Collection c = null;
      if ((c = pmt.queryPrinter()) != null)
      {
        out.println("Printer Query was successful!");
        out.println("<p>");
        out.println("<TABLE BORDER CELLPADDING=\"3\">");
        Iterator iter = c.iterator();
        String item = null;
        int columns = 0;
        out.println("<TR>");
        out.println("<TH>Job Name");
        out.println("<TH>Data Format");
        out.println("<TH>Priority");
        out.println("<TH>Status");
        out.println("<TH>Owner");
        out.println("<TBODY>");
        // item doubles as the row marker: null means a new row must open, so the first element and
        // then every sixth, eleventh and so on start a TR. Example: seven strings give one full
        // row of five cells and a second row with only two.
        while (iter.hasNext())
        {
          if (item == null)
            out.println("<TR>");
          item = (String)iter.next();
          // Null or empty entries become an asterisk, which also keeps item non-null so the marker
          // only resets after the fifth column.
          if ((item == null) || (item.length() == 0))
            item = new String("*");
          out.println("<TD>");
          out.println(ValueObject.escapeHTML(item));
          columns++;
          if (columns == 5)
          {
            item = null;
            columns = 0;
          }
        }
        out.println("</TABLE>");
      }
      else
        out.println("Printer Query was unsuccessful!");
    }
    catch(Exception e)
    {
      out.println(e.toString());
    }
    finally
    {
      // Errors from close are swallowed so the closing tags below are still written.
      try { if (jndiContext != null) jndiContext.close(); } catch(Exception e) { }
    }
    out.println("</BODY></HTML>");
    out.close();
  }
}
