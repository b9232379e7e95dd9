/*
 * Answers a GET by looking up a remote AMT session bean through JNDI, writing an XML declaration
 * to the response and then removing that bean. The writer, the session and the other per-request
 * objects live in instance fields shared by every request. That is why doGet is synchronized: two
 * concurrent requests would otherwise overwrite each other's writer and session. The two script
 * strings hold browser-side JavaScript, one for toggling a group of checkboxes and one for
 * enabling form inputs according to a menu choice.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import xes.ejb.eas.dbe.AMTSession;
import xes.ejb.eas.dbe.AMTSessionHome;
import xes.ejb.eas.dbe.Account;
import xes.ejb.eas.dbe.Auth;
import xes.ejb.eas.dbe.Printer;
import xes.ejb.eas.dbe.RawPJA;
import xes.ejb.eas.dbe.User;

public class AMTXmlServlet extends HttpServlet {
	private static final long serialVersionUID = 7526472295622777712L;

	String[] printers = { "203.0.113.72" };

	InitialContext jndiContext;

	/**
	 * Reassigned on each request to the current response's writer, so it is only meaningful while
	 * doGet holds the servlet's lock.
	 */
	PrintWriter out = null;

	ArrayList al1 = null;

	ArrayList al2 = null;

	Timestamp ts = null;

	int port = 80;

	long numAccts = 0;

	long numUsers = 0;

	long numPrnts = 0;

	AMTSession amtSession = null;

	Account account = null;

	Printer printer = null;

	Auth auth = null;

	User user = null;

	RawPJA rawpja = null;

	static final String ls = System.getProperty("line.separator");

	String title = "NetAccXES AMT: Printer Management";

	String name = "AMTXmlClient";

	String serv = "\"" + "http://localhost:8080/" + "NetAccXES/servlet/" + name
			+ "\"";

	String str = null;

	static Vector ip = new Vector();

	/**
	 * Defines check(field, button). When the button reads Check All, it ticks every box in the
	 * group and returns Uncheck All. Otherwise it clears them and returns Check All, so the caller
	 * can use the return value as the button's new label.
	 */
	static final String script1 = new String(
			"<script type=\"text/javascript\" language=\"JavaScript\">" + ls
					+ "<!-- Modified By:  Alex Sample (asample@mail.example) -->"
					+ ls
					+ "<!-- This script and many more are available free online at -->"
					+ ls
					+ "<!-- The JavaScript Source!! http://javascript.internet.com -->"
					+ ls + "<!-- Begin" + ls
					+ "function check(field, button)" + ls + "{" + ls
					+ "if (button.value == \"Check All\") {" + ls
					+ "for (i = 0; i < field.length; i++) {" + ls
					+ "field[i].checked = true;}" + ls
					+ "field.checked = true;" + ls + "return \"Uncheck All\"; }"
					+ ls + "else {" + ls + "for (i = 0; i < field.length; i++) {"
					+ ls + "field[i].checked = false; }" + ls
					+ "field.checked = false;" + ls + "return \"Check All\"; }"
					+ ls + "}" + ls + "//  End -->" + ls + "</script>");

	/**
	 * Defines enableField(index) for form1. An index of 99 resets the menu to its first option and
	 * disables all three inputs. An index of 3 enables name, IP and description, 1 or 2 enables
	 * only the name, and any other index disables all three.
	 */
	static final String script2 = new String(
			"<script type=\"text/javascript\" language=\"JavaScript\">" + ls
					+ "<!-- Created By:  Pat Example (pexample@mail.example) -->"
					+ ls + "<!-- Begin" + ls
					+ "function enableField(index)" + ls + "{" + ls
					+ "if (index == 99) {" + ls
					+ "document.form1.amt_menu[0].selected=\"1\";" + ls
					+ "document.form1.add_name.disabled = true;" + ls
					+ "document.form1.printer_ip.disabled = true;" + ls
					+ "document.form1.printer_desc.disabled = true; }" + ls
					+ "else if (index == 3) {" + ls
					+ "document.form1.add_name.disabled = false;" + ls
					+ "document.form1.printer_ip.disabled = false;" + ls
					+ "document.form1.printer_desc.disabled = false; }" + ls
					+ "else if (index == 2) {" + ls
					+ "document.form1.add_name.disabled = false;" + ls
					+ "document.form1.printer_ip.disabled = true;" + ls
					+ "document.form1.printer_desc.disabled = true; }" + ls
					+ "else if (index == 1) {" + ls
					+ "document.form1.add_name.disabled = false;" + ls
					+ "document.form1.printer_ip.disabled = true;" + ls
					+ "document.form1.printer_desc.disabled = true; }" + ls
					+ "else {" + ls + "document.form1.add_name.disabled = true;"
					+ ls + "document.form1.printer_ip.disabled = true;" + ls
					+ "document.form1.printer_desc.disabled = true; }" + ls
					+ "}" + ls + "//  End -->" + ls + "</script>");

	@Override
	public synchronized void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// Must be called before getWriter() is called
		response.setContentType("text/html");

		// PrintWriter
		out = response.getWriter();
		try {
			getEJBConnections();

			out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");

			// Close the PrintWriter
			out.close();

		} // End try block
		catch (Exception e) {
			out.println("Caught Exception!!!");
			e.printStackTrace();
		} // End catch block
		finally {
			// Try to clean up...
			try {
				// Skipped only when no session has ever been created; the reference is not reset
				// after remove, so it carries over between requests.
				if (amtSession != null)
					amtSession.remove();
			} // End try block
			catch (Exception e) {
				e.printStackTrace();
			} // End catch block
		}
	}

	public String getServletInfo() {
		return this.getClass().getName();
	}

	// Method that looks up naming services on the EJB server...
	private void getEJBConnections() throws Exception {
		// These are JVM-wide system properties, so they also reach any other code in the same JVM
		// that builds a default InitialContext. They must be set before the context below is
		// constructed, because it reads them then.
		System.setProperty("java.naming.factory.initial",
				"org.jnp.interfaces.NamingContextFactory");
		System.setProperty("java.naming.provider.url", "localhost:1099");

		jndiContext = new InitialContext();
		Object ref = jndiContext.lookup("amtsession/AMTSession");
		// A remote stub needs narrow, since a plain cast is not guaranteed to work over RMI-IIOP.
		AMTSessionHome amtSHome = (AMTSessionHome) PortableRemoteObject.narrow(
				ref, AMTSessionHome.class);
		amtSession = amtSHome.create();
	}
}
