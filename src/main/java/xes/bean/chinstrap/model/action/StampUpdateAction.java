/*
 * Handles the stamp page submit in one of two modes, chosen by the form's loadStamp field. With
 * loadStamp set, it uploads the chosen file through DefaultsBean.uploadStamp, passing the
 * request's local address, a locale resource bundle and the form password. Otherwise it copies the
 * position, scale, rotation, name and delete fields into a DefaultsBean and calls setRmi(true).
 * Both modes use page id 20 and end at the "stamppage" forward, and any exception becomes a logged
 * W_UPLOAD_FAIL error.
 */
package xes.bean.chinstrap.model.action;

import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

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
import org.apache.struts.upload.FormFile;

import xes.bean.chinstrap.DefaultsBean;
import xes.bean.chinstrap.model.action.form.StampActionForm;

/**
 * Insert the Stamp data from an HTML form
 */
public class StampUpdateAction extends Action {
	
	private static final String ERR_INSERT = "StampUpdateAction: error";
			
public ActionForward execute(ActionMapping mapping, ActionForm form,
	   HttpServletRequest request, HttpServletResponse response)
	   throws IOException, ServletException {
		  
		DefaultsBean db 	= new DefaultsBean();		
		StampActionForm saf 	= (StampActionForm) form;
		ActionMessages errors = new ActionErrors();
		ActionMessages messages = new ActionMessages();
		
		try
		{
			
			if (saf.getLoadStamp()!=null)
			{
				Locale locale = request.getLocale();
				String bundle = "resources.ApplicationResources";
				// The bundle is looked up for the request's locale and passed to uploadStamp. If
				// it is missing, the lookup throws and the outer catch records W_UPLOAD_FAIL.
				ResourceBundle rb = ResourceBundle.getBundle(bundle, locale);		
				
				FormFile uploadFile = saf.getTheFile();			
				
				// A missing or zero-byte file returns at once with W_UPLOAD_FAIL, before the bean
				// is touched.
				if (uploadFile==null||uploadFile.getFileSize()==0)
				{
				   errors.add("event text",new ActionMessage("W_UPLOAD_FAIL"));
				   saveErrors(request, errors);
				   return mapping.findForward("stamppage");
				}			
						
				db.setSessionId(request.getRequestedSessionId());
				db.setPageId(20);
				//send uploaded fileStream to RMI here.
				if (db.uploadStamp(uploadFile.getInputStream(),request.getLocalAddr(),rb,uploadFile.getFileName(),saf.getPassword())!=0)
				{
					uploadFile = null;
					throw new Exception("RMI Exception");
				}
				messages.add("ACTION",new ActionMessage("W_UPLOAD_OK"));
				saveMessages(request, messages);
				uploadFile = null;
				// W_UPLOAD_OK is already saved at this point, so an exception here leaves both
				// that message and W_UPLOAD_FAIL in the request.
				db.isRmi();
			}
			else
			{
			  // Convert absolute x and y positions from mm display units
				try 
				{
                	// Throwing "ISINCHES" only jumps to the catch below. The form's mmDisplayUnit
                	// comes from StampViewAction, which sets it to the bean's DW_MM.
                	if (saf.getDisplayUnits() != saf.getMmDisplayUnit())
                	{
                		throw (new Exception("ISINCHES"));
                	}
                	else
                	{
		  				// In mm mode the entered value is divided by 10, the inverse of
		  				// StampViewAction's multiply by 10: "123" is sent as "12.3". A non-numeric
		  				// entry throws here and falls back to the raw strings.
		  				Double d = new Double(saf.getXposAbsStamp());
		  				db.setXposAbsStamp(Double.toString(d.doubleValue()/10.0));
		  				d = new Double(saf.getYposAbsStamp());
		  				db.setYposAbsStamp(Double.toString(d.doubleValue()/10.0));
               		}
               	}			
		    	catch (Exception e)
		    	{
		  			// not in mm so use unit as is
		  			db.setXposAbsStamp(saf.getXposAbsStamp());
		  			db.setYposAbsStamp(saf.getYposAbsStamp());
		    	}
				db.setXposStamp(saf.getXposStamp());
				db.setYposStamp(saf.getYposStamp());
				db.setRotateStamp(saf.getRotateStamp());
				db.setScaleStamp(saf.getScaleStamp());		
                db.setScalingStamp(saf.getScalingStamp());
				db.setXrelStamp(saf.getXrelStamp());
				db.setYrelStamp(saf.getYrelStamp());
				db.setNameStamp(saf.getNameStamp());
				db.setDeleteStamp(saf.getDeleteStamp());
	            db.setDirtyStamps(saf.isDirtyStamps());            
	            db.setSessionId(request.getRequestedSessionId());	        
				db.setPageId(20);  
				// Called only after every field and the session and page ids are set; its return
				// value is not checked here.
				db.setRmi(true);			 			 
			}
			
		}
		catch (Exception e)
		{
			getServlet().getServletContext().log(ERR_INSERT, e);
			// The catch saves its error under the key "ERROR", while the early empty-file return
			// uses "event text".
			errors.add("ERROR",new ActionMessage("W_UPLOAD_FAIL"));
			saveErrors(request, errors);
		}		
		
		ActionForward result = mapping.findForward("stamppage");
		return result;
	}
}
