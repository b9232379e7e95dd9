/*
 * Only setters, grouped by feature name prefix. Ten features (cgm, copy, dow, os, print, ps, stn,
 * stp, vcgl, vrf) each get an int license, an int remain and a boolean state. Four gry features
 * and two turbo features get only license and state. Code that fills one feature must call each of
 * its setters, since the interface links none of them.
 */
package xes.rmi.chinstrap.transfer;

/**
 * The values of the features page that its form and the value object share.
 */
public interface FeatureValues {
    void setCgm_license(int cgm_license);
    void setCgm_remain(int cgm_remain);
    void setCgm_state(boolean cgm_state);
    /**
     * color is the only license passed as a boolean; every other license setter takes an int.
     */
    void setColor_license(boolean color_license);
    void setCopy_license(int copy_license);
    void setCopy_remain(int copy_remain);
    void setCopy_state(boolean copy_state);
    void setDow_license(int dow_license);
    void setDow_remain(int dow_remain);
    void setDow_state(boolean dow_state);
    /**
     * The gry and turbo features have no remain setter, so no remaining count can be passed for
     * them through this type.
     */
    void setGry10d_license(int gry10d_license);
    void setGry10d_state(boolean gry10d_state);
    void setGry2dwr_license(int gry2dwr_license);
    void setGry2dwr_state(boolean gry2dwr_state);
    void setGry3dwr_license(int gry3dwr_license);
    void setGry3dwr_state(boolean gry3dwr_state);
    void setGry7d_license(int gry7d_license);
    void setGry7d_state(boolean gry7d_state);
    /**
     * ja has an int mode where the other features have a boolean state.
     */
    void setJa_license(int ja_license);
    void setJa_mode(int ja_mode);
    void setJa_remain(int ja_remain);
    void setOs_license(int os_license);
    void setOs_remain(int os_remain);
    void setOs_state(boolean os_state);
    void setPrint_license(int print_license);
    void setPrint_remain(int print_remain);
    void setPrint_state(boolean print_state);
    void setPs_license(int ps_license);
    void setPs_remain(int ps_remain);
    void setPs_state(boolean ps_state);
    /**
     * scannerType belongs to no feature group and is the only setter without a license, remain or
     * state suffix.
     */
    void setScannerType(int scannerType);
    void setStn_license(int stn_license);
    void setStn_remain(int stn_remain);
    void setStn_state(boolean stn_state);
    void setStp_license(int stp_license);
    void setStp_remain(int stp_remain);
    void setStp_state(boolean stp_state);
    void setTurbo2_license(int turbo2_license);
    void setTurbo2_state(boolean turbo2_state);
    void setTurbo3_license(int turbo3_license);
    void setTurbo3_state(boolean turbo3_state);
    void setVcgl_license(int vcgl_license);
    void setVcgl_remain(int vcgl_remain);
    void setVcgl_state(boolean vcgl_state);
    void setVrf_license(int vrf_license);
    void setVrf_remain(int vrf_remain);
    void setVrf_state(boolean vrf_state);
}
