/*
 * Pairs a getter with a setter for each finishing and default value, so code can both read and
 * write them through this type. The values are strings apart from dirtyFin, a boolean flag, and
 * finPresent, an int.
 */
package xes.rmi.chinstrap.transfer;

/**
 * The values of the finishing and defaults page that its form and the value object share.
 */
public interface DefaultValues {
    String getBannerEnable();
    void setBannerEnable(String bannerEnable);
    String getDiagPage();
    void setDiagPage(String diagPage);
    /**
     * This flag has a setter of its own and is not tied to any other setter by this interface, so
     * whether a change sets it is up to the caller or the implementing class.
     */
    boolean isDirtyFin();
    void setDirtyFin(boolean dirtyFin);
    String getErrorPage();
    void setErrorPage(String errorPage);
    String getFinCrossfold();
    void setFinCrossfold(String finCrossfold);
    String getFinIntelligent();
    void setFinIntelligent(String finIntelligent);
    String getFinishBanner();
    void setFinishBanner(String finishBanner);
    String getFinMargin();
    void setFinMargin(String finMargin);
    String getFinModel();
    void setFinModel(String finModel);
    String getFinOutputBin();
    void setFinOutputBin(String finOutputBin);
    /**
     * The only int among these values; the others are strings even where they may hold numbers,
     * such as finMargin.
     */
    int getFinPresent();
    void setFinPresent(int finPresent);
    String getFinProgram();
    void setFinProgram(String finProgram);
    String getFinPunch();
    void setFinPunch(String finPunch);
    String getFinTab();
    void setFinTab(String finTab);
    String getFinTitleBlock();
    void setFinTitleBlock(String finTitleBlock);
    String getFinVer();
    void setFinVer(String finVer);
}
