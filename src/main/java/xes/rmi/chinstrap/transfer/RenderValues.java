/*
 * Pairs a getter with a setter for each rendering value. Every value is a String apart from
 * dirtyRender.
 */
package xes.rmi.chinstrap.transfer;

/**
 * The values of the rendering page that its form and the value object share.
 */
public interface RenderValues {
    /**
     * The only non-string member. It is set separately from the values, so a change counts as
     * pending only if someone sets this flag.
     */
    boolean isDirtyRender();
    void setDirtyRender(boolean dirtyRender);
    String getRenderContrast();
    void setRenderContrast(String renderContrast);
    String getRenderDocType();
    void setRenderDocType(String renderDocType);
    String getRenderFinelineGS();
    void setRenderFinelineGS(String renderFinelineGS);
    String getRenderFinelineTH();
    void setRenderFinelineTH(String renderFinelineTH);
    String getRenderLightness();
    void setRenderLightness(String renderLightness);
    String getRenderMode();
    void setRenderMode(String renderMode);
    String getRenderQuality();
    void setRenderQuality(String renderQuality);
    String getRenderRasterHT();
    void setRenderRasterHT(String renderRasterHT);
    String getRenderVectorHT();
    void setRenderVectorHT(String renderVectorHT);
    String getRenderVectorMinLW();
    void setRenderVectorMinLW(String renderVectorMinLW);
}
