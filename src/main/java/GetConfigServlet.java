import java.io.IOException;
import java.io.PrintWriter;
import java.rmi.Naming;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class GetConfigServlet extends HttpServlet {
	private static final long serialVersionUID = 7526472295622777712L;

	// Name of your application
	final String CLIENT_NAME = "GET_CONFIG_SERVLET";

	// Port address
	final String port = "//" + "localhost" + ":" + "7777" + "/";

	// Connection strings
	static String url = null;

	// Class reference to the interface for server
	ServerInterface AccXEServ = null;

	// Delimiter value from the server.
	String delimit = null;

	public GetConfigServlet() {
		System.out.println("GetConfigServlet: constructor");
	}

	@Override
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		System.out.println("GetConfigServlet: init");
	}

	// This method is called to handle a GET request
	@Override
	public void doGet(HttpServletRequest req, HttpServletResponse resp)

	throws ServletException, IOException {

		// Blank config string
		String config = null;

		try {
			url = port + "Server";
			System.err.println(CLIENT_NAME + ": Opening connection to " + url);
			AccXEServ = (ServerInterface) Naming.lookup(url);

			// Request delimiter
			delimit = AccXEServ.getServerJbaDelimiter();
		} // End try block
		catch (Exception e1) {
			// The retry reuses the stub from an earlier request; if none exists, it is still null
			// here.
			try {
				// Request delimiter
				delimit = AccXEServ.getServerJbaDelimiter();
			} // End try block
			catch (Exception e2) {
				config = null;
				System.err.println(e2);
			} // End catch block
		} // End catch block

		// Runs even when the delimiter fetch failed. delimit is a field, so it then keeps the
		// value from an earlier request, or null.
		try {
			// Request String
			config = AccXEServ.getServerJbaConfig();
		} // End try block
		catch (Exception e3) {
			try {
				// Request String
				config = AccXEServ.getServerJbaConfig();
			} // End try block
			catch (Exception e4) {
				config = null;
				System.err.println(e4);
				// config is null after this, so nothing is written after the error.
				resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			} // End catch block
		} // End catch block

		if (config != null) {
			PrintWriter out = resp.getWriter();

			// split() treats delimit as a regular expression, so characters such as "|" or "." act
			// as regex syntax; trailing empty fields are dropped.
			String[] data = config.split(delimit);

			for (int i = 0; i < data.length; i++) {
				out.println(data[i]);
				System.out.println(data[i]);
			} // end for loop
		} // end if checking if config string is != null

		System.out.println("GetConfigServlet: doGet");
	}

	// This method is called to handle a POST request
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		System.out.println("SetConfigServlet: doPost");
	}

	// This method is called to handle a PUT request
	@Override
	public void doPut(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		super.doPut(req, resp);
		System.out.println("GetConfigServlet: doPut");
	}

	// This method is called to handle a HEAD request
	@Override
	public void doHead(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		// HttpServlet's default doHead runs doGet with the body discarded, so HEAD also contacts
		// the RMI server.
		super.doHead(req, resp);
		System.out.println("GetConfigServlet: doHead");
	}
}
