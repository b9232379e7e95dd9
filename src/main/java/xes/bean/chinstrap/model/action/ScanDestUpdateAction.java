/*
 * Handles a save or test print from the scan-to-printer destination page. Five input checks, a
 * check on the destination address and a duplicate-name check decide between two branches. If
 * nothing was requested or any check fails, the entered values go back as request attributes,
 * which ScanDestViewAction reads to refill the form. Otherwise the form is copied into a
 * ConfigBean and sent with setRmi. Any exception is logged and turned into a generic error, and
 * every path forwards to "destpage".
 */
package xes.bean.chinstrap.model.action;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.util.MessageResources;

import xes.bean.chinstrap.ConfigBean;
import xes.bean.chinstrap.model.action.form.ScanDestActionForm;
import xes.bean.chinstrap.model.action.form.RowsForm;
import xes.rmi.chinstrap.transfer.DDMenu;

public class ScanDestUpdateAction extends RowsActionSave {

	/**
	 * Log text for any exception thrown while checking or sending.
	 */
	private static final String ERR_INSERT = "ScanDestUpdateAction:Update error";

	/**
	 * Handle input from the Scan to Printer page. Check validity of user input
	 * and either hand the entered values back to the page or copy the
	 * settings into a configuration bean.
	 * 
     * @param mapping The ActionMapping used to select this instance
     * @param actionForm The ActionForm bean (or null) for this request
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
	 */
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm actionForm,
			HttpServletRequest request, HttpServletResponse response)
			throws java.io.IOException, ServletException {

		ConfigBean cb = new ConfigBean();
		ScanDestActionForm sdaf = (ScanDestActionForm) actionForm;
		RowsForm rowsForm = sdaf;
		ArrayList<DDMenu> active = sdaf.getActive();

		try {
			rowsForm.clearMsgs();
			final Locale locale = request.getLocale();
			MessageResources mr = getResources(request);
			final String dupmsg = mr
					.getMessage(locale,
							"chinstrap.invalidduplicateprintername");
			final String stpmsg = mr.getMessage(locale, "chinstrap.stp");

			// All five checks run first; their results decide both whether to save and which
			// entered values are echoed back.
			final boolean pname = sdaf.isValid(mr, locale, "PrinterName", sdaf
					.getDestNamePrint(), true, false, true, false);
			final boolean qname = sdaf.isValid(mr, locale, "W_REMOTE_QUEUE",
					sdaf.getDestQueuePrint(), true, false, true, true);
			final boolean nname = sdaf.isValid(mr, locale,
					"chinstrap.printernickname", sdaf.getDestNickNamePrint(),
					true, true, true, false);
			final boolean lname = sdaf.isValid(mr, locale,
					"chinstrap.printerloc", sdaf.getDestLocationPrint(), true,
					true, true, false);
			final boolean jname = sdaf.isValid(mr, locale, "JobName_", sdaf
					.getJobname(), true, true, true, false);
			boolean nodup = true;
			boolean s_t_p = true;

			if ((sdaf.getDestIPPrint().equalsIgnoreCase(sdaf.getV4A())
					|| sdaf.getDestIPPrint().equalsIgnoreCase(sdaf.getV6A())
					|| sdaf.getDestIPPrint().equals("0:0:0:0:0:0:0:1")
					|| sdaf.getDestIPPrint().equals("127.0.0.1") || sdaf
					.getDestIPPrint().equals("::1"))
					&& !sdaf.isStp_state()) {
				s_t_p = false;
				sdaf.sendEMsg(stpmsg, null);
			}

			// getDest() is treated as 1-based, so with destination 3 the entry at index 2, the one
			// being edited, is skipped. Entries with id 0 are also skipped, and names are compared
			// ignoring case. A match counts as a duplicate only when a save was requested, not for
			// a test print.
			for (int i = 0; i < active.size(); i++) {
				DDMenu ddm = active.get(i);
				if (i != (sdaf.getDest() - 1)) {
					if (ddm.getId() != 0)
					{
						if (ddm.getName().equalsIgnoreCase(
								sdaf.getDestNamePrint())) {
							if (sdaf.getScanDest() != null) {
								nodup = false;
								sdaf.sendEMsg(dupmsg, ddm.getName());
							}
						}
					}
				}
			}

			// This branch runs when no save, test print or menu change was requested, or when any
			// check failed.
			if ((sdaf.getScanDest() == null && sdaf.getTestPrint() == null && !sdaf
					.isDirtyDestMenu())
					|| !pname || !nname || !qname || !jname || !lname || !nodup || !s_t_p) {

				// A field is echoed only if it passed its check; when no attribute comes back, the
				// view keeps the value loaded from the stored configuration.
				if (nname) {
					request.setAttribute("pnickstr", sdaf
							.getDestNickNamePrint());
				}

				if (pname && nodup) {
					request.setAttribute("pnamestr", sdaf.getDestNamePrint());
				}

				if (qname) {
					request.setAttribute("pqueustr", sdaf.getDestQueuePrint());
				}

				if (s_t_p) {
					request.setAttribute("paddrstr", sdaf.getDestIPPrint());
				}

				if (lname) {
					request.setAttribute("pdescstr", sdaf
							.getDestLocationPrint());
				}

				if (jname) {
					request.setAttribute("pjnamstr", sdaf.getJobname());
				}

				// paddrstr is set again here unconditionally, so the address comes back even when
				// the loopback check failed.
				request.setAttribute("paddrstr", sdaf.getDestIPPrint());
				request.setAttribute("puserstr", sdaf.getDestUserPrint());
				request.setAttribute("ppassstr", sdaf.getDestPasswordPrint());
				request.setAttribute("pworkstr", sdaf.getDestDirPrint());
				request.setAttribute("pmedastr", sdaf.getMedia());
				// Numbers are boxed as Integer because the view action casts these attributes to
				// Integer.
				request.setAttribute("printers", new Integer(sdaf
						.getDestPrint()));
				request.setAttribute("stnradio", new Integer(sdaf.getSTN()));
				request.setAttribute("uriradio", new Integer(sdaf
						.getDestURIPrint()));
				request.setAttribute("prvradio", new Integer(sdaf
						.getDestPreview()));
				request.setAttribute("pgamastr", new Integer(sdaf.getGamma()));
				request.setAttribute("pphotstr", new Integer(sdaf.getPhoto()));
				request.setAttribute("pcopiesm", new Integer(sdaf.getCopies()));

			} else {
				// An STN of 0 forces destPrint to 0, matching the view, which derives STN as 0
				// exactly when destPrint is 0.
				if (sdaf.getSTN() == 0)
					sdaf.setDestPrint(0);
				sdaf.copyTo(cb);
				cb.setSessionId(request.getRequestedSessionId());
				cb.setPageId(15);
				cb.setDestIPPrint(sdaf.getDestIPPrint());
				// The form's media holds an index into the media list as a string; the entry at
				// that index supplies the aux code stored in the bean, e.g. media "2" stores the
				// aux of entry 2.
				cb.setMedia(sdaf.getMedias().get(
						new Integer(sdaf.getMedia())).getAux());
				
				if (sdaf.getTestPrint() != null) {
					// A test print sends -1 in place of the copy count.
					cb.setCopies(-1);
				}
				
				// A false result is turned into an exception so it takes the same log-and-error
				// path as any other failure.
				if (!cb.setRmi(true))
					throw new Exception("RMI Exception");
			}

		} catch (Exception e) {
			// The page is still forwarded to; the generic error is queued on the form under
			// "ERROR".
			getServlet().getServletContext().log(ERR_INSERT, e);
			sdaf.setEMsg("ERROR", new ActionMessage("UnrecoverableError"));
		}
		
		return (mapping.findForward("destpage"));
		
	}
}
