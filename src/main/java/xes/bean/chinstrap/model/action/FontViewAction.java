/*
 * Builds the font list page. Font names are fetched from EmulBean, sorted, and wrapped as RowForm
 * rows whose id is the list index, then loaded into the shared rowsForm. Error, dynamic and status
 * messages from the bean are added to the request next to any already there. Two login messages
 * follow when "auth" is "true". The form is stored as "rowsForm" and control goes to "fontpage".
 */
package xes.bean.chinstrap.model.action;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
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

import xes.bean.chinstrap.EmulBean;
import xes.bean.chinstrap.model.action.form.FontActionForm;
import xes.bean.chinstrap.model.action.form.RowForm;
import xes.bean.chinstrap.model.action.form.RowsForm;

/**
 * Action class for Font display page.
 * 
 */
public class FontViewAction extends RowsActionShow {
  private static final String ERR_POPULATE =
      "error: can't populate dataset";

  @SuppressWarnings({"unchecked"})
  @Override
  public ActionForward execute(ActionMapping mapping, ActionForm form,
                                HttpServletRequest request,
                                HttpServletResponse response)
        throws IOException, ServletException {

    // Extract attributes we will need
    EmulBean eb = new EmulBean();
    Runtime rt = Runtime.getRuntime();
    FontActionForm faf = (FontActionForm) form;
    rowsForm = (RowsForm) form;
    // rowData, mr and locale are fields inherited from RowsActionShow and are reassigned on every
    // request.
    rowData = new Vector<RowForm>();
    String id = request.getRequestedSessionId();
    String rowId = null;

    // A fixed fallback session id is used when the request carries none.
    if (id == null) {
      id = "77777777777777777777777777777777";
    }

    // Populate the form bean with all data to be shown
    try {
      eb.setSessionId(id);

      eb.setPageId(37);
      eb.isRmi();

      mr = getResources(request);
      locale = (Locale) request.getSession().
          getAttribute(Globals.LOCALE_KEY);

      // FontUpdateAction takes its upload branch whenever loadFont is non-null, so both action
      // fields are reset before the page is shown.
      faf.setLoadFont(null);
      faf.setDeleteFont(null);

      ArrayList<String> fonts = eb.getFonts();
      // Sorts the list returned by getFonts in place, in natural string order, so upper case sorts
      // before lower case: "Zeta" comes before "alpha".
      Collections.sort(fonts);

      rowData.clear();

      for (int i=0; i<fonts.size(); i++) {
        // Row ids are the sorted positions as strings, "0", "1" and so on. rowProperty2 is left
        // unset here; FontUpdateAction compares it to "1" when deleting.
        rowId = new Integer(i).toString();

        RowForm rf = new RowForm();
        rf.setRowId(rowId);

        rf.setRowProperty1(fonts.get(i));

        rowData.add(rf);
      }
      rowsForm.populateForm(rowData);

      // Both calls are only requests to the JVM, which may run finalization and collection later
      // or not at all.
      rt.runFinalization();
      rt.gc();

      ActionMessages errors = new ActionErrors();
      ActionMessages messages = new ActionMessages();

      /*
      * Everything for the Error messages
      */
      for (int i = 0; i < eb.getErrorMsgs().size(); i++) {
        String msg = (String) eb.getErrorMsgs().get(i);
        errors.add("errorText", new ActionMessage(msg));
      }

      for (int i = 0; i < eb.getDynamicMsgs().size(); i++) {
        // Each dynamic message is translated by toI18N first and then becomes the argument of the
        // "errors.dynamic" key under the global property.
        String msg = eb.toI18N((String) eb.getDynamicMsgs().get(i));

        errors.add(ActionMessages.GLOBAL_MESSAGE,
                   new ActionMessage("errors.dynamic", msg));
      }

      // addErrors merges with errors already in the request, unlike saveErrors, so messages from
      // earlier processing are kept.
      addErrors(request, errors);


      /*
      * All for Status messages
      */
      for (int i = 0; i < eb.getStatusMsgs().size(); i++) {
        String msg = (String) eb.getStatusMsgs().get(i);

        messages.add("statusText", new ActionMessage(msg));
      }


      if (request.getAttribute("auth") != null &&
              request.getAttribute("auth").equals("true")) {

        messages.add("statusText", new ActionMessage("Msg.SetAuthSuccessful"));
        messages.add("statusText", new ActionMessage("chinstrap.login"));
      }

      addMessages(request, messages);


    } catch (Exception e) {
      // On failure the form is still forwarded, possibly with no rows.
      getServlet().getServletContext().
          log(ERR_POPULATE, e);
    }

    // Save the dataset
    request.setAttribute("rowsForm", rowsForm);

    // Remove the obsolete form bean
    request.removeAttribute(mapping.getAttribute());

    // Forward control to the font page
    return mapping.findForward("fontpage");
  }
}
