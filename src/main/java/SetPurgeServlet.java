/*
 * Prepares the host when the servlet is initialised and, on GET or POST, asks the remote object
 * bound as Server at localhost port 7777 to run setServerJbaPurge. init reads the smb.conf in the
 * ia home directory and, when it holds the enable marker, creates one /ia/hotN directory per
 * [Instant section and starts the hot folder service with that count. Then, on machines with
 * enough memory, it writes the CUPS configuration, builds the /stn spool tree, gzips PPD files,
 * restarts CUPS and changes the cupsd process's scheduling priority. Any exception in init is only
 * printed, so the servlet still comes up. PUT and HEAD fall through to HttpServlet's defaults.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.rmi.Naming;
import java.util.ResourceBundle;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import xes.bean.chinstrap.UtilsBean;
import xes.rmi.chinstrap.transfer.Memory;
import xes.rmi.chinstrap.transfer.RmiConst;

public class SetPurgeServlet extends HttpServlet
{
  private static final long serialVersionUID = 7526472295622777712L;
  final String CLIENT_NAME = "SET_PURGE_SERVLET";
  final String port = "//localhost:7777/";
  static String url = null;
  ServerInterface AccXEServ = null;

  public SetPurgeServlet()
  {
    System.out.println("SetPurgeServlet: constructor");
  }

  public void init(ServletConfig config) throws ServletException
  {
    super.init(config);
    System.out.println("SetPurgeServlet: init");

    try
    {
      UtilsBean ub = new UtilsBean();
      Runtime rt = Runtime.getRuntime();
      File f = new File("/home/accxes/ia/smb.conf");
      if (f.exists() && f.isFile())
      {
        int index1 = 0;
        int index2 = 0;
        int numDir = 0;
    		FileInputStream is = new FileInputStream(f);
    		// The buffer is sized from File.length, so the file has to fit in an int-sized array.
    		byte[] b = new byte[(int) f.length()];
    		is.read(b);
    		is.close();
    		String s = new String(b);
    		// Hot folders are prepared only when the enable marker is present; otherwise the
    		// directories and hotStart are skipped and init goes straight to the memory check.
    		if (s.indexOf("# ENABLE") != -1)
    		{
    		  // Each match of [Instant counts one folder, and index2 moves past the 8-character
    		  // marker so the next search starts after it. Example: three [Instant sections give
    		  // /ia/hot1, /ia/hot2 and /ia/hot3, and numDir 3.
    		  while ((index1 = s.indexOf("[Instant", index2)) != -1)
    		  {
    		    index2 = index1 + 8;
    		    numDir++;
      			if (!new File("/ia/hot" + numDir).exists())
      			{
      				// Missing folders are created and opened to all users; existing ones are left
      				// as they are.
      				rt.exec("/bin/mkdir -p /ia/hot" + numDir);
              rt.exec("/bin/chmod 777 /ia/hot" + numDir);
      			}
    		  }
    		  String bundle = "resources.ApplicationResources";
    		  // A missing bundle throws MissingResourceException, which the outer catch prints and
    		  // which also skips the memory and CUPS steps below.
    		  ResourceBundle rb = ResourceBundle.getBundle(bundle);
          ub.hotStart(20000, rb, "127.0.0.1", numDir);
    		}
      }

      // Set Memory Information
      Memory memory = new Memory("SetPurgeServlet");
      // If total memory is less than 200MB then DO NOT enable CUPS
      if (memory.getTotalMemory() >= 200000000)
      {
    	// Write default CUPS configuration
		f = new File("/etc/cups/cupsd.conf");
		// Replaces the CUPS daemon configuration with the text in RmiConst.cupsConfFile, encoded
		// in the platform's default charset.
		FileOutputStream os = new FileOutputStream(f);
		os.write(RmiConst.cupsConfFile.getBytes());
		os.close();

        // Create /stn/ Directories for CUPS
        if (!new File("/stn/").exists())
          rt.exec("/bin/mkdir -p /stn/");
        if (!new File("/stn/hold/").exists())
          rt.exec("/bin/mkdir -p /stn/hold/");
        if (!new File("/stn/preview/").exists())
          rt.exec("/bin/mkdir -p /stn/preview/");
        if (!new File("/stn/print/").exists())
          rt.exec("/bin/mkdir -p /stn/print/");
        if (!new File("/stn/spool/").exists())
          rt.exec("/bin/mkdir -p /stn/spool/");
        if (!new File("/stn/spool/cups/").exists())
          rt.exec("/bin/mkdir -p /stn/spool/cups/");
        // Compress PPD Files
        if (new File("/usr/share/cups/model/accxes/").exists())
        {
          File files = new File("/usr/share/cups/model/accxes/");
          // list returns null on an I/O error, which the loop condition treats as no files.
          String[] ppd = files.exists() ? files.list() : null;
          for (int i = 0; ppd != null && i < ppd.length; i++)
          {
        	// Names containing .gz anywhere are skipped, so files already compressed on an earlier
        	// start are not compressed again.
        	if (ppd[i].indexOf(".gz") == -1)
        	  rt.exec("/bin/gzip /usr/share/cups/model/accxes/" + ppd[i]);
          }
        }

        // Restart CUPS
        Thread.sleep(1000);
        rt.exec("/bin/chmod -R 755 /stn/spool/");
        rt.exec("/bin/chmod -R 755 /stn/preview/");
        rt.exec("/bin/chmod -R 755 /stn/print/");
        rt.exec("/bin/chmod -R 755 /stn/hold/");
        rt.exec("/bin/rm -rf /tmp/PRINTER*");
        // The restart is not waited on beyond the fixed one-second pause that follows; the process
        // variable is then reused for ps.
        Process process = rt.exec("/sbin/service cups restart");

        // Set Priority for CUPS
        Thread.sleep(1000);
        // ps -e lists every process with its PID in the first column.
        process = rt.exec("/bin/ps -e");
        InputStream is = process.getInputStream();
        InputStreamReader ir = new InputStreamReader(is);
        BufferedReader br = new BufferedReader(ir);
        String line = null;
        String ps = "";
        int index = -1;
        while ((line = br.readLine()) != null)
        {
          // A cupsd line yields the text before the first space found from position 1, trimmed, as
          // the PID; if several lines match, the last one wins. Example: " 1234 ? 00:00:01 cupsd"
          // finds the space at 5 and gives 1234.
          if ((line.indexOf("cupsd") != -1) && ((index = line.indexOf(" ",1)) != -1))
          {
        	ps = line.substring(0,index).trim();
          }
        }
        process.destroy();
        try
        {
          // parseInt only validates: when no cupsd line was found ps stays empty, the
          // NumberFormatException is caught and chrt is skipped.
          Integer.parseInt(ps);
          // Asks chrt to set scheduling priority 10 for the cupsd PID.
          rt.exec("/usr/bin/chrt -p 10 "+ps);
        }
        catch(NumberFormatException nfe){}
      }
    }
    catch (Exception e)
    {
      System.err.println(e.toString());
    }
  }

  public void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
  {
    System.out.println("SetPurgeServlet: doGet");

    // Looks up the remote object and calls the purge; after any failure the call is repeated once
    // on the stub already in the field, and a second failure is logged with its stack trace and
    // answered with 500. On success no body is written.
    try
    {
      url = port + "Server";
      System.err.println(CLIENT_NAME + ": Opening connection to " + url);
      AccXEServ = (ServerInterface) Naming.lookup(url);
      AccXEServ.setServerJbaPurge();
    }
    catch (Exception e1)
    {
      try
      {
        AccXEServ.setServerJbaPurge();
      }
      catch (Exception e2)
      {
        System.err.println(e2);
        e2.printStackTrace();
        resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
      }
    }
  }

  public void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
  {
    System.out.println("SetPurgeServlet: doPost");

    // Same steps as doGet, so either method triggers the purge.
    try
    {
      url = port + "Server";
      System.err.println(CLIENT_NAME + ": Opening connection to " + url);
      AccXEServ = (ServerInterface) Naming.lookup(url);
      AccXEServ.setServerJbaPurge();
    }
    catch (Exception e1)
    {
      try
      {
        AccXEServ.setServerJbaPurge();
      }
      catch (Exception e2)
      {
        System.err.println(e2);
        e2.printStackTrace();
        resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
      }
    }
  }

  public void doPut(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
  {
    super.doPut(req, resp);
    System.out.println("SetPurgeServlet: doPut");
  }

  public void doHead(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
  {
    super.doHead(req, resp);
    System.out.println("SetPurgeServlet: doHead");
  }
}
