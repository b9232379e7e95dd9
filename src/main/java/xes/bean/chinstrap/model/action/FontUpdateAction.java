/*
 * Handles a submit from the font page. When loadFont is set, the uploaded file is passed to
 * EmulBean.uploadFont with the server's local address, a locale bundle and the password. A success
 * or failure message is then saved. Otherwise the bean's font list is rebuilt from the form rows
 * and sent with setRmi(true); when a delete was requested, rows whose second property is not "1"
 * are dropped. Both paths return to "fontpage".
 */
package xes.bean.chinstrap.model.action;

import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.upload.FormFile;

import xes.bean.chinstrap.EmulBean;
import xes.bean.chinstrap.model.action.form.FontActionForm;
import xes.bean.chinstrap.model.action.form.RowForm;
import xes.bean.chinstrap.model.action.form.RowsForm;

/**
 * Action class for Font update.
 * 
 */
public class FontUpdateAction extends RowsActionSave {
  @SuppressWarnings({"FieldCanBeLocal"})
  private static final String ERR_INSERT = "FontUpdateAction: error";



  @Override
  public ActionForward execute(ActionMapping mapping, ActionForm form,
                                   HttpServletRequest request,
                                   HttpServletResponse response)
      throws IOException, ServletException {


    // Extract attributes we will need
    EmulBean eb = new EmulBean();
    FontActionForm faf = (FontActionForm) form;
    // Shares the form with RowsActionSave through its rowsForm and rows fields.
    rowsForm = (RowsForm) form;
    rows = rowsForm.getRows();

    ActionMessages errors = new ActionErrors();
    ActionMessages messages = new ActionMessages();

    try {
      if (faf.getLoadFont() != null) {

        // get Locale from the request
        Locale locale = request.getLocale();
        String bundle = "resources.ApplicationResources";
        ResourceBundle rb = ResourceBundle.getBundle(bundle,locale);

        FormFile uploadFile = faf.getTheFile();
        // A missing or empty upload returns at once with W_UPLOAD_FAIL, before any RMI call.
        if (uploadFile == null || uploadFile.getFileSize() == 0) {
          errors.add("event text", new ActionMessage("W_UPLOAD_FAIL"));
          saveErrors(request, errors);
          return mapping.findForward("fontpage");
        }



        eb.setSessionId(request.getRequestedSessionId());
        eb.setPageId(37);


        // Any non-zero result counts as failure. The exception skips W_UPLOAD_OK and reaches the
        // catch, which reports W_UPLOAD_FAIL.
        if (eb.uploadFont(uploadFile.getInputStream(), request.getLocalAddr(),
                          rb, uploadFile.getFileName(), faf.getPassword()) != 0) {
          uploadFile = null;
          throw new Exception("RMI Exception");
        }
           
        messages.add("ACTION", new ActionMessage("W_UPLOAD_OK"));
        saveMessages(request, messages);

        uploadFile = null;
        eb.isRmi();
      } else { // DELETE and OK
        // The font list is emptied first, then the first property of each kept row is added back.
        eb.clearFonts();

        for (int i = 0; i < rows.size(); i++) {
          RowForm rf = rows.get(i);
          rf.getRowId();
          String prop1 = rf.getRowProperty1();
          String prop2 = rf.getRowProperty2();

          // With no delete request every row is kept. With one, only rows marked "1" are kept,
          // e.g. rows A "1" and B "0" send only A.
          if (prop2.equals("1") || faf.getDeleteFont() == null) {
            eb.setFonts(prop1);
          }
        }
        // Session and page ids are set after the list is built, just before setRmi(true).
        eb.setSessionId(request.getRequestedSessionId());
        eb.setPageId(37);
        eb.setRmi(true);
      }

    } catch (Exception e) {
      // Both branches end here on failure, logging the error and reporting W_UPLOAD_FAIL.
      getServlet().getServletContext().
          log(ERR_INSERT, e);
      errors.add("ERROR", new ActionMessage("W_UPLOAD_FAIL"));
      saveErrors(request, errors);
    }

    ActionForward result = mapping.findForward("fontpage");
    return (result);

  }





}
