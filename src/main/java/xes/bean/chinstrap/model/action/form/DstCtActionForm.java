/*
 * Keeps the hot-folder page's ticket values in one keyword map and converts between that map and
 * DocSetData. setDSD fills the map from a folder's ticket, preferring values stored as request
 * attributes. getDSD builds a new DocSetData from the map, but takes the five checkbox keywords
 * from the posted booleans instead. Ticket setters go through set, which reports whether a value
 * changed, so only a real change of finisher program or media size raises its dirty flag.
 * setHotFolder likewise flags only a new folder number.
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.util.MessageResources;

import xes.act.docset.DocSetData;

/**
 * The hot folder page: the Samba server and folders, and the job ticket
 * (DocSetData) of the folder being edited. Each menu of the ticket holds the
 * tktDef of a MenuMap cell choice.
 */
public class DstCtActionForm extends RowsForm implements Serializable {
	private static final long serialVersionUID = 7526472295622777712L;

	// Ticket keyword, the request attribute DstCtUpdateAction keeps the posted
	// value in when the finisher or size changed, and the value of a new ticket
	private static final String[][] TICKET = {
		{ "Rotate", "hotrotatemenu", "0" }, { "MediaSize", "hotmediamenu", "0" },
		{ "FinProgram", "hotfinishmenu", "0" }, { "FinTitleBlock", "hottitlemenu", "0" },
		{ "Collate", "hotcollatemenu", "0" }, { "MediaType", "hotmtypemenu", "0" },
		{ "MediaSource", "hotmsrcmenu", "0" }, { "DocType", "hotdocmenu", "0" },
		{ "Vector", "hotvecmenu", "0" }, { "Raster", "hotrastmenu", "0" },
		{ "LineWidth", "hotmlinemenu", "0" }, { "FineLine", "hotflinemenu", "0" },
		{ "FinePixel", "hotfpixmenu", "0" }, { "Contrast", "hotcontmenu", "0" },
		{ "Light", "hotlitemenu", "0" }, { "Scale", "hotscalemenu", "0" },
		{ "Units", "hotunitsmenu", "0" }, { "XPos", "hotxposmenu", "0" },
		{ "YPos", "hotyposmenu", "0" }, { "Copies", "hotcopiesfield", "1" },
		{ "ScaleFixed", "hotsfixedfield", "100" }, { "XPosFixed", "hotxposfixfield", "0" },
		{ "YPosFixed", "hotyposfixfield", "0" }, { "AutoRotate", "hotautorfield", "0" },
		{ "MirrorX", "hotmirrorxfield", "0" }, { "MirrorY", "hotmirroryfield", "0" },
		{ "LineMode", "hotlmodefield", "0" }, { "AutoName", "hotdefaultfield", "0" } };

	/**
	 * Current ticket value per keyword, read by the hotXxx getters and written by their setters,
	 * by setDSD and by the initializer below.
	 */
	protected HashMap<String, String> ticket = new HashMap<String, String>();
	{
		// Instance initializer: gives every TICKET keyword its new-ticket value before any setter
		// runs, e.g. Copies "1" and ScaleFixed "100", so a form built without setDSD shows a new
		// ticket.
		for (String[] t : TICKET)
			ticket.put(t[0], t[2]);
	}

	protected boolean dirtyCtDst = false;
	/**
	 * Raised by setHotFinProgram when the program changes; only setDirtyHotFin clears it.
	 */
	protected boolean dirtyHotFin = false;
	/**
	 * Raised by setHotFolder on a new folder number; cleared by setDSD and setDirtyHotFolder.
	 */
	protected boolean dirtyHotFolder = false;
	/**
	 * Raised by setHotMediaSize when the size changes; only setDirtyHotSize clears it.
	 */
	protected boolean dirtyHotSize = false;
	protected boolean hotOnChange = false;
	/**
	 * Posted checkbox states, which getDSD writes as the checkbox keywords in place of the map's
	 * values.
	 */
	protected boolean hotAutoRotateChange = false;
	protected boolean hotMirrorXChange = false;
	protected boolean hotMirrorYChange = false;
	protected boolean hotLineModeChange = false;
	protected boolean hotAutoNameChange = false;
	protected boolean immediateEnabled = false;
	protected String hotDstCt = null;
	protected String hotName = "";
	protected String hotText = "";
	protected String hotWG = "";
	protected String hotOn = "0";
	protected String hotFinModel = null;
	protected String hotFinVersion = null;
	protected int hotFinPresent = 0;
	/**
	 * Starts at 1, so choosing folder 1 on a fresh form leaves dirtyHotFolder false, while
	 * choosing 2 raises it.
	 */
	protected int hotFolder = 1;
	protected int hotFolderNum = 0;
	protected int memSize = 0;
	protected ArrayList hotGFI = null;

