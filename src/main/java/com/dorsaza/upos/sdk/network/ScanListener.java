/*
 * Delivers a WIFI scan's return code and the list of spots found.
 */
package com.dorsaza.upos.sdk.network;

import java.util.List;

/**
 * WIFI 扫描结果监听
 */
public interface ScanListener {
    void onScanWifiResult(int retCode, List<WifiSpotEntity> wifiSpotList);
}
