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

import xes.bean.chinstrap.DefaultsBean;
import xes.bean.chinstrap.model.action.form.TransformActionForm;

/**
 * View action to populate the configuration session bean for the  ActionForm
 * bean that backs the transform page.
 *
 */
public class TransformViewAction extends Action {
    
    //Error message when we can't populate the beans with data
    private static final String ERR_POPULATE =
            "error: can't populate dataset";
    
    /**
     * Copies the saved transform settings from a DefaultsBean for page 7 into the form, then
     * forwards to "transformpage". Exceptions are only logged.
     */
    public ActionForward execute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws IOException, ServletException {
        
        DefaultsBean db = new DefaultsBean();
        
        //get the action form bean
        TransformActionForm taf = (TransformActionForm)form;
        
        String id = request.getRequestedSessionId();
        
        try {
            db.setSessionId(id);
            db.setPageId(7);
            db.isRmi();
            
            /*
             * Here we copy the data from the session bean into the
             * action form bean. This will then be passed to the jsp
             * to be used for the configuration fields. There is
             * some work performed so that the configuration values
             * get reset so that no unsaved changes propagate to
             * the next page.
             */
            taf.setTransformScale(db.getTransformScale());
            taf.setTransformPct(db.getTransformPct());
            taf.setTransformRot(db.getTransformRot());
            taf.setTransformRotVal(db.getTransformRotVal());
            // X and Y are passed through as the bean holds them. TransformUpdateAction writes them
            // back as "1" or "0".
            taf.setTransformX(db.getTransformX());
            taf.setTransformY(db.getTransformY());
            taf.setTransformImage(db.getTransformImage());
            taf.setTransformLineScale(db.getTransformLineScale());
            // The change flags start false on each view. Only a change made on this page makes the
            // update action write "1".
            taf.setTransformXChange(false);
            taf.setTransformYChange(false);
            taf.setDirtyTransform(false);
            
            /*
             * Save the current page URI and selected parameter
             * in the action form bean.
             */
            taf.setPageURI(request.getRequestURI());
            taf.setPageParam(request.getParameter("selected"));
            
            //Save any errors for display
            ActionMessages errors = new ActionErrors();
            ActionMessages messages = new ActionMessages();
            for (int i = 0; i < db.getErrorMsgs().size(); i++) {
                String msg = (String)db.getErrorMsgs().get(i);
                errors.add("errorText", new ActionMessage(msg));
            }
            // Dynamic messages are translated with toI18N and sent as the argument of
            // "errors.dynamic" under the global key.
            for (int i = 0; i < db.getDynamicMsgs().size(); i++) {
                String msg = db.toI18N((String)db.getDynamicMsgs().get(i));
                errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage(
                        "errors.dynamic",msg));
            }
            saveErrors(request, errors);
            
            for (int i = 0; i < db.getStatusMsgs().size(); i++) {
                String msg = (String)db.getStatusMsgs().get(i);
                messages.add("statusText", new ActionMessage(msg));
            }
            if (request.getAttribute("auth") !=null &&
                    request.getAttribute("auth").equals("true")) {
                messages.add("statusText",new ActionMessage(
                        "Msg.SetAuthSuccessful"));
                messages.add("statusText",new ActionMessage(
                        "chinstrap.login"));
            }
            // This replaces any messages already in the request, including any set before this
            // action ran.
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
        
        /*
         * Remove the form bean from the request scope
         */
        request.removeAttribute(mapping.getAttribute());
        
        // The form bean has already been removed from its mapping attribute, so the JSP sees it
        // only as "taf".
        return mapping.findForward("transformpage");
    }
}
