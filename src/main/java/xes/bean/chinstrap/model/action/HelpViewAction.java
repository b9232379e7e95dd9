/*
 * Loads help HTML for a page through HelpBean and forwards to "success" with the bean stored as
 * "helpBean". When the bean's page id is still 35 after isRmi(), it shows the locale's
 * overview.htm, or a page named in the query string if that page resolves inside the locale's help
 * directory. For any other page id, it reads the page given by Session.helpLookup.
 */
package xes.bean.chinstrap.model.action;

import java.io.IOException;
import java.net.URI;
import java.net.URLDecoder;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import xes.bean.chinstrap.HelpBean;
import xes.rmi.chinstrap.transfer.Session;

public class HelpViewAction extends Action
{ 
    
    private static final String ERR_POPULATE = "error: can't populate dataset";

    public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        HelpBean helpBean = new HelpBean();

		try
        {
	        helpBean.setSessionId(request.getRequestedSessionId());
	    	helpBean.setPageId(35);
			helpBean.isRmi();
			String locale = helpBean.getLocale() + "/";
            request.setCharacterEncoding("UTF-8");

            // A missing query string, or one containing "selected", selects the overview.
            if (((request.getQueryString() == null) || (request.getQueryString().indexOf("selected") != -1)) && (helpBean.getPageId() == 35))
                helpBean.readHelp("http://localhost/pages/help/" + locale + "overview.htm");
			else if (helpBean.getPageId() == 35)
			{
				String base = "http://localhost/pages/help/" + locale;

				// Query pages that resolve outside base are replaced by the overview.
				if (isWithinBase(base, request.getQueryString()))
					helpBean.readHelp(base, request.getQueryString());
				else
					helpBean.readHelp(base + "overview.htm");
			}
			else
                helpBean.readHelp("http://localhost/pages/help/" + locale, Session.helpLookup(helpBean.getPageId()));
        }
        catch(Exception e)
        {
            getServlet().getServletContext().log(ERR_POPULATE, e);
        }
        request.setAttribute("helpBean", helpBean);
        return mapping.findForward("success");
    }

    private static boolean isWithinBase(String base, String page)
    {
        try
        {
            URI baseUri = new URI(base).normalize();
            URI target = baseUri.resolve(new URI(null, null, URLDecoder.decode(page, "UTF-8"), null)).normalize();
            return (target.getPath() != null) && target.getPath().startsWith(baseUri.getPath())
                && baseUri.getAuthority().equals(target.getAuthority());
        }
        catch(Exception e)
        {
            return false;
        }
    }
}
