package xes.bean.chinstrap.model.action;

import java.io.IOException;
import java.util.ArrayList;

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

import xes.bean.chinstrap.EmulBean;
import xes.bean.chinstrap.model.action.form.PsActionForm;

/**
 * This is the Action called from the Struts framework.
 * It populates the PostScript form from EmulBean.
 */

public class PsViewAction extends Action {

    
	/**
    * Constants
    */

	private static final String ERR_POPULATE = "error: can't populate dataset";
	
	
    /**
     * Method execute.  Fills the form from EmulBean, collects error and
     * status messages and puts the form and option lists on the request.
     * 
     * @param mapping The ActionMapping used to select this instance
     * @param form The optional ActionForm bean for this request (if any)
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     * 
     * @return ActionForward the "pspage" forward
     * 
     * @throws IOException
     * @throws ServletException
     */

    public ActionForward execute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws IOException, ServletException {
            
        EmulBean eb = new EmulBean();
        PsActionForm paf = (PsActionForm)form;
        ArrayList psDefaultMedias = null;
        ArrayList psHalfToneMethods = null;
        String id = request.getRequestedSessionId();
        
        try {
        	eb.setSessionId(id);
			eb.setPageId(29);
			// isRmi() runs only after session id and page id are set and before any getter reads
			// the bean. Its return value is ignored.
			eb.isRmi();
			paf.setPageURI(request.getRequestURI());
    		paf.setPageParam(request.getParameter("selected"));
    		paf.setPsDefaultMedia(eb.getPsDefaultMedia());    	
    		paf.setPsHalfToneMethod(eb.getPsHalfToneMethod());    	
    		paf.setPsPdfToPsLevel(eb.getPsPdfToPsLevel());    	
    		paf.setPsEps(eb.getPsEps());
    		paf.setPsUseCieColor(eb.getPsUseCieColor());    	
    		paf.setPsPdfOptimize(eb.getPsPdfOptimize());    	
    		paf.setPsIgnorePsCol(eb.getPsIgnorePsCol());    	
    		paf.setPsFlattening(eb.getPsFlattening());    	
    		// The change flags and the dirty flag start false on every view, so the next update
    		// sees only what was set on this page.
    		paf.setPsEpsChg(false);
    		paf.setPsUseCieColorChg(false);
    		paf.setPsPdfOptimizeChg(false);
    		paf.setPsIgnorePsColChg(false);
    		paf.setDirtyPs(false);
    		psDefaultMedias = eb.getCgmDefaultMedias();
 			psHalfToneMethods = eb.getPsHalfToneMethods();

			ActionMessages errors = new ActionErrors();
			ActionMessages messages = new ActionMessages();
				int i;
			// Each error text is used as a message key under "errorText" and is also printed to
			// standard output.
			for (i = 0; i < eb.getErrorMsgs().size(); i++) {
		        String msg = (String)eb.getErrorMsgs().get(i);		        
		    	System.out.println(msg);
		        errors.add("errorText", new ActionMessage(msg));
			}

			for (i = 0; i < eb.getDynamicMsgs().size(); i++) {
		        // Dynamic messages are translated first and become the argument of the
		        // "errors.dynamic" key, shown as global messages.
		        String msg = eb.toI18N((String)eb.getDynamicMsgs().get(i));
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.dynamic",msg));
			}

			// Errors are saved on the request before status messages are collected, and both last
			// only for this request.
			saveErrors(request,errors);

			for (i = 0; i < eb.getStatusMsgs().size(); i++) {
		        String msg = (String)eb.getStatusMsgs().get(i);
				messages.add("statusText",new ActionMessage(msg));
			}
			// The null check comes first because equals is called on the attribute. Only an
			// attribute equal to the String "true" adds the two success messages.
			if ( request.getAttribute("auth") != null ) {
				if (request.getAttribute("auth").equals("true")) {
					messages.add("statusText",new ActionMessage("Msg.SetAuthSuccessful"));			
					messages.add("statusText",new ActionMessage("chinstrap.login"));			
				}
			}
			saveMessages(request,messages);

           } catch (Exception e) {
              getServlet().getServletContext().log(ERR_POPULATE, e);
           }

        // These attributes are set even when the try block failed, so the page can get null lists
        // and a partly filled form.
        request.setAttribute("paf", paf);
        request.setAttribute("medias", psDefaultMedias);
        request.setAttribute("methods", psHalfToneMethods);

        // Drops the form stored under the mapping's attribute name, so the page reads it only as
        // "paf".
        request.removeAttribute(mapping.getAttribute());
		
        return mapping.findForward("pspage");
    }
}
