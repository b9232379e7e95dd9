/*
 * Builds the preview page's job table. execute copies the StatusBean's active printers into the
 * form, then parseJobs fetches the CUPS job listing from localhost:631 in steps of ten. The first
 * call adds rows for jobs still being submitted and for held jobs known to SubmitFilter, then
 * every call scrapes the HTML table into six-line jobs and adds each as a row with a localized
 * state, a marker and a colour. Rows build up in rowData, which populateForm pushes into the form.
 * numSubs, numHolds and paf are instance fields shared between the calls, and execute is
 * synchronized so concurrent requests do not interleave on them.
 */
package xes.bean.chinstrap.model.action;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import xes.bean.chinstrap.StatusBean;
import xes.bean.chinstrap.filter.SubmitFilter;
import xes.bean.chinstrap.model.action.form.PreviewActionForm;
import xes.rmi.chinstrap.transfer.DDMenu;

public class PreviewViewAction extends RowsActionShow {

    private static final String ERR_POPULATE = "error: can't populate dataset";
    /**
     * Count of rows added ahead of the CUPS jobs on the first call; later calls offset their row
     * numbers by it.
     */
    private int numSubs = 0;
	/**
	 * Count of held-job rows; unfinished CUPS jobs use it to compute their insert position.
	 */
	private int numHolds = 0;
	private PreviewActionForm paf = null;
	
