/*
 * Handles a submit from the general settings page. Without the generic field it only stores the
 * chosen region index as "regionmenu". With it, a time zone is built from the selected region and
 * area entries. That zone is written to the system clock file and local time, and becomes the JVM
 * default. The other form values are copied into a ConfigBean and sent with setRmi(true). Both
 * paths forward to "generalpage".
 */
package xes.bean.chinstrap.model.action;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.TimeZone;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import xes.bean.chinstrap.ConfigBean;
import xes.bean.chinstrap.model.action.form.GenericActionForm;
import xes.rmi.chinstrap.transfer.DDMenu;
import xes.rmi.chinstrap.transfer.Memory;

/**
 * Action class for general page update.
 * 
 */
public class GenericUpdateAction extends Action {
  @SuppressWarnings({"FieldCanBeLocal"})
  private static final String ERR_INSERT = "GenericUpdateAction: error";



  @Override
  public ActionForward execute(ActionMapping mapping, ActionForm form,
                                   HttpServletRequest request,
                                   HttpServletResponse response)
      throws IOException, ServletException {

    // Extract attributes we will need
    ConfigBean cb = new ConfigBean();
    GenericActionForm gaf = (GenericActionForm) form;

    try {
      if (gaf.getGeneric() == null) {
        // Only the region index is passed on; no settings are sent in this case.
        request.setAttribute("regionmenu", new Integer(gaf.getRegion()));
      } else {
        TimeZone zone = TimeZone.getDefault();
        String oldZone = zone.getID();
        int index = gaf.getRegion();
        // Region and area are indices into the form's menu lists, and each entry's aux value
        // supplies one part of the zone, e.g. "Europe" and "Berlin" give "Europe/Berlin". An index
        // out of range throws and is logged.
        DDMenu ddMenu = (DDMenu) gaf.getRegions().get(index);
        index = gaf.getArea();
        String newRegion = ddMenu.getAux();
        ddMenu = (DDMenu) gaf.getAreas().get(index);
        String newArea = ddMenu.getAux();
        String newZone = newRegion + "/" + newArea;
        if (!oldZone.equals(newZone)) {
          // An "Other" region is dropped from the zone, e.g. "Other/UTC" becomes "UTC".
          if (newZone.indexOf("Other/") != -1) {
            newZone = newZone.replaceFirst("Other/", "");
          }

          File f1 = new File("/etc/sysconfig/clock");
          File f2 = new File("/etc/localtime");
          File f3 = new File("/usr/share/zoneinfo/" + newZone);
          // All three files must exist and be readable and writable. Otherwise the zone change is
          // skipped without a message, while the other settings are still sent.
          if (f1.exists() && f1.canRead() && f1.canWrite() &&
              f2.exists() && f2.canRead() && f2.canWrite() &&
              f3.exists() && f3.canRead() && f3.canWrite()) {

            FileInputStream fis = new FileInputStream(f1);
            byte b[] = new byte[(int)f1.length()];
            fis.read(b);
            fis.close();
            // Every occurrence of the old zone id in the clock file is replaced by the new one.
            String s = new String(b).replace(oldZone, newZone);

            FileOutputStream fos = new FileOutputStream(new File("/etc/sysconfig/clock"));
            fos.write(s.getBytes());
            fos.close();

            try {
              Runtime rt = Runtime.getRuntime();
              // The copy runs as a separate process. A failure to start it is logged and shown
              // through Memory without stopping the update.
              rt.exec("/bin/cp -f /usr/share/zoneinfo/" + newZone  + " " + "/etc/localtime");
            } catch (Exception e) {
              e.printStackTrace();
              Memory m = new Memory("Runtime Exception [" + e.toString() + "] ");
              m.showMem(true);
            }
            // Changes the default zone of the whole JVM, not only of this request.
            zone = TimeZone.getTimeZone(newZone);
            TimeZone.setDefault(zone);
          }
        }

        cb.setDirtyGeneric(gaf.isDirtyGeneric());
        cb.setDirtyTime(gaf.isDirtyTime());
        cb.setActiveParm(gaf.getActiveParm());
        cb.setPmtRefresh(gaf.getPmtRefresh());
        cb.setDisplayUnits(gaf.getDisplayUnits());
        cb.setMonth(gaf.getMonth());
        cb.setDay(gaf.getDay());
        cb.setYear(gaf.getYear());
        cb.setHour(gaf.getHour());
        cb.setMinute(gaf.getMinute());
        cb.setSecond(gaf.getSecond());
        cb.setDateFormat(gaf.getDateFormat());

        // "actUsr" is set only when the form marks it dirty and the value parses to 0 through 9.
        // Otherwise, including non-numeric input, it is null, e.g. "12" gives null.
        try { // accept only a changed value from 0 to 9
          int active = new Integer(gaf.getActiveParm());
          if (!gaf.isDirtyActUsr() || active < 0 || active >= 10) {
            throw new Exception("Invalid Active User Setup");
          }
          request.setAttribute("actUsr", gaf.getActiveParm());
        } catch (Exception e) {
          request.setAttribute("actUsr", null);
        }

        // The debugToDisk change flag is sent as the string "1" or "0".
        if (gaf.isDebugToDiskChange()) {
          cb.setDebugToDisk("1");
        } else {
          cb.setDebugToDisk("0");
        }

        // Session id and page id 6 are set last, right before setRmi(true) sends the values.
        cb.setSessionId(request.getRequestedSessionId());
        cb.setPageId(6);
        cb.setRmi(true);
      }
    } catch (Exception e) {
      // Errors are only logged; the page is still forwarded.
      getServlet().getServletContext().
          log(ERR_INSERT, e);
    }

    ActionForward result = mapping.findForward("generalpage");
    return (result);

  }



}
