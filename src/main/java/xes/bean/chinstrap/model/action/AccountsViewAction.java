/*
 * Struts view action for the accounts page: it fills the accounts form from a ConfigBean bound to
 * the session, turns the bean's error, dynamic and status messages into Struts messages, and
 * exposes both form and bean to "accountspage".
 */
package xes.bean.chinstrap.model.action;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.util.MessageResources;

import xes.bean.chinstrap.ConfigBean;
import xes.bean.chinstrap.model.action.form.AccountsActionForm;

public class AccountsViewAction extends Action {
	
    private static final String ERR_POPULATE = "error: can't populate dataset";
    
    public ActionForward execute(ActionMapping mapping, ActionForm form, 
    HttpServletRequest request, HttpServletResponse response) 
    throws IOException, ServletException {
    
        ActionForward result = null;
        ConfigBean cb = new ConfigBean();
        AccountsActionForm aaf = (AccountsActionForm)form;
        MessageResources mr = this.getResources(request);
        Locale locale = (Locale) request.getSession().
        getAttribute(Globals.LOCALE_KEY);
        
    	String id = request.getRequestedSessionId();
    	
    	// Falls back to a fixed constant so the bean never receives a null session id.
    	if (id == null)
    	{
    		id = "77777777777777777777777777777777";
    	}
    	
        try {
	        cb.setSessionId(id);
	        cb.setPageId(17);
			// The result is discarded; the call runs before any getter reads from the bean.
			cb.isRmi();
			
			// Cleared on every view, whatever the previous submission held.
			aaf.setDirtyAccounts(false);
			aaf.setMachineName(cb.getMachineName());
			aaf.setAccountMode(cb.getAccountMode());
			// Status strings go through toI18N before they reach the form.
			aaf.setEasLinked(cb.toI18N(cb.getEasLinked()));
			aaf.setDbStatus(cb.toI18N(cb.getDbStatus()));
			aaf.setDbDate(cb.getDbDate());
			aaf.setBackupStatus(cb.toI18N(cb.getBackupStatus()));
			aaf.setBackupDate(cb.getBackupDate());
			aaf.setDiskUsed(cb.getDiskUsed());
			aaf.setRecordsLimit(cb.getRecordsLimit());
			aaf.setRecordsCount(cb.getRecordsCount());
			aaf.setPageURI(request.getRequestURI());
			// Null when the request has no "selected" parameter.
			aaf.setPageParam(request.getParameter("selected"));
	        aaf.setDiskUsedMsg(mr.getMessage(locale, "W_DISK_USED"));
	
	        String msg = null;
	        ActionMessages errors = new ActionErrors();
	        ActionMessages messages = new ActionMessages();
	
	        // Bean error strings are used as message keys, while dynamic strings are translated
	        // and passed as the argument to "errors.dynamic".
	        for (int i = 0; i < cb.getErrorMsgs().size(); i++)
	        {
	    		msg = (String)cb.getErrorMsgs().get(i);
	    		errors.add("errorText", new ActionMessage(msg));
	        }
	        
	        for (int i = 0; i < cb.getDynamicMsgs().size(); i++)
	        {
	        	msg = cb.toI18N((String)cb.getDynamicMsgs().get(i));
	        	errors.add(ActionErrors.GLOBAL_MESSAGE, new ActionMessage("errors.dynamic", msg));
	        }
	
			// Saved before the status messages are built; Struts removes the attribute when the
			// collection is empty.
			saveErrors(request, errors);
	
			for (int i = 0; i < cb.getStatusMsgs().size(); i++)
			{
				msg = (String)cb.getStatusMsgs().get(i);
				messages.add("statusText", new ActionMessage(msg));
			}
					
			// AuthAction sets "auth" to "true" on a successful login before forwarding to
			// "success".
			if (request.getAttribute("auth") != null && request.getAttribute("auth").equals("true"))
			{
				messages.add("statusText", new ActionMessage("Msg.SetAuthSuccessful"));
				messages.add("statusText", new ActionMessage("chinstrap.login"));
			}
		
			saveMessages(request, messages);
	
        } catch (Exception e) {	
            // An exception stops the remaining steps, but errors already saved stay in the
            // request.
            getServlet().getServletContext().log(ERR_POPULATE, e);
        }
        
        // Both form and bean are exposed even when population failed.
        request.setAttribute("aaf", aaf);
        request.setAttribute("cb", cb);
       
        request.removeAttribute(mapping.getAttribute());
       
        result = mapping.findForward("accountspage");
        
        return result;
    }
}