	/**
	 * Returns the total job count read from the first page's "Showing ... of N jobs" text. It
	 * returns -1 when begin is not 0, when that text is missing, or when any exception ends the
	 * parse.
	 */
	private int parseJobs(int begin, PreviewActionForm paf) {
		// Go access the CUPS job service and parse the info we need
		String temp = null;
		String base = "http://localhost:631/";
		String which = "jobs/?WHICH_JOBS=all&FIRST=XXX&ORDER=dec";
        StringBuffer sb = new StringBuffer();
		int njobs = -1;
		// The first call starts at row 0 and later calls at begin + numSubs, e.g. offset 10 with 3
		// leading rows starts at 13.
		int c, tokenCount = 0, row = (begin == 0 ? 0 : begin + numSubs);
		String[] tokens = new String[6];
		
		try {
			String bStr = new Integer(begin).toString();
			URL url = new URL(base + which.replace("XXX", bStr));
			URLConnection connection = url.openConnection();
			// If the connection fails the empty stream leaves the body empty, so only the
			// submitting and held rows are produced.
			InputStream is = new ByteArrayInputStream(new byte[0]);	// CUPS not running: the held jobs only
			try { is = connection.getInputStream(); } catch (IOException e) { }
			BufferedInputStream in = new BufferedInputStream(is);
			
			// These are the text values we can be using sometimes
  			String holding = mr.getMessage(locale, "W_HOLDING");
  			String unknown = mr.getMessage(locale, "UNKNOWN");
  			String unavailable = mr.getMessage(locale, "W_UNAVAILABLE");
  			String preview = mr.getMessage(locale, "Preview");
  			String print = unknown;
  			
            while ((c = in.read()) != -1)
                sb.append((char)c);
            in.close();
			
			// Get the submitter info only once, on the first round
			if(begin == 0) {
				SubmitFilter.clean();
				SubmitFilter.addSubs(true);
				Vector<SubmitFilter> subs = SubmitFilter.getSubs();
				
				try {
					// Trace: "Showing 10 of 25 jobs" becomes " 10 of 25 jobs", then "25 jobs",
					// then "25".
					temp = sb.toString().substring(sb.indexOf("Showing") + 7);
					temp = temp.substring(temp.indexOf(" of ") + 4);
					temp = temp.substring(0, temp.indexOf(" jobs")).trim();
					njobs = new Integer(temp);
				}
				catch(Exception e) {
					// No job count found; njobs stays -1
				}
				
				numSubs = 0;
				numHolds = 0;
				
				for(int j = 0; j < subs.size(); ++j) {
					SubmitFilter sub = subs.get(j);
					// Only submissions that are flagged all, are not marked and have a name become
					// "SUBMITTING" rows; a null image path becomes an empty preview.
					if(sub.isAll() && !sub.isMarked() && sub.getName() != null) {
						String prev = (sub.getImagePath() == null ? "" : sub.getImagePath());
						setRow(row++, prev, holding, sub.getName(), unknown,
					           sub.getSize(), "TotalAccxes", sub.getPrinter(),
							   sub.getCopies(), "", "SUBMITTING", "red");
						++numSubs;
					}
				}
				// Now add the held jobs //
				for(int j = 0; j < subs.size(); ++j) {
					SubmitFilter sub = subs.get(j);
					if(sub.isHeld()) {
						String p = null, file;
						int index1 = -1, index2 = -1;
						String size = unknown;
						print = unknown;
						file = "/stn/hold/" + sub.getSans() + ".pdf";
						File f = new File(file);
						// The size is in whole kilobytes, e.g. 5000 bytes gives "4k"; a missing
						// file has length 0 and keeps the unknown text.
						if(f.length() != 0) {
							size = new Long(f.length()/1024).toString() + "k";
							sub.setSize(size);
						}
						p = file;
						// The thumbnail name drops the hold directory and swaps ".pdf" for
						// "_70.jpg", e.g. "/stn/hold/PRINTER2_job.pdf" becomes
						// "PRINTER2_job_70.jpg".
						index1 = p.indexOf(".pdf");
						if(index1 != -1) {
							p = p.substring(0, index1) + "_70.jpg";
    						p = p.replace("/stn/hold/", "");
						}
						else {
							p = file.replace(".JPEG", ".jpeg");
							index1 = p.indexOf(".jpeg");
							p = p.substring(0, index1) + "_70.jpg";
						}
						// The text between "PRINTER" and the first "_" is a 1-based index into the
						// form's printer list, so "2" selects entry 1. A non-number or an
						// out-of-range index throws and ends the whole parse with -1.
						if((index1 = p.indexOf("PRINTER")) != -1 &&
						   (index2 = p.indexOf("_")) != -1) {
							print = p.substring(index1 + 7, index2);
							index2 = new Integer(print.trim()).intValue() - 1;
							print = paf.getPrinters().get(index2).getName();
						}
						setRow(row++, p, holding, preview, unknown, size,
							   "TotalAccxes", print, "1", "", "", "red");
						++numSubs;
						++numHolds;	
					}
				}
			}
			
			int start = sb.indexOf("<TR CLASS=\"data\" VALIGN=\"TOP\">");
			if(start != -1) {
				temp = sb.substring(start + 32);
			
				// Remove the restart-job rows from the output
				while((start = temp.indexOf("HREF=\"/jobs/?op=restart-job&amp;job_id=")) != -1) {
					// Split on some indices, then re-assemble
					int end = temp.indexOf("<TR CLASS=\"data\" VALIGN=\"TOP\">", start);
					if(end != -1) {
						sb = new StringBuffer(temp).replace(start - 4, end, "");
						temp = sb.toString();
					}
					else
						temp = temp.replace("HREF=\"/jobs/?op=restart-job&amp;job_id=", "");
				}
				// After that messing around the remaining TR/TD are easy
				temp = temp.replace("<TR>", "");
				temp = temp.replace("</TR>", "");
				temp = temp.replace("<TD>", "");
				temp = temp.replace("</TD>", "");
				temp = temp.replace("&nbsp;", "");
				temp = temp.replace("<TR CLASS=\"data\" VALIGN=\"TOP\">", "");
				temp = temp.replace("</A>", "");
				int end = temp.indexOf("</TABLE>");
				temp = temp.substring(0, end);
				temp = temp.replace("TD>", "");
				temp = temp.replace("<BR>", " ");
				// Get rid of the "preview" tags for the history job links
				sb = new StringBuffer(temp);
				while((start = sb.indexOf("<A HREF=")) != -1) {
					if((end = sb.indexOf(">", start)) != -1)
						sb.replace(start, end + 1, "");
				}
				// Go get the tokens now and create the rows
				StringTokenizer st = new StringTokenizer(sb.toString(), "\n");
				while (st.hasMoreTokens()) {
	   				tokens[tokenCount++] = st.nextToken();
	   				if(tokenCount >= 6) {
	   					String state = tokens[5];
	   					String rp9 = "";
	   					String color = "black";
	   					// The markers "DONE", "ACTIVE", "WAITING" and "STOPPED" are the values
	   					// PreviewUpdateAction checks; any state text not matched here counts as
	   					// STOPPED.
	   					if(tokens[5].indexOf("cancel") != -1) {
							state = mr.getMessage(locale, "W_CANCELLED");
							rp9 = "DONE";
							color = "red";
						}
	   					else if(tokens[5].indexOf("completed") != -1 ) {
	   						state = mr.getMessage(locale, "W_COMPLETED");
	   						rp9 = "DONE";
	   						color = "blue";
						}
	   					else if(tokens[5].indexOf("processing") != -1) {
	   						state = mr.getMessage(locale, "W_ACTIVE");
	   						rp9 = "ACTIVE";
	   						color = "red";
						}
	   					else if(tokens[5].indexOf("pending") != -1) {
	   						state = mr.getMessage(locale, "PJL.JobStatus.ACTIVE");
	   						rp9 = "WAITING";
	   						color = "red";
						}
	   					else {
							state = mr.getMessage(locale, "Msg.CompletionError");
							rp9 = "STOPPED";
							color = "red";
						}
	   					// Finished jobs are appended in order, while unfinished ones use the
	   					// insert form of setRow with row minus numHolds.
	   					if(rp9.equals("DONE")) {
	   						setRow(0, row++, "", state, tokens[1], tokens[4], tokens[3],
	   							   "TotalAccxes", tokens[0], unavailable, unavailable, rp9, color);
	   					}
	   					else {
	   						int insert = row - numHolds;
	                   		setRow(insert, row++, "", state, tokens[1], tokens[4], tokens[3],
	   							   "TotalAccxes", tokens[0], unavailable, unavailable, rp9, color);
	                	}
	   					tokenCount = 0;
	        		}
	   			}
			}
        } 
		catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
		return njobs;
	}
	
