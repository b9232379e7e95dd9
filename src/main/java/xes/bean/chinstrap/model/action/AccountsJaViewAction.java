/*
 * Struts view action for the Ja accounts page: it exposes the submitted form to the page under
 * "aaf" and forwards to "accountsjapage".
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

public class AccountsJaViewAction extends Action {
	
    private static final String ERR_POPULATE = "error: can't populate dataset";
    
    public ActionForward execute(ActionMapping mapping, ActionForm form, 
    HttpServletRequest request, HttpServletResponse response) 
    throws IOException, ServletException {
    
        ActionForward result = null;
        AccountsJaActionForm aaf = (AccountsJaActionForm) form;
    	String id = request.getRequestedSessionId();
        
        // The page reads the form from "aaf", so it stays reachable after the next line.
        request.setAttribute("aaf", aaf);
       
        // Drops the form from the attribute name the mapping stores it under, leaving "aaf" as its
        // only request name.
        request.removeAttribute(mapping.getAttribute());
       
        result = mapping.findForward("accountsjapage");
        
        return result;
    }
}
