package xes.bean.chinstrap.model.action;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import xes.bean.chinstrap.model.action.form.UsersJaActionForm;

/**
 * View action that stores the ActionForm bean that backs the
 * usersja page in the request.
 *
 */
public class UsersJaViewAction extends Action {
    
    //Error message when we can't populate the beans with data
    private static final String ERR_POPULATE =
            "error: can't populate dataset";
    
    /**
     * Stores the usersja form bean as "uaf", removes it from its mapping attribute, and forwards.
     * No data is loaded into it.
     */
    public ActionForward execute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws IOException, ServletException {
        
        //get the action form bean
        UsersJaActionForm uaf = (UsersJaActionForm)form;
        
        String id = request.getRequestedSessionId();
        
        /*
         * This is the action form bean that backs the jsp. We will
         * store it in the request so that it is available for the
         * next step in the struts flow.
         */
        request.setAttribute("uaf", uaf);
        
        /*
         * Remove the form bean from the request scope
         */
        request.removeAttribute(mapping.getAttribute());
        
        // The JSP finds the form bean only under "uaf".
        return mapping.findForward("usersjapage");
    }
}
