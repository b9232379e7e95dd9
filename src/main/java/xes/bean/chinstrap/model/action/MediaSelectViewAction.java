/*
 * Builds the media selection page. A DefaultsBean keyed by the requested session id and page id 12
 * is loaded through isRmi, copied into the MediaSelectActionForm with its change flags cleared,
 * and queried for the media menus. One table row per entry of typesNoAny is paired with a mismatch
 * mode and handed to the inherited rowsForm, and the bean's error, dynamic and status messages
 * become Struts messages. The form, menus, rows and bean are then stored as request attributes for
 * the "mediapage" forward, even after a failure, in which case any menus not yet read stay null.
 */
package xes.bean.chinstrap.model.action;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;

import xes.bean.chinstrap.DefaultsBean;
import xes.bean.chinstrap.model.action.form.MediaSelectActionForm;
import xes.bean.chinstrap.model.action.form.RowsForm;
import xes.rmi.chinstrap.transfer.DDMenu;

public class MediaSelectViewAction extends RowsActionShow
{
   private static final String ERR_POPULATE = "error: can't populate dataset";
   
   /**
    * rowsForm, rowData and locale are fields of this action instance that each call overwrites;
    * synchronized makes calls on the same instance run one at a time.
    */
   @Override
   public synchronized ActionForward execute(ActionMapping mapping, ActionForm form,
         HttpServletRequest request, HttpServletResponse response)
         throws IOException, ServletException
   {
      DefaultsBean db = new DefaultsBean();
      MediaSelectActionForm msaf = (MediaSelectActionForm)form;
      ArrayList sizes = null, types = null, sources = null, detects = null,
         collations = null, mismatches = null, mismatchModes = null,
         typesNoAny = null;
      String rp1 = null, rp2 = null;
      // Columns three to ten of every row are left empty; only the media name and the mode id are
      // filled.
      String rp3 = "", rp4 = "", rp5 = "", rp6 = "",
         rp7 = "", rp8 = "", rp9 = "", rp10 = "";

      rowsForm = (RowsForm) form;
      rowData = new Vector<>();
      
      String id = request.getRequestedSessionId();
      MessageResources mr = getResources(request);
      // The locale is read from the session under the Struts locale key and may be null if the
      // session holds none.
      locale = (Locale) request.getSession().getAttribute(Globals.LOCALE_KEY);
       
      try
      {
         db.setSessionId(id);
         db.setPageId(12);
         db.isRmi();  // called only for its side effect

         // fill form from the bean
         msaf.setDisplayUnitsCM(db.DW_CM);
         msaf.setDisplayUnitsMM(db.DW_MM);
         msaf.copyFrom(db);
         // The dirty and change flags start false here; the update action later turns the change
         // flags into "1" or "0".
         msaf.setDirtyMedia(false);

         msaf.setMediaMismatchQChange(false);
         msaf.setRemoteMMChange(false);
         msaf.setPageURI(request.getRequestURI());
         msaf.setPageParam(request.getParameter("selected"));
         
         if (db.getDisplayUnits() == DefaultsBean.DW_MM)
            msaf.setI18nDisplayUnits(mr.getMessage(locale, "W_MM"));
         else if (db.getDisplayUnits() == DefaultsBean.DW_CM)
            msaf.setI18nDisplayUnits(mr.getMessage(locale, "W_CM"));

         else  // must be inches
            msaf.setI18nDisplayUnits(mr.getMessage(locale, "W_IN"));

         sizes = db.getMediaSizes();
         types = db.getMediaTypes();
         typesNoAny = db.getMediaTypesNoAny();
         sources = db.getMediaSources();
         detects = db.getMediaDetects();
         collations = db.getMediaCollations();
         mismatches = db.getMediaMismatches();
         mismatchModes = db.getMediaMismatchModes();
         
         // Rows pair typesNoAny and mismatchModes by index, so mismatchModes needs at least as
         // many entries; a shorter list throws IndexOutOfBoundsException, which the outer catch
         // logs, and the messages are skipped. For entry 0, rp1 is its name and rp2 is the mode id
         // as text, e.g. 3 becomes "3".
         for (int i = 0; i < typesNoAny.size(); i++)
         {
            DDMenu media = (DDMenu) typesNoAny.get(i);
            rp1 = media.getName();

            DDMenu modes = (DDMenu) mismatchModes.get(i);
            rp2 = new Integer(modes.getId()).toString();

            setRow(0, i, "", rp1, rp2, rp3, rp4, rp5, rp6, rp7, rp8, rp9, rp10);
         }

         rowsForm.populateForm(this.rowData);
         
         // handle status and error messages
         ActionMessages errors = new ActionErrors();
   
         ActionMessages messages = new ActionMessages();
   
         for (int i = 0; i < db.getErrorMsgs().size(); i++)
         {
            String msg = (String)db.getErrorMsgs().get(i);
   
            errors.add("errorText", new ActionMessage(msg));
         }
   
         for (int i = 0; i < db.getDynamicMsgs().size(); i++)
         {
            // Dynamic messages are first translated by the bean, then wrapped as the argument of
            // the single "errors.dynamic" key at global scope, unlike plain error keys, which go
            // under "errorText".
            String msg = db.toI18N((String)db.getDynamicMsgs().get(i));
            
            errors.add(ActionErrors.GLOBAL_MESSAGE,
               new ActionMessage("errors.dynamic", msg));
         }
         
         saveErrors(request, errors);
         
         for (int i = 0; i < db.getStatusMsgs().size(); i++)
         {
            String msg = (String)db.getStatusMsgs().get(i);
   
            messages.add("statusText", new ActionMessage(msg));
         }
         
         // The "auth" attribute is compared with the string "true"; when it matches, two extra
         // status messages follow the bean's own.
         if (request.getAttribute("auth") != null &&
           request.getAttribute("auth").equals("true"))
         {
            messages.add("statusText", new ActionMessage("Msg.SetAuthSuccessful"));
            messages.add("statusText", new ActionMessage("chinstrap.login"));
         }
         saveMessages(request, messages);
      }
      catch (Exception e)
      {
         // A failure is only logged; no error message is saved, and the attributes below are still
         // set from whatever was reached.
         getServlet().getServletContext().log(ERR_POPULATE, e);
      }
      
      request.setAttribute("msaf", msaf);
      request.setAttribute("sizes", sizes);
      request.setAttribute("types", types);
      request.setAttribute("sources", sources);
      request.setAttribute("detects", detects);
      request.setAttribute("collations", collations);
      request.setAttribute("mismatches", mismatches);
      request.setAttribute("rowsForm", rowsForm);
      request.setAttribute("defsBean", db);

      // remove any existing form for this mapping from the request scope.
      request.removeAttribute(mapping.getAttribute());

      return mapping.findForward("mediapage");
   }

}
