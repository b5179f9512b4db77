/*
 * Ethernet settings: DHCP flag, local IP, mask, gateway and two DNS servers. None of them can be
 * read back here.
 */
package com.dorsaza.upos.sdk.network;

/**
 * 以太网参数
 */
public class LanParamsEntity {
    /**
     * DHCP is a Boolean object, so it can be null as well as true or false.
     */
    private Boolean DHCP;
    private String localip;
    private String mask;
    private String gateway;
    private String dns1;
    private String dns2;

    public void setDHCP(Boolean DHCP) {
        this.DHCP = DHCP;
    }

    public void setLocalip(String localip) {
        this.localip = localip;
    }

    public void setMask(String mask) {
        this.mask = mask;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public void setDns1(String dns1) {
        this.dns1 = dns1;
    }

    public void setDns2(String dns2) {
        this.dns2 = dns2;
    }
}
