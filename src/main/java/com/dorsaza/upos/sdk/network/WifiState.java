/*
 * Network state extended with the connected SSID.
 */
package com.dorsaza.upos.sdk.network;

/**
 * WIFI 状态
 */
public class WifiState extends NetworkState {
    private String ssid;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }
}
