/*
 * Takes a file uploaded from the upload page and handles it in one of two ways. Most files go to
 * UtilsBean.upload as a stream. A name containing "Rmi.ear" is instead written straight into the
 * server's deploy directory after the work directory is deleted. An absent or zero-byte file
 * returns at once with W_UPLOAD_FAIL. Success adds W_UPLOAD_OK to the request messages, and any
 * exception is logged and reported as W_UPLOAD_FAIL. Every route ends at the "uploadpage" forward.
 */
package xes.bean.chinstrap.model.action;

import java.io.File;
import java.io.FileOutputStream;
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

import xes.bean.chinstrap.UtilsBean;
import xes.bean.chinstrap.model.action.form.UploadActionForm;

/**
 * Update action that forewards the request to the page specified
 * in the ActionMapping after updating the data from the data backing bean.
 *
 *
 */
public class UploadUpdateAction extends Action {
    
    //Error message when we can't populate the upload with data
    private static final String ERR_INSERT = "UploadUpdateAction: error";
    
    public ActionForward execute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) throws IOException,
            ServletException {
        
        UtilsBean ub = new UtilsBean();
        
        UploadActionForm uaf = (UploadActionForm)form;
        
        //get the locale
        Locale locale = request.getLocale();
        String bundle = "resources.ApplicationResources";
        // Both collections are built outside the try so the catch block can add to the same
        // errors.
        ActionMessages errors = new ActionErrors();
        ActionMessages messages = new ActionMessages();
        
        try {
            // The bundle is resolved for the request's locale and handed to upload. If it cannot
            // be found, getBundle throws, and the catch reports an upload failure.
            ResourceBundle rb = ResourceBundle.getBundle(bundle,locale);
            
            {
                FormFile uploadFile = uaf.getTheFile();
                
                
                // The method returns here before any session or page id is set, skipping the catch
                // block and the final forward lookup.
                if (uploadFile == null || uploadFile.getFileSize() == 0) {
                    errors.add("event text",new ActionMessage("W_UPLOAD_FAIL"));
                    saveErrors(request,errors);
                    return mapping.findForward("uploadpage");
                } else {
                    ub.setSessionId(request.getRequestedSessionId());
                    // Page id 16 matches UploadViewAction.
                    ub.setPageId(16);
                    
                    /*
                     * If the uploaded file name contains Rmi.ear, then
                     * instead of performing the normal rmi upload, we start
                     * a new thread that deletes the work directory and
                     * writes the file to the deploy directory as
                     * ChinstrapRmi.ear.
                     */
                    if (uploadFile.getFileName().indexOf("Rmi.ear") != -1) {
                        
                        // The check is a substring test, so names such as "ChinstrapRmi.ear" or
                        // "Rmi.ear.old" both take this path. The file and a one-slot array are
                        // final so the anonymous Runnable can use them. The array carries any
                        // exception back to this thread.
                        final FormFile ff = uploadFile;
                        final Exception[] failure = new Exception[1];
                        final String deployDir = "/usr/java/jboss/server/default/deploy/";
                        // This goes up one level from deploy, then into work/jboss.web/localhost.
                        final String workDir = "/usr/java/jboss/server/default/deploy/../work/jboss.web/localhost/";
                        Runnable earTask = new Runnable() {
                            public void run() {
                                try {
                                    byte[] b = ff.getFileData();
                                    Runtime rt = Runtime.getRuntime();
                                    // Runtime.exec returns once rm has started, and the two-second
                                    // sleep that follows is what separates the deletion from the
                                    // write.
                                    rt.exec("/bin/rm -rf "+workDir);
                                    Thread.sleep(2000);
                                    // The output name is always ChinstrapRmi.ear, whatever the
                                    // uploaded name was, and any existing file of that name is
                                    // replaced.
                                    File f = new File(deployDir+
                                            "ChinstrapRmi.ear");
                                    FileOutputStream fos =
                                            new FileOutputStream(f);
                                    try {
                                        fos.write(b);
                                    } finally {
                                        fos.close();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    // Storing the exception is what lets the caller see it; the
                                    // stack trace alone would not.
                                    failure[0] = e;
                                }
                            }
                        };
                        Thread t = new Thread(earTask);
                        t.start();
                        // join blocks until run finishes, so the write is complete and failure[0]
                        // is visible before it is read here.
                        t.join();
                        // Rethrowing sends the failure to the catch below, which reports
                        // W_UPLOAD_FAIL.
                        if (failure[0] != null)
                            throw failure[0];
                        messages.add("ACTION",
                                new ActionMessage("W_UPLOAD_OK"));
                        saveMessages(request,messages);
                        uploadFile = null;
                    } else {
                        // upload receives the raw stream, the server's local address and the
                        // bundle. Any nonzero result counts as failure.
                        int i = ub.upload(uploadFile.getInputStream(),
                                request.getLocalAddr(),rb);
                        
                        if (i != 0) {
                            uploadFile = null;
                            throw new Exception("RMI Exception");
                        }
                        messages.add("ACTION",
                                new ActionMessage("W_UPLOAD_OK"));
                        saveMessages(request,messages);
                        uploadFile = null;
                    }
                }
            }
        } catch (Exception e) {
            // Report exception
            getServlet().getServletContext().log(ERR_INSERT, e);
            // The key here is "ERROR", while the empty-file case uses "event text", so the two
            // failure routes store under different keys.
            errors.add("ERROR", new ActionMessage("W_UPLOAD_FAIL"));
            saveErrors(request, errors);
        }
        
        ActionForward result;
        // Reached after both success and failure; only the empty-file case returns earlier.
        result = mapping.findForward("uploadpage");
        
        return result;
    }
}
