/*
 * Fills the printer properties page. Settings are loaded from a ConfigBean for this session and
 * page 18 and copied into the form with its dirty and change flags cleared, and the request and
 * JVM default locale are set. The bean's error, dynamic and status messages are turned into Struts
 * messages. Any exception replaces the errors with a single "UnrecoverableError". The form, the
 * language list and the bean itself are put in the request for the view.
 */
package xes.bean.chinstrap.model.action;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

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

import xes.bean.chinstrap.ConfigBean;
import xes.bean.chinstrap.model.action.form.PrinterActionForm;

/**
 * Printer Properties
 */

public class PrinterViewAction extends Action {

    private static final String ERR_POPULATE = "error: can't populate dataset";

    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
            throws IOException, ServletException {

        ConfigBean cb = new ConfigBean();
        PrinterActionForm paf = (PrinterActionForm) form;
        String id = request.getRequestedSessionId();
        ArrayList languages = null;
        
		// Without a requested session id, a fixed id of sevens is passed to the ConfigBean.
		if(id == null)
			id = "77777777777777777777777777777777";
			
        try {
        	
            cb.setSessionId(id);
            cb.setPageId(18);
            cb.isRmi();
            setLocale(request, new Locale(cb.getLocale()));
            Locale.setDefault(new Locale(cb.getLocale()));
      
            // Each view starts with these flags false; PrinterUpdateAction reads them when the
            // page is submitted.
            paf.setDirtyPrinter(false);
            paf.setDirtyLocale(false);
            paf.setPageURI(request.getRequestURI());
            paf.setPageParam(request.getParameter("selected"));
            paf.setDdsEnable(cb.getDdsEnable());
            paf.setDdsEnableChange(false);
			paf.setTonerDensity(cb.getTonerDensity());
			paf.setLanguage(cb.getLanguage());
			paf.setAreaUsage(cb.getAreaUsage());
			paf.setLinearUsage(cb.getLinearUsage());
			paf.setMmDisplayUnit(cb.DW_MM);
			paf.setDisplayUnits(cb.getDisplayUnits());
			paf.setFonts(cb.getFonts());
			languages = cb.getLanguages();
			            
            ActionMessages errors = new ActionErrors();
            ActionMessages messages = new ActionMessages();

            // The bean's error strings are used directly as message keys under "errorText", while
            // dynamic messages are translated by toI18N and passed as the argument of
            // "errors.dynamic".
            for (int i = 0; i < cb.getErrorMsgs().size(); i++) {
                // get the next error message
                String msg = (String) cb.getErrorMsgs().get(i);
                errors.add("errorText", new ActionMessage(msg));
            }
            for (int i = 0; i < cb.getDynamicMsgs().size(); i++) {
            	String msg = cb.toI18N((String) cb.getDynamicMsgs().get(i));
                errors.add(ActionMessages.GLOBAL_MESSAGE,
                		new ActionMessage("errors.dynamic", msg));
            }
            // Save errors as an attribute
            saveErrors(request, errors);
            
            for (int i = 0; i < cb.getStatusMsgs().size(); i++) {
                // get the next status message
                String msg = (String) cb.getStatusMsgs().get(i);
                messages.add("statusText", new ActionMessage(msg));
            }

            // An "auth" request attribute equal to "true" adds two status lines after the bean's
            // own.
            if(request.getAttribute("auth") != null && request.getAttribute("auth").equals("true")) {
                messages.add("statusText", new ActionMessage("Msg.SetAuthSuccessful"));
                messages.add("statusText", new ActionMessage("chinstrap.login"));
            }

            // Save messages as an attribute
            saveMessages(request, messages);

        } catch (Exception e) {
            // Errors saved earlier in the try block are replaced by the single unrecoverable
            // error.
            getServlet().getServletContext().log(ERR_POPULATE, e);
            ActionMessages errors = new ActionMessages();
            errors.add("ERROR", new ActionMessage("UnrecoverableError"));
            saveErrors(request, errors);
        }

        // Place the form in request scope for the view
        request.setAttribute("paf", paf);
		// languages stays null if the failure came before the language list was read.
		request.setAttribute("languages", languages);
		request.setAttribute("configBean", cb);
        request.removeAttribute(mapping.getAttribute());
        return mapping.findForward("printerpage");
    }

}
