/*
 * Serves one HTML page for managing accounts, users and printers through remote EJB session beans,
 * and handles that page's form posts. doGet gets the beans via getEJBConnections, opens the
 * database, makes sure the tables exist and writes three tables; each row's checkboxes are
 * numbered by the row's position in the bean's collection. doPost reads the same collections again
 * in the same order and maps the submitted numbers back to records, which it deletes, validates,
 * queues for raw data or adds. Both methods share the instance fields that hold the writer and the
 * bean references, and are synchronized so that one request at a time uses them. Raw-data requests
 * queued by doPost in the static ip vector are printed and cleared by the next doGet, which
 * doPost's closing redirect triggers.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import xes.ejb.eas.dbe.Account;
import xes.ejb.eas.dbe.AccountHome;
import xes.ejb.eas.dbe.AccountPK;
import xes.ejb.eas.dbe.Auth;
import xes.ejb.eas.dbe.AuthHome;
import xes.ejb.eas.dbe.Printer;
import xes.ejb.eas.dbe.PrinterHome;
import xes.ejb.eas.dbe.PrinterPK;
import xes.ejb.eas.dbe.RawPJA;
import xes.ejb.eas.dbe.RawPJAHome;
import xes.ejb.eas.dbe.User;
import xes.ejb.eas.dbe.UserHome;
import xes.ejb.eas.dbe.UserPK;

public class AMTServletClient extends HttpServlet {
	private static final long serialVersionUID = 7526472295622777712L;

	// Specify list of printer ip addresses to manage
	String[] printers = { "203.0.113.72" };

	/**
	 * Kept as a field so that rawHTMLTable can reuse the context that getEJBConnections built for
	 * the current request.
	 */
	InitialContext jndiContext;
	/**
	 * Writer of the current response, set at the start of doGet and doPost; rawHTMLTable also
	 * writes to it, so it must be assigned before that call.
	 */
	PrintWriter out = null;
	/**
	 * al2 is a scratch list rebuilt for each selection pass in doPost, and al1 carries single
	 * additions; both are left null until a match or an add needs them.
	 */
	ArrayList al1 = null, al2 = null;
	/**
	 * Scratch holder for the printer timestamps, tested for null before each date is printed.
	 */
	Timestamp ts = null;
	/**
	 * Port handed to RawPJAHome.create when a printer's raw data is fetched.
	 */
	int port = 80;
	/**
	 * Totals shown in the table headings: accounts and users come from the count methods, printers
	 * from the collection's size.
	 */
	long numAccts = 0, numUsers = 0, numPrnts = 0;

	/**
	 * Bean references are created anew by getEJBConnections on each request and removed in that
	 * request's finally block.
	 */
	Account account = null;
	Printer printer = null;
	Auth auth = null;
	User user = null;
	RawPJA rawpja = null;

	static final String ls = System.getProperty("line.separator");
	String title = "NetAccXES AMT: Account, User, and Printer Management";
	String name = "AMTServletClient";
	/**
	 * Quoted servlet name, dropped straight into the form's action attribute so the form posts
	 * back to this servlet.
	 */
	String serv = "\"" + name + "\"", str = null;
	/**
	 * Static, so it is shared by every instance; doPost adds the IP addresses ticked for raw data,
	 * and doGet prints them and then empties the vector.
	 */
	static Vector ip = new Vector();
	/**
	 * check(field, button) sets every checkbox in a group to the same state and returns the new
	 * button label, so pressing "Check All" ticks all boxes and relabels the button "Uncheck All".
	 */
	static final String script1 = new String(
			"<script type=\"text/javascript\" language=\"JavaScript\">" + ls
					+ "<!-- Modified By:  Jordan Sample (jsample@mail.example) -->" + ls
					+ "<!-- This script and many more are available free online at -->" + ls
					+ "<!-- The JavaScript Source!! http://javascript.internet.com -->" + ls + "<!-- Begin" + ls
					+ "function check(field, button)" + ls + "{" + ls + "if (button.value == \"Check All\") {" + ls
					+ "for (i = 0; i < field.length; i++) {" + ls + "field[i].checked = true;}" + ls
					+ "field.checked = true;" + ls + "return \"Uncheck All\"; }" + ls + "else {" + ls
					+ "for (i = 0; i < field.length; i++) {" + ls + "field[i].checked = false; }" + ls
					+ "field.checked = false;" + ls + "return \"Check All\"; }" + ls + "}" + ls + "//  End -->" + ls
					+ "</script>");

	/**
	 * enableField(index) switches the text fields by the menu's selected index: 1 and 2 enable
	 * only the name field, 3 enables name, IP and description, 99 resets the menu to its first
	 * option and disables all three, and any other index disables all three.
	 */
	static final String script2 = new String(
			"<script type=\"text/javascript\" language=\"JavaScript\">" + ls
					+ "<!-- Created By:  Alex Example (aexample@mail.example) -->" + ls + "<!-- Begin" + ls
					+ "function enableField(index)" + ls + "{" + ls + "if (index == 99) {" + ls
					+ "document.form1.amt_menu[0].selected=\"1\";" + ls + "document.form1.add_name.disabled = true;"
					+ ls + "document.form1.printer_ip.disabled = true;" + ls
					+ "document.form1.printer_desc.disabled = true; }" + ls + "else if (index == 3) {" + ls
					+ "document.form1.add_name.disabled = false;" + ls + "document.form1.printer_ip.disabled = false;"
					+ ls + "document.form1.printer_desc.disabled = false; }" + ls + "else if (index == 2) {" + ls
					+ "document.form1.add_name.disabled = false;" + ls + "document.form1.printer_ip.disabled = true;"
					+ ls + "document.form1.printer_desc.disabled = true; }" + ls + "else if (index == 1) {" + ls
					+ "document.form1.add_name.disabled = false;" + ls + "document.form1.printer_ip.disabled = true;"
					+ ls + "document.form1.printer_desc.disabled = true; }" + ls + "else {" + ls
					+ "document.form1.add_name.disabled = true;" + ls + "document.form1.printer_ip.disabled = true;"
					+ ls + "document.form1.printer_desc.disabled = true; }" + ls + "}" + ls + "//  End -->" + ls
					+ "</script>");

	// escape text before writing it into the HTML page
	private static String escapeHtml(Object value) {
		// String.valueOf lets any object through, and a null turns into the text "null" rather
		// than an exception.
		String s = String.valueOf(value);
		// Sized to the input, and grows as entities are added; for example a<b & "c" becomes
		// a&lt;b &amp; &quot;c&quot;.
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++) {
			char ch = s.charAt(i);
			switch (ch) {
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(ch);
			}
		}
		return sb.toString();
	}

	public synchronized void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		response.setContentType("text/html");
		out = response.getWriter();

		try {
			// Get EJB connections
			getEJBConnections();
			
			// Get the necessary DB connections
			// - Leave open for now
			account.openEASDatabse();
			// The create calls run before any count or listing, so every query below comes after
			// the create call for its table.
			account.createAccountsDBTable();
			auth.createAuthDBTable();
			user.createUsersDBTable();
			printer.createPrintersDBTable();

			// Get acct, user, and printer num counts and collection iterator pointers
			numAccts = account.getNumAccounts();
			numUsers = user.getNumUsers();
			// The iterator taken here is used later, when the printer rows are written.
			Collection c = printer.getAllPrinters();
			Iterator iter = c.iterator();
			numPrnts = c.size();

			out.println("<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\"");
			out.println("\"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">");
			out.println("<html xmlns=\"http://www.w3.org/1999/xhtml\">");
			out.println("<head>");
			out.println("<meta name=\"generator\" content=\"Vendor, see www.vendor.example\" />");
			out.println(script1);
			out.println(script2);
			out.println("<title>");
			out.println(title);
			out.println("</title>");
			out.println("</head>");
			// Calling enableField(99) on load disables the add fields until an Add option is
			// chosen.
			out.println("<body BGCOLOR=\"#8990B1\" onload=\"enableField(99)\">");
			out.println("<h2>" + title + "</h2>");

			// Default button/submit-reset-select-text headers
			out.println("<form name=\"form1\" action=" + serv + " method=\"POST\">");
			out.println("<input type=\"SUBMIT\" value=\"Submit\" />");
			out.println("<input type=\"RESET\" onClick=\"enableField(99)\" />");
			out.println("<select size=\"1\" name=\"amt_menu\" ");
			out.println("onChange=\"enableField(this.selectedIndex);\">");
			// Option order matters: enableField works from selectedIndex, so Add Account, Add User
			// and Add Printer must stay at positions 1 to 3; doPost instead compares the option
			// text.
			out.println("<option>No Action</option>");
			out.println("<option>Add Account</option>");
			out.println("<option>Add User</option>");
			out.println("<option>Add Printer</option>");
			out.println("<option>Delete</option>");
			out.println("<option>Associate</option>");
			out.println("<option>Validate</option>");
			out.println("<option>Get Raw</option>");
			out.println("<option>Get Tallied</option>");
			out.println("</select>");
			out.println("<input type=\"TEXT\" name=\"add_name\" />");
			out.println("IP#:<input type=\"TEXT\" name=\"printer_ip\" />");
			out.println("Description:<input type=\"TEXT\" name=\"printer_desc\" />");
			out.println("<p />");

			// create and populate a table for Account, User, and Printer information
			out.println("<table summary=\"Main Table\">");
			out.println("<tbody>");
			out.println("<tr>");
			out.println("<th colspan=\"3\">");

			// create a table for the printer information (top row)
			out.println("<table summary=\"Printer Table\" border=\"1\" frame=\"1\" bgcolor=\"#B0C4DE\" cellpadding=\"1\">");
			out.println("<col width=\"*\" />");
			out.println("<col width=\"*\" />");
			out.println("<col width=\"*\" />");
			out.println("<col width=\"*\" />");
			out.println("<col width=\"*\" />");
			out.println("<col width=\"*\" />");
			out.println("<col width=\"*\" />");
			out.println("<col width=\"*\" />");
			out.println("<col width=\"110\" />");
			out.println("<tr>");
			out.println("<th colspan=\"9\">");
			out.println("Printer Management (Total Printers = " + numPrnts + ")");
			out.println("</th>");
			out.println("</tr>");
			out.println("<tr valign=\"BOTTOM\">");
			out.println("<th bgcolor=\"#C0C0C0\">Printer<br />Name</th>");
			out.println("<th bgcolor=\"#C0C0C0\">Description</th>");
			out.println("<th bgcolor=\"#C0C0C0\">IP<br />Address</th>");
			out.println("<th bgcolor=\"#C0C0C0\">Authorization<br />Date</th>");
			out.println("<th bgcolor=\"#C0C0C0\">Collection<br />Date</th>");
			out.println("<th bgcolor=\"#C0C0C0\">Validation<br />Required</th>");
			out.println("<th bgcolor=\"#C0C0C0\">Authorization<br />Required</th>");
			out.println("<th bgcolor=\"#C0C0C0\">Purge<br />Required</th>");
			out.println("<th bgcolor=\"#C0C0C0\">");
			out.println("<input type=\"BUTTON\" name=\"pbutton\" value=\"Check All\" ");
			out.println("onClick=\"this.value=check(this.form.paction,this.form.pbutton)\" />");
			out.println("</th>");
			out.println("</tr>");

			// fill in the printer information (top row)
			out.println("<tbody>");
			// Row position, starting at zero, that ties each checkbox to its printer; doPost gets
			// it back by walking getAllPrinters in the same order.
			long count = 0;
			while (iter.hasNext()) {
				PrinterPK ppk = (PrinterPK) iter.next();
				out.println("<tr>");
				out.println("<td bgcolor=\"#C0C0C0\" align=\"LEFT\">");
				out.println(escapeHtml(ppk.getPrinterName()));
				out.println("</td>");
				out.println("<td bgcolor=\"#C0C0C0\" align=\"LEFT\">");
				// A missing or empty description writes a single space, so the cell always has
				// content.
				if ((str = ppk.getPrinterDesc()) != null && !str.equalsIgnoreCase(""))
					out.println(escapeHtml(str));
				else
					out.println(" ");
				out.println("</td>");
				out.println("<td bgcolor=\"#C0C0C0\" align=\"LEFT\">");
				out.println(escapeHtml(ppk.getPrinterIPAdd()));
				out.println("</td>");
				out.println("<td bgcolor=\"#C0C0C0\" align=\"LEFT\">");
				if ((ts = ppk.getAuthDate()) != null)
					out.println(ts.toString());
				else
					out.println(" ");
				out.println("</td>");
				out.println("<td bgcolor=\"#C0C0C0\" align=\"LEFT\">");
				if ((ts = ppk.getLastDataDate()) != null)
					out.println(ts.toString());
				else
					out.println(" ");
				out.println("</td>");
				out.println("<td bgcolor=\"#C0C0C0\" align=\"CENTER\">");
				if (ppk.getNeedsConfig())
					out.println("X");
				else
					out.println(" ");
				out.println("</td>");
				out.println("<td BGCOLOR=\"#C0C0C0\" align=\"CENTER\">");
				if (ppk.getNeedsAuth())
					out.println("X");
				else
					out.println(" ");
				out.println("</td>");
				out.println("<td bgcolor=\"#C0C0C0\" align=\"CENTER\">");
				if (ppk.getNeedsPurge())
					out.println("X");
				else
					out.println(" ");
				out.println("</td>");
				out.println("<td bgcolor=\"#C0C0C0\" align=\"CENTER\">");
				// Delete boxes share the name paction and carry the row index as their value,
				// while validate and raw carry it in the name; the third printer row, for example,
				// gives value 2, validate2 and raw2.
				out.println("<input type=\"checkbox\" name=\"paction\"value=\"" + count + "\" />");
				out.println("Validate<input type=\"checkbox\" name=\"validate" + count + "\" />");
				out.println("Get Raw<input type=\"checkbox\" name=\"raw" + count + "\" />");
				out.println("</td></tr>");
				count++;
			}
			out.println("</tbody></table>");

			// get the accounting info pointer for HTML parsing
			c = account.getAllAccounts();
			iter = c.iterator();

			// finish the printer information table (top row)
			out.println("</th>");
			out.println("</tr>");
			out.println("<tr>");
			// table filler
			out.println("<td></td><td></td><td></td>");
			out.println("</tr>");
			out.println("<tr>");
			// table filler
			out.println("<td></td><td></td><td></td>");
			out.println("</tr>");

			// lower row, left position - accounting information
			out.println("<tr valign=\"TOP\">");
			out.println("<td>");

			// create a table for the accounting information (lower row, left position)
			out.println("<table summary=\"Account Table\" border=\"1\" frame=\"1\" bgcolor=\"#B0C4DE\" cellpadding=\"1\">");
			out.println("<col width=\"*\" />");
			out.println("<col width=\"*\" />");
			out.println("<col width=\"110\" />");
			out.println("<tr>");
			out.println("<th colspan=\"3\">");
			out.println("Account Management (Total Accounts = " + numAccts + ")");
			out.println("</th>");
			out.println("</tr>");
			out.println("<tr>");
			out.println("<th bgcolor=\"#C0C0C0\">Account ID</th>");
			out.println("<th bgcolor=\"#C0C0C0\">Account<br />Creation Date</th>");
			out.println("<th bgcolor=\"#C0C0C0\">");
			out.println("<input type=\"BUTTON\" name=\"abutton\" value=\"Check All\" ");
			out.println("onClick=\"this.value=check(this.form.aaction,this.form.abutton)\" />");
			out.println("</th>");
			out.println("</tr>");

			// fill the accounting table (lower row, left position)
			out.println("<tbody>");
			// The counter starts again at zero, so aaction values index the account collection
			// rather than continuing on from the printers.
			count = 0;
			while (iter.hasNext()) {
				AccountPK acct = (AccountPK) iter.next();
				out.println("<tr>");
				out.println("<td bgcolor=\"#C0C0C0\" align=\"LEFT\">");
				out.println(escapeHtml(acct.getAccountId()));
				out.println("</td>");
				out.println("<td bgcolor=\"#C0C0C0\" align=\"LEFT\">");
				out.println(acct.getCreationDate());
				out.println("</td>");
				out.println("<td bgcolor=\"#C0C0C0\" align=\"CENTER\">");
				out.println("<input type=\"checkbox\" name=\"aaction\"value=\"" + count + "\" />");
				out.println("</td>");
				out.println("</tr>");
				count++;
			}
			out.println("</tbody></table>");
			out.println("</td>");

			// get the user pointer for HTML parsing
			c = user.getAllUsers();

			// close the DB connections
			account.closeEASDatabase();

			// accounting information table complete (lower row, left position)
			iter = c.iterator();
			// The user collection was read before closeEASDatabase, so that listing comes from the
			// open connection, and the iterator is only walked after the close.
			out.println("<td></td>");
			out.println("<td align=\"RIGHT\">");

			// create the user information table (lower row, right position)
			out.println("<table summary=\"User Table\" border=\"1\" frame=\"1\" bgcolor=\"#B0C4DE\" cellpadding=\"1\">");
			out.println("<col width=\"*\" />");
			out.println("<col width=\"*\" />");
			out.println("<col width=\"110\" />");
			out.println("<tr><th colspan=\"3\">");
			out.println("User Management (Total Users = " + numUsers + ")");
			out.println("</th></tr>");
			out.println("<tr>");
			out.println("<th bgcolor=\"#C0C0C0\">User ID</th>");
			out.println("<th bgcolor=\"#C0C0C0\">User<br />Addition Date</th>");
			out.println("<th bgcolor=\"#C0C0C0\">");
			out.println("<input type=\"BUTTON\" name=\"ubutton\" value=\"Check All\" ");
			out.println("onClick=\"this.value=check(this.form.uaction,this.form.ubutton)\" />");
			out.println("</th></tr>");

			// fill in the table (lower row, right position)
			out.println("<tbody>");
			// User rows are numbered from zero as well, and doPost matches the uaction values
			// against getAllUsers in this order.
			count = 0;
			while (iter.hasNext()) {
				UserPK upk = (UserPK) iter.next();
				out.println("<tr>");
				out.println("<td bgcolor=\"#C0C0C0\" align=\"LEFT\">");
				out.println(escapeHtml(upk.getUserId()));
				out.println("</td>");
				out.println("<td bgcolor=\"#C0C0C0\" align=\"LEFT\">");
				out.println(upk.getAdditionDate());
				out.println("</td>");
				out.println("<td bgcolor=\"#C0C0C0\" align=\"CENTER\">");
				out.println("<input type=\"checkbox\" name=\"uaction\"value=\"" + count + "\" />");
				out.println("</td></tr>");
				count++;
			}
			out.println("</tbody></table>");

			// complete the table (lower row, right position)
			out.println("</td></tr>");
			out.println("</tbody></table>");

			// Only non-empty when the POST just before this one ticked raw boxes for some
			// printers.
			if (ip.size() != 0) {
				System.out.println("Getting RAW data for: " + ip);

				for (int i = 0; i < ip.size(); i++) {
					out.println("<br /><h3>Raw Data For Printer: " + escapeHtml(ip.get(i)) + "</h3>");
					// rawHTMLTable writes the printer's data into the page itself; the bean it
					// returns is removed right away, since nothing else uses it.
					rawpja = rawHTMLTable((String) ip.get(i));
					rawpja.remove();
				}
				// Cleared after printing, so each queued printer is shown once.
				ip.clear(); // list has been printed
			}

		} catch (Exception e) {
			// The message is written into the partly built page, and the code then goes on to the
			// finally block and the closing tags.
			out.println("Caught Exception!!!");
			e.printStackTrace();

		} finally {
			// Each bean reference that is set is removed; an exception from one remove is printed
			// and stops the removes after it.
			try {
				if (account != null)
					account.remove();
				if (auth != null)
					auth.remove();
				if (user != null)
					user.remove();
				if (printer != null)
					printer.remove();
			} catch (Exception ex2) {
				ex2.printStackTrace();
			}
		}

		// close all open html tags
		out.println("</form>");
		// Written after the try block, so the page is closed out even when an exception was
		// caught.
		out.println("</body>");
		out.println("</html>");
		out.close();
	}

	public synchronized void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		response.setContentType("text/html");
		// getParameterValues returns null for a field that was not submitted; browsers do not send
		// unticked checkboxes or disabled inputs, so these arrays are null when nothing applies.
		String amtMenu[] = request.getParameterValues("amt_menu");
		String addName[] = request.getParameterValues("add_name");
		String printIP[] = request.getParameterValues("printer_ip");
		String printDes[] = request.getParameterValues("printer_desc");
		String aaction[] = request.getParameterValues("aaction");
		String paction[] = request.getParameterValues("paction");
		String uaction[] = request.getParameterValues("uaction");
		out = response.getWriter();

		try {
			// Get EJB connections
			getEJBConnections();

			// Get the necessary DB connections
			// - Leave open for now
			account.openEASDatabse();
			account.createAccountsDBTable();
			auth.createAuthDBTable();
			user.createUsersDBTable();
			printer.createPrintersDBTable();

			// delete accounting entries as requested
			Collection c = account.getAllAccounts();
			Iterator iter = c.iterator();
			long count = 0;
			// Reset for each pass because the field outlives the pass; null afterwards means
			// nothing matched and nothing is deleted.
			al2 = null; // Need to reset for new collection

			// Each account's position is compared with every submitted value; for example aaction
			// {"0","2"} against accounts A, B, C gathers the ids of A and C. A non-numeric value
			// makes Long.parseLong throw, which ends the request in the catch block.
			while (iter.hasNext()) {
				AccountPK acct = (AccountPK) iter.next();
				for (int i = 0; aaction != null && i < aaction.length; i++)
					if (Long.parseLong(aaction[i]) == count && aaction != null) {
						if (al2 == null)
							al2 = new ArrayList<>();
						al2.add(acct.getAccountId());
					}
				count++;
			}

			// if we have stuff to delete, delete...
			if (al2 != null)
				account.deleteAccounts(al2);

			// delete users entries as requested
			c = user.getAllUsers();
			iter = c.iterator();
			count = 0;
			al2 = null;

			// The same position matching is applied to users, with the user ids passed to
			// deleteUsers.
			while (iter.hasNext()) {
				UserPK upk = (UserPK) iter.next();
				for (int i = 0; uaction != null && i < uaction.length; i++)
					if (Long.parseLong(uaction[i]) == count && uaction != null) {
						if (al2 == null)
							al2 = new ArrayList<>();
						al2.add(upk.getUserId());
					}
				count++;
			}

			// if we have stuff to delete, delete...
			if (al2 != null)
				user.deleteUsers(al2);

			// printers that need validation and configuration
			c = printer.getAllPrinters();
			iter = c.iterator();
			count = 0;
			al2 = null;

			while (iter.hasNext()) {
				// Only the presence of validate<position> counts; the checkbox value is not read.
				String[] validate = request.getParameterValues("validate" + count);
				PrinterPK ppk = (PrinterPK) iter.next();

				if (validate != null) {
					if (al2 == null)
						al2 = new ArrayList<>();
					al2.add(ppk);
				}
				count++;
			}

			// if we have printers to validate...
			if (al2 != null) {
				// The collection returned by the validation is what setPrinterConfig stores,
				// whether or not it is null.
				Collection validated = printer.validateJbaAccounting(al2);

				if (validated != null) {
					Iterator valIter = validated.iterator();
					PrinterPK printerPK = null;

					while (valIter.hasNext())
						printerPK = (PrinterPK) valIter.next();
				}

				// store the configuration for the validated printers
				printer.setPrinterConfig(validated);
			}

			// get all raw data requests
			c = printer.getAllPrinters();
			iter = c.iterator();
			count = 0;
			al2 = null;

			// A ticked raw<position> box queues that printer's IP address in the static ip vector,
			// to be fetched and shown by the next doGet.
			while (iter.hasNext()) {
				String[] raw = request.getParameterValues("raw" + count);
				PrinterPK pk = (PrinterPK) iter.next();
				if (raw != null)
					ip.add(pk.getPrinterIPAdd());
				count++;
			}

			// delete entries as requested
			c = printer.getAllPrinters();
			iter = c.iterator();
			count = 0;
			al2 = null;

			while (iter.hasNext()) {
				PrinterPK ppk = (PrinterPK) iter.next();
				for (int i = 0; paction != null && i < paction.length; i++)
					if (Long.parseLong(paction[i]) == count && paction != null) {
						if (al2 == null)
							al2 = new ArrayList<>();
						al2.add(ppk.getPrinterName());
					}
				count++;
			}

			// if we have stuff to delete, delete...
			if (al2 != null)
				printer.deletePrinters(al2);

			// Add Accounting, User, and Printer entries as necessary
			if (addName != null && !addName[0].equalsIgnoreCase("")) {
				if (amtMenu[0].equalsIgnoreCase("Add Account"))
					account.addSingleAccount(addName[0]);
				else if (amtMenu[0].equalsIgnoreCase("Add User")) {
					al1 = new ArrayList<>();
					al1.add(addName[0]);
					user.addMultipleUsers(al1);
				} else if (amtMenu[0].equalsIgnoreCase("Add Printer")) {
					if (printIP != null && !printIP[0].equalsIgnoreCase("")) {
						// The new printer's OID is one more than the current maximum; a maximum of
						// 7 gives 8.
						long prtOID = printer.getMaxPrtOID();
						al1 = new ArrayList<>();
						PrinterPK ppk = new PrinterPK();

						ppk.setPrinterName(addName[0]);
						ppk.setPrinterIPAddress(printIP[0]);
						ppk.setPrinterOID(++prtOID);

						if (printDes != null && !printDes[0].equalsIgnoreCase(""))
							ppk.setPrinterDesc(printDes[0]);

						al1.add(ppk);
						// The new printer goes through validateJbaAccounting, and the collection
						// it returns is what gets added.
						printer.addMultiplePrinters(printer.validateJbaAccounting(al1));
					}
				}
			}

			// commit the transactions to the DB and close connection
			account.commitTransaction();
			account.closeEASDatabase();

		} catch (Exception e) {
			// The early return skips the redirect, so the error text stays in the response; the
			// finally block still removes the beans.
			out.println("Caught Exception!!!");
			out.println("<P></P>");
			e.printStackTrace();
			return; // show the failure, not the management page

		} finally {
			try {
				if (account != null)
					account.remove();
				if (auth != null)
					auth.remove();
				if (user != null)
					user.remove();
				if (printer != null)
					printer.remove();
			} catch (Exception ex2) {
				ex2.printStackTrace();
			}
		}
		// redirect back to the management page
		response.sendRedirect("AMTServletClient");
		// close the output stream
		response.getWriter().close();
	}

	/**
	 * Reports the servlet's fully qualified class name.
	 */
	public String getServletInfo() {
		return getClass().getName();
	}

	/**
	 * Sets the JNDI factory and provider URL as JVM-wide system properties, then looks up the
	 * account, auth, user and printer homes in turn, narrowing and creating a bean from each one.
	 * Any lookup or create failure throws to the caller, and the beans after it are left as they
	 * were.
	 */
	private void getEJBConnections() throws Exception {
		// Setup JNDI connections.
		System.setProperty("java.naming.factory.initial", "org.jnp.interfaces.NamingContextFactory");
		System.setProperty("java.naming.provider.url", "localhost:1099");
		// Built after the properties are set, since InitialContext reads them when it is created.
		jndiContext = new InitialContext();

		Object ref = jndiContext.lookup("account/Account");
		AccountHome acctHome = (AccountHome) PortableRemoteObject.narrow(ref, AccountHome.class);
		account = acctHome.create("", "");

		ref = jndiContext.lookup("auth/Auth");
		AuthHome authHome = (AuthHome) PortableRemoteObject.narrow(ref, AuthHome.class);
		auth = authHome.create();

		ref = jndiContext.lookup("user/User");
		UserHome userHome = (UserHome) PortableRemoteObject.narrow(ref, UserHome.class);
		user = userHome.create("");

		ref = jndiContext.lookup("printer/Printer");
		PrinterHome printerHome = (PrinterHome) PortableRemoteObject.narrow(ref, PrinterHome.class);
		printer = printerHome.create();
	}

	// Writes the printer's raw XML data to the page and returns the RawPJA bean
	public RawPJA rawHTMLTable(String ip) throws Exception {
		// Stays empty when the printer's HTTP server is not OK or no file comes back, and in that
		// case only an empty line is written.
		StringBuffer buffx = new StringBuffer();

		// get RawPJA interface pointer
		Object ref = jndiContext.lookup("rawpja/RawPJA");
		RawPJAHome home = (RawPJAHome) PortableRemoteObject.narrow(ref, RawPJAHome.class);
		// A new bean is created for each call, bound to the printer's IP address and the port
		// field.
		RawPJA jba = home.create(ip, port);

		// Get the raw data in XML from the JBA as a file
		if (jba.httpServerOK()) // Server is active
		{
			File xmlOutputFile = jba.getRawData();

			// read the file contents into the buffer
			if (xmlOutputFile != null) {
				BufferedReader xmlIn = new BufferedReader(new FileReader(xmlOutputFile));
				try {
					String xmlStr;
					// readLine drops the line endings, so the file's lines are joined without
					// separators.
					while ((xmlStr = xmlIn.readLine()) != null)
						buffx.append(xmlStr);
				} finally {
					// Closed in finally, so the reader is released even if a read fails.
					xmlIn.close();
				}
			}
		}

		// Goes to the shared out writer, so out must already belong to the current response.
		out.println(buffx.toString());
		// Returned to the caller, which is responsible for removing it.
		return jba;
	}

	/**
	 * Uses the same position matching as the printer delete pass in doPost: every printer whose
	 * position appears in action is gathered by name and passed to deletePrinters, and a null
	 * action deletes nothing.
	 */
	private void doPrinter(String action[], String enabler) throws RemoteException {
		Collection c = printer.getAllPrinters();
		Iterator iter = c.iterator();
		long count = 0;
		ArrayList al = null;

		while (iter.hasNext()) {
			PrinterPK ppk = (PrinterPK) iter.next();
			for (int i = 0; action != null && i < action.length; i++)
				if (Long.parseLong(action[i]) == count && action != null) {
					if (al == null)
						al = new ArrayList<>();
					al.add(ppk.getPrinterName());
				}
			count++;
		}

		// if we have stuff to delete, delete...
		if (al != null)
			printer.deletePrinters(al);
	}
}
