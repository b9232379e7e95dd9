/*
 * Handles a pattern page submission: a "pattern" parameter selects a pattern number, and without
 * it the form's uploaded file is written to a fixed path under /tmp and the bean is marked dirty.
 * In both cases a new EmulBean then receives the session id, page id 31 and the rmi flag before
 * the forward to "patternpage". execute is synchronized, and Struts 1 uses one action instance for
 * all requests, so pattern submissions run one at a time.
 */
package xes.bean.chinstrap.model.action;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

import xes.bean.chinstrap.EmulBean;
import xes.bean.chinstrap.model.action.form.PatternActionForm;

public class PatternUpdateAction extends Action {
    //******************************************************
    // Constants
    //******************************************************

    /**
     * error: insert
     */
    private static final String ERR_INSERT = "PatternUpdateAction: error";

    //******************************************************

    @Override
    public synchronized ActionForward execute(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws IOException, ServletException {

        EmulBean eb = new EmulBean();
        PatternActionForm paf = (PatternActionForm)form;

        try{
            // Check Here to See if a File is Being Uploaded:
            eb.setDirtyPattern(paf.isDirtyPattern());
            String pattern = request.getParameter("pattern");
            if (pattern != null) {
                // Submission from the Patterns Row:
                eb.setPattern(new Integer(pattern));
                eb.setDirtyPattern(false);
                // The bean's pattern is copied back to the form so the page shows the newly
                // selected number.
                paf.setPattern(eb.getPattern());
            }
            else {
                // If getTheFile() returns null, the NullPointerException on the next line goes to
                // the log and the remaining setters are skipped.
                FormFile file = paf.getTheFile();
                if (file.getFileName() != null) {
                    System.out.println("UPLOADING PATTERN: " + paf.getPattern());
                    eb.setPattern(paf.getPattern());
                    eb.setDirtyPattern(true);
                    // Every upload writes to the same path, so each one replaces the previous
                    // file.
                    FileOutputStream out = new FileOutputStream("/tmp/pat.doc");
                    PrintStream p = new PrintStream(out);
                    p.write(file.getFileData());
                    p.close();
                }
            }
            // Runs after either branch, so selections and uploads both pass the session id and
            // page id 31 to the bean before the rmi flag is set.
            eb.setSessionId(request.getRequestedSessionId());
            // Set the pageId to Pattern:
            eb.setPageId(31);
            eb.setRmi(true);
        }
        catch (Exception e) {
            getServlet().getServletContext().log(ERR_INSERT, e);
        }
        // Finish with Forward to the Pattern Page
        ActionForward result = mapping.findForward("patternpage");
        return result;
    }

}