	/** The ticket of the form's menus, fields and posted checkboxes. */
	public DocSetData getDSD(String file, MessageResources mr, Locale locale) {
		// A new DocSetData each call, so it holds only TICKET keywords and nothing left over from
		// an opened file.
		DocSetData dsd = new DocSetData();
		// DocSetData.setValue removes a key whose value is null, so a null map entry leaves that
		// keyword out of the ticket.
		for (String[] t : TICKET)
			dsd.setValue(t[0], ticket.get(t[0]));
		// These five overwrite what the loop copied, so the map's checkbox values, loaded by
		// setDSD for display, never reach the saved ticket; e.g. hotMirrorXChange false gives
		// MirrorX "0" even if the map holds "1".
		dsd.setValue("AutoRotate", hotAutoRotateChange ? "1" : "0");
		dsd.setValue("MirrorX", hotMirrorXChange ? "1" : "0");
		dsd.setValue("MirrorY", hotMirrorYChange ? "1" : "0");
		dsd.setValue("LineMode", hotLineModeChange ? "1" : "0");
		dsd.setValue("AutoName", hotAutoNameChange ? "1" : "0");
		return dsd;
	}

	/** Shows a folder's ticket, but the values DstCtUpdateAction kept in the request. */
	public void setDSD(DocSetData dsd, HttpServletRequest request) {
		// For each keyword the request attribute named in TICKET wins, then the folder's own
		// value, then the new-ticket default; e.g. no attribute and no Copies in the file gives
		// Copies "1".
		for (String[] t : TICKET) {
			Object o = request.getAttribute(t[1]);
			String value = (o != null) ? o.toString() : dsd.getValue(t[0]);
			ticket.put(t[0], (value != null) ? value : t[2]);
		}
		// Loading the chosen folder's ticket settles the folder change; the finisher and size
		// flags are left as they are.
		dirtyHotFolder = false;
	}

	// True if the value changed
	private boolean set(String keyword, String value) {
		// HashMap.put returns the old value, so this is true when the keyword was absent or held
		// another string; e.g. MediaSize "3" over "3" gives false. The new value is stored either
		// way.
		return !value.equals(ticket.put(keyword, value));
	}

	public void setDirtyCtDst(boolean dirty) { dirtyCtDst = dirty; }
	public void setDirtyHotFin(boolean dirty) { dirtyHotFin = dirty; }
	public boolean isDirtyHotFin() { return dirtyHotFin; }
	public void setDirtyHotFolder(boolean dirty) { dirtyHotFolder = dirty; }
	public boolean isDirtyHotFolder() { return dirtyHotFolder; }
	public void setDirtyHotSize(boolean dirty) { dirtyHotSize = dirty; }
	public boolean isDirtyHotSize() { return dirtyHotSize; }

	public void setHotOnChange(boolean x) { hotOnChange = x; }
	public boolean isHotOnChange() { return hotOnChange; }
	public void setHotAutoRotateChange(boolean x) { hotAutoRotateChange = x; }
	public boolean isHotAutoRotateChange() { return hotAutoRotateChange; }
	public void setHotMirrorXChange(boolean x) { hotMirrorXChange = x; }
	public boolean isHotMirrorXChange() { return hotMirrorXChange; }
	public void setHotMirrorYChange(boolean x) { hotMirrorYChange = x; }
	public boolean isHotMirrorYChange() { return hotMirrorYChange; }
	public void setHotLineModeChange(boolean x) { hotLineModeChange = x; }
	public boolean isHotLineModeChange() { return hotLineModeChange; }
	public void setHotAutoNameChange(boolean x) { hotAutoNameChange = x; }
	public boolean isHotAutoNameChange() { return hotAutoNameChange; }
	public void setImmediateEnabled(boolean x) { immediateEnabled = x; }
	public boolean isImmediateEnabled() { return immediateEnabled; }

	public void setHotDstCt(String x) { hotDstCt = x; }
	public String getHotDstCt() { return hotDstCt; }
	public void setHotName(String x) { hotName = x; }
	public String getHotName() { return hotName; }
	public void setHotText(String x) { hotText = x; }
	public String getHotText() { return hotText; }
	public void setHotWG(String x) { hotWG = x; }
	public String getHotWG() { return hotWG; }
	public void setHotOn(String x) { hotOn = x; }
	public String getHotOn() { return hotOn; }
	public void setHotFinModel(String x) { hotFinModel = x; }
	public String getHotFinModel() { return hotFinModel; }
	public void setHotFinVersion(String x) { hotFinVersion = x; }
	public String getHotFinVersion() { return hotFinVersion; }
	public void setHotFinPresent(int x) { hotFinPresent = x; }
	public int getHotFinPresent() { return hotFinPresent; }
	public void setHotFolderNum(int x) { hotFolderNum = x; }
	public int getHotFolderNum() { return hotFolderNum; }
	public void setMemSize(int x) { memSize = x; }
	public int getMemSize() { return memSize; }
	/**
	 * Keeps the caller's list itself, not a copy.
	 */
	public void setHotGFI(ArrayList x) { hotGFI = x; }
	public ArrayList getHotGFI() { return hotGFI; }

