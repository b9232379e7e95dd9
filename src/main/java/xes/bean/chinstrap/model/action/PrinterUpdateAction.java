/*
 * Saves the printer settings page. Language, toner density, the printer-dirty flag and the DDS
 * enable flag are copied from the form into a ConfigBean, the request and JVM default locale are
 * switched, and setRmi(true) is called for page 18. A false result or any exception stores
 * "UnrecoverableError" in the session errors, and the page always forwards to "printerpage".
 */
package xes.bean.chinstrap.model.action;

import java.io.IOException;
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

public class PrinterUpdateAction extends Action {

    private static final String ERR_INSERT = "PrinterUpdateAction: error";

    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws IOException, ServletException {

      	// Extract attributes we will need
		ConfigBean  cb = new ConfigBean();
        PrinterActionForm paf = (PrinterActionForm) form;

        try {
        	
			// Check the data and team up with ConfigBean
			cb.setLocale(new Integer(paf.getLanguage()));
			this.setLocale(request, new Locale(cb.getLocale()));
			// Locale.setDefault changes the default for the whole JVM, not just this request.
			Locale.setDefault(new Locale(cb.getLocale()));
			if(paf.isDirtyLocale())
				request.setAttribute("locale", cb.getLocale());
			
			cb.setDirtyPrinter(paf.isDirtyPrinter());
			cb.setTonerDensity(paf.getTonerDensity());
			cb.setLanguage(paf.getLanguage());
			// The change flag is stored as "1" or "0".
			if(paf.isDdsEnableChange())
				cb.setDdsEnable("1");
			else
				cb.setDdsEnable("0");
			
			cb.setSessionId(request.getRequestedSessionId());
			cb.setPageId(18);
			// A false result is treated like any other failure and reaches the error message
			// below.
			if (!cb.setRmi(true))
				throw new Exception("RMI Exception");
			
		} catch (Exception e) {
            getServlet().getServletContext().log(ERR_INSERT, e);
            ActionMessages errors = new ActionErrors();
            errors.add("ERROR", new ActionMessage("UnrecoverableError"));
            saveErrors(request.getSession(), errors);
        }

		ActionForward result = mapping.findForward("printerpage");
        return result;
  }
}
