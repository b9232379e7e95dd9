package xes.bean.chinstrap.model.action;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import xes.bean.chinstrap.DefaultsBean;
import xes.bean.chinstrap.model.action.form.TransformActionForm;

/**
 * Update action that forewards the request to the page specified
 * in the ActionMapping after updating the data from the data backing bean.
 *
 *
 */
public class TransformUpdateAction extends Action {
    
    //Error message when we can't populate the transform with data
    private static final String ERR_INSERT = "TransformUpdateAction: error";
    
    /**
     * Copies the form into a new DefaultsBean, recodes the X and Y change flags, and saves through
     * setRmi(true) for page 7.
     */
    public ActionForward execute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws IOException,
            ServletException {
        
        DefaultsBean db = new DefaultsBean();
        
        TransformActionForm taf = (TransformActionForm)form;
        
        try {
            taf.copyTo(db);
            
            // translate the boolean values of x and y disabling
            if (taf.isTransformXChange()){
                // These are set after copyTo, so the checkbox state ("1" if changed, "0" if not)
                // overwrites any transformX or transformY that copyTo wrote.
                db.setTransformX("1");
            } else {
                db.setTransformX("0");
            }
            
            if (taf.isTransformYChange()){
                db.setTransformY("1");
            } else {
                db.setTransformY("0");
            }
            db.setSessionId(request.getRequestedSessionId());
            db.setPageId(7);
            // The result of setRmi is ignored here. A save failure shows the user no error, and
            // only a thrown exception is logged.
            db.setRmi(true);
        } catch (Exception e) {
            // Report exception
            getServlet().getServletContext().log(ERR_INSERT, e);
        }
        
        ActionForward result;
        result = mapping.findForward("transformpage");
        
        return result;
    }
}
