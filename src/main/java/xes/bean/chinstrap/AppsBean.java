/*
 * Extends the ChinstrapApps value object with the operations a web layer needs. It builds the
 * finisher description file and registers it with MenuMap, regenerates the Samba configuration for
 * numbered instant folders, and reaches remote EJBs for the apps settings, stamp upload and the
 * hot folder service. Each remote method looks up a home through getEjb, creates a bean, makes one
 * call and turns any exception into a failure value, false or -1. isRmi copies the remote settings
 * into this object and setRmi sends this object's settings out, so the bean holds whichever side
 * was last synchronised. Two further helpers list a print service's supported attribute values as
 * menu entries and sort a folder's files.
 */
package xes.bean.chinstrap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ResourceBundle;

import javax.print.PrintService;
import javax.print.attribute.Attribute;

import xes.act.ticket.MenuMap;
import xes.bean.chinstrap.filter.FileComparator;
import xes.bean.chinstrap.model.action.form.DstCtActionForm;
import xes.ejb.act.docset.Hot;
import xes.ejb.act.docset.HotHome;
import xes.ejb.act.docset.Upload;
import xes.ejb.act.docset.UploadHome;
import xes.ejb.chinstrap.ChinstrapAppsHome;
import xes.javalib.persistence.TaggedKeyword;
import xes.rmi.chinstrap.transfer.ChinstrapApps;
import xes.rmi.chinstrap.transfer.DDMenu;
import xes.rmi.chinstrap.transfer.GFI;
import xes.rmi.chinstrap.transfer.Memory;
import xes.rmi.chinstrap.transfer.RmiConst;

public class AppsBean extends ChinstrapApps implements Serializable
{
  private static final long serialVersionUID = 7526472295622777712L;
  private static final String HotUrl = "upload/Hot";
  private static final Class<HotHome> HotEjb = xes.ejb.act.docset.HotHome.class;
  private static final String Url = "chinstrap/Apps";
  private static final Class<ChinstrapAppsHome> Ejb = xes.ejb.chinstrap.ChinstrapAppsHome.class;
  private static final String UploadUrl = "upload/Upload";
  private static final Class<UploadHome> UploadEjb = xes.ejb.act.docset.UploadHome.class;

  public AppsBean()
  {
  }

  /**
   * Builds a Finisher section with model, version, a Bin of 1 and the program list, then one
   * section per program. Program1 is always the built-in BYPASS entry, so Programs is one more
   * than the GFI count and GFI names fill Program2 onward. Example: GFI entries A and B give
   * Programs 3, Program1 BYPASS, Program2 A and Program3 B. Any exception is printed and the
   * partly filled document is still returned.
   */
  public TaggedKeyword createFinTk()
  {
  	TaggedKeyword tk = new TaggedKeyword();
  	try
  	{
      tk.createSection("Finisher");
      tk.selectSection("Finisher");
      tk.setText("Model",getFinModel());
      tk.setText("Version",getFinVer());

      tk.setInteger("Bin",1);
      tk.setInteger("Programs",finGFI.size()+1);

      tk.setText("Program1","BYPASS");

      for (int k=0; finGFI!=null && k<finGFI.size(); k++)
      {
        GFI prog = (GFI)finGFI.get(k);
        tk.setText("Program"+(k+2),prog.getName());
      }

      // BYPASS
      tk.createSection("BYPASS");
      // BYPASS has no fold, punch or tab and zero width, length and margin; only TitleBlock is
      // set, to 4.
      tk.selectSection("BYPASS");
      tk.setText("Accordion","NONE");
      tk.setText("Cross","NONE");
      tk.setInteger("Width",0);
      tk.setInteger("Length",0);
      tk.setInteger("Margin",0);
      tk.setText("Punch","NONE");
      tk.setText("Tab","NONE");
      tk.setInteger("TitleBlock",4);

      // Finisher Program
      for (int k=0; finGFI!=null && k<finGFI.size(); k++)
      {
        GFI prog = (GFI)finGFI.get(k);

    			// Each program's section holds the same keys as BYPASS, filled from that GFI
    			// instead of fixed values.
    			tk.createSection(prog.getName());
    			tk.selectSection(prog.getName());

        // Accordion Section
        tk.setText("Accordion",prog.getFanFoldStyle());

         // Cross Section
        tk.setText("Cross",prog.getCrossFoldStyle());

        // Finished Size
        tk.setInteger("Width",prog.getFanSize());
        // Width comes from the fan size, while Length takes the maximum length.
        tk.setInteger("Length",prog.getMaxLength());
        tk.setInteger("Margin",prog.getMargin());

        // Hole-Punch Section
        tk.setText("Punch",prog.getPunchStyle());

        // Tab Slide Section
        tk.setText("Tab",prog.getTabStyle());

        // Title Block Section
        tk.setInteger("TitleBlock",prog.getTitleBlock());
    	}
  	}
  	catch (Exception e)
  	{
  		System.out.println(e.toString());
  	}
  	return tk;
  }

