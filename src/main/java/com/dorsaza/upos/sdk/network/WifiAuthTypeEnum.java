/*
 * Selects one of four WIFI authentication modes for WifiParamsEntity.
 */
package com.dorsaza.upos.sdk.network;

/**
 * WIFI 认证方式
 */
public enum WifiAuthTypeEnum {
    OPEN, WEP, WPA2, WPA2_PSK
}
