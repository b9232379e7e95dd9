/*
 * Streams a file to the browser as an octet-stream attachment. With no "imagePath" parameter it
 * sends IP_RESET.ACT from the filesystem root. Otherwise it sends the file of that name from the
 * ram folder under the root reported by EmulBean. Returning null tells Struts the response is
 * already written.
 */
package xes.bean.chinstrap.model.action;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

import xes.bean.chinstrap.EmulBean;

/**
 * Action class to download a file: IP_RESET.ACT, or a pattern image from the
 * controller's ram folder.
 */
public class FileDownloadAction extends Action {
  private static final String ERR_DOWNLOAD =
      "error: can't download file";

  public ActionForward execute(ActionMapping mapping, ActionForm form,
                         HttpServletRequest request,
                         HttpServletResponse response)
    throws IOException, ServletException {

    try {
      File file = null;
      OutputStream out = null;
      String path = request.getParameter("imagePath");

      response.setContentType("application/octet-stream");
      if (path == null) {
        response.setHeader("Content-disposition", "attachment;filename=IP_RESET.ACT");
        file = new File("/" + "IP_RESET.ACT");
      } else {
        // The download name drops the first character of the parameter, e.g. "/img.tif" becomes
        // "img.tif"; an empty parameter throws here and is caught below.
        response.setHeader("Content-disposition", "attachment;filename=" + path.substring(1));
        EmulBean eb = new EmulBean();
        eb.isRmi();
        // Only the last name part of the path is kept, so the lookup always happens directly
        // inside the ram folder.
        file = new File(eb.getAccxesRoot() + "/ram", new File(path).getName());
      }
      try (FileInputStream in = new FileInputStream(file)) {
        out = response.getOutputStream();

        byte[] buffer = new byte[2048];

        // Copies in 2048-byte chunks until read returns -1; a zero-length read writes nothing.
        int bytesRead = in.read(buffer);
        while (bytesRead >= 0) {
          if (bytesRead > 0) {
            out.write(buffer, 0, bytesRead);
          }
          bytesRead = in.read(buffer);
        }

        out.flush();
        out.close();
      }
    } catch (Exception e) {
      // Errors are only logged, and the response may already be partly sent by then.
      getServlet().getServletContext().
              log(ERR_DOWNLOAD, e);
    }

    return null;
  }
}
