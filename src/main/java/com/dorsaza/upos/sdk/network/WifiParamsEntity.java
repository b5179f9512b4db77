/*
 * WIFI join settings: SSID, password, auth type, hidden flag and static IP details. Only the SSID
 * and password can be read back here.
 */
package com.dorsaza.upos.sdk.network;

/**
 * WIFI 参数
 */
public class WifiParamsEntity {
    private String ssid;
    private String password;
    private WifiAuthTypeEnum authType;
    /**
     * hidden is a Boolean object, so it can be null as well as true or false.
     */
    private Boolean hidden;
    private String wifiLocalIP;
    /**
     * prefixLength is kept as a string and stored unchanged, like the address fields.
     */
    private String prefixLength;
    private String wifiGate;
    private String wifiDNS1;
    private String wifiDNS2;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        // Stores the password as given, with no encoding.
        this.password = password;
    }

    public void setAuthType(WifiAuthTypeEnum authType) {
        this.authType = authType;
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    public void setWifiLocalIP(String wifiLocalIP) {
        this.wifiLocalIP = wifiLocalIP;
    }

    public void setPrefixLength(String prefixLength) {
        this.prefixLength = prefixLength;
    }

    public void setWifiGate(String wifiGate) {
        this.wifiGate = wifiGate;
    }

    public void setWifiDNS1(String wifiDNS1) {
        this.wifiDNS1 = wifiDNS1;
    }

    public void setWifiDNS2(String wifiDNS2) {
        this.wifiDNS2 = wifiDNS2;
    }
}
