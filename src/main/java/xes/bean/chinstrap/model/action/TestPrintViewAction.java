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

import xes.bean.chinstrap.UtilsBean;
import xes.bean.chinstrap.model.action.form.TestPrintActionForm;

/**
 * View action to populate the configuration session bean for the  ActionForm
 * bean that backs the test print page.
 *
 */
public class TestPrintViewAction extends Action {
    
    //Error message when we can't populate the beans with data
    private static final String ERR_POPULATE =
            "error: can't populate dataset";
    
    /**
     * Fills the test print form bean from a fresh UtilsBean bound to this session and page 2, then
     * forwards to "testprintpage". Any exception is only logged, so the page still renders, with
     * whatever fields were set before the failure.
     */
    public ActionForward execute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws IOException, ServletException {
        
        UtilsBean ub = new UtilsBean();
        
        //get the action form bean
        TestPrintActionForm tpaf = (TestPrintActionForm)form;
        
        String id = request.getRequestedSessionId();
        
        try {
            ub.setSessionId(id);
            // The session id and page id are set before isRmi() and the getters. The boolean that
            // isRmi() returns is not checked here.
            ub.setPageId(2);
            ub.isRmi();
            
            /*
             * Here we copy the data from the session bean into the
             * action form bean. This will then be passed to the jsp
             * to be used for the configuration fields. There is
             * some work performed so that the configuration values
             * get reset so that no unsaved changes propagate to
             * the next page.
             */
            tpaf.setSmall(ub.getSmall());
            tpaf.setMedium(ub.getMedium());
            tpaf.setLarge(ub.getLarge());
            tpaf.setPs(ub.getPs());
            // "-1" clears the test print type on every view, so no earlier choice is shown as
            // selected.
            tpaf.setTestPrintType("-1");
            tpaf.setPsEnabled(ub.isPsEnabled());
            tpaf.setPsLicense(ub.isPsLicense());
            // Clearing the dirty flag means a view never starts with pending changes. Only an edit
            // made on this page sets it again.
            tpaf.setDirtyTestPrint(false);
            
            /*
             * Save the current page URI and selected parameter
             * in the action form bean.
             */
            tpaf.setPageURI(request.getRequestURI());
            tpaf.setPageParam(request.getParameter("selected"));
            
            //Save any errors for display
            ActionMessages errors = new ActionErrors();
            // Errors and status messages are kept in separate collections. Errors are saved with
            // saveErrors, which replaces any errors already in the request.
            ActionMessages messages = new ActionMessages();
            for (int i = 0; i < ub.getErrorMsgs().size(); i++) {
                String msg = (String)ub.getErrorMsgs().get(i);
                errors.add("errorText", new ActionMessage(msg));
            }
            saveErrors(request, errors);
            
            for (int i = 0; i < ub.getStatusMsgs().size(); i++) {
                String msg = (String)ub.getStatusMsgs().get(i);
                messages.add("statusText", new ActionMessage(msg));
            }
            // The "auth" request attribute must equal the string "true". If it is absent or has
            // any other value, the two login messages are not added.
            if (request.getAttribute("auth") !=null &&
                    request.getAttribute("auth").equals("true")) {
                messages.add("statusText",new ActionMessage(
                        "Msg.SetAuthSuccessful"));
                messages.add("statusText",new ActionMessage(
                        "chinstrap.login"));
            }
            // addMessages merges with messages already in the request instead of replacing them,
            // unlike the saveMessages call in the other view actions.
            addMessages(request, messages);
            
        } catch (Exception e) {
            //report the error
            getServlet().getServletContext().log(ERR_POPULATE, e);
        }
        
        /*
         * This is the action form bean that backs the jsp. We will
         * store it in the request so that it is available for the
         * next step in the struts flow.
         */
        request.setAttribute("tpaf", tpaf);
        
        /*
         * Remove the form bean from the request scope
         */
        request.removeAttribute(mapping.getAttribute());
        
        // This forward is reached whether or not the try block succeeded.
        return mapping.findForward("testprintpage");
    }
}
