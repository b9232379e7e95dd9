/*
 * Shows the features page. A ConfigBean is given the request's session id and page id 33 and loads
 * its data through isRmi. Its error and status message lists are turned into Struts error and
 * message entries. When the request attribute "auth" equals "true", two more status messages are
 * added. The bean is stored as "csBean" and control goes to "success" even if loading failed.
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

/**
 * Action class for features display page.
 *
 */
public class FeatureViewAction extends Action {

  /**
   * Prefix for possible error message
   */
  private static final String ERR_POPULATE =
          "Error: can't feature dataset";

  @Override
  public ActionForward execute(ActionMapping mapping, ActionForm form,
                                HttpServletRequest request,
                                HttpServletResponse response)
          throws IOException, ServletException {

    // Extract attributes we will need
    ConfigBean cb = new ConfigBean();
    String id = request.getRequestedSessionId();
    try {
      // Populate the form bean with all data to be shown
      cb.setSessionId(id);
      cb.setPageId(33);
      cb.isRmi();

      // ActionErrors serves as the ActionMessages container for errors.
      ActionMessages errors = new ActionErrors();
      ActionMessages messages = new ActionMessages();

      /*
      * Everything for the Error messages
      */
      for (int i = 0; i < cb.getErrorMsgs().size(); i++) {
        // Each string is used as a resource key of an ActionMessage, all under the "errorText"
        // property.
        String msg = (String) cb.getErrorMsgs().get(i);
        errors.add("errorText", new ActionMessage(msg));
      }

      // saveErrors replaces any errors already stored in the request rather than merging with
      // them.
      saveErrors(request, errors);


      /*
      * All for Status messages
      */
      for (int i = 0; i < cb.getStatusMsgs().size(); i++) {
        String msg = (String) cb.getStatusMsgs().get(i);

        messages.add("statusText", new ActionMessage(msg));
      }


      // The null check is needed because equals is called on the attribute itself.
      if (request.getAttribute("auth") != null &&
              request.getAttribute("auth").equals("true")) {

        messages.add("statusText", new ActionMessage("Msg.SetAuthSuccessful"));
        messages.add("statusText", new ActionMessage("chinstrap.login"));
      }

      saveMessages(request, messages);

    } catch (Exception e) {
      // Failures are only logged; the bean is still stored and the page shown.
      getServlet().getServletContext().
              log(ERR_POPULATE, e);
    }
    // Save the dataset
    request.setAttribute("csBean", cb);

    // Forward control to the features page
    return mapping.findForward("success");

  }

}
