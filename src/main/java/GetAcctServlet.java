import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.rmi.Naming;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.httpclient.ChunkedOutputStream;

public class GetAcctServlet extends HttpServlet {
	private static final long serialVersionUID = 7526472295622777712L;

	// Name of your application
	final String CLIENT_NAME = "GET_ACCT_SERVLET";

	// Port address
	final String port = "//" + "localhost" + ":" + "7777" + "/";

	// Connection strings
	static String url = null;

	// Class reference to the interface for server
	ServerInterface AccXEServ = null;

	public GetAcctServlet() {
		System.out.println("GetAcctServlet: constructor");
	} // end constructor

	@Override
	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		System.out.println("GetAcctServlet: init");
	} // end init()

	// This method is called to handle a GET request
	@Override
	public void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		System.out.println("GetAcctServlet: doGet");

		Chunk chunk = new Chunk(resp);
		// Path of the JBA account file from the server
		String path = null;

		try {
			url = port + "Server";
			System.err.println(CLIENT_NAME + ": Opening connection to " + url);
			AccXEServ = (ServerInterface) Naming.lookup(url);

			// Request String
			path = AccXEServ.getServerJbaAcct();
		} // End try block
		catch (Exception e1) {
			// The retry reuses whatever stub AccXEServ already holds. On the first request a
			// failed lookup leaves it null, so this call throws and ends in a 500.
			try {
				// Request String
				path = AccXEServ.getServerJbaAcct();
			} // End try block
			catch (Exception e2) {
				path = null;
				System.err.println(e2);
				e2.printStackTrace();
				resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
			} // End catch block
		} // End catch block

		// A missing or unreadable file writes nothing, so the client gets an empty 200 response.
		if (path != null) {
			File f = new File(path);

			if (f.exists() && f.canRead()) {
				// Chunked transfer exists only from HTTP/1.1; a "HTTP/1.0" client gets the plain
				// body.
				if (req.getProtocol().indexOf("1.1") != -1)
					chunk.sendChunked(f);
				else
					chunk.sendNonChunked(f);
			} // end if checking for file existence and readability
		} // end if checking if path is != null
	} // end doGet(HttpServletRequest, HttpServletResponse)

	class Chunk extends ChunkedOutputStream {
		HttpServletResponse response = null;

		Chunk(HttpServletResponse resp) throws IOException {
			super(resp.getOutputStream());
			response = resp;
		} // end Chunk(HttpServletResponse) constructor

		void sendChunked(File f) throws IOException {
			int size = -1;
			FileInputStream fis = new FileInputStream(f);
			byte[] b = new byte[8192];

			// Setting headers...
			response.setHeader("HTTP-Version", "HTTP/1.1");
			response.setHeader("Transfer-Encoding", "chunked");

			// Loop used for transferring the file to the client...
			try {
				while ((size = fis.read(b, 0, 8192)) != -1) {
					response.getOutputStream().write(b, 0, size); // the container chunks it
					// Flushing after each block of up to 8192 bytes sends it to the client while
					// the rest is still being read.
					flush();
				} // end while loop
			} finally {
				fis.close();
			}
		} // end sendChunked(File)

		void sendNonChunked(File f) throws IOException {
			FileInputStream fis = new FileInputStream(f);
			BufferedInputStream bis = new BufferedInputStream(fis);
			StringBuffer sb = new StringBuffer();
			ServletOutputStream out = response.getOutputStream();
			int c = -1;

			// Loop used for transferring the file to the client...
			try {
				// Each byte becomes a char in 0..255, which ServletOutputStream.print writes back
				// as that same byte, so the file passes through unchanged.
				while ((c = bis.read()) != -1) {
					if (sb.length() < 8192)
						sb.append((char) c);
					// Output goes out in 8192-character blocks. A 20000-byte file gives two full
					// blocks here and 3616 characters after the loop.
					if (sb.length() >= 8192) {
						out.print(sb.toString());
						sb = new StringBuffer();
					} // end if check string length
				} // end while loop
			} finally {
				bis.close();
			}

			out.print(sb.toString());
		} // end sendNonChunked(File)
	} // end class Chunk

	// This method is called to handle a POST request
	public void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		System.out.println("GetAcctServlet: doPost");
	} // end doPost(HttpServletRequest, HttpServletResponse)

	// This method is called to handle a PUT request
	@Override
	public void doPut(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		// HttpServlet's default doPut answers with an error status; the log line follows it.
		super.doPut(req, resp);
		System.out.println("GetAcctServlet: doPut");
	} // end doPut(HttpServletRequest, HttpServletResponse)

	// This method is called to handle a HEAD request
	@Override
	public void doHead(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		// HttpServlet's default doHead runs doGet with the body discarded, so HEAD also performs
		// the RMI lookup and reads the file.
		super.doHead(req, resp);
		System.out.println("GetAcctServlet: doHead");
	} // end doHead(HttpServletRequest, HttpServletResponse)
}
