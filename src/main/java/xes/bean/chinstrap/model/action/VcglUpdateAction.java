package xes.bean.chinstrap.model.action;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import xes.bean.chinstrap.EmulBean;
import xes.bean.chinstrap.model.action.form.VcglActionForm;

/**
 * Update action that forewards the request to the page specified
 * in the ActionMapping after updating the data from the data backing bean.
 *
 *
 */
public class VcglUpdateAction extends Action {
  
  //Error message when we can't populate the vcgl with data
    private static final String ERR_INSERT = "VcglUpdateAction: error";
  
  /**
   * Copies the vcgl settings from the form into a new EmulBean for page 27 and saves them through
   * setRmi(true). A false result is turned into an exception.
   */
  public ActionForward execute(ActionMapping mapping,
                               ActionForm form,
                               HttpServletRequest request,
                               HttpServletResponse response) throws IOException,
      ServletException {

    EmulBean eb = new EmulBean();

    VcglActionForm vaf = (VcglActionForm) form;

    try {
        eb.setDirtyVcgl(vaf.isDirtyVcgl());
        eb.setVcglResolution(vaf.getVcglResolution());
        eb.setVcglBackColor(vaf.getVcglBackColor());
        eb.setVcglPalette(vaf.getVcglPalette());
        //translate from a boolean to an integer for the override
        if (vaf.isVcglOverrideChg()){
            // The override change checkbox is stored as 1 when ticked and 0 when not.
            eb.setVcglOverride(1);
        } else {
            eb.setVcglOverride(0);
        }        
        eb.setSessionId(request.getRequestedSessionId());
        eb.setPageId(27);
        // The session id and page id are set before this call. A false result takes the same path
        // as any thrown exception.
        if (!eb.setRmi(true))
            throw new Exception("RMI Exception");
    } catch (Exception e) {
      // Report exception
        getServlet().getServletContext().log(ERR_INSERT, e);
        ActionMessages errors = new ActionErrors();
        errors.add("ERROR", new ActionMessage("UnrecoverableError"));
        // The error is saved in the session, not the request, so it outlives the forward to
        // "vcglpage".
        saveErrors(request.getSession(), errors);
    }
    
    ActionForward result;
    result = mapping.findForward("vcglpage");
    
    return result;
  }
}
