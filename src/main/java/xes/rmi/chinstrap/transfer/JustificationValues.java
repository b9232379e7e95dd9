/*
 * Only setters: two separate dirty flags, one for justification and one for margins, two int
 * settings for units, and strings for every justification and margin value.
 */
package xes.rmi.chinstrap.transfer;

/**
 * The values of the justification page that its form and the value object share.
 */
public interface JustificationValues {
    void setDirtyJustify(boolean dirtyJustify);
    void setDirtyMargins(boolean dirtyMargins);
    /**
     * Has the same signature as in MediaSelectValues, so a class implementing both has one method
     * serving both pages.
     */
    void setDisplayUnits(int displayUnits);
    void setJustifyX(String justifyX);
    void setJustifyXAbs(String justifyXAbs);
    void setJustifyXVal(String justifyXVal);
    void setJustifyY(String justifyY);
    void setJustifyYAbs(String justifyYAbs);
    void setJustifyYVal(String justifyYVal);
    void setMarginBottom(String marginBottom);
    void setMarginLeft(String marginLeft);
    void setMarginRight(String marginRight);
    void setMargins(String margins);
    void setMarginTop(String marginTop);
    void setUnitsOverride(int unitsOverride);
}
