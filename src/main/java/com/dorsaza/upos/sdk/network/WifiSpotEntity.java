/*
 * One scanned access point with SSID and BSSID. BSSID has only a getter here.
 */
package com.dorsaza.upos.sdk.network;

/**
 * 扫描到的 WIFI 热点
 */
public class WifiSpotEntity {
    private String ssid;
    private String bssid;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getBssid() {
        return bssid;
    }
}
