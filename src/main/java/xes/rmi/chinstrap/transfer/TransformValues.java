package xes.rmi.chinstrap.transfer;

/**
 * The values of the transform page that its form and the value object share.
 */
public interface TransformValues {
    void setDirtyTransform(boolean dirtyTransform);
    void setTransformImage(String transformImage);
    void setTransformLineScale(String transformLineScale);
    void setTransformPct(String transformPct);
    void setTransformRot(String transformRot);
    void setTransformRotVal(String transformRotVal);
    void setTransformScale(String transformScale);
    void setTransformX(String transformX);
    void setTransformY(String transformY);
}
