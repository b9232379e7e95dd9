/*
 * Renders a table of scanned images known to the Drt bean. For each name from getScanList, it asks
 * queryScanner for the image's server path and pairs that path with a preview link. Any failure
 * prints the exception text in place of the rest of the table.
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

import xes.ejb.act.drt.Drt;
import xes.ejb.act.drt.DrtHome;

public class DrtServletClient extends HttpServlet {
	private static final long serialVersionUID = 7526472295622777712L;

	@Override
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		String title = "Servlet interface to Drt EJB";

		response.setContentType("text/html");
		PrintWriter out = response.getWriter();

		out.println("<HTML><HEAD><TITLE>");
		out.println(title);
		out.println("</TITLE></HEAD><BODY bgcolor=\"#FFFFFF\">");
		out.println("<H1>" + title + "</H1>");
		out.println("<H2>Calling Drt EJB...</H2>");

		System.setProperty("java.naming.factory.initial",
				"org.jnp.interfaces.NamingContextFactory");
		System.setProperty("java.naming.provider.url", "localhost:1099");

		try {
			InitialContext jndiContext = new InitialContext();
			out.println("Got context");
			out.println("<p>");

			Object ref = jndiContext.lookup("drt/Drt");
			out.println("Got reference");
			out.println("<p>");

			DrtHome home = (DrtHome) PortableRemoteObject.narrow(ref,
					DrtHome.class);

			Drt drt = home.create();
			Collection c = drt.getScanList();
			Iterator iter = c.iterator();
			String image = null;
			String path = null;
			StringBuffer sb = null;
			int index = 0;

			out.println("<TABLE BORDER CELLPADDING=\"3\">");
			out.println("<TR>");
			out.println("<TH>Location of scanned TIF image on EJB Server");
			out.println("<TH>Preview");
			out.println("<TBODY>");
			while (iter.hasNext()) {
				// image is reset to null at the end of every pass, so each entry opens its own
				// row.
				if (image == null)
					out.println("<TR>");
				image = (String) iter.next();
				path = drt.queryScanner(image);
				sb = new StringBuffer("<A HREF=http://203.0.113.113/drt/");
				// Keeps the name from the last slash onward, slash included; a path without a
				// slash makes substring(-1) throw. For example, /scans/a.TIF gives /a.TIF, so the
				// link is .../drt//a.TIF with the text a.TIF.
				String file = path.substring(path.lastIndexOf("/"));
				sb.append(file).append(">").append(file.substring(1)).append(
						"</A>");
				// The first TIF is in the href and the second in the link text, so both become
				// PJPG. A name without TIF makes indexOf return -1, and replace then throws.
				index = sb.toString().indexOf("TIF");
				sb.replace(index, index + 3, "PJPG");
				index = sb.toString().indexOf("TIF");
				sb.replace(index, index + 3, "PJPG");
				out.println("<TD>");
				out.println(path);
				out.println("<TD>");
				out.println(sb.toString());
				image = null;
			}
			out.println("</TABLE>");
		} catch (Exception e) {
			out.println(e.toString());
		}
		out.println("</BODY></HTML>");
		out.close();
	}
}
