package xes.bean.chinstrap.model.action;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import xes.bean.chinstrap.EmulBean;
import xes.bean.chinstrap.model.action.form.PsActionForm;

/**
 * This is the Action called from the Struts framework.
 * It copies data from psForm to bean EmulBean.
 */

public class PsUpdateAction extends Action {
    
    
	/**
    * Constants
    */

	private static final String ERR_INSERT = "PsUpdateAction: error";
	
	
    /**
     * Method execute.  Copies the PostScript settings from the form to
     * EmulBean and stores them through RMI.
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
            
        // result is only assigned after the try block, so the "pspage" forward is returned whether
        // or not the copy succeeded.
        ActionForward result = null;
        EmulBean eb = new EmulBean();
        PsActionForm paf = (PsActionForm)form;
        
        try {
        		eb.setDirtyPs(paf.isDirtyPs());    	
            eb.setPsDefaultMedia(paf.getPsDefaultMedia());    	
            eb.setPsHalfToneMethod(paf.getPsHalfToneMethod());    	
            eb.setPsPdfToPsLevel(paf.getPsPdfToPsLevel());    	
            eb.setPsFlattening(paf.getPsFlattening());    	
    		// The form holds these four options as booleans, but the bean takes 1 or 0, so an
    		// unchecked box is stored as 0.
    		if (paf.isPsEpsChg()) 
    			eb.setPsEps(1);
    		else eb.setPsEps(0);
    		if (paf.isPsUseCieColorChg()) 
    			eb.setPsUseCieColor(1);
    		else eb.setPsUseCieColor(0);
    		if (paf.isPsPdfOptimizeChg()) 
    			eb.setPsPdfOptimize(1);
    		else eb.setPsPdfOptimize(0);
    		if (paf.isPsIgnorePsColChg()) 
    			eb.setPsIgnorePsCol(1);
    		else eb.setPsIgnorePsCol(0);
    	    // Session id and page id are set after the values and before setRmi(true), which is
    	    // the last step and stores them through RMI.
    	    eb.setSessionId(request.getRequestedSessionId());
  			eb.setPageId(29);
   			eb.setRmi(true);
        } catch (Exception e) {
            // A failure is only logged and no error message is saved, so the user lands on
            // "pspage" with no sign of it.
            getServlet().getServletContext().log(ERR_INSERT, e);
        }

        // destination url:
        result = mapping.findForward("pspage");
        return result;
    }
}
