/*
 * Handles a submit from the scan server configuration page (page 38), which means either a menu
 * change or a save. When getHotDstCt() is null, only request attributes are set, describing the
 * current choices. Otherwise the current docset is written to a file named after the hot folder
 * number, and three text fields are validated. Only if all three pass is the configuration file
 * written, the hot folder service started or stopped, and the bean saved through setRmi. Any
 * failure is logged and placed on the form as an error, and every path forwards to "dstctpage".
 */
package xes.bean.chinstrap.model.action;

import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.util.MessageResources;

import xes.act.docset.DocSetData;
import xes.bean.chinstrap.AppsBean;
import xes.bean.chinstrap.model.action.form.DstCtActionForm;
import xes.bean.chinstrap.model.action.form.RowsForm;

public class DstCtUpdateAction extends RowsActionSave {

    private static final String ERR_INSERT = "DstCtUpdateAction: error";

    @Override
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
        throws IOException, ServletException {

        AppsBean ab = new AppsBean();
        DstCtActionForm daf =
            (DstCtActionForm) form;

        // The form is viewed as a RowsForm only to reach clearMsgs().
        RowsForm rowsForm = daf;
            
        // These are message keys naming the fields checked by isValid below: server name,
        // description and work group.
        String sname = "chinstrap.servername";
        String sdesc = "chinstrap.serverdesc";
        String swork = "chinstrap.serverwork";
        try {     

            // Messages are cleared before any work, so only those raised during this request
            // remain on the form.
            rowsForm.clearMsgs();
            String file;
            ab.setSessionId(request.getRequestedSessionId());
            ab.setPageId(38); // Scan Server Configuration
            Locale locale = request.getLocale();
            String bundle = "resources.ApplicationResources";
            // Loads the application resource bundle for the request's locale, which is later
            // passed to hotStart. A missing bundle throws MissingResourceException, which the
            // catch below handles.
            ResourceBundle rb = ResourceBundle.getBundle(bundle, locale);

            // Simple scalars !
            String copies = daf.getHotCopies();
            String sfixed = daf.getHotScaleFixed();
            String xposfix = daf.getHotXPosFixed();
            String yposfix = daf.getHotYPosFixed();
            // Change flags are flattened to "1"/"0" strings for the page attributes and are not
            // sent anywhere else here.
            String autorot = daf.isHotAutoRotateChange() ? "1" : "0";
            String mirrorx = daf.isHotMirrorXChange() ? "1" : "0";
            String mirrory = daf.isHotMirrorYChange() ? "1" : "0";
            String linemode = daf.isHotLineModeChange() ? "1" : "0";
            String defaults = daf.isHotAutoNameChange() ? "1" : "0";
            // Numeric enums!
            Integer rotate = new Integer(daf.getHotRotate());
            Integer folder = new Integer(daf.getHotFolder());
            Integer media = new Integer(daf.getHotMediaSize());
            Integer finish = new Integer(daf.getHotFinProgram());
            Integer title = new Integer(daf.getHotFinTitleBlock());
            Integer collate = new Integer(daf.getHotCollate());
            Integer mtype = new Integer(daf.getHotMediaType());
            Integer msrc = new Integer(daf.getHotMediaSource());
            Integer doc = new Integer(daf.getHotDocType());
            Integer vector = new Integer(daf.getHotVector());
            Integer raster = new Integer(daf.getHotRaster());
            Integer mline = new Integer(daf.getHotLineWidth());
            Integer fline = new Integer(daf.getHotFineLine());
            Integer fpix = new Integer(daf.getHotFinePixel());
            Integer contrast = new Integer(daf.getHotContrast());
            Integer light = new Integer(daf.getHotLight());
            Integer scale = new Integer(daf.getHotScale());
            Integer units = new Integer(daf.getHotUnits());
            Integer xpos = new Integer(daf.getHotXPos());
            Integer ypos = new Integer(daf.getHotYPos());

            // Which menu changed ?
            if (daf.getHotDstCt() == null) {
                // Folder menu was chosen, update Hot folder contents.
                if (daf.isDirtyHotFolder())
                    request.setAttribute("hotfoldermenu", folder);
                else
                    if (daf.isDirtyHotFin() || daf.isDirtyHotSize()) {
                        // Reached when the folder menu is not dirty but the finishing or size menu
                        // is. Every menu choice and scalar field goes back as a request attribute.
                        // A dirty folder menu sends only the folder number, and when no menu is
                        // dirty nothing is set.
                        request.setAttribute("hotrotatemenu", rotate);
                        request.setAttribute("hotmediamenu", media);
                        request.setAttribute("hotfinishmenu", finish);
                        request.setAttribute("hottitlemenu", title);
                        request.setAttribute("hotfoldermenu", folder);
                        request.setAttribute("hotcollatemenu", collate);
                        request.setAttribute("hotmtypemenu", mtype);
                        request.setAttribute("hotmsrcmenu", msrc);
                        request.setAttribute("hotdocmenu", doc);
                        request.setAttribute("hotvecmenu", vector);
                        request.setAttribute("hotrastmenu", raster);
                        request.setAttribute("hotmlinemenu", mline);
                        request.setAttribute("hotflinemenu", fline);
                        request.setAttribute("hotfpixmenu", fpix);
                        request.setAttribute("hotcontmenu", contrast);
                        request.setAttribute("hotlitemenu", light);
                        request.setAttribute("hotscalemenu", scale);
                        request.setAttribute("hotunitsmenu", units);
                        request.setAttribute("hotxposmenu", xpos);
                        request.setAttribute("hotyposmenu", ypos);
                        // Simple scalars !
                        request.setAttribute("hotcopiesfield", copies);
                        request.setAttribute("hotsfixedfield", sfixed);
                        request.setAttribute("hotxposfixfield", xposfix);
                        request.setAttribute("hotyposfixfield", yposfix);
                        request.setAttribute("hotautorfield", autorot);
                        request.setAttribute("hotmirrorxfield", mirrorx);
                        request.setAttribute("hotmirroryfield", mirrory);
                        request.setAttribute("hotlmodefield", linemode);
                        request.setAttribute("hotdefaultfield", defaults);
                    }
            }
            else {
                // The docset file name comes from the folder number; for example, folder 3 gives
                // "ia3.xds" in that directory.
                file = "/home/accxes/ia/ia" + folder.intValue() + ".xds";
                // Want to store our current Docset with the correct name.
                MessageResources mr = getResources(request);
                DocSetData dsd = daf.getDSD(file, mr, locale);
                // The docset is saved before validation, so it is written even when a field below
                // fails.
                dsd.save(file);
                // Validate this form
                if (daf.isValid(mr, locale, sname, daf.getHotName(), false, false, false, false) &&
                    daf.isValid(mr, locale, sdesc, daf.getHotText(), true, true, false, false) &&
                    daf.isValid(mr, locale, swork, daf.getHotWG(), false, false, false, false)) {
                    // Turning the service on rewrites the configuration with true and then starts
                    // it, passing 20000L, the bundle, the server's local address and the folder
                    // number. Turning it off stops the service first and only then rewrites the
                    // configuration with false.
                    if (daf.isHotOnChange()) {
                        ab.writeConfFile(folder, daf, true);
                        ab.hotStart(20000L, rb, request.getLocalAddr(), daf.getHotFolderNum());
                    } else {
                        ab.hotStop();
                        ab.writeConfFile(folder,daf, false);
                    }
                    /* Once we set defaults, perform a loadpage to set
                       up new forms bean */
                    ab.setSessionId(request.getRequestedSessionId());
                    ab.setPageId(38); // Scan Server Configuration
                    // The session and page are set again before the save, and a false result from
                    // setRmi is raised so that it reaches the catch.
                    if (!ab.setRmi(true))
                        throw new Exception("RMI Exception");

                }
            }
        }
        catch (Exception e) {
            // Any failure from the file save, the config write, the service calls or setRmi is
            // logged, put on the form as "UnrecoverableError" under "ERROR", and printed. The
            // forward still happens.
            getServlet().getServletContext().log(ERR_INSERT, e);
            daf.setEMsg("ERROR", new ActionMessage("UnrecoverableError"));
            e.printStackTrace();
        }

        // Redirect back to the page always 
        ActionForward result =
            mapping.findForward("dstctpage");
        return result;
    }
}
