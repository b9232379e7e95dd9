/*
 * Handles a submission from the palette page: it reads the request parameters, works out which
 * part of the page sent the form, and records the choice on the PaletteActionForm or on a new
 * EmulBean, then forwards to "palettepage" whether or not the try block threw. Single-row
 * submissions (pattern, color, width, overrides) only update the form. The apply branch copies the
 * form's whole pen state into the bean, and the upload branch writes the uploaded bytes to a
 * temporary file whose path the bean receives. The pen format line sets the selected pen and turns
 * the three override checkboxes into "1"/"0" strings, which PaletteViewAction then renders.
 */
package xes.bean.chinstrap.model.action;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.upload.FormFile;

import xes.bean.chinstrap.EmulBean;
import xes.bean.chinstrap.model.action.form.PaletteActionForm;

/**
 * One instance serves every palette submission, and all per-request state lives in locals, the
 * form and the bean created inside execute.
 */
public class PaletteUpdateAction extends Action {
    //******************************************************
    // Constants
    //******************************************************

    /**
     * error: insert
     */
    private static final String ERR_INSERT = "PaletteUpdateAction: error";

    //******************************************************

    @Override
    public ActionForward execute(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
            throws IOException, ServletException {

        // The bean is built fresh for each request, so any state it carries comes only from the
        // setters called below.
        EmulBean eb = new EmulBean();
        // This cast sits outside the try, so a form of another type throws out of execute instead
        // of being logged.
        PaletteActionForm paf = (PaletteActionForm)form;

        // Each submitting control sends only its own parameter, so the null checks below decide
        // which branch runs.
        String pen = request.getParameter("pen");
        String pattern = request.getParameter("pattern");
        String color = request.getParameter("color");
        String units = request.getParameter("units");
        String width = request.getParameter("width");
        String over = request.getParameter("over");
        String back = request.getParameter("back");
        String updown = request.getParameter("updown");
        String edited = request.getParameter("edited");

        // A non-null editing value from the form sends the request to the pen format branch even
        // when no pen parameter is present.
        String editing = paf.getEditing();

        try{
            // The bean gets the form's palette, dirty flag, session id and page id before any
            // branch runs; page id 32 is also the one PaletteViewAction uses.
            eb.setDirtyPalette(paf.isDirtyPalette());
            eb.setPalette(paf.getPalette());
            eb.setSessionId(request.getRequestedSessionId());
            eb.setPageId(32);
            // Branch order sets priority: a request carrying both pattern and color only updates
            // the pattern, because the first matching branch wins.
            if ((pen == null) && (editing == null)) {
                // Not A Submission from the Pen Format Line:
                if (pattern != null) {
                    // Submission from the Patterns Row:
                    paf.setSelectedPattern(new Integer(pattern));
                }
                else if (color != null) {
                    // Submission from the Colors Row:
                    paf.setSelectedColor(color);
                }
                else if (width != null) {
                    // Submission from the Widths Row:
                    paf.setSelectedWidth(width);
                    // Units are stored only together with a width, so a width submission without a
                    // units parameter sets the units to null.
                    paf.setSelectedWidthUnits(units);
                }
                else if (over != null) {
                    // Submission from the Overrides Row:
                    // Split into the Width, Pattern and Color Override Flags:
                    paf.setSelectedOverWidth(over.substring(0,1));
                    paf.setSelectedOverPattern(over.substring(1,2));
                    // The first character is the width flag, the second the pattern flag, and the
                    // rest the color flag, so "101" gives width "1", pattern "0" and color "1". A
                    // value shorter than two characters throws, and the catch block logs it.
                    paf.setSelectedOverColor(over.substring(2));
                }
                else if ((back != null) || (updown != null)) {
                    // Page Navigation:
                }
                else {
                    // Apply Pen Settings or Upload a Palette File:
                    FormFile file = paf.getTheFile();
                    // An apply (edited) request takes priority over an upload, so a request that
                    // carries both never writes the file.
                    if (edited != null) {
                        eb.setEdited(true);
                        eb.setDirtyPalette(true);
                        eb.setPalette(paf.getPalette());
                        eb.setSelectedOverWidth(paf.getSelectedOverWidth());
                        eb.setSelectedOverColor(paf.getSelectedOverColor());
                        eb.setSelectedOverPattern(paf.getSelectedOverPattern());
                        eb.setSelectedColor(paf.getSelectedColor());
                        eb.setSelectedPattern(paf.getSelectedPattern());
                        eb.setSelectedPen(paf.getSelectedPen());
                        eb.setSelectedWidth(paf.getSelectedWidth());
                        eb.setSelectedWidthUnits(paf.getSelectedWidthUnits());
                        eb.setPenCopyStr(paf.getPenCopyStr());
                        // The prior color is cleared only when edits are applied, not on uploads
                        // or on the other branches.
                        paf.setPriorColor(null);
                        // Set the Pen Copy Monitors:
                        if (paf.isPenCopyColorChg()) {
                            // Each pen-copy checkbox flag is passed to the bean as 1 when set and
                            // 0 when not.
                            eb.setPenCopyColor(1);
                        }
                        else {
                            eb.setPenCopyColor(0);
                        }
                        if (paf.isPenCopyWidthChg()) {
                            eb.setPenCopyWidth(1);
                        }
                        else {
                            eb.setPenCopyWidth(0);
                        }
                        if (paf.isPenCopyPatternChg()) {
                            eb.setPenCopyPattern(1);
                        }
                        else {
                            eb.setPenCopyPattern(0);
                        }
                        if (paf.isPenCopyOverChg()) {
                            eb.setPenCopyOver(1);
                        }
                        else {
                            eb.setPenCopyOver(0);
                        }
                    }
                    else if (file != null) {
                        // Uploading a Palette from a File:
                        eb.setPalette(paf.getPalette());
                        // Marked dirty but not edited, so the bean sees an upload and not a set of
                        // pen edits.
                        eb.setDirtyPalette(true);
                        eb.setEdited(false);
                        // Each upload gets its own temp file (prefix "pal", suffix ".doc"), so
                        // concurrent uploads do not overwrite each other; deleteOnExit removes it
                        // only when the JVM stops.
                        File tmp = Files.createTempFile("pal", ".doc").toFile();
                        tmp.deleteOnExit();
                        eb.setPalettePath(tmp.getPath());
                        FileOutputStream out = new FileOutputStream(tmp);
                        PrintStream p = new PrintStream(out);
                        // Writes the raw upload bytes unchanged; closing the PrintStream also
                        // closes the underlying FileOutputStream.
                        p.write(file.getFileData());
                        p.close();
                    }
                    else {
                        // something else
                        eb.setDirtyPalette(false);
                        // With neither edits nor a file, the bean is told nothing changed,
                        // overriding the dirty flag copied from the form earlier.
                        eb.setEdited(false);
                    }
                    // Runs after each of the three apply, upload and neither sub-branches, and is
                    // the last setter on the bean there; the row, navigation and pen-line branches
                    // never reach it.
                    eb.setRmi(true);
                }
            }
            else {
                // Form Came from the Pen Format Line of Inputs:
                if (pen != null) {
                    // A non-numeric pen value throws NumberFormatException, which the catch block
                    // logs, and the checkbox flags below are then not updated.
                    paf.setSelectedPen(new Integer(pen));
                }
                // Cell Check Boxes:
                if (paf.isSelectedOverWidthChg()) {
                    // The checkbox flags become the same "1"/"0" strings that the overrides row
                    // produces; PaletteViewAction sets every ...Chg flag to false when it renders
                    // the page.
                    paf.setSelectedOverWidth("1");
                }
                else {
                    paf.setSelectedOverWidth("0");
                }
                if (paf.isSelectedOverPatternChg()) {
                    paf.setSelectedOverPattern("1");
                }
                else {
                    paf.setSelectedOverPattern("0");
                }
                if (paf.isSelectedOverColorChg()) {
                    paf.setSelectedOverColor("1");
                }
                else {
                    paf.setSelectedOverColor("0");
                }
            }
        }
        catch (Exception e) {
            // Exceptions from any branch are logged and swallowed, so the forward below still
            // happens.
            getServlet().getServletContext().log(ERR_INSERT, e);
        }
        // Finish with Forward to the Palette Page
        ActionForward result = mapping.findForward("palettepage");
        return result;
    }

}
