/*
 * Struts action for the Ja accounts form submission: it casts the form to AccountsJaActionForm and
 * returns the "accountsjapage" forward.
 */
package xes.bean.chinstrap.model.action;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import xes.bean.chinstrap.model.action.form.AccountsJaActionForm;

public class AccountsJaUpdateAction extends Action {
	
	// private variables, provide alias for error messages
    private static final String ERR_INSERT = "AccountsJaUpdateAction: error";
    
    public ActionForward execute(ActionMapping mapping, ActionForm form, 
    HttpServletRequest request, HttpServletResponse response) 
    throws IOException, ServletException {
    
        // variables
        ActionForward result = null;
        // The cast throws ClassCastException if the mapping supplies another form type, before any
        // forward is looked up.
        AccountsJaActionForm aaf = (AccountsJaActionForm)form;
        
        // fall back to display page
        result = mapping.findForward("accountsjapage");
        
        // Null when the mapping defines no "accountsjapage" forward.
        return result;
    }
}
