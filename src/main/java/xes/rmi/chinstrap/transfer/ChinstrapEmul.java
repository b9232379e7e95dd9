/*
 * Carries emulation settings as plain fields, each reached through a getter and setter that read
 * or write it directly with no range or null checks. Ten per-group dirty booleans and a separate
 * edited flag let callers record which groups changed. No method here sets these flags as a side
 * effect, so a caller that wants a change recorded must set the matching flag itself. List fields
 * start empty and are passed out and taken in by reference, so callers share them. The font list
 * grows by appends and is emptied by clearFonts, and copyTo hands the target to the inherited
 * copyFields.
 */
package xes.rmi.chinstrap.transfer;

import java.util.ArrayList;

/**
 * The emulation settings: HP-GL/2, CalComp, Versatec, VDS, CGM, VCGL, TIFF,
 * PostScript/PDF, fill patterns, pen palettes and fonts.
 */
public class ChinstrapEmul extends ValueObject {
    /**
     * Java serialization compares this value when an instance is read back. ChinstrapStatus and
     * ChinstrapUtils declare the same number.
     */
    private static final long serialVersionUID = 7526472295622777712L;

    /**
     * The only list in the class with an element type. It starts empty and keeps names in the
     * order they were added. It also accepts duplicates and nulls, because the append-style setter
     * checks neither.
     */
    protected ArrayList<String> fonts = new ArrayList<String>();

