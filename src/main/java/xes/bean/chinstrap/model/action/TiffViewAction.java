package xes.bean.chinstrap.model.action;

import java.io.IOException;
import java.util.ArrayList;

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
import xes.bean.chinstrap.model.action.form.TiffActionForm;

/**
 * View action to populate the tiff session bean for the  ActionForm
 * bean that backs the tiff page.
 *
 */
public class TiffViewAction extends Action {
    
    //Error message when we can't populate the beans with data
    private static final String ERR_POPULATE =
            "error: can't populate dataset";
    
    /**
     * Loads the tiff page's form bean and its list of file controls from an EmulBean for page 28,
     * then forwards to "tiffpage". Failures are only logged.
     */
    public ActionForward execute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws IOException, ServletException {
        
        EmulBean eb = new EmulBean();
        
        //get the action form bean
        TiffActionForm taf = (TiffActionForm)form;
        // This stays null if anything before getTiffFileControls() throws. In that case the
        // "controls" attribute below is set to null.
        ArrayList tiffFileControls = null;
        
        String id = request.getRequestedSessionId();
        
        try {
            eb.setSessionId(id);
            eb.setPageId(28);
            eb.isRmi();
            
            /*
             * Here we copy the data from the session bean into the
             * action form bean. This will then be passed to the jsp
             * to be used for the configuration fields. There is
             * some work performed so that the configuration values
             * get reset so that no unsaved changes propagate to
             * the next page.
             */
            taf.setPageURI(request.getRequestURI());
            taf.setPageParam(request.getParameter("selected"));
            // Get and set data into action form
            taf.setTiffFileControl(eb.getTiffFileControl());
            // Reset on every view so that unsaved edits from an earlier visit are not carried
            // forward.
            taf.setDirtyTiff(false);
            
            tiffFileControls = eb.getTiffFileControls();
            
            //Save any errors for display
            ActionMessages errors = new ActionErrors();
            ActionMessages messages = new ActionMessages();
            for (int i = 0; i < eb.getErrorMsgs().size(); i++) {
                String msg = (String)eb.getErrorMsgs().get(i);
                // Each error text is also printed to standard output, as well as being queued for
                // display.
                System.out.println(msg);
                errors.add("errorText", new ActionMessage(msg));
            }
            for (int i = 0; i < eb.getDynamicMsgs().size(); i++) {
                // Dynamic messages are first translated with toI18N. Each one is then passed as
                // the argument of the single "errors.dynamic" key under GLOBAL_MESSAGE, not under
                // "errorText".
                String msg = eb.toI18N((String)eb.getDynamicMsgs().get(i));
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                        "errors.dynamic",msg));
            }
            // This call comes after both loops, so it saves keyed errors and dynamic errors
            // together.
            saveErrors(request, errors);
            
            for (int i = 0; i < eb.getStatusMsgs().size(); i++) {
                String msg = (String)eb.getStatusMsgs().get(i);
                messages.add("statusText", new ActionMessage(msg));
            }
            if (request.getAttribute("auth") !=null &&
                    request.getAttribute("auth").equals("true")) {
                messages.add("statusText",new ActionMessage(
                        "Msg.SetAuthSuccessful"));
                messages.add("statusText",new ActionMessage(
                        "chinstrap.login"));
            }
            // saveMessages replaces any messages already stored in the request.
            saveMessages(request, messages);
            
        } catch (Exception e) {
            //report the error
            getServlet().getServletContext().log(ERR_POPULATE, e);
        }
        
        /*
         * This is the action form bean that backs the jsp. We will
         * store it in the request so that it is available for the
         * next step in the struts flow.
         */
        request.setAttribute("taf", taf);
        // The JSP reads the choices from this attribute, separately from the form bean stored as
        // "taf".
        request.setAttribute("controls",tiffFileControls);
        
        /*
         * Remove the form bean from the request scope
         */
        request.removeAttribute(mapping.getAttribute());
        
        return mapping.findForward("tiffpage");
    }
}
