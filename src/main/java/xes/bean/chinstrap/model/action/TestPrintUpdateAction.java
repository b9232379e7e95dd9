/*
 * Starts a test print without making the request wait for it. The form values are copied into
 * final locals and the W_TESTPRINT message is saved. A ConfigBean read of "lang" must then return
 * a value before anything starts. Only then is a new thread launched, which loads the values into
 * a UtilsBean for page 2 and calls setRmi(true). That thread reports only to standard error, so
 * the page shows W_TESTPRINT whether or not the print succeeds. A failed check is logged and saved
 * as UnrecoverableError in the session.
 */
package xes.bean.chinstrap.model.action;

import java.io.IOException;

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
import xes.bean.chinstrap.UtilsBean;
import xes.bean.chinstrap.model.action.form.TestPrintActionForm;

/**
 * Insert the TestPrint data from an HTML form
 */
public class TestPrintUpdateAction extends Action {
	
	private static final String ERR_INSERT = "TestPrintUpdateAction: error";
		
public ActionForward execute(ActionMapping mapping, ActionForm form,
	   HttpServletRequest request, HttpServletResponse response)
	   throws IOException, ServletException {
		  
		final TestPrintActionForm tpaf = (TestPrintActionForm) form;		  
		final String id = request.getRequestedSessionId();
		final String type = tpaf.getTestPrintType(); // read now: the View resets the form before the thread runs
		final boolean dirty = tpaf.isDirtyTestPrint();
		final String small = tpaf.getSmall(), medium = tpaf.getMedium(), large = tpaf.getLarge(), ps = tpaf.getPs();
		
		ConfigBean cb = new ConfigBean();
		ActionMessages errors = new ActionErrors();
		ActionMessages messages = new ActionMessages();
		
		try
		{
			messages.add("ACTION",new ActionMessage("W_TESTPRINT"));
			// The message is saved before the check, so on failure the page gets both this message
			// and UnrecoverableError.
			saveMessages(request, messages);
			
			//Make sure WebPMT is still responding
			cb.setValue("lang");
			String value = cb.getValue();
			
			// A null or empty value is treated as no response and stops the test print from
			// starting.
			if (value==null||value.equals(""))
			{
				throw new Exception("RMI Exception");
			}
		    // Run the test print in a background thread.
			
		    final Runnable tpTask = new Runnable() {
		      
			  @Override
			  public void run()
			  {
			  	// Each run builds its own UtilsBean and uses only the captured final copies, never
			  	// the form or the request.
			  	UtilsBean ub 			= new UtilsBean();	
		  		try
		  		{
					ub.setSmall(small);
					ub.setMedium(medium);
					ub.setLarge(large);
					ub.setPs(ps);
					ub.setTestPrintType(type);
					ub.setDirtyTestPrint(dirty);
		            ub.setSessionId(id);
					ub.setPageId(2);  
		            ub.setSessionInit(true);
					ub.setRmi(true);			 			 
					System.err.println("WebPMT Test Print: success");
		  		}
		  		catch (Exception e)
		  		{
		  			System.err.println("WebPMT Test Print: failed");
		  		}
			  }
		    };
		    // Start the thread.
		    Thread t = new Thread(tpTask);
		    // The thread is not joined, so execute returns while the print may still be running,
		    // and its outcome never reaches this response.
		    t.start();	  		
		}
		catch (Exception e)
		{
			getServlet().getServletContext().log(ERR_INSERT, e);
			errors.add("ERROR",new ActionMessage("UnrecoverableError"));
			// Errors go to the session, so they are kept beyond this request.
			saveErrors(request.getSession(), errors);
		}		
		
 		ActionForward result = mapping.findForward("testprintpage");
		return result;
	}
}