    /**
     * Like every String setting here, this is null until a setter runs. The getter passes that
     * null straight through, so callers must handle it.
     */
    protected String accxesRoot;
    protected int calCompAddr999;
    protected int calCompAddr9999;
    protected int calCompCheckSum;
    /**
     * calCompEom, calCompSize and calCompSync are Strings while the rest of the CalComp group are
     * ints, so these three read as null rather than 0 when never set.
     */
    protected String calCompEom;
    protected int calCompEop;
    protected int calCompEopVal;
    protected int calCompForcePlot;
    protected int calCompManual;
    protected int calCompNewPlot;
    protected int calCompNumSync;
    protected int calCompOver;
    protected int calCompPalette;
    protected int calCompPause;
    protected String calCompSize;
    protected int calCompStartPlot;
    protected String calCompSync;
    protected int calCompTof;
    /**
     * The int settings default to 0 when never set, which a caller cannot tell apart from a 0 that
     * was stored on purpose.
     */
    protected int cgmBackColor;
    /**
     * Several settings come as an int plus a list: cgmBackColor with cgmBackColors, and likewise
     * cgmDefaultMedia, psHalfToneMethod, tiffFileControl, versaDevice and versaResolution. The
     * class keeps no link between the int and its list, so nothing checks that the int matches an
     * entry or position in it. These lists are raw, so their elements come back as Object and must
     * be cast.
     */
    protected ArrayList cgmBackColors = new ArrayList();
    protected int cgmDefaultMedia;
    protected ArrayList cgmDefaultMedias = new ArrayList();
    protected int cgmOverride;
    protected int cgmPalette;
    /**
     * One flag per settings group, all false on construction. Each changes only through its own
     * setter, and setting one leaves the others as they were.
     */
    protected boolean dirtyCalComp;
    protected boolean dirtyCgm;
    protected boolean dirtyHpgl;
    protected boolean dirtyPalette;
    protected boolean dirtyPattern;
    protected boolean dirtyPs;
    protected boolean dirtyTiff;
    protected boolean dirtyVcgl;
    protected boolean dirtyVds;
    protected boolean dirtyVersa;
    /**
     * Independent of the group flags: raising any dirty flag leaves edited unchanged, and setting
     * edited leaves every dirty flag unchanged.
     */
    protected boolean edited;
    protected int hpglForceGrid;
    protected int hpglIgnorePs;
    protected int hpglMc;
    protected int hpglMode;
    /**
     * hpglNp and hpglRtlRes are Strings inside an otherwise int group, so they default to null,
     * not 0.
     */
    protected String hpglNp;
    protected int hpglOverride;
    protected int hpglPalette;
    protected int hpglResetEof;
    protected int hpglRoundLine;
    protected String hpglRtlRes;
    /**
     * The eight hpglTerm values are separate ints. Nothing here makes them exclusive, so any
     * combination can be stored at once.
     */
    protected int hpglTermAf;
    protected int hpglTermAh;
    protected int hpglTermFr;
    protected int hpglTermNr;
    protected int hpglTermOff;
    protected int hpglTermPg;
    protected int hpglTermRp;
    protected int hpglTermSp;
    /**
     * The eight pal lists, palDColor through palSColor, are separate raw lists. Nothing here keeps
     * them the same length or in step, so code reading entry i from each must check every list's
     * size itself.
     */
    protected ArrayList palDColor = new ArrayList();
    protected ArrayList palDisplayUnits = new ArrayList();
    /**
     * palette and pattern are single ints, kept apart from the pal lists and from palettePath and
     * patternBmpPath. Setting one never updates the others.
     */
    protected int palette;
    protected String palettePath;
    protected ArrayList palGray = new ArrayList();
    protected ArrayList palOverride = new ArrayList();
    protected ArrayList palPattern = new ArrayList();
    protected ArrayList palPen = new ArrayList();
    protected ArrayList palPenWidth = new ArrayList();
    protected ArrayList palSColor = new ArrayList();
    protected int pattern;
    protected String patternBmpPath;
    /**
     * The penCopy group holds four ints and one String, all stored exactly as given with no
     * validation.
     */
    protected int penCopyColor;
    protected int penCopyOver;
    protected int penCopyPattern;
    protected String penCopyStr;
    protected int penCopyWidth;
    protected int psDefaultMedia;
    protected int psEps;
    protected int psFlattening;
    protected int psHalfToneMethod;
    protected ArrayList psHalfToneMethods = new ArrayList();
    protected int psIgnorePsCol;
    protected int psPdfOptimize;
    protected int psPdfToPsLevel;
    protected int psUseCieColor;
    /**
     * The selected settings mix six Strings with two ints, selectedPattern and selectedPen. Before
     * anything is set, pen and pattern read as 0 and the rest as null.
     */
    protected String selectedColor;
    protected String selectedOverColor;
    protected String selectedOverPattern;
    protected String selectedOverWidth;
    protected int selectedPattern;
    protected int selectedPen;
    protected String selectedWidth;
    protected String selectedWidthUnits;
    protected int tiffFileControl;
    protected ArrayList tiffFileControls = new ArrayList();
    protected int vcglBackColor;
    protected int vcglOverride;
    protected int vcglPalette;
    protected int vcglResolution;
    protected int vdsEncoding;
    protected int vdsOver;
    protected int vdsPalette;
    /**
     * versaBytes and versaChars are Strings. versaDevice and versaResolution follow the
     * int-plus-list pairing described for the CGM lists.
     */
    protected String versaBytes;
    protected String versaChars;
    protected int versaDevice;
    protected ArrayList versaDevices = new ArrayList();
    protected int versaEncoding;
    protected int versaResolution;
    protected ArrayList versaResolutions = new ArrayList();

