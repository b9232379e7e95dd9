/*
 * Struts action that copies the accounts form fields into a new ConfigBean, together with the
 * session id, page 17 and setRmi(true), and then forwards to "accountspage".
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

import xes.bean.chinstrap.ConfigBean;
import xes.bean.chinstrap.model.action.form.AccountsActionForm;

public class AccountsUpdateAction extends Action {
	
	// private variables, provide alias for error messages
    private static final String ERR_INSERT = "AccountsUpdateAction: error";
    
    public ActionForward execute(ActionMapping mapping, ActionForm form, 
    HttpServletRequest request, HttpServletResponse response) 
    throws IOException, ServletException {
    
        // variables
        ActionForward result = null;
        ConfigBean cb = new ConfigBean();
        AccountsActionForm aaf = (AccountsActionForm)form;
        
        try {
        	// An exception from any setter skips the remaining ones, setRmi included, and is only
        	// logged.
        	cb.setDirtyAccounts(aaf.isDirtyAccounts());
        	cb.setMachineName(aaf.getMachineName());
        	cb.setAccountMode(aaf.getAccountMode());
        	cb.setSessionId(request.getRequestedSessionId());
        	cb.setPageId(17);
        	cb.setRmi(true);
        	
        } catch (Exception e) {
            getServlet().getServletContext().log(ERR_INSERT, e);
        }
        
        // Reached on success and after a logged exception alike.
        result = mapping.findForward("accountspage");
        
        return result;
    }
}
