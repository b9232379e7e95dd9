/*
 * Builds the hot folder display page. An AppsBean is queried over RMI and its values fill the
 * DstCtActionForm, and the size, type and source drop-down lists are built from MenuMap cell lists
 * with localized names. The Samba config file is then parsed for workgroup, server string, NetBIOS
 * name and the count of hot folder sections, and the document set file of the selected folder is
 * opened or created. Any exception in this sequence is logged and swallowed, so the page still
 * renders with whatever was filled in before it. The form and all menu lists become request
 * attributes before forwarding to "dstctpage".
 */
package xes.bean.chinstrap.model.action;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

import xes.act.docset.DocSetData;
import xes.act.ticket.MenuMap;
import xes.bean.chinstrap.AppsBean;
import xes.bean.chinstrap.model.action.form.DstCtActionForm;
import xes.javalib.i18n.UtilI18N;
import xes.javalib.util.AppInit;
import xes.rmi.chinstrap.transfer.DDMenu;
import xes.rmi.chinstrap.transfer.Memory;

/**
 * Action class for hot folder display page.
 * 
 */
public class DstCtViewAction extends RowsActionShow {
  /**
   * Logged together with any exception thrown while the form is being populated.
   */
  private static final String ERR_POPULATE =
      "error: can't populate dataset";