    /**
     * Every accessor below is a one-line pass-through: the getter returns the field as stored and
     * the setter overwrites it, with null accepted for object fields.
     */
    public String getAccxesRoot() { return accxesRoot; }
    public void setAccxesRoot(String accxesRoot) { this.accxesRoot = accxesRoot; }
    public int getCalCompAddr999() { return calCompAddr999; }
    public void setCalCompAddr999(int calCompAddr999) { this.calCompAddr999 = calCompAddr999; }
    public int getCalCompAddr9999() { return calCompAddr9999; }
    public void setCalCompAddr9999(int calCompAddr9999) { this.calCompAddr9999 = calCompAddr9999; }
    public int getCalCompCheckSum() { return calCompCheckSum; }
    public void setCalCompCheckSum(int calCompCheckSum) { this.calCompCheckSum = calCompCheckSum; }
    public String getCalCompEom() { return calCompEom; }
    public void setCalCompEom(String calCompEom) { this.calCompEom = calCompEom; }
    public int getCalCompEop() { return calCompEop; }
    public void setCalCompEop(int calCompEop) { this.calCompEop = calCompEop; }
    public int getCalCompEopVal() { return calCompEopVal; }
    public void setCalCompEopVal(int calCompEopVal) { this.calCompEopVal = calCompEopVal; }
    public int getCalCompForcePlot() { return calCompForcePlot; }
    public void setCalCompForcePlot(int calCompForcePlot) { this.calCompForcePlot = calCompForcePlot; }
    public int getCalCompManual() { return calCompManual; }
    public void setCalCompManual(int calCompManual) { this.calCompManual = calCompManual; }
    public int getCalCompNewPlot() { return calCompNewPlot; }
    public void setCalCompNewPlot(int calCompNewPlot) { this.calCompNewPlot = calCompNewPlot; }
    public int getCalCompNumSync() { return calCompNumSync; }
    public void setCalCompNumSync(int calCompNumSync) { this.calCompNumSync = calCompNumSync; }
    public int getCalCompOver() { return calCompOver; }
    public void setCalCompOver(int calCompOver) { this.calCompOver = calCompOver; }
    public int getCalCompPalette() { return calCompPalette; }
    public void setCalCompPalette(int calCompPalette) { this.calCompPalette = calCompPalette; }
    public int getCalCompPause() { return calCompPause; }
    public void setCalCompPause(int calCompPause) { this.calCompPause = calCompPause; }
    public String getCalCompSize() { return calCompSize; }
    public void setCalCompSize(String calCompSize) { this.calCompSize = calCompSize; }
    public int getCalCompStartPlot() { return calCompStartPlot; }
    public void setCalCompStartPlot(int calCompStartPlot) { this.calCompStartPlot = calCompStartPlot; }
    public String getCalCompSync() { return calCompSync; }
    public void setCalCompSync(String calCompSync) { this.calCompSync = calCompSync; }
    public int getCalCompTof() { return calCompTof; }
    public void setCalCompTof(int calCompTof) { this.calCompTof = calCompTof; }
    public int getCgmBackColor() { return cgmBackColor; }
    public void setCgmBackColor(int cgmBackColor) { this.cgmBackColor = cgmBackColor; }
    /**
     * Returns the live list, not a copy, so a caller that adds to or clears it changes this
     * object's state directly.
     */
    public ArrayList getCgmBackColors() { return cgmBackColors; }
    /**
     * Stores the caller's list itself, so later changes made through either reference show in
     * both. Passing null leaves the getter returning null where the field began as an empty list.
     */
    public void setCgmBackColors(ArrayList cgmBackColors) { this.cgmBackColors = cgmBackColors; }
    public int getCgmDefaultMedia() { return cgmDefaultMedia; }
    public void setCgmDefaultMedia(int cgmDefaultMedia) { this.cgmDefaultMedia = cgmDefaultMedia; }
    public ArrayList getCgmDefaultMedias() { return cgmDefaultMedias; }
    public void setCgmDefaultMedias(ArrayList cgmDefaultMedias) { this.cgmDefaultMedias = cgmDefaultMedias; }
    public int getCgmOverride() { return cgmOverride; }
    public void setCgmOverride(int cgmOverride) { this.cgmOverride = cgmOverride; }
    public int getCgmPalette() { return cgmPalette; }
    public void setCgmPalette(int cgmPalette) { this.cgmPalette = cgmPalette; }
    /**
     * The boolean accessors use the is prefix, unlike ChinstrapStatus, where getFinError reads a
     * boolean.
     */
    public boolean isDirtyCalComp() { return dirtyCalComp; }
    public void setDirtyCalComp(boolean dirtyCalComp) { this.dirtyCalComp = dirtyCalComp; }
    public boolean isDirtyCgm() { return dirtyCgm; }
    public void setDirtyCgm(boolean dirtyCgm) { this.dirtyCgm = dirtyCgm; }
    public boolean isDirtyHpgl() { return dirtyHpgl; }
    public void setDirtyHpgl(boolean dirtyHpgl) { this.dirtyHpgl = dirtyHpgl; }
    public boolean isDirtyPalette() { return dirtyPalette; }
    public void setDirtyPalette(boolean dirtyPalette) { this.dirtyPalette = dirtyPalette; }
    public boolean isDirtyPattern() { return dirtyPattern; }
    public void setDirtyPattern(boolean dirtyPattern) { this.dirtyPattern = dirtyPattern; }
    public boolean isDirtyPs() { return dirtyPs; }
    public void setDirtyPs(boolean dirtyPs) { this.dirtyPs = dirtyPs; }
    public boolean isDirtyTiff() { return dirtyTiff; }
    public void setDirtyTiff(boolean dirtyTiff) { this.dirtyTiff = dirtyTiff; }
    public boolean isDirtyVcgl() { return dirtyVcgl; }
    public void setDirtyVcgl(boolean dirtyVcgl) { this.dirtyVcgl = dirtyVcgl; }
    public boolean isDirtyVds() { return dirtyVds; }
    public void setDirtyVds(boolean dirtyVds) { this.dirtyVds = dirtyVds; }
    public boolean isDirtyVersa() { return dirtyVersa; }
    public void setDirtyVersa(boolean dirtyVersa) { this.dirtyVersa = dirtyVersa; }
    public boolean isEdited() { return edited; }
    public void setEdited(boolean edited) { this.edited = edited; }
    public int getHpglForceGrid() { return hpglForceGrid; }
    public void setHpglForceGrid(int hpglForceGrid) { this.hpglForceGrid = hpglForceGrid; }
    public int getHpglIgnorePs() { return hpglIgnorePs; }
    public void setHpglIgnorePs(int hpglIgnorePs) { this.hpglIgnorePs = hpglIgnorePs; }
    public int getHpglMc() { return hpglMc; }
    public void setHpglMc(int hpglMc) { this.hpglMc = hpglMc; }
    public int getHpglMode() { return hpglMode; }
    public void setHpglMode(int hpglMode) { this.hpglMode = hpglMode; }
    public String getHpglNp() { return hpglNp; }
    public void setHpglNp(String hpglNp) { this.hpglNp = hpglNp; }
    public int getHpglOverride() { return hpglOverride; }
    public void setHpglOverride(int hpglOverride) { this.hpglOverride = hpglOverride; }
    public int getHpglPalette() { return hpglPalette; }
    public void setHpglPalette(int hpglPalette) { this.hpglPalette = hpglPalette; }
    public int getHpglResetEof() { return hpglResetEof; }
    public void setHpglResetEof(int hpglResetEof) { this.hpglResetEof = hpglResetEof; }
    public int getHpglRoundLine() { return hpglRoundLine; }
    public void setHpglRoundLine(int hpglRoundLine) { this.hpglRoundLine = hpglRoundLine; }
    public String getHpglRtlRes() { return hpglRtlRes; }
    public void setHpglRtlRes(String hpglRtlRes) { this.hpglRtlRes = hpglRtlRes; }
    public int getHpglTermAf() { return hpglTermAf; }
    public void setHpglTermAf(int hpglTermAf) { this.hpglTermAf = hpglTermAf; }
    public int getHpglTermAh() { return hpglTermAh; }
    public void setHpglTermAh(int hpglTermAh) { this.hpglTermAh = hpglTermAh; }
    public int getHpglTermFr() { return hpglTermFr; }
    public void setHpglTermFr(int hpglTermFr) { this.hpglTermFr = hpglTermFr; }
    public int getHpglTermNr() { return hpglTermNr; }
    public void setHpglTermNr(int hpglTermNr) { this.hpglTermNr = hpglTermNr; }
    public int getHpglTermOff() { return hpglTermOff; }
    public void setHpglTermOff(int hpglTermOff) { this.hpglTermOff = hpglTermOff; }
    public int getHpglTermPg() { return hpglTermPg; }
    public void setHpglTermPg(int hpglTermPg) { this.hpglTermPg = hpglTermPg; }
    public int getHpglTermRp() { return hpglTermRp; }
    public void setHpglTermRp(int hpglTermRp) { this.hpglTermRp = hpglTermRp; }
    public int getHpglTermSp() { return hpglTermSp; }
    public void setHpglTermSp(int hpglTermSp) { this.hpglTermSp = hpglTermSp; }
    /**
     * The same sharing rule as the CGM lists holds for all eight palette lists: getters hand out
     * the stored list and setters keep the caller's.
     */
    public ArrayList getPalDColor() { return palDColor; }
    public void setPalDColor(ArrayList palDColor) { this.palDColor = palDColor; }
    public ArrayList getPalDisplayUnits() { return palDisplayUnits; }
    public void setPalDisplayUnits(ArrayList palDisplayUnits) { this.palDisplayUnits = palDisplayUnits; }
    public int getPalette() { return palette; }
    public void setPalette(int palette) { this.palette = palette; }
    public String getPalettePath() { return palettePath; }
    public void setPalettePath(String palettePath) { this.palettePath = palettePath; }
    public ArrayList getPalGray() { return palGray; }
    public void setPalGray(ArrayList palGray) { this.palGray = palGray; }
    public ArrayList getPalOverride() { return palOverride; }
    public void setPalOverride(ArrayList palOverride) { this.palOverride = palOverride; }
    public ArrayList getPalPattern() { return palPattern; }
    public void setPalPattern(ArrayList palPattern) { this.palPattern = palPattern; }
    public ArrayList getPalPen() { return palPen; }
    public void setPalPen(ArrayList palPen) { this.palPen = palPen; }
    public ArrayList getPalPenWidth() { return palPenWidth; }
    public void setPalPenWidth(ArrayList palPenWidth) { this.palPenWidth = palPenWidth; }
    public ArrayList getPalSColor() { return palSColor; }
    public void setPalSColor(ArrayList palSColor) { this.palSColor = palSColor; }
    public int getPattern() { return pattern; }
    public void setPattern(int pattern) { this.pattern = pattern; }
    public String getPatternBmpPath() { return patternBmpPath; }
    public void setPatternBmpPath(String patternBmpPath) { this.patternBmpPath = patternBmpPath; }
    public int getPenCopyColor() { return penCopyColor; }
    public void setPenCopyColor(int penCopyColor) { this.penCopyColor = penCopyColor; }
    public int getPenCopyOver() { return penCopyOver; }
    public void setPenCopyOver(int penCopyOver) { this.penCopyOver = penCopyOver; }
    public int getPenCopyPattern() { return penCopyPattern; }
    public void setPenCopyPattern(int penCopyPattern) { this.penCopyPattern = penCopyPattern; }
    public String getPenCopyStr() { return penCopyStr; }
    public void setPenCopyStr(String penCopyStr) { this.penCopyStr = penCopyStr; }
    public int getPenCopyWidth() { return penCopyWidth; }
    public void setPenCopyWidth(int penCopyWidth) { this.penCopyWidth = penCopyWidth; }
    public int getPsDefaultMedia() { return psDefaultMedia; }
    public void setPsDefaultMedia(int psDefaultMedia) { this.psDefaultMedia = psDefaultMedia; }
    public int getPsEps() { return psEps; }
    public void setPsEps(int psEps) { this.psEps = psEps; }
    public int getPsFlattening() { return psFlattening; }
    public void setPsFlattening(int psFlattening) { this.psFlattening = psFlattening; }
    public int getPsHalfToneMethod() { return psHalfToneMethod; }
    public void setPsHalfToneMethod(int psHalfToneMethod) { this.psHalfToneMethod = psHalfToneMethod; }
    public ArrayList getPsHalfToneMethods() { return psHalfToneMethods; }
    public void setPsHalfToneMethods(ArrayList psHalfToneMethods) { this.psHalfToneMethods = psHalfToneMethods; }
    public int getPsIgnorePsCol() { return psIgnorePsCol; }
    public void setPsIgnorePsCol(int psIgnorePsCol) { this.psIgnorePsCol = psIgnorePsCol; }
    public int getPsPdfOptimize() { return psPdfOptimize; }
    public void setPsPdfOptimize(int psPdfOptimize) { this.psPdfOptimize = psPdfOptimize; }
    public int getPsPdfToPsLevel() { return psPdfToPsLevel; }
    public void setPsPdfToPsLevel(int psPdfToPsLevel) { this.psPdfToPsLevel = psPdfToPsLevel; }
    public int getPsUseCieColor() { return psUseCieColor; }
    public void setPsUseCieColor(int psUseCieColor) { this.psUseCieColor = psUseCieColor; }
    public String getSelectedColor() { return selectedColor; }
    public void setSelectedColor(String selectedColor) { this.selectedColor = selectedColor; }
    public String getSelectedOverColor() { return selectedOverColor; }
    public void setSelectedOverColor(String selectedOverColor) { this.selectedOverColor = selectedOverColor; }
    public String getSelectedOverPattern() { return selectedOverPattern; }
    public void setSelectedOverPattern(String selectedOverPattern) { this.selectedOverPattern = selectedOverPattern; }
    public String getSelectedOverWidth() { return selectedOverWidth; }
    public void setSelectedOverWidth(String selectedOverWidth) { this.selectedOverWidth = selectedOverWidth; }
    public int getSelectedPattern() { return selectedPattern; }
    public void setSelectedPattern(int selectedPattern) { this.selectedPattern = selectedPattern; }
    public int getSelectedPen() { return selectedPen; }
    public void setSelectedPen(int selectedPen) { this.selectedPen = selectedPen; }
    public String getSelectedWidth() { return selectedWidth; }
    public void setSelectedWidth(String selectedWidth) { this.selectedWidth = selectedWidth; }
    public String getSelectedWidthUnits() { return selectedWidthUnits; }
    public void setSelectedWidthUnits(String selectedWidthUnits) { this.selectedWidthUnits = selectedWidthUnits; }
    public int getTiffFileControl() { return tiffFileControl; }
    public void setTiffFileControl(int tiffFileControl) { this.tiffFileControl = tiffFileControl; }
    public ArrayList getTiffFileControls() { return tiffFileControls; }
    public void setTiffFileControls(ArrayList tiffFileControls) { this.tiffFileControls = tiffFileControls; }
    public int getVcglBackColor() { return vcglBackColor; }
    public void setVcglBackColor(int vcglBackColor) { this.vcglBackColor = vcglBackColor; }
    public int getVcglOverride() { return vcglOverride; }
    public void setVcglOverride(int vcglOverride) { this.vcglOverride = vcglOverride; }
    public int getVcglPalette() { return vcglPalette; }
    public void setVcglPalette(int vcglPalette) { this.vcglPalette = vcglPalette; }
    public int getVcglResolution() { return vcglResolution; }
    public void setVcglResolution(int vcglResolution) { this.vcglResolution = vcglResolution; }
    public int getVdsEncoding() { return vdsEncoding; }
    public void setVdsEncoding(int vdsEncoding) { this.vdsEncoding = vdsEncoding; }
    public int getVdsOver() { return vdsOver; }
    public void setVdsOver(int vdsOver) { this.vdsOver = vdsOver; }
    public int getVdsPalette() { return vdsPalette; }
    public void setVdsPalette(int vdsPalette) { this.vdsPalette = vdsPalette; }
    public String getVersaBytes() { return versaBytes; }
    public void setVersaBytes(String versaBytes) { this.versaBytes = versaBytes; }
    public String getVersaChars() { return versaChars; }
    public void setVersaChars(String versaChars) { this.versaChars = versaChars; }
    public int getVersaDevice() { return versaDevice; }
    public void setVersaDevice(int versaDevice) { this.versaDevice = versaDevice; }
    public ArrayList getVersaDevices() { return versaDevices; }
    public void setVersaDevices(ArrayList versaDevices) { this.versaDevices = versaDevices; }
    public int getVersaEncoding() { return versaEncoding; }
    public void setVersaEncoding(int versaEncoding) { this.versaEncoding = versaEncoding; }
    public int getVersaResolution() { return versaResolution; }
    public void setVersaResolution(int versaResolution) { this.versaResolution = versaResolution; }
    public ArrayList getVersaResolutions() { return versaResolutions; }
    public void setVersaResolutions(ArrayList versaResolutions) { this.versaResolutions = versaResolutions; }

    /**
     * Returns the live font list, so callers can read or change it in place without going through
     * the setter.
     */
    public ArrayList<String> getFonts() { return fonts; }
    /** Adds a font to the list of fonts the controller keeps. */
    public void setFonts(String font) { fonts.add(font); }
    /**
     * Needed before refilling the list, since the setter only appends. For example, adding two
     * names, clearing, then adding one leaves one entry, while skipping the clear leaves three.
     */
    public void clearFonts() { fonts.clear(); }

    /**
     * Delegates wholly to copyFields inherited from ValueObject, passing the target. Which fields
     * are copied, and how deeply, is decided there, not in this class.
     */
    public void copyTo(ChinstrapEmul vo) {
        copyFields(vo);
    }
}
