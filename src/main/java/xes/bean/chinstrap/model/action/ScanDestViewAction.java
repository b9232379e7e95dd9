/*
 * Prepares the scan-to-printer destination page. A ConfigBean for this session and page 15 is
 * loaded through isRmi and copied into the form, and the per-submit flags are reset. Values echoed
 * back by ScanDestUpdateAction as request attributes are restored into the form. A media list is
 * then chosen by printer model, its names are translated and the stored media is selected. The
 * chosen printer's block in the CUPS printers.conf is checked for a stopped state. Messages are
 * merged, and the form and lists are published as request attributes before forwarding to
 * "destpage".
 */
package xes.bean.chinstrap.model.action;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

import xes.bean.chinstrap.ConfigBean;
import xes.bean.chinstrap.model.action.form.ScanDestActionForm;
import xes.rmi.chinstrap.transfer.DDMenu;

public class ScanDestViewAction extends RowsActionShow {

	private static final String ERR_POPULATE = "error: can't populate dataset";

	/**
	 * 
	 * Populate Struts form bean and conditional logic to determine behavior.
	 * The 'selected' request parameter is stored in the form bean so the
	 * page can indicate the appropriate function (options menu).
	 * <p>
	 * Values handed back as request attributes by the update action are
	 * restored into the form bean, so the page keeps what the user entered.
     * 
	 * @param mapping The ActionMapping used to select this instance
     * @param form The ActionForm bean (or null) for this request
     * @param request The HTTP request we are processing
     * @param response The HTTP response we are creating
	 */

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response)
			throws java.io.IOException, ServletException {

		// Reused to hold each request attribute as it is looked up.
		Object o = null;
		int end = -1;
		int start = -1;
		String media = null;
		ConfigBean cb = new ConfigBean();
		String id = request.getRequestedSessionId();
		ArrayList<DDMenu> destinations = new ArrayList<DDMenu>();
		ArrayList<DDMenu> printers = null;
		ScanDestActionForm sdaf = (ScanDestActionForm) form;
		rowsForm = sdaf;
		File pcf = new File("/etc/cups/printers.conf");

		try {
			cb.setSessionId(id);
			cb.setPageId(15);
			// The bean gets the form's selected destination and menu flag before isRmi is called;
			// isRmi's result is not checked.
			cb.setDest(sdaf.getDest());
			cb.setDirtyDestMenu(sdaf.isDirtyDestMenu());
			cb.isRmi();
			cb.copyTo(sdaf);

			sdaf.setPageURI(request.getRequestURI());
			sdaf.setPageParam(request.getParameter("selected"));
			sdaf.setV4A(cb.getV4A());
			sdaf.setV6A(cb.getV6A());
			sdaf.setStp_state(cb.isStp_state());
			sdaf.setJobname(cb.getJobname());
			sdaf.setCopies(cb.getCopies());
			// Clearing scanDest and testPrint means a later submit saves only if the page sets one
			// of them again; with both null and the menu unchanged, the update action just echoes
			// values back.
			sdaf.setAllowLocalFileChg(false);
			sdaf.setDirtyScanDest(false);
			sdaf.setDirtyScanCnt(false);
			sdaf.setScanDest(null);
			sdaf.setTestPrint(null);
			sdaf.setDirtyDest(false);
			sdaf.setDirtyDestJob(false);

			// Fixed destination choices numbered 1 through 16, each named by its own number.
			for (int i = 1; i <= 16; i++)
				destinations.add(new DDMenu(new Integer(i).toString(), i));

			printers = cb.getPrinters();

			// An echoed value wins; otherwise STN is 0 when destPrint is 0 and 1 for any other
			// value.
			if ((o = request.getAttribute("stnradio")) != null) {
				sdaf.setSTN(((Integer) o).intValue());
				request.setAttribute("stnradio", null);
			} else
				sdaf.setSTN((sdaf.getDestPrint() == 0 ? 0 : 1));

			// Each echoed attribute is removed once read. "printers" must be consumed here because
			// it is set again at the end to the printer list.
			if ((o = request.getAttribute("printers")) != null) {
				sdaf.setDestPrint(((Integer) o).intValue());
				request.setAttribute("printers", null);
			}

			if ((o = request.getAttribute("uriradio")) != null) {
				sdaf.setDestURIPrint(((Integer) o).intValue());
				request.setAttribute("uriradio", null);
			}

			if ((o = request.getAttribute("prvradio")) != null) {
				sdaf.setDestPreview(((Integer) o).intValue());
				request.setAttribute("prvradio", null);
			}

			if ((o = request.getAttribute("pcopiesm")) != null) {
				sdaf.setCopies(((Integer) o).intValue());
				request.setAttribute("pcopiesm", null);
			}

			// A string field whose check failed is not echoed, so the form keeps the stored value.
			if ((o = request.getAttribute("pnamestr")) != null) {
				sdaf.setDestNamePrint((String) o);
				request.setAttribute("pnamestr", null);
			}

			if ((o = request.getAttribute("pnickstr")) != null) {
				sdaf.setDestNickNamePrint((String) o);
				request.setAttribute("pnickstr", null);
			}

			if ((o = request.getAttribute("pdescstr")) != null) {
				sdaf.setDestLocationPrint((String) o);
				request.setAttribute("pdescstr", null);
			}

			if ((o = request.getAttribute("paddrstr")) != null) {
				sdaf.setDestIPPrint((String) o);
				request.setAttribute("paddrstr", null);
			}

			if ((o = request.getAttribute("pqueustr")) != null) {
				sdaf.setDestQueuePrint((String) o);
				request.setAttribute("pqueustr", null);
			}

			if ((o = request.getAttribute("puserstr")) != null) {
				sdaf.setDestUserPrint((String) o);
				request.setAttribute("puserstr", null);
			}

			if ((o = request.getAttribute("ppassstr")) != null) {
				sdaf.setDestPasswordPrint((String) o);
				request.setAttribute("ppassstr", null);
			}

			if ((o = request.getAttribute("pworkstr")) != null) {
				sdaf.setDestDirPrint((String) o);
				request.setAttribute("pworkstr", null);
			}

			if ((o = request.getAttribute("pjnamstr")) != null) {
				sdaf.setJobname((String) o);
				request.setAttribute("pjnamstr", null);
			}

			if ((o = request.getAttribute("pmedastr")) != null) {
				sdaf.setMedia((String) o);
				request.setAttribute("pmedastr", null);
			}

			if ((o = request.getAttribute("pgamastr")) != null) {
				sdaf.setGamma(((Integer) o).intValue());
				request.setAttribute("pgamastr", null);
			}

			if ((o = request.getAttribute("pphotstr")) != null) {
				sdaf.setPhoto(((Integer) o).intValue());
				request.setAttribute("pphotstr", null);
			}

			if (sdaf.isDirtyDestMenu() || sdaf.isFirst()) {
				sdaf.setDirtyDestMenu(false);
				sdaf.setDirtyScanDest(false);
				sdaf.setFirst(false);
			}

			// Models 1 and 4 share one media list; 0 and any value without a case get the default
			// list.
			switch (sdaf.getDestPrint()) {
			
			case 1:
				sdaf.setMedias(sdaf.getDefMediaHP650C(), false);
				break;
				
			case 2:
				sdaf.setMedias(sdaf.getDefMediaXEROXWC55(), false);
				break;
				
	        case 3:
	            sdaf.setMedias(sdaf.getDefMediaXEROXWC7345(), false);
	            break;
	            	
			case 4:
				sdaf.setMedias(sdaf.getDefMediaHP650C(), false);
				break;
				
			default:
				sdaf.setMedias(sdaf.getDefMediaHP4500PS(), false);
				break;
			}

			// The stored media is an aux code. Each list entry with a non-empty name gets that
			// name translated in the session locale, and an entry with an empty name shows its aux
			// code instead. The entry whose aux matches becomes the selection as an index string,
			// e.g. a match at entry 3 gives "3"; if several match, the last one wins.
			media = cb.getMedia();
			
			for (int i = 0; i < sdaf.getMedias().size(); i++) {
				if (sdaf.getMedias().get(i).getName() != null
						&& !sdaf.getMedias().get(i).getName()
								.equals("")) {
					Locale locale = (Locale) request.getSession().getAttribute(
							Globals.LOCALE_KEY);
					MessageResources mr = getResources(request);
					sdaf.getMedias().get(i).setName(mr.getMessage(
							locale, sdaf.getMedias().get(i)
									.getName()));
				} else
					sdaf.getMedias().get(i).setName(sdaf
							.getMedias().get(i).getAux());
				
				if (media.equals(sdaf.getMedias().get(i).getAux())) {
					sdaf.setMedia(new Integer(i).toString());
				}
			}

			if (sdaf.getDestPrint() != 0) {
				
				if ((pcf.exists()) && (!pcf.isDirectory())) {

					FileInputStream is = new FileInputStream(pcf);
					
                    // The buffer is the file length plus 100 bytes and is filled by a single read;
                    // the bytes are decoded with the platform default charset.
                    byte[] b = new byte[(int) pcf.length() + 100];

					is.read(b);
					is.close();

					String s1 = new String(b);

					// For a printer named lab1 this finds " lab1>" and takes the text up to the
					// next "</Printer>". A block containing "failed", "Accepting No" or "State
					// Stopped" queues the printer-down error on the bean.
					if ((start = s1.indexOf(" " + sdaf.getDestNamePrint() + ">")) != -1) {
						if ((end = s1.indexOf("</Printer>", start)) != -1) {
							String s2 = s1.substring(start, end);

	                        if (s2.indexOf("failed") != -1
	                                || s2.indexOf("Accepting No") != -1 || s2.indexOf("State Stopped") != -1) {
	                            System.out.println(s2);
	                            cb.addErrorMsg("chinstrap.printerdown");
	                        }
						}
					}
				}
			}

			// rmi is true, so the bean's messages are always merged, even when the form queued
			// errors.
			getMsgs(cb, request, true);

		} catch (Exception e) {
			// No message is queued here; the attributes below are still set, and printers stays
			// null if the failure came before it was read.
			getServlet().getServletContext().log(ERR_POPULATE, e);
		}

		// These are set outside the try so the page gets them even after a failure.
		request.setAttribute("saf", sdaf);
		request.setAttribute("printers", printers);
		request.setAttribute("destinations", destinations);
		request.setAttribute("medias", sdaf.getMedias());
		request.setAttribute("cb", cb);
		// Removes from request scope the form bean stored under the mapping's attribute name; the
		// page reads the form as "saf".
		request.removeAttribute(mapping.getAttribute());
		
		return (mapping.findForward("destpage"));
		
	}

}