    @Override
    public synchronized ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
            throws IOException, ServletException {

        int jobCount = -1;
        StatusBean sb = new StatusBean();
        paf = (PreviewActionForm) form;
        rowsForm = paf;
        // A fresh row list for every request, so rows from an earlier page view are not carried
        // over.
        rowData = new Vector<>();
        ArrayList<DDMenu> printers = new ArrayList<DDMenu>();
    
        try {
        	sb.setSessionId(request.getRequestedSessionId());
            sb.setPageId(39);
            sb.isRmi();
            mr = getResources(request);
            locale = (Locale) (request.getSession().getAttribute(Globals.LOCALE_KEY));
        	
        	rowData.clear();
      	
        	// Printers are loaded before parsing because held-row names are resolved to printer
        	// names through this list.
        	ArrayList<DDMenu> active = sb.getActive();
        	for(int i = 0; i < active.size(); ++i)
        		printers.add(active.get(i));
        	
            paf.setPrinters(printers, false);
            
            // Do multiple loops if we need to ask for more pages of data
            if((jobCount = parseJobs(0, paf)) != -1) {
            	for(int i = 10; i < jobCount; i += 10)
            		parseJobs(i, paf);
            }
            rowsForm.populateForm(rowData);
            rowsForm.setMismatchQ(true);
        } catch (Exception e) {
            getServlet().getServletContext().log(ERR_POPULATE, e);
            e.printStackTrace();
        }
        // Print and clear are reset to null because PreviewUpdateAction decides what to do by
        // which one is non-null.
        paf.setPreview(0);
        paf.setPrinter(0);
        paf.setPrint(null);
        paf.setClear(null);

        // Place the form in request scope for the view
        request.setAttribute("paf", paf);
        // The same form is exposed under both names the view uses.
        request.setAttribute("rowsForm", paf);
        request.removeAttribute(mapping.getAttribute());
        return mapping.findForward("previewpage");
    }

}
