/*
 * Holds one finisher program's settings, set once by the constructor and only read afterwards,
 * since no setters exist. Being Serializable, it can be passed by value as a whole.
 */
package xes.rmi.chinstrap.transfer;

import java.io.Serializable;

/**
 * A finisher program: its name and folding, punching and title-block settings.
 */
public class GFI implements Serializable {
    /**
     * An explicit id keeps the serialised form readable when fields change; an added field then
     * comes back with its default value.
     */
    private static final long serialVersionUID = 7526472295622777712L;

    private String name;
    private String crossFoldStyle;
    private String fanFoldStyle;
    private int fanSize;
    private int margin;
    private int maxLength;
    private String punchStyle;
    private String tabStyle;
    private int titleBlock;

    /**
     * The arguments are positional: fanSize, margin and maxLength are adjacent ints, and
     * crossFoldStyle and fanFoldStyle are adjacent Strings, so swapping two of either kind still
     * compiles and stores the values under the wrong settings.
     */
    public GFI(String name, String crossFoldStyle, String fanFoldStyle, int fanSize, int margin,
               int maxLength, String punchStyle, String tabStyle, int titleBlock) {
        this.name = name;
        this.crossFoldStyle = crossFoldStyle;
        this.fanFoldStyle = fanFoldStyle;
        this.fanSize = fanSize;
        this.margin = margin;
        this.maxLength = maxLength;
        this.punchStyle = punchStyle;
        this.tabStyle = tabStyle;
        this.titleBlock = titleBlock;
    }

    /**
     * Every getter only returns the value given to the constructor; nothing is derived or checked.
     */
    public String getName() { return name; }
    public String getCrossFoldStyle() { return crossFoldStyle; }
    public String getFanFoldStyle() { return fanFoldStyle; }
    public int getFanSize() { return fanSize; }
    public int getMargin() { return margin; }
    public int getMaxLength() { return maxLength; }
    public String getPunchStyle() { return punchStyle; }
    public String getTabStyle() { return tabStyle; }
    public int getTitleBlock() { return titleBlock; }
}
