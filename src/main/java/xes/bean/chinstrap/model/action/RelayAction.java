package xes.bean.chinstrap.model.action;

import java.io.IOException;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import xes.bean.chinstrap.model.action.form.AuthActionForm;
import xes.bean.chinstrap.model.action.form.RowsForm;

/**
 * This is the Action called from the Struts framework.
 * It remembers the last page viewed per session and forwards to it.
 */
      
public final class RelayAction extends Action {

	/**
	 * One list for all sessions, oldest entries first. It holds at most one last page per session
	 * and at most 25 entries, and it is changed only inside the synchronized execute.
	 */
	static Vector<AuthAF> v = new Vector<AuthAF>();
	
	class AuthAF extends ActionForward {
		private static final long serialVersionUID = 7526472295622777712L;
		/**
		 * This fixed id is used whenever setSessionId gets null.
		 */
		private String sessionId = "77777777777777777777777777777777";
		
		public void setSessionId(String sessionId) {
			if (sessionId == null)
				this.sessionId = "77777777777777777777777777777777";
			else 
				this.sessionId = sessionId;
		}
		
		public String getSessionId() {
			return sessionId;
		}
	}
	
    /**
     * Method execute
     * @param mapping
     * @param form
     * @param request
     * @param response
     * @return ActionForward
     * @throws IOException
     * @throws ServletException
     */

    public synchronized ActionForward execute(
        ActionMapping mapping,
        ActionForm form,
        HttpServletRequest request,
        HttpServletResponse response)
        throws IOException, ServletException {
	
	AuthAF af = new AuthAF();
	AuthAF temp = null;
	String uri = "";
	String param="";
	String id = request.getRequestedSessionId();
	String page = request.getParameter("page");
	if (page != null && !page.matches("/\\w+\\.do|/pages/\\w+\\.jsp(\\?.*)?"))
		page = null;
	
	if (v == null) 
		v = new Vector<AuthAF>();
		
	// For an auth form, or when there is no valid page, the page stored for this session is
	// returned as is and nothing new is stored.
	if ((form instanceof AuthActionForm) || (page==null)) {
		for (int i=0; i<v.size(); i++) {
			temp = v.get(i);
			if ( temp.sessionId.equals(id) )
				return temp;	
		}
	}

	if ((form != null) && (form instanceof RowsForm) ) {
		uri = ((RowsForm)form).getPageURI();
		param = ((RowsForm)form).getPageParam();
	}
	
	// Without a form URI the requested page is used. Otherwise the URI and the form's parameter
	// are joined, e.g. "/ps.do" and "2" give "/ps.do?selected=2", and a null parameter gives
	// "?selected=null".
	if ( uri.equals("") ) {
		af.setPath(page);
		af.setName("anypage");
	} else	 {
			af.setPath(uri + "?selected=" + param);	
			af.setName("anypage");
	}
	af.setSessionId(id);

	// if this is not help, store this page view
	if ( (page != null) && page.toLowerCase().indexOf("help") != -1 ) {
		
	} else {
		// destroy any previous entries with this sessionId
		for (int i=0; i<v.size(); i++) {
			temp = v.get(i);
			if ( temp != null && id != null && temp.sessionId.equals(id) ) 
				v.remove(i);
		} // for
		// Help pages skip this branch, so returning from help goes back to the last non-help page.
		v.add(v.size(), af);
    } // if/else
	
	// Each call adds at most one entry, so removing the oldest one keeps the list at 25 or fewer.
	if ( v.size() > 25 )
		v.remove(0);

	// A null path means no valid page and no form URI. Since af may already be in the list, the
	// stored entry gets this fallback path too.
	if (af.getPath() == null) {
		af.setPath("/pages/configTabs.jsp");
	}
	return af;
    }
}
