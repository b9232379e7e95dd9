/*
 * Handles a submission from the preview page. When print is pressed, each row becomes a
 * RemoteJobInfo that either cancels a held job or releases it to a printer. The job's files are
 * deleted from the hold, print and preview directories, and the StatusBean gets the info, the
 * session id, page 39 and setRmi(true). When clear is pressed instead, only the clear-all flag is
 * set before the same send. Exceptions are logged and the page still forwards to "previewpage".
 */
package xes.bean.chinstrap.model.action;

import java.io.File;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import xes.bean.chinstrap.StatusBean;
import xes.bean.chinstrap.filter.SubmitFilter;
import xes.bean.chinstrap.model.action.form.PreviewActionForm;
import xes.bean.chinstrap.model.action.form.RowForm;
import xes.bean.chinstrap.model.action.form.RowsForm;
import xes.rmi.chinstrap.transfer.RemoteJobInfo;

public class PreviewUpdateAction extends RowsActionSave {

    private static final String ERR_INSERT = "PreviewUpdateAction: error";

	/**
	 * Resolves both paths canonically and accepts the name only if it lands strictly below dir;
	 * appending the separator rejects the dir itself and siblings such as "/stn/holdX". For
	 * example, "../etc/x" under "/stn/hold/" resolves to "/stn/etc/x" and gives false; any
	 * IOException also gives false.
	 */
	private static boolean isInside(String dir, String name) {
		try {
			File base = new File(dir).getCanonicalFile();
			File target = new File(base, name).getCanonicalFile();
			return target.getPath().startsWith(base.getPath() + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Removes only existing regular files, never directories; dir is joined by plain
	 * concatenation, so it must end with a separator, as every caller's does.
	 */
	private static void deleteFile(String dir, String name) {
		if(!isInside(dir, name))
			return;
		File del = new File(dir + name);
		if(del.exists() && !del.isDirectory())
			del.delete();
	}

	/**
	 * With cancel, a ".pdf" name loses its .pdf, .jpeg and .img print copies, while any other name
	 * loses its own print copy and the ".pdf" print copy of a ".jpeg" name. Both paths then remove
	 * the held file, its ".jpg" image and the _70 and _400 preview thumbnails, e.g. "a.pdf"
	 * removes hold/a.pdf, hold/a.jpg, preview/a_70.jpg and preview/a_400.jpg.
	 */
	public static void cleanUp(String name, boolean cancel) {
		if(cancel) {
			String print = new String(name);
       		deleteFile("/stn/print/", print);
       		if(print.indexOf(".pdf") != -1) {
				print = print.replace(".pdf", ".jpeg");
       			deleteFile("/stn/print/", print);
       			deleteFile("/stn/hold/", name);
       			print = print.replace(".jpeg", ".img");
       			deleteFile("/stn/print/", print);
			} else {
				print = print.replace(".jpeg", ".pdf");
       			deleteFile("/stn/print/", print);
			}
		}
		deleteFile("/stn/hold/", name);
		// For a ".jpeg" name the held file was just deleted, so the check fails and the else
		// branch removes hold/x.jpg instead; either way name ends in ".jpg" for the thumbnail
		// renames below.
		name = name.replace(".pdf", ".jpg");
		File rem = new File("/stn/hold/" + name);
		if(isInside("/stn/hold/", name) && rem.exists() && !rem.isDirectory()) 
       		rem.delete();
		else {
			name = name.replace(".jpeg", ".jpg");
			deleteFile("/stn/hold/", name);
		}
		name = name.replace(".jpg", "_70.jpg");
		deleteFile("/stn/preview/", name);
		name = name.replace("_70.jpg", "_400.jpg");
		deleteFile("/stn/preview/", name);
	}
	
    @Override
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws IOException, ServletException {
		
		// Extract attributes we will need
		StatusBean sb = new StatusBean();
        PreviewActionForm paf = (PreviewActionForm) form;
		// The same form object is used both as the PreviewActionForm and as the RowsForm holding
		// the table rows.
		rowsForm = (RowsForm) form;
		
		try {
			if(paf.getPrint() != null) {
				
				rows = rowsForm.getRows();
				// Remote info and the clear-all flag are reset before any row is turned into a
				// request.
				sb.setRemoteInfo(null);
				sb.setClearAll(0);
				
				// Check the data and team up with StatusBean 
				for (int i = 0; i < rows.size(); i++) {
					paf.getPrinters();
					RowForm rf = rows.get(i);
					
					String rowId = rf.getRowId();
					String prop0 = rf.getRowProperty0();
					String prop1 = rf.getRowProperty1();
					String prop2 = rf.getRowProperty2();
					String prop6 = rf.getRowProperty6();
					String prop7 = rf.getRowProperty7();
					rf.getRowProperty8();
					String prop9 = rf.getRowProperty9();
					
					RemoteJobInfo rji = new RemoteJobInfo();
					
					// The first row property holds the _70.jpg thumbnail name; it is mapped back
					// to the held ".pdf" name, and a name that would leave either the hold or the
					// print directory skips the row.
					prop0 = prop0.replace("_70.jpg", ".pdf");
					if(!isInside("/stn/hold/", prop0) || !isInside("/stn/print/", prop0))
						continue;
					// A job with no held PDF is taken to be a ".jpeg" job.
					if(!(new File("/stn/hold/" + prop0)).exists())
						prop0 = prop0.replace(".pdf", ".jpeg");
					// Action code "1" cancels and "2" releases for printing; any other value
					// leaves the row untouched.
					if(prop1.equals("1")) {
						rji.setRowId(rowId);
						rji.setFileName("/stn/hold/" + prop0);
						rji.setJobName(prop2);
						rji.setCancel(true);
						rji.setPreview(false);
						// The status text is matched against the ACTIVE, WAITING and STOPPED
						// markers that PreviewViewAction writes. Without any of them the row's
						// printer and copy count are used; with one, the job counts as active and
						// a single copy is set. A copy count that isn't a number throws and ends
						// the loop through the catch.
						if(prop9.indexOf("ACTIVE") == -1 && prop9.indexOf("WAITING") == -1 && prop9.indexOf("STOPPED") == -1) {
							rji.setPrinter(prop6);
							rji.setCopies(new Integer(prop7));
			    			rji.setActive(false);
						}
						else {
			    			rji.setActive(true);
			    			rji.setPrinter(prop6);
			    			rji.setCopies(1);
						}
						cleanUp(prop0, true);
						sb.setRemoteInfo(rji);
    				}
					else if(prop1.equals("2")) {
						rji.setRowId(rowId);
						rji.setFileName("/stn/print/" + prop0);
						rji.setJobName(prop2);
						rji.setPrinter(prop6);
						rji.setCopies(new Integer(prop7));
						rji.setGamma(-1);
						rji.setCancel(false);
						rji.setPreview(false);
						rji.setActive(false);
						// The released job's name, printer, job name and copy count go to
						// SubmitFilter before its hold and preview files are removed; the print
						// copies stay.
						SubmitFilter.setData(prop0,
							rji.getPrinter(), prop2, prop7);
						cleanUp(prop0, false);
						sb.setRemoteInfo(rji);
    				}
				}    
				sb.setSessionId(request.getRequestedSessionId());
				sb.setPageId(39);
				sb.setRmi(true);
			}
			else if(paf.getClear() != null) {
				sb.setClearAll(1);
				sb.setSessionId(request.getRequestedSessionId());
				sb.setPageId(39);
				sb.setRmi(true);
			}
		} catch (Exception e) {
			getServlet().getServletContext().log(ERR_INSERT, e);
			e.printStackTrace();
        }
		
		ActionForward result = mapping.findForward("previewpage");
        return result;
  }
}