  /**
   * Sets app.home and app.hot as system properties, then rewrites ia.fin when a finisher is
   * reported present; with no finisher an ia.fin left from an earlier run is still registered.
   * With neither, nothing is registered. Errors are printed, not thrown.
   */
  public void folderSetup()
  {
    File fin = new File("/home/accxes/ia/ia.fin");
    System.setProperty("app.home", "/home/accxes/ia");
    System.setProperty("app.hot", "true");

    try
    {
      if (getFinPresent() != 0)
      {
        TaggedKeyword tk = createFinTk();
        tk.save("/home/accxes/ia/ia.fin");
        MenuMap.addFolder("/home/accxes/ia/ia.fin");
      }
      else if (fin.exists())
        MenuMap.addFolder("/home/accxes/ia/ia.fin");
    }
    catch (Exception e)
    {
      System.err.println(e.toString());
    }
  }

  /**
   * Builds the Samba configuration text and writes it to both the ia copy and /etc/samba/smb.conf
   * through write2. With a form it starts from the RmiConst template, fills the workgroup, server
   * and name markers and appends one share block per hot folder; without one it reloads the ia
   * copy and only switches the flag. index picks the folder whose label gets the ActiveEdit
   * suffix.
   */
  public void writeConfFile(int index, DstCtActionForm daf, boolean enable) throws Exception
  {
    FileInputStream is = null;
    FileOutputStream os = null;
    String s = null;
    File f = null;

    if (daf != null)
    	s = new String(RmiConst.smbConfFile);
    else
    {
		f = new File("/home/accxes/ia/smb.conf");
		is = new FileInputStream(f);
		byte[] b = new byte[(int) f.length()];
		is.read(b);
		is.close();
		s = new String(b);
    }

    // Only the first occurrence is switched, so text that already reads ENABLE and holds no
    // DISABLE stays unchanged when enable is true.
    if (enable)
      s = s.replaceFirst("DISABLE", "ENABLE");
	else
      s = s.replaceFirst("ENABLE", "DISABLE");

    if (daf != null)
    {
    	String wg = daf.getHotWG();
    	// Null or empty form values leave their marker in place; workgroup and name are
    	// uppercased, the server text is not.
    	if (wg != null && !wg.equals(""))
    	  s = s.replaceFirst("XXXXXXXXXX", wg.toUpperCase());
    	String server = daf.getHotText();
    	if (server != null && !server.equals(""))
    	  s = s.replaceFirst("YYYYYYYYYY", server);
    	String name = daf.getHotName();
    	if (name != null && !name.equals(""))
    	  s = s.replaceFirst("ZZZZZZZZZZ", name.toUpperCase());
    }

    StringBuffer sb = new StringBuffer(s);

    try
    {
      Runtime rt = Runtime.getRuntime();
      // Appends one block per folder from 1 to getHotFolderNum(); without a form the loop never
      // runs. Example: a count of 2 and index 2 append shares numbered 1 and 2, the second
      // labelled Instant Folder 2 (ActiveEdit) with path /ia/hot2.
      for (int i=0; daf != null && i<daf.getHotFolderNum(); i++)
      {
    		int z = i + 1;
        String edit = (z == index ? " (ActiveEdit)" : "");
        s = new String(RmiConst.smbConfFile2);
        s = s.replaceFirst("UUUUUUUUUU", "InstantAccxes"+z);
        s = s.replaceFirst("VVVVVVVVVV", "Instant Folder "+z+edit);
    		// Only the first /ia/hot in the template block gets the folder number.
    		s = s.replaceFirst("/ia/hot", "/ia/hot"+z);
    		sb.append(s);

        if (enable)
        {
    			try
    			{
            if (!(new File("/ia/hot" + z)).exists())
            {
                rt.exec("/bin/mkdir -p /ia/hot" + z);
                rt.exec("/bin/chmod 777 /ia/hot" + z);
            }
    			}
    			catch (Exception e)
    			{
            // A failure for one folder is logged with a memory report and the loop goes on to the
            // next folder.
            e.printStackTrace();
            Memory m = new Memory("Runtime Exception [" + e.toString() + "] ");
            m.showMem(true);
    			}
        }
      }

      s = sb.toString();
      write2("/home/accxes/ia/smb.conf","/etc/samba/smb.conf",s);
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  /**
   * With data null it copies the file at path1 to path2; with data given it writes the same bytes,
   * in the default charset, to both paths, replacing their contents. If either path is null
   * nothing is written. Any exception is passed on to the caller.
   */
  public static void write2(String path1, String path2, String data) throws IOException
  {
    try
    {
      if (data == null & path1 != null & path2 != null)
      {
        File f = new File(path1);
        // The buffer is sized from path1's length, which is 0 for a missing file; opening that
        // file then throws FileNotFoundException.
        byte[] b = new byte[(int) f.length()];
        try (FileInputStream is = new FileInputStream(f))
        {
          is.read(b);
        }
        try (FileOutputStream fos = new FileOutputStream(new File(path2)))
        {
          fos.write(b);
          fos.flush();
        }
      }
      else if (data != null & path1 != null & path2 != null)
      {
        byte[] b = data.getBytes();
        try (FileOutputStream fos1 = new FileOutputStream(new File(path1)))
        {
          fos1.write(b);
          fos1.flush();
        }
        try (FileOutputStream fos2 = new FileOutputStream(new File(path2)))
        {
          fos2.write(b);
          fos2.flush();
        }
      }
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  /**
   * True only if lookup, create and getChinstrapApps all succeed; the fetched value object is then
   * copied into this bean.
   */
  public boolean isRmi()
  {
    boolean rmi = false;
    xes.ejb.chinstrap.ChinstrapApps ejb = null;
    try
    {
      ejb = ((ChinstrapAppsHome)getEjb(Url,Ejb)).create();
      ChinstrapApps vo = ejb.getChinstrapApps(getSession());
    	vo.copyTo(this);
      rmi = true;
      ejb = null;
    }
    catch (Exception e)
    {
      rmi = false;
    }
    return rmi;
  }

  /**
   * With state false nothing is sent and false is returned; with true this bean's fields are
   * copied into a fresh value object and sent to the remote bean.
   */
  public boolean setRmi(boolean state)
  {
  	boolean rmi = false;
    xes.ejb.chinstrap.ChinstrapApps ejb = null;

  	if (state)
  	{
		try
		{
			ejb = ((ChinstrapAppsHome)getEjb(Url,Ejb)).create();
			ChinstrapApps vo = new ChinstrapApps();
			copyTo(vo);
			ejb.setChinstrapApps(vo);
			rmi = true;
			ejb = null;
		}
		catch (Exception e)
		{
			rmi = false;
		}
  	}
    return rmi;
  }

  /**
   * Returns the remote status as given, or -1 on any lookup, create or call failure, so a remote
   * -1 looks the same as a failed call.
   */
  public int uploadStamp(InputStream is, String ip, ResourceBundle rb, String name, int password)
  {
    Upload ejb = null;
    int status = -1;
    try
    {
    	ejb = ((UploadHome)getEjb(UploadUrl, UploadEjb)).create();
    	status = ejb.uploadStamp(is, ip, rb, name, password);
    }
    catch (Exception e)
    {
    	status = -1;
    }
    return status;
  }

  /**
   * 0 means the remote call returned; -1 covers lookup, create or call failure. hotStop below uses
   * the same codes.
   */
  public int hotStart(long interval, ResourceBundle bundle, String addr, int num)
  {
    int status = 0;
    try
    {
  		Hot ejb = ((HotHome)getEjb(HotUrl,HotEjb)).create();
  		ejb.hotStart(interval, bundle, addr, num);
    }
    catch (Exception e)
    {
  		status = -1;
    }
  	return status;
  }

  public int hotStop()
  {
    int status = 0;
    try
    {
  		Hot ejb = ((HotHome)getEjb(HotUrl,HotEjb)).create();
  		ejb.hotStop();
    }
    catch (Exception e)
    {
  		status = -1;
    }
  	return status;
  }

  /**
   * false means either that the service is not running or that it could not be reached.
   */
  public boolean isHot()
  {
    boolean status = false;
    try
    {
  		Hot ejb = ((HotHome)getEjb(HotUrl,HotEjb)).create();
  		status = ejb.isHot();
    }
    catch (Exception e)
    {
  		status = false;
    }
  	return status;
  }

  /**
   * Asks the service for the category's supported values with no flavor or attribute set. A result
   * of the category's own class means any value is allowed, and an array lists the choices. Only
   * the array case fills the list, each non-null element becoming a DDMenu of its text and array
   * index, so indexes can skip over nulls. A null or any other result gives an empty list.
   */
  public static ArrayList<DDMenu> attributesSupported(PrintService service, Class category)
  {
    Object obj = service.getSupportedAttributeValues(category, null, null);
    ArrayList<DDMenu> al = new ArrayList<DDMenu>();
    if (obj != null)
    {
      if (obj.getClass() == category)
      {
      	System.out.println("Attribute (arbitrary): " + category.getName() + "\n");
      }
      else if (obj.getClass().isArray())
      {
      	System.out.println("Attribute (null): " + category.getName() + "\n");
        for (int j=0; j<Array.getLength(obj); j++)
        {
          Attribute a = (Attribute)Array.get(obj, j);
          if (a != null)
          {
            al.add(new DDMenu(a.toString(),j));
            System.out.println("Attribute: " + a.toString() + "\n");
          }
        }
      }
      else
      {
        System.out.println("Attribute (limited): " + category.getName() + "\n");
      }
    }
    return al;
  }

  /**
   * listFiles gives null when dir is not a readable directory, and that null is returned;
   * otherwise the array is sorted in place by FileComparator.
   */
  public File[] sort(File dir)
  {
    File[] files = dir.listFiles();
    if (files != null)
    {
      Arrays.sort(files, new FileComparator());
    }
    return files;
  }
}
