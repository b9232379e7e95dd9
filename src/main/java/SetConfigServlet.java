/*
 * Takes a configuration text as the body of a POST, keeps its non-empty lines each ending in a
 * newline, and passes it to setServerJbaConfig on the remote object bound as Server in the RMI
 * registry at localhost port 7777. GET, PUT and HEAD go to HttpServlet's defaults, which answer
 * with an error status, and are only logged.
 */
import java.io.BufferedReader;
import java.io.IOException;
import java.rmi.Naming;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class SetConfigServlet extends HttpServlet
{
  private static final long serialVersionUID = 7526472295622777712L;
  final String CLIENT_NAME = "SET_CONFIG_SERVLET";
  final String port = "//localhost:7777/";
  static String url = null;
  ServerInterface AccXEServ = null;

  public SetConfigServlet()
  {
    System.out.println("SetConfigServlet: constructor");
  }

  public void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
  {
    super.doGet(req, resp);
    System.out.println("SetConfigServlet: doGet");
  }

  public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
  {
    System.out.println("SetConfigServlet: doPost");
    String s = null;
    StringBuffer sb = new StringBuffer();
    BufferedReader reader = request.getReader();
    // Blank lines are dropped, so a body of a, an empty line and b is sent as a and b, each
    // followed by a newline.
    while ((s = reader.readLine()) != null)
    {
      if (s.length() > 0)
      {
        System.out.println(s);
        sb.append(s);
        sb.append("\n");
      }
    }
    reader.close();

    try
    {
      // The URL is rebuilt on every request into the static field, giving //localhost:7777/Server.
      url = port + "Server";
      System.err.println(CLIENT_NAME + ": Opening connection to " + url);
      AccXEServ = (ServerInterface) Naming.lookup(url);
      // The returned string is kept in s only; on success no body is written to the response.
      s = AccXEServ.setServerJbaConfig(sb.toString());
    }
    catch (Exception e1)
    {
      // After any failure the call is tried once more on whatever stub the field already holds; if
      // that also fails the client gets status 500.
      try
      {
        s = AccXEServ.setServerJbaConfig(sb.toString());
      }
      catch (Exception e2)
      {
        System.err.println(e2);
        response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
      }
    }
  }

  public void doPut(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
  {
    super.doPut(req, resp);
    System.out.println("SetConfigServlet: doPut");
  }

  public void doHead(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
  {
    super.doHead(req, resp);
    System.out.println("SetConfigServlet: doHead");
  }
}
