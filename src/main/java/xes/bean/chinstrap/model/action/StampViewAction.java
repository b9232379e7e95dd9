/*
 * Prepares the stamp page from a new DefaultsBean keyed by the session id and page 20. Absolute X
 * and Y positions are converted for millimetre display, and the other stamp settings are copied
 * into the StampActionForm. The bean's relative position and scale lists go into request
 * attributes for the page. Error, dynamic and status messages are merged with any already in the
 * request, so messages saved earlier by StampUpdateAction remain. Failures are logged, and the
 * "stamppage" forward is always returned.
 */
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
import xes.bean.chinstrap.model.action.form.StampActionForm;

/**
 * Populate Stamp view data items and return to display.
 */
public class StampViewAction extends Action {
	
	private static final String ERR_POPULATE = "error: can't populate dataset";
	
	
public ActionForward execute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws IOException, ServletException {
        
		DefaultsBean db 					= new DefaultsBean(); 
        StampActionForm saf 			= (StampActionForm) form;
        ArrayList xrelStamps = null;
        ArrayList yrelStamps = null;
        ArrayList scaleStamps = null;        
        
		String id = request.getRequestedSessionId();
        // When the request names no session id, the bean is keyed by this fixed string instead of
        // null.
        if (id==null) 
        {        
        	id="77777777777777777777777777777777";
        }        
        
        try
        {
            db.setSessionId(id);            
	        db.setPageId(20); //Hard coded page id
            // Called before the getters below for its effect on the bean; the result is unused.
            db.isRmi();
           
            try 
            {
                // Throwing "ISINCHES" just jumps to the catch, which copies the values unchanged.
                // A non-numeric stored position also ends up there.
                if (db.getDisplayUnits() != db.DW_MM)
                {
                  throw (new Exception("ISINCHES"));
                }
                else
                {
                  // Convert db value for mm display
                  Double d = new Double(db.getXposAbsStamp());
                  double temp=d.doubleValue();
                  // Multiplies by 10, adds 0.5 and truncates with intValue. For example, "12.34"
                  // becomes 123.4, then 123.9, then 123, while "12.36" becomes 123.6, then 124.1,
                  // then 124.
                  temp=temp*100.0/10.0;                 
                  temp+=0.5;  // round to nearest instead of truncating
                  int result = new Double(temp).intValue() ;    
                  saf.setXposAbsStamp(Integer.toString(result));    
         		d = new Double(db.getYposAbsStamp());
               	temp=d.doubleValue();             
               	temp=temp*100.0/10.0;            	
               	temp+=0.5;  // round to nearest instead of truncating
               	result = new Double(temp).intValue();               
         		saf.setYposAbsStamp(Integer.toString(result));
                }
            } 
            catch (Exception e)
            {
                // not in mm so use unit as is
                saf.setXposAbsStamp(db.getXposAbsStamp());
                saf.setYposAbsStamp(db.getYposAbsStamp());  
            }   
            saf.setHttpStamp(db.getHttpStamp());
            saf.setHttpStamps(db.getHttpStamps());
            saf.setPassword(db.getPassword());
            saf.setNameStamp(db.getNameStamp());						
            saf.setScalingStamp(db.getScalingStamp());
            saf.setXposStamp(db.getXposStamp());
      		saf.setYposStamp(db.getYposStamp());
      		saf.setXrelStamp(db.getXrelStamp());
      		saf.setYrelStamp(db.getYrelStamp());
      		saf.setScaleStamp(db.getScaleStamp());
      		saf.setRotateStamp(db.getRotateStamp());
      		saf.setDisplayUnits(db.getDisplayUnits());      
      		// StampUpdateAction compares the posted display units with this value to decide
      		// whether to divide the positions by 10.
      		saf.setMmDisplayUnit(db.DW_MM);
            saf.setPageURI(request.getRequestURI());
            saf.setPageParam(request.getParameter("selected"));
               		      		
      		// Clearing loadStamp makes the next submit take the position-update branch unless the
      		// page sets it again. deleteStamp and the dirty flag are reset here too.
      		saf.setLoadStamp(null);      		
            saf.setDeleteStamp("");
            saf.setDirtyStamps(false);
            
            // These lists are read only if everything above succeeded. After an exception they
            // stay null, and the request attributes below are set to null.
            xrelStamps = db.getXrelStamps();
            yrelStamps = db.getYrelStamps();
            scaleStamps = db.getScaleStamps();
      		
            ActionMessages errors = new ActionErrors(); 
            ActionMessages messages = new ActionMessages();
            //populate error and status messages
            for (int i=0;i<db.getErrorMsgs().size();i++)
        	{
                	String msg = (String) db.getErrorMsgs().get(i);
                	errors.add("errorText",new ActionMessage(msg));
                	              	
        	}
    
			// Dynamic messages are added as global errors
			for (int i=0;i<db.getDynamicMsgs().size();i++)
			{
				// Each dynamic message is translated by toI18N and inserted as the argument of the
				// "errors.dynamic" key, so it shows as a global error.
				String msg = db.toI18N((String) db.getDynamicMsgs().get(i));
				errors.add(ActionMessages.GLOBAL_MESSAGE,new ActionMessage("errors.dynamic",msg));                	
			}
			// addErrors merges with errors already in the request rather than replacing them.
			// Unlike SecurityViewAction, status messages below are added even when errors exist.
			addErrors(request, errors);
                    
            for (int i=0;i<db.getStatusMsgs().size();i++)
            {
                	String msg = (String) db.getStatusMsgs().get(i);
                	messages.add("statusText",new ActionMessage(msg));                	
            }
            
            // Only an attribute equal to the string "true" adds the two login success messages.
            if  (request.getAttribute("auth") !=null && request.getAttribute("auth").equals("true")) 
            {      
            	messages.add("statusText",new ActionMessage("Msg.SetAuthSuccessful"));
            	messages.add("statusText",new ActionMessage("chinstrap.login"));
            }
            addMessages(request, messages);		            
        }
        catch (Exception e)
        {
            getServlet().getServletContext().log(ERR_POPULATE, e);
        }        
        request.setAttribute("saf",saf);
        request.setAttribute("xrelStamps",xrelStamps);
        request.setAttribute("yrelStamps",yrelStamps);
        request.setAttribute("scaleStamps",scaleStamps);
        
        // Drops the form stored under its mapping attribute name; the page reads it through "saf".
        request.removeAttribute(mapping.getAttribute());
        return mapping.findForward("stamppage");
  
    }
}
