/*
 * Only setters. The address, gateway and mask are each given as a whole string and as four
 * separate parts, numbered 1 to 4.
 */
package xes.rmi.chinstrap.transfer;

import java.util.ArrayList;

/**
 * The values of the network page that its form and the value object share.
 */
public interface NetworkValues {
    void setTcpIpAddr(String addr);
    /**
     * The whole value and its numbered parts are independent setters; this interface does not keep
     * them consistent.
     */
    void setTcpIpAddr1(String addr1);
    void setTcpIpAddr2(String addr2);
    void setTcpIpAddr3(String addr3);
    void setTcpIpAddr4(String addr4);
    void setTcpIpGate(String gate);
    void setTcpIpGate1(String gate1);
    void setTcpIpGate2(String gate2);
    void setTcpIpGate3(String gate3);
    void setTcpIpGate4(String gate4);
    void setTcpIpMask(String mask);
    void setTcpIpMask1(String mask1);
    void setTcpIpMask2(String mask2);
    void setTcpIpMask3(String mask3);
    void setTcpIpMask4(String mask4);
    void setTcpIpDhcp(String dhcp);
    void setTcpIpRarp(String rarp);
    void setDdnsName(String ddns);
    void setCurrentConnection(String connect);
    void setTcpDuplexSpeed(String speed);
    /**
     * Takes a raw ArrayList, so the compiler checks nothing about the type of its elements.
     */
    void setTcpDuplexSpeeds(ArrayList speeds);
    void setDirtyNetwork(boolean dirty);
}
