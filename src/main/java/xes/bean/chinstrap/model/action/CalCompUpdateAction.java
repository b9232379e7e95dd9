/*
 * Struts action that copies the CalComp emulation form into a new EmulBean, with the session id,
 * page 23 and setRmi(true), and then forwards to "calcomppage".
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

import xes.bean.chinstrap.EmulBean;
import xes.bean.chinstrap.model.action.form.CalCompActionForm;

public class CalCompUpdateAction extends Action {
	
	// private variables, provide alias for error messages
    private static final String ERR_INSERT = "CalCompUpdateAction: error";
    
    public ActionForward execute(ActionMapping mapping, ActionForm form, 
    HttpServletRequest request, HttpServletResponse response) 
    throws IOException, ServletException {
    
        // variables
        ActionForward result = null;
        EmulBean eb = new EmulBean();
        CalCompActionForm ccaf = (CalCompActionForm)form;
        
        try {
	        // Value fields are copied as they stand, while each checkbox below becomes 1 or 0.
	        eb.setDirtyCalComp(ccaf.isDirtyCalComp());
	        eb.setCalCompSize(ccaf.getCalCompSize());
	        eb.setCalCompPalette(ccaf.getCalCompPalette());
	        eb.setCalCompSync(ccaf.getCalCompSync());
	        eb.setCalCompNumSync(ccaf.getCalCompNumSync());
	        eb.setCalCompEom(ccaf.getCalCompEom());
	        eb.setCalCompEopVal(ccaf.getCalCompEopVal());

	        // Check Boxes -- If a control in a form is unchecked when the form is posted, the posted data will omit this control.
	        // So you can't tell by "value" of the element if it was checked or not,it has to be absent, or present
	        
	        if (ccaf.isCalCompCheckSumChg() == true)
	        {
	        	// A ticked checksum box gives setCalCompCheckSum(1) and an unticked one gives 0;
	        	// the same mapping holds for each flag that follows.
	        	eb.setCalCompCheckSum(1);
	        }
	        
	        else
	        {
	        	eb.setCalCompCheckSum(0);
	        }

	        if (ccaf.isCalCompEopChg() == true)
	        {
	        	// This 1/0 flag is separate from setCalCompEopVal, which carries the form's EOP
	        	// value.
	        	eb.setCalCompEop(1);
	        }
	        
	        else
	        {
	        	eb.setCalCompEop(0);
	        }
	        
	        if (ccaf.isCalCompManualChg() == true)
	        {
	        	eb.setCalCompManual(1);
	        }
	        
	        else
	        {
	        	eb.setCalCompManual(0);
	        }
	
	        if (ccaf.isCalCompPauseChg() == true)
	        {
	        	eb.setCalCompPause(1);
	        }
	        
	        else
	        {
	        	eb.setCalCompPause(0);
	        }
	        
	        if (ccaf.isCalCompForcePlotChg() == true)
	        {
	        	eb.setCalCompForcePlot(1);
	        }
	        
	        else
	        {
	        	eb.setCalCompForcePlot(0);
	        }
	
	        if (ccaf.isCalCompNewPlotChg() == true)
	        {
	        	eb.setCalCompNewPlot(1);
	        }
	        
	        else
	        {
	        	eb.setCalCompNewPlot(0);
	        }
	
	        if (ccaf.isCalCompStartPlotChg() == true)
	        {
	        	eb.setCalCompStartPlot(1);
	        }
	        
	        else
	        {
	        	eb.setCalCompStartPlot(0);
	        }
	
	        if (ccaf.isCalCompAddr999Chg() == true)
	        {
	        	eb.setCalCompAddr999(1);
	        }
	        
	        else
	        {
	        	eb.setCalCompAddr999(0);
	        }
	
	        if (ccaf.isCalCompAddr9999Chg() == true)
	        {
	        	eb.setCalCompAddr9999(1);
	        }
	        
	        else
	        {
	        	eb.setCalCompAddr9999(0);
	        }
	        
	        if (ccaf.isCalCompTofChg() == true)
	        {
	        	eb.setCalCompTof(1);
	        }
	        
	        else
	        {
	        	eb.setCalCompTof(0);
	        }
	
	        if (ccaf.isCalCompOverChg() == true)
	        {
	        	eb.setCalCompOver(1);
	        }
	        
	        else
	        {
	        	eb.setCalCompOver(0);
	        }
	        
	        // Session id, page id and setRmi come after every field has been copied.
	        eb.setSessionId(request.getRequestedSessionId());
	        eb.setPageId(23);
	        eb.setRmi(true);
	
        } catch (Exception e) {
            // An exception from any setter skips the remaining setters and is only logged.
            getServlet().getServletContext().log(ERR_INSERT, e);
        }
        
        // Reached on success and after a logged exception alike.
        result = mapping.findForward("calcomppage");
        
        return result;
    }
}
