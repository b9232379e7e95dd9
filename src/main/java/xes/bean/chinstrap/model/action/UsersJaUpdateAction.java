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
 * Update action that forewards the request to the page specified
 * in the ActionMapping.
 *
 *
 */
public class UsersJaUpdateAction extends Action {
    
    //Error message when we can't populate the usersja with data
    private static final String ERR_INSERT = "UsersJaUpdateAction: error";
    
    /**
     * Only forwards to "usersjapage". Nothing from the form is saved.
     */
    public ActionForward execute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws IOException,
            ServletException {
        
        // The cast throws ClassCastException if the mapping supplies a different form type.
        UsersJaActionForm uaf = (UsersJaActionForm)form;
        
        ActionForward result;
        result = mapping.findForward("usersjapage");
        
        return result;
    }
}
