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

import xes.bean.chinstrap.DefaultsBean;
import xes.bean.chinstrap.model.action.form.RenderActionForm;

/**
 * This is the Action called from the Struts framework.
 * It populates the render form from DefaultsBean.
 */

public class RenderViewAction extends Action {

    
	/**
    * Constants
    */

	private static final String ERR_POPULATE = "error: can't populate dataset";
	
	
    /**
     * Method execute.  Fills the form from DefaultsBean, collects error and
     * status messages and puts the form and option lists on the request.
     * 
     * @param mapping The ActionMapping used to select this instance
     * @param form The optional ActionForm bean for this request (if any)
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
     * 
     * @return ActionForward the "renderpage" forward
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
            
        DefaultsBean db = new DefaultsBean();
        RenderActionForm raf = (RenderActionForm)form;
        // The option lists start null. If loading fails before they are read, the page receives
        // null for all six.
        ArrayList modes = null;
        ArrayList qualities = null;
        ArrayList types = null;
        ArrayList rasters = null;
        ArrayList vectors = null;
        ArrayList grays = null;		        	
        String id = request.getRequestedSessionId();
        
        try {
        	db.setSessionId(id);
			db.setPageId(14);
			// isRmi() runs after session id and page id are set and before copyFrom reads the
			// bean. Its result is ignored.
			db.isRmi();
    	    raf.copyFrom(db);
    	    // The colour flag is set separately from copyFrom.
    	    raf.setColorRender(db.isColor()); 
			// The dirty flag starts false on every view, so only changes made on this page count
			// as dirty.
			raf.setDirtyRender(false);
			raf.setPageURI(request.getRequestURI());
    	    raf.setPageParam(request.getParameter("selected"));			
    	    // These six lists supply the choices the render page shows, each under its own request
    	    // attribute below.
    	    modes = db.getRenderModes();
    	    qualities = db.getRenderQualities();
    	    types = db.getRenderDocTypes();
    	    rasters = db.getRenderRasterHalfTones();
    	    vectors = db.getRenderVectorHalfTones();
    	    grays = db.getRenderFineLineGrays();
		
			ActionMessages errors = new ActionErrors();
			ActionMessages messages = new ActionMessages();
				int i;
			for (i = 0; i < db.getErrorMsgs().size(); i++) {
		        String msg = (String)db.getErrorMsgs().get(i);		        
		        errors.add("errorText", new ActionMessage(msg));
			}

			// Dynamic messages are translated first and become the argument of the
			// "errors.dynamic" key, shown as global messages.
			for (i = 0; i < db.getDynamicMsgs().size(); i++) {
		        String msg = db.toI18N((String)db.getDynamicMsgs().get(i));
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("errors.dynamic",msg));
			}

			saveErrors(request,errors);

			for (i = 0; i < db.getStatusMsgs().size(); i++) {
		        String msg = (String)db.getStatusMsgs().get(i);
				messages.add("statusText",new ActionMessage(msg));
			}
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
        // These attributes are set even when the try block failed, so the page may get null lists
        // and a partly filled form.
        request.setAttribute("raf", raf);
        request.setAttribute("modes", modes);
        request.setAttribute("qualities", qualities);
        request.setAttribute("types", types);
        request.setAttribute("rasters", rasters);
        request.setAttribute("vectors", vectors);
        request.setAttribute("grays", grays);
        
        // Drops the form stored under the mapping's attribute name, so the page reads it only as
        // "raf".
        request.removeAttribute(mapping.getAttribute());

        return mapping.findForward("renderpage");
    }
}
