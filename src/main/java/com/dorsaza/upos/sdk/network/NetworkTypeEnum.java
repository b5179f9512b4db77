/*
 * Selects one of three network types: GPRS, LAN or WIFI.
 */
package com.dorsaza.upos.sdk.network;

/**
 * 网络类型
 */
public enum NetworkTypeEnum {
    GPRS, LAN, WIFI
}
