/*
 * Struts form bean for network settings that implements NetworkValues. The IPv4 address, gateway
 * and mask are each stored as four octet strings set one by one, and their getters join the octets
 * with dots. The whole-address fields set through setTcpIpAddr, setTcpIpGate and setTcpIpMask are
 * used only for the dirty comparison, except that getUrl reads the address one. Each string setter
 * raises dirtyNetwork when a non-null new value differs from a non-null stored one, and the DHCP
 * and RARP setters also derive flags from whether the value is "1".
 */
package xes.bean.chinstrap.model.action.form;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.util.MessageResources;

import xes.rmi.chinstrap.transfer.NetworkValues;

public class NetworkActionForm extends RowsForm implements
        Serializable, NetworkValues {

    private static final long serialVersionUID = 7526472295622777712L;

    /**
     * The octet fields start empty, so before any setter runs getTcpIpAddr returns "...", three
     * dots and nothing else.
     */
    protected String tcpIpAddr1 = "";

    protected String tcpIpAddr2 = "";

    protected String tcpIpAddr3 = "";

    protected String tcpIpAddr4 = "";

    protected String tcpIpAddr = "";

    protected String tcpIpGate1 = "";

    protected String tcpIpGate2 = "";

    protected String tcpIpGate3 = "";

    protected String tcpIpGate4 = "";

    protected String tcpIpGate = "";

    protected String tcpIpMask1 = "";

    protected String tcpIpMask2 = "";

    protected String tcpIpMask3 = "";

    protected String tcpIpMask4 = "";

    protected String tcpIpMask = "";

    protected String tcpIpDhcp = "";

    protected String tcpIpRarp = "";

    protected String currentConnection = "";

    protected String tcpDuplexSpeed = "";

    protected String ddnsName = "";

    /**
     * The IPv6 address list stays null until setV6Addr is called with a non-null Vector.
     */
    protected Vector v6Addr = null;

    protected MessageResources mr = null;

    /**
     * setTcpDuplexSpeeds stores the caller's reference here without copying it.
     */
    protected ArrayList tcpDuplexSpeeds = null; // list of duplex speed values

    //
    // flags
    //

    protected boolean tcpIpDhcpChange = false;

    protected boolean tcpIpRarpChange = false;

    protected boolean dirtyNetwork = false;

    // //////////////////////////////////////////////////////////////////////////
    //
    // validation method
    //
    // //////////////////////////////////////////////////////////////////////////

    @Override
    public ActionErrors validate(ActionMapping mapping,
            HttpServletRequest request) {

        // No checks are made, so Struts accepts every submission of this form.
        ActionErrors errors = new ActionErrors();

        return errors;
    } // validate

    public void setTcpIpRarpChange(boolean change) {
        tcpIpRarpChange = change;
    }

    public boolean isTcpIpRarpChange() {
        return tcpIpRarpChange;
    }

    public void setTcpIpRarp(String rarp) {
        // The dirty comparison tolerates null, but the call after it does not: rarp.equals runs on
        // the argument, so a null rarp throws NullPointerException. Only the exact string "1" sets
        // tcpIpRarpChange.
        if ((rarp != null) && (this.tcpIpRarp != null)
                && (!rarp.equals(this.tcpIpRarp))) {
            setDirtyNetwork(true);
        }
        setTcpIpRarpChange(rarp.equals("1"));
        this.tcpIpRarp = rarp;
    }

    public String getTcpIpRarp() {
        return tcpIpRarp;
    }

    public void setTcpIpDhcpChange(boolean change) {
        tcpIpDhcpChange = change;
    }

    public boolean isTcpIpDhcpChange() {
        return tcpIpDhcpChange;
    }

    public void setTcpIpDhcp(String dhcp) {
        if ((dhcp != null) && (this.tcpIpDhcp != null)
                && (!dhcp.equals(this.tcpIpDhcp))) {
            setDirtyNetwork(true);
        }
        // Same as RARP: dhcp must be non-null, only "1" sets tcpIpDhcpChange, and the flag is
        // recomputed on each call.
        setTcpIpDhcpChange(dhcp.equals("1"));
        this.tcpIpDhcp = dhcp;
    }

    public String getTcpIpDhcp() {
        return tcpIpDhcp;
    }

    public String getTcpIpMask() {
        return tcpIpMask1 + "." + tcpIpMask2 + "." + tcpIpMask3 + "."
                + tcpIpMask4;
    }

    public void setTcpIpMask(String mask) {
        // The whole-mask field is only compared and stored: setting it raises dirtyNetwork on a
        // change but does not alter the octets.
        if ((mask != null) && (this.tcpIpMask != null)
                && (!mask.equals(this.tcpIpMask))) {
            setDirtyNetwork(true);
        }
        this.tcpIpMask = mask;
    }

    public String getTcpIpMask1() {
        return tcpIpMask1;
    }

    public void setTcpIpMask1(String mask1) {
        // The raw argument is compared with the stored octet, which holds what leadingZ returned
        // on the previous call; leadingZ is applied only to the value being stored.
        if ((mask1 != null) && (this.tcpIpMask1 != null)
                && (!mask1.equals(this.tcpIpMask1))) {
            setDirtyNetwork(true);
        }
        this.tcpIpMask1 = leadingZ(mask1);
    }

    public String getTcpIpMask2() {
        return tcpIpMask2;
    }

    public void setTcpIpMask2(String mask2) {
        if ((mask2 != null) && (this.tcpIpMask2 != null)
                && (!mask2.equals(this.tcpIpMask2))) {
            setDirtyNetwork(true);
        }
        this.tcpIpMask2 = leadingZ(mask2);
    }

    public String getTcpIpMask3() {
        return tcpIpMask3;
    }

    public void setTcpIpMask3(String mask3) {
        if ((mask3 != null) && (this.tcpIpMask3 != null)
                && (!mask3.equals(this.tcpIpMask3))) {
            setDirtyNetwork(true);
        }
        this.tcpIpMask3 = leadingZ(mask3);
    }

    public String getTcpIpMask4() {
        return tcpIpMask4;
    }

    public void setTcpIpMask4(String mask4) {
        if ((mask4 != null) && (this.tcpIpMask4 != null)
                && (!mask4.equals(this.tcpIpMask4))) {
            setDirtyNetwork(true);
        }
        this.tcpIpMask4 = leadingZ(mask4);
    }

    public String getTcpIpGate() {
        return tcpIpGate1 + "." + tcpIpGate2 + "." + tcpIpGate3 + "."
                + tcpIpGate4;
    }

    public void setTcpIpGate(String gate) {
        if ((gate != null) && (this.tcpIpGate != null)
                && (!gate.equals(this.tcpIpGate))) {
            setDirtyNetwork(true);
        }
        this.tcpIpGate = gate;
    }

    public String getTcpIpGate1() {
        return tcpIpGate1;
    }

    public void setTcpIpGate1(String gate1) {
        if ((gate1 != null) && (this.tcpIpGate1 != null)
                && (!gate1.equals(this.tcpIpGate1))) {
            setDirtyNetwork(true);
        }
        this.tcpIpGate1 = leadingZ(gate1);
    }

    public String getTcpIpGate2() {
        return tcpIpGate2;
    }

    public void setTcpIpGate2(String gate2) {
        if ((gate2 != null) && (this.tcpIpGate2 != null)
                && (!gate2.equals(this.tcpIpGate2))) {
            setDirtyNetwork(true);
        }
        this.tcpIpGate2 = leadingZ(gate2);
    }

    public String getTcpIpGate3() {
        return tcpIpGate3;
    }

    public void setTcpIpGate3(String gate3) {
        if ((gate3 != null) && (this.tcpIpGate3 != null)
                && (!gate3.equals(this.tcpIpGate3))) {
            setDirtyNetwork(true);
        }
        this.tcpIpGate3 = leadingZ(gate3);
    }

    public String getTcpIpGate4() {
        return tcpIpGate4;
    }

    public void setTcpIpGate4(String gate4) {
        if ((gate4 != null) && (this.tcpIpGate4 != null)
                && (!gate4.equals(this.tcpIpGate4))) {
            setDirtyNetwork(true);
        }
        this.tcpIpGate4 = leadingZ(gate4);
    }

    public String getTcpIpAddr() {
        return tcpIpAddr1 + "." + tcpIpAddr2 + "." + tcpIpAddr3 + "."
                + tcpIpAddr4;
    }

    public void setTcpIpAddr(String addr) {
        if ((addr != null) && (this.tcpIpAddr != null)
                && (!addr.equals(this.tcpIpAddr))) {
            setDirtyNetwork(true);
        }
        this.tcpIpAddr = addr;
    }

    public String getTcpIpAddr1() {
        return tcpIpAddr1;
    }

    public void setTcpIpAddr1(String addr1) {
        if ((addr1 != null) && (this.tcpIpAddr1 != null)
                && (!addr1.equals(this.tcpIpAddr1))) {
            setDirtyNetwork(true);
        }
        this.tcpIpAddr1 = leadingZ(addr1);
    }

    public String getTcpIpAddr2() {
        return tcpIpAddr2;
    }

    public void setTcpIpAddr2(String addr2) {
        if ((addr2 != null) && (this.tcpIpAddr2 != null)
                && (!addr2.equals(this.tcpIpAddr2))) {
            setDirtyNetwork(true);
        }
        this.tcpIpAddr2 = leadingZ(addr2);
    }

    public String getTcpIpAddr3() {
        return tcpIpAddr3;
    }

    public void setTcpIpAddr3(String addr3) {
        if ((addr3 != null) && (this.tcpIpAddr3 != null)
                && (!addr3.equals(this.tcpIpAddr3))) {
            setDirtyNetwork(true);
        }
        this.tcpIpAddr3 = leadingZ(addr3);
    }

    public String getTcpIpAddr4() {
        return tcpIpAddr4;
    }

    public void setTcpIpAddr4(String addr4) {
        if ((addr4 != null) && (this.tcpIpAddr4 != null)
                && (!addr4.equals(this.tcpIpAddr4))) {
            setDirtyNetwork(true);
        }
        this.tcpIpAddr4 = leadingZ(addr4);
    }

    public void setCurrentConnection(String connect) {
        if ((connect != null) && (this.currentConnection != null)
                && (!connect.equals(this.currentConnection))) {
            setDirtyNetwork(true);
        }
        this.currentConnection = connect;
    }

    public String getCurrentConnection() {
        return currentConnection;
    }

    public void setTcpDuplexSpeed(String speed) {
        if ((speed != null) && (this.tcpDuplexSpeed != null)
                && (!speed.equals(this.tcpDuplexSpeed))) {
            setDirtyNetwork(true);
        }
        this.tcpDuplexSpeed = speed;
    }

    public String getTcpDuplexSpeed() {
        return tcpDuplexSpeed;
    }

    public void setTcpDuplexSpeeds(ArrayList speeds) {
        this.tcpDuplexSpeeds = speeds;
    }

    /**
     * The setters only raise dirtyNetwork; it goes back to false only through an explicit
     * setDirtyNetwork(false).
     */
    public void setDirtyNetwork(boolean dif) {
        dirtyNetwork = dif;
    }

    public boolean isDirtyNetwork() {
        return dirtyNetwork;
    }

    public String getUrl() {
        StringBuffer url = new StringBuffer("http://");
        url.append(tcpIpAddr);
        return url.toString();
    }

    public void setMessageRes(MessageResources mr) {
        this.mr = mr;
    }

    //
    // IPv6
    //

    public void setV6Addr(Vector addr) {
        // A null argument clears the list. Otherwise the elements are copied into a new Vector, so
        // later adds or removes on the caller's Vector do not reach this form, though the element
        // objects themselves are shared.
        if (addr == null) {
            v6Addr = addr;
        } else {
            // copy
            v6Addr = new Vector();
            for (int nix = 0; nix < addr.size(); nix++) {
                v6Addr.add(addr.get(nix));
            }
        }
    }

    /**
     * Returns the internal Vector itself, so a caller that changes it changes this form's list.
     */
    public Vector getV6Addr() {
        return v6Addr;
    }

    public void setDdnsName(String ddns) {
        // The stored name is checked before the argument, the reverse of the other setters; both
        // must be non-null and unequal to raise the flag.
        if ((ddnsName != null) && (ddns != null) && (!ddns.equals(ddnsName))) {
            setDirtyNetwork(true);
        }
        // new String(ddns) throws NullPointerException for a null argument, so ddns must be
        // non-null even though the check above tolerates it.
        ddnsName = new String(ddns);
    }

    public String getDdnsName() {
        return ddnsName;
    }

} // NetworkActionForm
