/*
 * Holds a printer's default settings as one flat bean that other code fills, reads and passes on
 * through its accessors. The state has three kinds: single current values (mostly strings, with
 * some ints and booleans), ArrayList fields of entries kept beside them, and boolean dirty flags
 * for groups such as finishing, transform, justification, margins, media, rendering, labels,
 * stamps and page composition. The plain setters store exactly what they receive, and none of them
 * raises a dirty flag, so callers set those flags themselves. The indexed setMediaMismatchModes
 * grows its list to reach a row before writing it, and copyTo passes its target to copyFields.
 */
package xes.rmi.chinstrap.transfer;

import java.util.ArrayList;

/**
 * The printer defaults: finishing, transform, justification, media, rendering,
 * page composition, stamps and plot labels.
 */
public class ChinstrapDefaults extends ValueObject implements DefaultValues, TransformValues, JustificationValues, MediaSelectValues, RenderValues {
    /**
     * Fixed so that, when instances are serialized, streams written by this class stay readable
     * after changes that would otherwise alter the computed default UID; changing this number
     * makes streams written earlier fail to deserialize.
     */
    private static final long serialVersionUID = 7526472295622777712L;

    /** Display units: millimetres, inches, centimetres (as ChinstrapConfig). */
    public static final int DW_MM = ChinstrapConfig.DW_MM;
    /**
     * DW_IN and DW_CM take their values from ChinstrapConfig, so a unit code read from either
     * class compares equal with the other.
     */
    public static final int DW_IN = ChinstrapConfig.DW_IN;
    public static final int DW_CM = ChinstrapConfig.DW_CM;