  @SuppressWarnings({"unchecked"})
  @Override
  public ActionForward execute(ActionMapping mapping, ActionForm form,
                                HttpServletRequest request,
                                HttpServletResponse response)
          throws IOException, ServletException {

    // Extract attributes we will need
    AppsBean ab = new AppsBean();
    // The form is also kept in the rowsForm field inherited from RowsActionShow.
    DstCtActionForm daf = (DstCtActionForm) form;
    rowsForm = daf;
    String id = request.getRequestedSessionId();
    File f = new File("/home/accxes/ia/smb.conf");
    Object o = null;
    // Marks the end of each key's value when the Samba file is parsed below.
    String ls = System.getProperty("line.separator");
    // Created before the try block, so they are always stored as request attributes, and are empty
    // if population fails early.
    ArrayList<DDMenu> sizes = new ArrayList<DDMenu>();
    ArrayList<DDMenu> types = new ArrayList<DDMenu>();
    ArrayList<DDMenu> sources = new ArrayList<DDMenu>();

    // Have to I18N some things manually
    MessageResources mr = getResources(request);
    // The session locale drives both the resource bundle and the menu names built below.
    Locale locale = (Locale) request.getSession().getAttribute(Globals.LOCALE_KEY);
    String bundle = "resources.ApplicationResources";
    ResourceBundle rb = ResourceBundle.getBundle(bundle, locale);
    // These are JVM-wide system properties, so blanking them affects every thread in the process,
    // not only this request.
    System.setProperty("app.language", "");
    System.setProperty("app.country", "");
    System.setProperty("app.variant", "");
    UtilI18N.setOtherBundle(rb);
    UtilI18N.init();
    AppInit.init("Instant Accxes");

    // These stay null, and are stored as null attributes, if the try block fails before they are
    // fetched.
    ArrayList<DDMenu> titles = null;
    ArrayList<DDMenu> programs = null;

    // Populate dataset with data model beans
    try {
      // Session and page ids are set before the isRmi call and the getters that follow.
      ab.setSessionId(id);
      ab.setPageId(38);
      ab.isRmi();
      daf.setHotGFI(ab.getFinGFI());
      // The destination count is cleared and all dirty flags start false on each view.
      daf.setHotDstCt(null);
      daf.setDirtyCtDst(false);
      daf.setDirtyHotFin(false);
      daf.setDirtyHotFolder(false);
      daf.setDirtyHotSize(false);
      daf.setHotFinPresent(ab.getFinPresent());
      daf.setHotFinModel(ab.getFinModel());
      daf.setHotFinVersion(ab.getFinVer());
      daf.setImmediateEnabled(ab.isImmediateEnabled());

      int memory = new Integer(ab.getMem_size());

      System.out.println("--->Free Memory via RMI: " + memory);

      daf.setMemSize(memory);

      titles = ab.getFinTitleBlocks();
      programs = ab.getFinPrograms();

      // Ids are given to title blocks by list position: first 0, second 4, third 2, fourth 8,
      // fifth 16. A sixth title block would overflow the array and end population in the catch
      // below.
      int title[] = new int[5];
      title[0] = 0;
      title[1] = 4;
      title[2] = 2;
      title[3] = 8;
      title[4] = 16;

      for (int i = 0; i < titles.size(); i++) {
        titles.get(i).setId(title[i]);
      }

      // Each sources entry takes its name from the localized getOverride key and its id from
      // getTktDef.
      MenuMap[] mm = MenuMap.getCellList(3);
      for (int i = 0; i < mm.length; i++) {
        DDMenu ddm = new DDMenu();
        ddm.setName(mr.getMessage(locale, mm[i].getOverride()));
        ddm.setId(mm[i].getTktDef());
        sources.add(ddm);
      }

      mm = MenuMap.getCellList(5);
      for (int i = 0; i < mm.length; i++) {
        DDMenu ddm = new DDMenu();
        ddm.setName(mr.getMessage(locale, mm[i].getOverride()));
        ddm.setId(mm[i].getTktDef());
        types.add(ddm);
      }

      // In cell list 4 the first four entries are named from getOverride and every later one from
      // getKey.
      mm = MenuMap.getCellList(4);
      for (int i = 0; i < mm.length; i++) {
        DDMenu ddm = new DDMenu();
        if (i < 4) { //overrides
          ddm.setName(mr.getMessage(locale, mm[i].getOverride()));
        } else { // keys
          ddm.setName(mr.getMessage(locale, mm[i].getKey()));
        }
        ddm.setId(mm[i].getTktDef());
        sizes.add(ddm);
      }




      ab.setSessionId(id);
      ab.setPageId(38);

      // Hot folder state is stored as the string "1" or "0".
      daf.setHotOn(ab.isHot() ? "1" : "0");

      // Read the Samba settings and hot folders
      if (f.exists()) {
        // The whole file is read into a buffer sized to its length and decoded with the platform
        // charset.
        FileInputStream is = new FileInputStream(f);
        byte b[] = new byte[(int) f.length()];
        is.read(b);
        is.close();

        String s3 = new String(b);
        int index1 = -1, index2 = -1;

        // The value runs from just past the 12-character "workgroup = " to the next line
        // separator, e.g. "workgroup = OFFICE" gives "OFFICE".
        if ((index1 = s3.indexOf("workgroup = ")) != -1) {
          index2 = s3.indexOf(ls, index1);
          daf.setHotWG(s3.substring(index1 + 12, index2));
        }

        // 16 and 15 are the lengths of "server string = " and "netbios name = ".
        if ((index1 = s3.indexOf("server string = ")) != -1) {
          index2 = s3.indexOf(ls, index1);
          daf.setHotText(s3.substring(index1 + 16, index2));
        }

        if ((index1 = s3.indexOf("netbios name = ")) != -1) {
          index2 = s3.indexOf(ls, index1);
          daf.setHotName(s3.substring(index1 + 15, index2));
        }

        // Each "[Instant" header raises the folder count by one. A header whose next 50 characters
        // contain "(ActiveEdit)" makes that 1-based position the selected folder, e.g. the third
        // header gives 3. If several headers match, the last one wins.
        index2 = 0;
        daf.setHotFolderNum(0);
        while ((index1 = s3.indexOf("[Instant", index2)) != -1) {
          // Moving past the 8-character header keeps the next search from matching it again.
          index2 = index1 + 8;
          daf.setHotFolderNum(daf.getHotFolderNum() + 1);
          // Math.min keeps the window inside the string when a header sits near its end.
          if (s3.substring(index2, Math.min(index2 + 50, s3.length())).indexOf("(ActiveEdit)") != -1) {
            daf.setHotFolder(daf.getHotFolderNum());
          }
        }
      }

      // A "hotfoldermenu" request attribute overrides the folder found in the file. Setting the
      // attribute to null removes it, so it is used only once.
      if ((o = request.getAttribute("hotfoldermenu")) != null) {
        daf.setHotFolder((Integer) o);
        request.setAttribute("hotfoldermenu", null);
      }

      try { // need to create dir if missing
        // The ia directory is only created when memSize is at least 1000. A failure here is logged
        // and shown through Memory.showMem without stopping population.
        if (daf.getMemSize() >= 1000 && !new File("/home/accxes/ia").exists()) {
          Runtime rt = Runtime.getRuntime();
          rt.exec("/bin/mkdir -p /home/accxes/ia");
        }
      } catch (Exception e) {
        e.printStackTrace();
        Memory m = new Memory("Runtime Exception [" + e.toString() + "] ");
        m.showMem(true);
      }

      DocSetData dsd = new DocSetData();
      // Each hot folder has its own set file named by its number, e.g. folder 2 uses ia2.xds.
      String dsdPath = "/home/accxes/ia/ia" + daf.getHotFolder() + ".xds";
      // When the base directory is absent, an empty DocSetData is passed to the form.
      if (new File("/home/accxes").exists()) {
        ab.folderSetup();
        // On the first visit the empty set is saved, so later views open it.
        if (!new File(dsdPath).exists()) { // create new set first time
          dsd.save(dsdPath);
        } else {
          dsd.open(dsdPath);
        }
      }
      daf.setDSD(dsd, request);

      daf.setHotOnChange(false);
      daf.setHotAutoRotateChange(false);
      daf.setHotLineModeChange(false);
      daf.setHotMirrorXChange(false);
      daf.setHotMirrorYChange(false);
      daf.setHotAutoNameChange(false);

      // When the finishing program is not "0", the last two type entries are dropped; types must
      // hold at least two entries or remove(-1) throws.
      if (!daf.getHotFinProgram().equals("0")) {
        types.remove(types.size() - 1);
        types.remove(types.size() - 1);
      }


      getMsgs(ab, request, false);

    } catch (Exception e) {
      // Logged and swallowed, so the attributes below are still set and the page renders.
      getServlet().getServletContext().
              log(ERR_POPULATE, e);
      e.printStackTrace();
    }

    // Save the dataset
    request.setAttribute("daf", daf);
    request.setAttribute("sizes", sizes);
    request.setAttribute("types", types);
    request.setAttribute("sources", sources);
    request.setAttribute("titles", titles);
    request.setAttribute("programs", programs);

    // Remove the obsolete form bean
    request.removeAttribute(mapping.getAttribute());

    // Forward control to the hot folder page
    return mapping.findForward("dstctpage");
  }
}
