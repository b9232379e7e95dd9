/*
 * Struts action that starts a device reboot from a web request. It saves a long-operation message,
 * sets the request attribute "restart" to "true", then starts a background thread that waits three
 * seconds and runs the reboot command. The forward to "success" is returned at once, so the page
 * can render before the machine goes down.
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

public final class RestartAction extends Action {

    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
	throws IOException, ServletException {

		try {		
			ActionMessages errors = new ActionErrors();
			errors.add("ACTION", new ActionMessage("Msg.LongOp"));
			saveMessages(request, errors);
			request.setAttribute("restart", "true");

			// reboot after a short delay so the response can still be sent
			Runnable rebootTask = new Runnable() {
				
				public void run() {
										
					Runtime rt = Runtime.getRuntime();		
					try {
						// The three-second pause gives this request time to finish and its page
						// time to reach the browser before the reboot starts.
						Thread.sleep(3000);
						rt.exec("/sbin/reboot");			
					} catch (Exception e) {
						// A failure to sleep or to start the command is only logged, because the
						// user has already been forwarded.
						getServlet().getServletContext().log("error: can't reboot", e);
					}						
				}
			};
			
			Thread t = new Thread (rebootTask);
			t.start();
	
		} catch (Exception e) {	}		
		
		// This is returned without waiting for the reboot thread.
		return (mapping.findForward("success"));
	
 }
}
