/*
 * Serves one page for managing accounts. GET lists every account with a deletion checkbox and a
 * field for a new name, and POST applies those edits and redirects back to GET. Each handler gets
 * fresh Account and Auth beans, opens the database, calls the table-creation methods, does its
 * work, closes the database and removes both beans in finally. The writer and beans are instance
 * fields, so both handlers are synchronized to keep concurrent requests from overwriting them.
 */
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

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
import xes.rmi.chinstrap.transfer.ValueObject;

public class AccountServletClient extends HttpServlet {
	private static final long serialVersionUID = 7526472295622777712L;

	PrintWriter out;

	Account account = null;

	Auth auth = null;

	long numAccts = 0;

	String title = "NetAccXES AMT: Manage Accounts";

	String name = "AccountServlet";

	/**
	 * Relative action URL wrapped in quotes, so the form posts back to the servlet mapped under
	 * this name.
	 */
	String serv = "\"" + name + "\"";

	@Override
	public synchronized void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		response.setContentType("text/html");

		out = response.getWriter();

		try {
			account = getAcctConnection();
			auth = getAuthConnection();
			// Order matters: the database must be open before the table calls and the reads that
			// follow.
			account.openEASDatabse();
			account.createAccountsDBTable();
			auth.createAuthDBTable();

			numAccts = account.getNumAccounts();

			Collection c = account.getAllAccounts();
			// The database is closed before rendering, so the loop below works only from the
			// returned collection of keys.
			account.closeEASDatabase();
			Iterator iter = c.iterator();

			out.println("<HTML><HEAD><TITLE>");
			out.println(title);
			out.println("</TITLE></HEAD>");
			out.println("<BODY>");
			out.println("<H1>" + title + "</H1>");
			out.println("<FORM ACTION=" + serv + " METHOD=POST>");

			// First piece is to add new accounts...
			out.println("<P><H3>New Account:");
			out.println("<INPUT TYPE=TEXT NAME=account_name>");
			out.println("</H3><P>");
			out.println("<INPUT TYPE=SUBMIT>");
			out.println("<INPUT TYPE=RESET>");

			// Second piece is listing and/or removing accounts...
			out.println("<H2>Defined Accounts: " + numAccts + "</H2>");
			out.println("<p>");
			out.println("<TABLE BGCOLOR=#808080 BORDER=3 FRAME=ALL CELLPADDING=\"3\">");
			out.println("<COL WIDTH=250>");
			out.println("<COL WIDTH=250>");
			out.println("<TR>");
			out.println("<TH BGCOLOR=#C0C0C0>Account ID");
			out.println("<TH BGCOLOR=#C0C0C0>Creation Date");
			out.println("<TH BGCOLOR=#C0C0C0>Delete");
			out.println("<TBODY>");
			long count = 0;
			while (iter.hasNext()) {
				AccountPK acct = (AccountPK) iter.next();
				out.println("<TR>");
				out.println("<TD BGCOLOR=#C0C0C0 ALIGN=LEFT>");
				out.println(ValueObject.escapeHTML(acct.getAccountId()));
				out.println("<TD BGCOLOR=#C0C0C0 ALIGN=LEFT>");
				out.println(acct.getCreationDate());
				out.println("<TD BGCOLOR=#C0C0C0 ALIGN=CENTER>");
				out
						.println("<INPUT TYPE=\"checkbox\" NAME=\"delete"
								+ ValueObject.escapeHTML(acct.getAccountId()) + "\" VALUE=\"on\">");
				count++;
			}
			out.println("</TABLE>");
		} // end try block
		catch (Exception e) {
			out.println("Caught Exception!!!");
			out.println("<p>");
			e.printStackTrace();
		} // end catch block
		finally {
			try {
				if (account != null)
					account.remove();
				if (auth != null)
					auth.remove();
			} // end try block
			catch (Exception e) {
				e.printStackTrace();
			} // end catch block
		} // end finally block
		// Written after finally, so the form and page are closed even when the try block failed
		// partway.
		out.println("</FORM>");
		out.println("</BODY></HTML>");
		out.close();
	} // end doGet(HttpServletRequest, HttpServletResponse)

	public synchronized void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		response.setContentType("text/html");

		String[] newAcct = request.getParameterValues("account_name");

		out = response.getWriter();

		try {
			account = getAcctConnection();
			auth = getAuthConnection();
			account.openEASDatabse();
			account.createAccountsDBTable();
			auth.createAuthDBTable();

			// Only the first value is used, and a blank submission adds nothing, so a post that
			// only deletes accounts still works.
			if (newAcct != null && !newAcct[0].equalsIgnoreCase("")) {
				account.addSingleAccount(newAcct[0]);
			}

			Collection c = account.getAllAccounts();
			Iterator iter = c.iterator();
			long count = 0;
			ArrayList al = null;

			while (iter.hasNext()) {
				AccountPK acct = (AccountPK) iter.next();
				String[] delete = request.getParameterValues("delete" + acct.getAccountId());

				if (delete != null) {
					// The list is created lazily, so when no box is ticked it stays null and
					// deleteAccounts is never called.
					if (al == null)
						al = new ArrayList();
					al.add(acct.getAccountId());
					System.out.println(acct.getAccountId());
				}
				count++;
			}
			if (al != null) {
				account.deleteAccounts(al);
			}

			// Adds and deletes are committed together before the database is closed; an exception
			// before this point skips the commit.
			account.commitTransaction();
			account.closeEASDatabase();
		} // end try block
		catch (Exception e) {
			out.println("Caught Exception!!!");
			out.println("<p>");
			e.printStackTrace();
			return; // show the failure, not the list
		} // end catch block
		finally {
			try {
				if (account != null)
					account.remove();
				if (auth != null)
					auth.remove();
			} // end try block
			catch (Exception e) {
				e.printStackTrace();
			} // end catch block
		} // end finally block

		// Redirecting after the post makes the browser reload the list with a GET, so a refresh
		// does not resubmit the form.
		response.sendRedirect("AccountServlet");
		response.getWriter().close();
	} // end doPost(HttpServletRequest, HttpServletResponse)

	public String getServletInfo() {
		return this.getClass().getName();
	}

	// Method that looks up naming services on the EJB server for Account...
	private Account getAcctConnection() throws Exception {
		System.setProperty("java.naming.factory.initial",
				"org.jnp.interfaces.NamingContextFactory");
		System.setProperty("java.naming.provider.url", "localhost:1099");

		InitialContext jndiContext = new InitialContext();
		Object ref = jndiContext.lookup("account/Account");
		AccountHome home = (AccountHome) PortableRemoteObject.narrow(ref,
				AccountHome.class);
		return home.create("", "");
	}

	// Method that looks up naming services on the EJB server for Auth...
	private Auth getAuthConnection() throws Exception {
		System.setProperty("java.naming.factory.initial",
				"org.jnp.interfaces.NamingContextFactory");
		System.setProperty("java.naming.provider.url", "localhost:1099");

		InitialContext jndiContext = new InitialContext();
		Object ref = jndiContext.lookup("auth/Auth");
		AuthHome home = (AuthHome) PortableRemoteObject.narrow(ref,
				AuthHome.class);
		return home.create();
	}
}
