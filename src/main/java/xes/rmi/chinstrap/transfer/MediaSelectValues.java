/*
 * Pairs a getter with a setter for each media selection value. The values are strings apart from
 * dirtyMedia, a boolean flag, and displayUnits and unitsOverride, which are ints.
 */
package xes.rmi.chinstrap.transfer;

/**
 * The values of the media selection page that its form and the value object share.
 */
public interface MediaSelectValues {
    boolean isDirtyMedia();
    void setDirtyMedia(boolean dirtyMedia);
    /**
     * displayUnits and unitsOverride have the same signatures as in JustificationValues, so a
     * class implementing both interfaces stores them once for both pages.
     */
    int getDisplayUnits();
    void setDisplayUnits(int displayUnits);
    String getMediaCollate();
    void setMediaCollate(String mediaCollate);
    /**
     * Copies and max plot length travel as strings; no number conversion happens at this level.
     */
    String getMediaCopies();
    void setMediaCopies(String mediaCopies);
    String getMediaDetect();
    void setMediaDetect(String mediaDetect);
    String getMediaMaxPlotLen();
    void setMediaMaxPlotLen(String mediaMaxPlotLen);
    String getMediaMismatchQ();
    void setMediaMismatchQ(String mediaMismatchQ);
    String getMediaOversize();
    void setMediaOversize(String mediaOversize);
    String getMediaSize();
    void setMediaSize(String mediaSize);
    String getMediaSource();
    void setMediaSource(String mediaSource);
    String getMediaType();
    void setMediaType(String mediaType);
    String getMediaUndersize();
    void setMediaUndersize(String mediaUndersize);
    String getRemoteMM();
    void setRemoteMM(String remoteMM);
    int getUnitsOverride();
    void setUnitsOverride(int unitsOverride);
}