    /**
     * Most settings are kept as strings that this class never parses, trims or checks, so any
     * format rule belongs to the code that fills or reads them; a string field that has not been
     * set is null.
     */
    protected String bannerEnable;
    /**
     * Starts false until setColor is called.
     */
    protected boolean color;
    /**
     * The int settings, such as defaultLabel, font and the stamp and label positions, are 0 until
     * set, and nothing here limits their range.
     */
    protected int defaultLabel;
    protected String deleteStamp;
    protected String diagPage;
    /**
     * dirtyLabels, dirtyPageComp and dirtyStamps start false and change only through their own
     * setters; writing a label, stamp or page composition value leaves them untouched.
     */
    protected boolean dirtyLabels;
    protected boolean dirtyPageComp;
    protected boolean dirtyStamps;
    /**
     * setDisplayUnits accepts any int; nothing here restricts displayUnits to DW_MM, DW_IN or
     * DW_CM, so code that switches on it must handle other values too.
     */
    protected int displayUnits;
    /**
     * Each ArrayList field starts as a fresh empty list for each instance, so its getter returns a
     * non-null list until a setter stores null; the lists are raw, so element types are not
     * checked at compile time.
     */
    protected ArrayList errorPages = new ArrayList();
    protected ArrayList finCrossfolds = new ArrayList();
    protected String finIntelligent;
    protected ArrayList finishBanners = new ArrayList();
    protected ArrayList finMargins = new ArrayList();
    protected ArrayList finOutputBins = new ArrayList();
    protected ArrayList finPrograms = new ArrayList();
    protected ArrayList finPunches = new ArrayList();
    protected ArrayList finTabs = new ArrayList();
    protected ArrayList finTitleBlocks = new ArrayList();
    /**
     * font is an int and fonts is a list; the two are stored separately and nothing here checks
     * one against the other.
     */
    protected int font;
    protected ArrayList fonts = new ArrayList();
    protected int httpStamp;
    protected ArrayList httpStamps = new ArrayList();
    protected String justifyX;
    protected String justifyXAbs;
    protected String justifyXVal;
    protected String justifyY;
    protected String justifyYAbs;
    protected String justifyYVal;
    protected String margins;
    protected ArrayList mediaCollations = new ArrayList();
    protected ArrayList mediaDetects = new ArrayList();
    protected ArrayList mediaMismatches = new ArrayList();
    /**
     * When rows are written by the indexed setMediaMismatchModes, the entries are DDMenu objects,
     * one per row and tagged with a media type; the list setter can replace the whole list with
     * one holding anything.
     */
    protected ArrayList mediaMismatchModes = new ArrayList();
    protected String mediaMismatchQ;
    protected ArrayList mediaSizes = new ArrayList();
    protected ArrayList mediaSources = new ArrayList();
    protected ArrayList mediaTypes = new ArrayList();
    /**
     * Kept as its own list and not derived from mediaTypes, so filling one does not fill the
     * other.
     */
    protected ArrayList mediaTypesNoAny = new ArrayList();
    protected int nameStamp;
    protected String nestExc;
    protected String nestMargin;
    protected String nestOn;
    protected String nestSize;
    protected String nestTime;
    protected int password;
    protected String plotLabel;
    protected String pointLabel;
    protected String remoteMM;
    protected ArrayList renderDocTypes = new ArrayList();
    protected ArrayList renderFineLineGrays = new ArrayList();
    protected ArrayList renderModes = new ArrayList();
    protected ArrayList renderQualities = new ArrayList();
    protected ArrayList renderRasterHalfTones = new ArrayList();
    protected ArrayList renderVectorHalfTones = new ArrayList();
    protected int rotateStamp;
    protected String rotLabel;
    protected int scaleStamp;
    protected ArrayList scaleStamps = new ArrayList();
    protected String scalingStamp;
    protected String shadeLabel;
    protected String singlePageJob;
    protected ArrayList singlePageJobs = new ArrayList();
    protected String transformImage;
    protected String transformLineScale;
    protected String transformPct;
    protected String transformRot;
    protected String transformRotVal;
    protected String transformScale;
    protected String transformX;
    protected String transformY;
    /**
     * The capitalised names XJustifications and YJustifications are read and written directly by
     * getXJustifications, setXJustifications and their Y counterparts.
     */
    protected ArrayList XJustifications = new ArrayList();
    protected String xposAbsLabel;
    protected String xposAbsStamp;
    /**
     * The xpos, xrel, ypos and yrel fields are ints, while xposAbsLabel, xposAbsStamp and the y
     * versions are strings; both kinds are stored side by side and nothing here chooses between
     * them.
     */
    protected int xposLabel;
    protected int xposStamp;
    protected int xrelLabel;
    /**
     * The rel lists for labels and stamps are independent of the int rel values; setting xrelLabel
     * does not check that it falls inside xrelLabels.
     */
    protected ArrayList xrelLabels = new ArrayList();
    protected int xrelStamp;
    protected ArrayList xrelStamps = new ArrayList();
    protected ArrayList YJustifications = new ArrayList();
    protected String yposAbsLabel;
    protected String yposAbsStamp;
    protected int yposLabel;
    protected int yposStamp;
    protected int yrelLabel;
    protected ArrayList yrelLabels = new ArrayList();
    protected int yrelStamp;
    protected ArrayList yrelStamps = new ArrayList();
    /**
     * The second group of dirty flags covers finishing, transform, justification, margins, media
     * and rendering; like the first group, these flags start false and change only through their
     * own setters.
     */
    protected boolean dirtyFin;
    /**
     * The single values here and the lists declared above, such as errorPage and errorPages or
     * finPunch and finPunches, are independent: nothing here checks that a value appears in its
     * list or keeps the two in step.
     */
    protected String errorPage;
    protected String finCrossfold;
    protected String finishBanner;
    protected String finMargin;
    protected String finModel;
    protected String finOutputBin;
    /**
     * finPresent is an int, not a boolean, and this class stores whatever the setter receives
     * without reading it.
     */
    protected int finPresent;
    protected String finProgram;
    protected String finPunch;
    protected String finTab;
    protected String finTitleBlock;
    protected String finVer;
    protected boolean dirtyTransform;
    protected boolean dirtyJustify;
    protected boolean dirtyMargins;
    /**
     * The four margin strings sit beside the combined margins field; setting one of them does not
     * update margins, and setting margins does not update them.
     */
    protected String marginBottom;
    protected String marginLeft;
    protected String marginRight;
    protected String marginTop;
    /**
     * unitsOverride is an int separate from displayUnits; no code here compares them or applies
     * one over the other.
     */
    protected int unitsOverride;
    protected boolean dirtyMedia;
    protected String mediaCollate;
    protected String mediaCopies;
    protected String mediaDetect;
    protected String mediaMaxPlotLen;
    protected String mediaOversize;
    protected String mediaSize;
    protected String mediaSource;
    protected String mediaType;
    protected String mediaUndersize;
    protected boolean dirtyRender;
    protected String renderContrast;
    protected String renderDocType;
    protected String renderFinelineGS;
    protected String renderFinelineTH;
    protected String renderLightness;
    protected String renderMode;
    protected String renderQuality;
    protected String renderRasterHT;
    protected String renderVectorHT;
    protected String renderVectorMinLW;