	/**
	 * Compare before assigning: reposting the current folder number keeps the form clean.
	 */
	public void setHotFolder(int x) {
		if (x != hotFolder) dirtyHotFolder = true;
		hotFolder = x;
	}
	public int getHotFolder() { return hotFolder; }

	/**
	 * Only this setter and setHotMediaSize act on set's result; the other ticket setters store the
	 * value and ignore whether it changed.
	 */
	public void setHotFinProgram(String x) { if (set("FinProgram", x)) dirtyHotFin = true; }
	public String getHotFinProgram() { return ticket.get("FinProgram"); }
	public void setHotMediaSize(String x) { if (set("MediaSize", x)) dirtyHotSize = true; }
	public String getHotMediaSize() { return ticket.get("MediaSize"); }
	public void setHotRotate(String x) { set("Rotate", x); }
	public String getHotRotate() { return ticket.get("Rotate"); }
	public void setHotFinTitleBlock(String x) { set("FinTitleBlock", x); }
	public String getHotFinTitleBlock() { return ticket.get("FinTitleBlock"); }
	public void setHotCollate(String x) { set("Collate", x); }
	public String getHotCollate() { return ticket.get("Collate"); }
	public void setHotMediaType(String x) { set("MediaType", x); }
	public String getHotMediaType() { return ticket.get("MediaType"); }
	public void setHotMediaSource(String x) { set("MediaSource", x); }
	public String getHotMediaSource() { return ticket.get("MediaSource"); }
	public void setHotDocType(String x) { set("DocType", x); }
	public String getHotDocType() { return ticket.get("DocType"); }
	public void setHotVector(String x) { set("Vector", x); }
	public String getHotVector() { return ticket.get("Vector"); }
	public void setHotRaster(String x) { set("Raster", x); }
	public String getHotRaster() { return ticket.get("Raster"); }
	public void setHotLineWidth(String x) { set("LineWidth", x); }
	public String getHotLineWidth() { return ticket.get("LineWidth"); }
	public void setHotFineLine(String x) { set("FineLine", x); }
	public String getHotFineLine() { return ticket.get("FineLine"); }
	public void setHotFinePixel(String x) { set("FinePixel", x); }
	public String getHotFinePixel() { return ticket.get("FinePixel"); }
	public void setHotContrast(String x) { set("Contrast", x); }
	public String getHotContrast() { return ticket.get("Contrast"); }
	public void setHotLight(String x) { set("Light", x); }
	public String getHotLight() { return ticket.get("Light"); }
	public void setHotScale(String x) { set("Scale", x); }
	public String getHotScale() { return ticket.get("Scale"); }
	public void setHotUnits(String x) { set("Units", x); }
	public String getHotUnits() { return ticket.get("Units"); }
	public void setHotXPos(String x) { set("XPos", x); }
	public String getHotXPos() { return ticket.get("XPos"); }
	public void setHotYPos(String x) { set("YPos", x); }
	public String getHotYPos() { return ticket.get("YPos"); }
	/**
	 * Text fields are stored as the posted strings, like the menu values, with no conversion to
	 * numbers.
	 */
	public void setHotCopies(String x) { set("Copies", x); }
	public String getHotCopies() { return ticket.get("Copies"); }
	public void setHotScaleFixed(String x) { set("ScaleFixed", x); }
	public String getHotScaleFixed() { return ticket.get("ScaleFixed"); }
	public void setHotXPosFixed(String x) { set("XPosFixed", x); }
	public String getHotXPosFixed() { return ticket.get("XPosFixed"); }
	public void setHotYPosFixed(String x) { set("YPosFixed", x); }
	public String getHotYPosFixed() { return ticket.get("YPosFixed"); }

	// The checkboxes' values shown (posted as hotXxxChange)
	public String getHotAutoRotate() { return ticket.get("AutoRotate"); }
	/**
	 * Like the other checkbox getters, this shows the value setDSD loaded, which can differ from
	 * hotMirrorXChange, the state getDSD saves.
	 */
	public String getHotMirrorX() { return ticket.get("MirrorX"); }
	public String getHotMirrorY() { return ticket.get("MirrorY"); }
	public String getHotLineMode() { return ticket.get("LineMode"); }
	public String getHotAutoName() { return ticket.get("AutoName"); }
}