    /**
     * Each accessor reads or writes its field directly, with no copying, validation or side
     * effect, so the value returned is the value last stored, null included.
     */
    public String getBannerEnable() { return bannerEnable; }
    public void setBannerEnable(String bannerEnable) { this.bannerEnable = bannerEnable; }
    public boolean isColor() { return color; }
    public void setColor(boolean color) { this.color = color; }
    public int getDefaultLabel() { return defaultLabel; }
    public void setDefaultLabel(int defaultLabel) { this.defaultLabel = defaultLabel; }
    public String getDeleteStamp() { return deleteStamp; }
    public void setDeleteStamp(String deleteStamp) { this.deleteStamp = deleteStamp; }
    public String getDiagPage() { return diagPage; }
    public void setDiagPage(String diagPage) { this.diagPage = diagPage; }
    public boolean isDirtyLabels() { return dirtyLabels; }
    public void setDirtyLabels(boolean dirtyLabels) { this.dirtyLabels = dirtyLabels; }
    public boolean isDirtyPageComp() { return dirtyPageComp; }
    public void setDirtyPageComp(boolean dirtyPageComp) { this.dirtyPageComp = dirtyPageComp; }
    public boolean isDirtyStamps() { return dirtyStamps; }
    public void setDirtyStamps(boolean dirtyStamps) { this.dirtyStamps = dirtyStamps; }
    public int getDisplayUnits() { return displayUnits; }
    /**
     * Stores the code as given, so a later getDisplayUnits returns exactly this int even if it
     * matches none of the DW_ constants.
     */
    public void setDisplayUnits(int displayUnits) { this.displayUnits = displayUnits; }
    /**
     * List getters return the live list held by this object, so a caller that adds to, removes
     * from or clears the returned list changes these defaults directly.
     */
    public ArrayList getErrorPages() { return errorPages; }
    /**
     * List setters keep the caller's own list rather than a copy, so later changes the caller
     * makes to that list show up here; storing null makes the matching getter return null.
     */
    public void setErrorPages(ArrayList errorPages) { this.errorPages = errorPages; }
    public ArrayList getFinCrossfolds() { return finCrossfolds; }
    public void setFinCrossfolds(ArrayList finCrossfolds) { this.finCrossfolds = finCrossfolds; }
    public String getFinIntelligent() { return finIntelligent; }
    public void setFinIntelligent(String finIntelligent) { this.finIntelligent = finIntelligent; }
    public ArrayList getFinishBanners() { return finishBanners; }
    public void setFinishBanners(ArrayList finishBanners) { this.finishBanners = finishBanners; }
    public ArrayList getFinMargins() { return finMargins; }
    public void setFinMargins(ArrayList finMargins) { this.finMargins = finMargins; }
    public ArrayList getFinOutputBins() { return finOutputBins; }
    public void setFinOutputBins(ArrayList finOutputBins) { this.finOutputBins = finOutputBins; }
    public ArrayList getFinPrograms() { return finPrograms; }
    public void setFinPrograms(ArrayList finPrograms) { this.finPrograms = finPrograms; }
    public ArrayList getFinPunches() { return finPunches; }
    public void setFinPunches(ArrayList finPunches) { this.finPunches = finPunches; }
    public ArrayList getFinTabs() { return finTabs; }
    public void setFinTabs(ArrayList finTabs) { this.finTabs = finTabs; }
    public ArrayList getFinTitleBlocks() { return finTitleBlocks; }
    public void setFinTitleBlocks(ArrayList finTitleBlocks) { this.finTitleBlocks = finTitleBlocks; }
    public int getFont() { return font; }
    public void setFont(int font) { this.font = font; }
    public ArrayList getFonts() { return fonts; }
    public void setFonts(ArrayList fonts) { this.fonts = fonts; }
    public int getHttpStamp() { return httpStamp; }
    public void setHttpStamp(int httpStamp) { this.httpStamp = httpStamp; }
    public ArrayList getHttpStamps() { return httpStamps; }
    public void setHttpStamps(ArrayList httpStamps) { this.httpStamps = httpStamps; }
    public String getJustifyX() { return justifyX; }
    public void setJustifyX(String justifyX) { this.justifyX = justifyX; }
    public String getJustifyXAbs() { return justifyXAbs; }
    public void setJustifyXAbs(String justifyXAbs) { this.justifyXAbs = justifyXAbs; }
    public String getJustifyXVal() { return justifyXVal; }
    public void setJustifyXVal(String justifyXVal) { this.justifyXVal = justifyXVal; }
    public String getJustifyY() { return justifyY; }
    public void setJustifyY(String justifyY) { this.justifyY = justifyY; }
    public String getJustifyYAbs() { return justifyYAbs; }
    public void setJustifyYAbs(String justifyYAbs) { this.justifyYAbs = justifyYAbs; }
    public String getJustifyYVal() { return justifyYVal; }
    public void setJustifyYVal(String justifyYVal) { this.justifyYVal = justifyYVal; }
    public String getMargins() { return margins; }
    public void setMargins(String margins) { this.margins = margins; }
    public ArrayList getMediaCollations() { return mediaCollations; }
    public void setMediaCollations(ArrayList mediaCollations) { this.mediaCollations = mediaCollations; }
    public ArrayList getMediaDetects() { return mediaDetects; }
    public void setMediaDetects(ArrayList mediaDetects) { this.mediaDetects = mediaDetects; }
    public ArrayList getMediaMismatches() { return mediaMismatches; }
    public void setMediaMismatches(ArrayList mediaMismatches) { this.mediaMismatches = mediaMismatches; }
    public ArrayList getMediaMismatchModes() { return mediaMismatchModes; }
    /**
     * Replaces the whole list, unlike the indexed overload below, which writes one row; if null is
     * stored here, that overload throws NullPointerException on its first size call.
     */
    public void setMediaMismatchModes(ArrayList mediaMismatchModes) { this.mediaMismatchModes = mediaMismatchModes; }
    public String getMediaMismatchQ() { return mediaMismatchQ; }
    public void setMediaMismatchQ(String mediaMismatchQ) { this.mediaMismatchQ = mediaMismatchQ; }
    public ArrayList getMediaSizes() { return mediaSizes; }
    public void setMediaSizes(ArrayList mediaSizes) { this.mediaSizes = mediaSizes; }
    public ArrayList getMediaSources() { return mediaSources; }
    public void setMediaSources(ArrayList mediaSources) { this.mediaSources = mediaSources; }
    public ArrayList getMediaTypes() { return mediaTypes; }
    public void setMediaTypes(ArrayList mediaTypes) { this.mediaTypes = mediaTypes; }
    public ArrayList getMediaTypesNoAny() { return mediaTypesNoAny; }
    public void setMediaTypesNoAny(ArrayList mediaTypesNoAny) { this.mediaTypesNoAny = mediaTypesNoAny; }
    public int getNameStamp() { return nameStamp; }
    public void setNameStamp(int nameStamp) { this.nameStamp = nameStamp; }
    public String getNestExc() { return nestExc; }
    public void setNestExc(String nestExc) { this.nestExc = nestExc; }
    public String getNestMargin() { return nestMargin; }
    public void setNestMargin(String nestMargin) { this.nestMargin = nestMargin; }
    public String getNestOn() { return nestOn; }
    public void setNestOn(String nestOn) { this.nestOn = nestOn; }
    public String getNestSize() { return nestSize; }
    public void setNestSize(String nestSize) { this.nestSize = nestSize; }
    public String getNestTime() { return nestTime; }
    public void setNestTime(String nestTime) { this.nestTime = nestTime; }
    public int getPassword() { return password; }
    public void setPassword(int password) { this.password = password; }
    public String getPlotLabel() { return plotLabel; }
    public void setPlotLabel(String plotLabel) { this.plotLabel = plotLabel; }
    public String getPointLabel() { return pointLabel; }
    public void setPointLabel(String pointLabel) { this.pointLabel = pointLabel; }
    public String getRemoteMM() { return remoteMM; }
    public void setRemoteMM(String remoteMM) { this.remoteMM = remoteMM; }
    public ArrayList getRenderDocTypes() { return renderDocTypes; }
    public void setRenderDocTypes(ArrayList renderDocTypes) { this.renderDocTypes = renderDocTypes; }
    public ArrayList getRenderFineLineGrays() { return renderFineLineGrays; }
    public void setRenderFineLineGrays(ArrayList renderFineLineGrays) { this.renderFineLineGrays = renderFineLineGrays; }
    public ArrayList getRenderModes() { return renderModes; }
    public void setRenderModes(ArrayList renderModes) { this.renderModes = renderModes; }
    public ArrayList getRenderQualities() { return renderQualities; }
    public void setRenderQualities(ArrayList renderQualities) { this.renderQualities = renderQualities; }
    public ArrayList getRenderRasterHalfTones() { return renderRasterHalfTones; }
    public void setRenderRasterHalfTones(ArrayList renderRasterHalfTones) { this.renderRasterHalfTones = renderRasterHalfTones; }
    public ArrayList getRenderVectorHalfTones() { return renderVectorHalfTones; }
    public void setRenderVectorHalfTones(ArrayList renderVectorHalfTones) { this.renderVectorHalfTones = renderVectorHalfTones; }
    public int getRotateStamp() { return rotateStamp; }
    public void setRotateStamp(int rotateStamp) { this.rotateStamp = rotateStamp; }
    public String getRotLabel() { return rotLabel; }
    public void setRotLabel(String rotLabel) { this.rotLabel = rotLabel; }
    public int getScaleStamp() { return scaleStamp; }
    public void setScaleStamp(int scaleStamp) { this.scaleStamp = scaleStamp; }
    public ArrayList getScaleStamps() { return scaleStamps; }
    public void setScaleStamps(ArrayList scaleStamps) { this.scaleStamps = scaleStamps; }
    public String getScalingStamp() { return scalingStamp; }
    public void setScalingStamp(String scalingStamp) { this.scalingStamp = scalingStamp; }
    public String getShadeLabel() { return shadeLabel; }
    public void setShadeLabel(String shadeLabel) { this.shadeLabel = shadeLabel; }
    public String getSinglePageJob() { return singlePageJob; }
    public void setSinglePageJob(String singlePageJob) { this.singlePageJob = singlePageJob; }
    public ArrayList getSinglePageJobs() { return singlePageJobs; }
    public void setSinglePageJobs(ArrayList singlePageJobs) { this.singlePageJobs = singlePageJobs; }
    public String getTransformImage() { return transformImage; }
    public void setTransformImage(String transformImage) { this.transformImage = transformImage; }
    public String getTransformLineScale() { return transformLineScale; }
    public void setTransformLineScale(String transformLineScale) { this.transformLineScale = transformLineScale; }
    public String getTransformPct() { return transformPct; }
    public void setTransformPct(String transformPct) { this.transformPct = transformPct; }
    public String getTransformRot() { return transformRot; }
    public void setTransformRot(String transformRot) { this.transformRot = transformRot; }
    public String getTransformRotVal() { return transformRotVal; }
    public void setTransformRotVal(String transformRotVal) { this.transformRotVal = transformRotVal; }
    public String getTransformScale() { return transformScale; }
    public void setTransformScale(String transformScale) { this.transformScale = transformScale; }
    public String getTransformX() { return transformX; }
    public void setTransformX(String transformX) { this.transformX = transformX; }
    public String getTransformY() { return transformY; }
    public void setTransformY(String transformY) { this.transformY = transformY; }
    public ArrayList getXJustifications() { return XJustifications; }
    public void setXJustifications(ArrayList XJustifications) { this.XJustifications = XJustifications; }
    public String getXposAbsLabel() { return xposAbsLabel; }
    public void setXposAbsLabel(String xposAbsLabel) { this.xposAbsLabel = xposAbsLabel; }
    public String getXposAbsStamp() { return xposAbsStamp; }
    public void setXposAbsStamp(String xposAbsStamp) { this.xposAbsStamp = xposAbsStamp; }
    public int getXposLabel() { return xposLabel; }
    public void setXposLabel(int xposLabel) { this.xposLabel = xposLabel; }
    public int getXposStamp() { return xposStamp; }
    public void setXposStamp(int xposStamp) { this.xposStamp = xposStamp; }
    public int getXrelLabel() { return xrelLabel; }
    public void setXrelLabel(int xrelLabel) { this.xrelLabel = xrelLabel; }
    public ArrayList getXrelLabels() { return xrelLabels; }
    public void setXrelLabels(ArrayList xrelLabels) { this.xrelLabels = xrelLabels; }
    public int getXrelStamp() { return xrelStamp; }
    public void setXrelStamp(int xrelStamp) { this.xrelStamp = xrelStamp; }
    public ArrayList getXrelStamps() { return xrelStamps; }
    public void setXrelStamps(ArrayList xrelStamps) { this.xrelStamps = xrelStamps; }
    public ArrayList getYJustifications() { return YJustifications; }
    public void setYJustifications(ArrayList YJustifications) { this.YJustifications = YJustifications; }
    public String getYposAbsLabel() { return yposAbsLabel; }
    public void setYposAbsLabel(String yposAbsLabel) { this.yposAbsLabel = yposAbsLabel; }
    public String getYposAbsStamp() { return yposAbsStamp; }
    public void setYposAbsStamp(String yposAbsStamp) { this.yposAbsStamp = yposAbsStamp; }
    public int getYposLabel() { return yposLabel; }
    public void setYposLabel(int yposLabel) { this.yposLabel = yposLabel; }
    public int getYposStamp() { return yposStamp; }
    public void setYposStamp(int yposStamp) { this.yposStamp = yposStamp; }
    public int getYrelLabel() { return yrelLabel; }
    public void setYrelLabel(int yrelLabel) { this.yrelLabel = yrelLabel; }
    public ArrayList getYrelLabels() { return yrelLabels; }
    public void setYrelLabels(ArrayList yrelLabels) { this.yrelLabels = yrelLabels; }
    public int getYrelStamp() { return yrelStamp; }
    public void setYrelStamp(int yrelStamp) { this.yrelStamp = yrelStamp; }
    public ArrayList getYrelStamps() { return yrelStamps; }
    public void setYrelStamps(ArrayList yrelStamps) { this.yrelStamps = yrelStamps; }
    public boolean isDirtyFin() { return dirtyFin; }
    /**
     * Because no value setter raises a flag, a caller that edits finishing values with setFinPunch
     * and the like must also call setDirtyFin(true) if later code reads that flag.
     */
    public void setDirtyFin(boolean dirtyFin) { this.dirtyFin = dirtyFin; }
    public String getErrorPage() { return errorPage; }
    public void setErrorPage(String errorPage) { this.errorPage = errorPage; }
    public String getFinCrossfold() { return finCrossfold; }
    public void setFinCrossfold(String finCrossfold) { this.finCrossfold = finCrossfold; }
    public String getFinishBanner() { return finishBanner; }
    public void setFinishBanner(String finishBanner) { this.finishBanner = finishBanner; }
    public String getFinMargin() { return finMargin; }
    public void setFinMargin(String finMargin) { this.finMargin = finMargin; }
    public String getFinModel() { return finModel; }
    public void setFinModel(String finModel) { this.finModel = finModel; }
    public String getFinOutputBin() { return finOutputBin; }
    public void setFinOutputBin(String finOutputBin) { this.finOutputBin = finOutputBin; }
    public int getFinPresent() { return finPresent; }
    /**
     * Stores any int, including negatives; getFinPresent returns 0 if this is never called.
     */
    public void setFinPresent(int finPresent) { this.finPresent = finPresent; }
    public String getFinProgram() { return finProgram; }
    public void setFinProgram(String finProgram) { this.finProgram = finProgram; }
    public String getFinPunch() { return finPunch; }
    public void setFinPunch(String finPunch) { this.finPunch = finPunch; }
    public String getFinTab() { return finTab; }
    public void setFinTab(String finTab) { this.finTab = finTab; }
    public String getFinTitleBlock() { return finTitleBlock; }
    public void setFinTitleBlock(String finTitleBlock) { this.finTitleBlock = finTitleBlock; }
    public String getFinVer() { return finVer; }
    public void setFinVer(String finVer) { this.finVer = finVer; }
    public boolean isDirtyTransform() { return dirtyTransform; }
    public void setDirtyTransform(boolean dirtyTransform) { this.dirtyTransform = dirtyTransform; }
    public boolean isDirtyJustify() { return dirtyJustify; }
    public void setDirtyJustify(boolean dirtyJustify) { this.dirtyJustify = dirtyJustify; }
    public boolean isDirtyMargins() { return dirtyMargins; }
    public void setDirtyMargins(boolean dirtyMargins) { this.dirtyMargins = dirtyMargins; }
    public String getMarginBottom() { return marginBottom; }
    /**
     * Each side margin is set on its own, so a caller that changes all four makes four calls; none
     * of them touches dirtyMargins.
     */
    public void setMarginBottom(String marginBottom) { this.marginBottom = marginBottom; }
    public String getMarginLeft() { return marginLeft; }
    public void setMarginLeft(String marginLeft) { this.marginLeft = marginLeft; }
    public String getMarginRight() { return marginRight; }
    public void setMarginRight(String marginRight) { this.marginRight = marginRight; }
    public String getMarginTop() { return marginTop; }
    public void setMarginTop(String marginTop) { this.marginTop = marginTop; }
    public int getUnitsOverride() { return unitsOverride; }
    public void setUnitsOverride(int unitsOverride) { this.unitsOverride = unitsOverride; }
    public boolean isDirtyMedia() { return dirtyMedia; }
    public void setDirtyMedia(boolean dirtyMedia) { this.dirtyMedia = dirtyMedia; }
    public String getMediaCollate() { return mediaCollate; }
    public void setMediaCollate(String mediaCollate) { this.mediaCollate = mediaCollate; }
    public String getMediaCopies() { return mediaCopies; }
    /**
     * The copy count is held as a string, so nothing here checks that it is numeric or positive.
     */
    public void setMediaCopies(String mediaCopies) { this.mediaCopies = mediaCopies; }
    public String getMediaDetect() { return mediaDetect; }
    public void setMediaDetect(String mediaDetect) { this.mediaDetect = mediaDetect; }
    public String getMediaMaxPlotLen() { return mediaMaxPlotLen; }
    public void setMediaMaxPlotLen(String mediaMaxPlotLen) { this.mediaMaxPlotLen = mediaMaxPlotLen; }
    public String getMediaOversize() { return mediaOversize; }
    public void setMediaOversize(String mediaOversize) { this.mediaOversize = mediaOversize; }
    public String getMediaSize() { return mediaSize; }
    public void setMediaSize(String mediaSize) { this.mediaSize = mediaSize; }
    public String getMediaSource() { return mediaSource; }
    public void setMediaSource(String mediaSource) { this.mediaSource = mediaSource; }
    public String getMediaType() { return mediaType; }
    public void setMediaType(String mediaType) { this.mediaType = mediaType; }
    public String getMediaUndersize() { return mediaUndersize; }
    public void setMediaUndersize(String mediaUndersize) { this.mediaUndersize = mediaUndersize; }
    public boolean isDirtyRender() { return dirtyRender; }
    /**
     * Like the other flag setters, this is the only place dirtyRender changes; setRenderMode and
     * the other render setters leave it alone.
     */
    public void setDirtyRender(boolean dirtyRender) { this.dirtyRender = dirtyRender; }
    public String getRenderContrast() { return renderContrast; }
    /**
     * Render values such as contrast and lightness are strings; this class neither parses them nor
     * checks a numeric range.
     */
    public void setRenderContrast(String renderContrast) { this.renderContrast = renderContrast; }
    public String getRenderDocType() { return renderDocType; }
    public void setRenderDocType(String renderDocType) { this.renderDocType = renderDocType; }
    public String getRenderFinelineGS() { return renderFinelineGS; }
    public void setRenderFinelineGS(String renderFinelineGS) { this.renderFinelineGS = renderFinelineGS; }
    public String getRenderFinelineTH() { return renderFinelineTH; }
    public void setRenderFinelineTH(String renderFinelineTH) { this.renderFinelineTH = renderFinelineTH; }
    public String getRenderLightness() { return renderLightness; }
    public void setRenderLightness(String renderLightness) { this.renderLightness = renderLightness; }
    public String getRenderMode() { return renderMode; }
    public void setRenderMode(String renderMode) { this.renderMode = renderMode; }
    public String getRenderQuality() { return renderQuality; }
    public void setRenderQuality(String renderQuality) { this.renderQuality = renderQuality; }
    public String getRenderRasterHT() { return renderRasterHT; }
    public void setRenderRasterHT(String renderRasterHT) { this.renderRasterHT = renderRasterHT; }
    public String getRenderVectorHT() { return renderVectorHT; }
    public void setRenderVectorHT(String renderVectorHT) { this.renderVectorHT = renderVectorHT; }
    public String getRenderVectorMinLW() { return renderVectorMinLW; }
    /**
     * This is the last plain accessor; it stores the string as given, and no render setter raises
     * dirtyRender.
     */
    public void setRenderVectorMinLW(String renderVectorMinLW) { this.renderVectorMinLW = renderVectorMinLW; }

    /** Sets the mismatch mode of the index-th media type (a row of the media page). */
    public void setMediaMismatchModes(String mediaType, Integer mode, int index) {
        // Pads the list until index is a valid position. Starting from an empty list with index 3,
        // the loop adds four placeholder DDMenu(mediaType, 0) entries, taking the size from 1 to
        // 4, and then stops. The placeholders carry this call's mediaType and mode 0 until a later
        // call for their own index replaces them. A negative index adds nothing, and the set below
        // then throws IndexOutOfBoundsException.
        while (mediaMismatchModes.size() <= index)
            mediaMismatchModes.add(new DDMenu(mediaType, 0));
        // set replaces the row instead of appending, so repeated calls for the same index keep a
        // single entry; in the example above the list ends at size 4 and row 3 holds the given
        // mode. A null mode throws NullPointerException here, after any padding has already grown
        // the list.
        mediaMismatchModes.set(index, new DDMenu(mediaType, mode.intValue()));
    }

    /**
     * Copies into the given target by passing it to copyFields, which decides which fields are
     * copied and whether lists are shared or duplicated; the parameter type limits targets to
     * ChinstrapDefaults and its subclasses.
     */
    public void copyTo(ChinstrapDefaults vo) {
        copyFields(vo);
    }
}
