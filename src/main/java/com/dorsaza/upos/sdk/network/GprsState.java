/*
 * Network state extended with the APN in use.
 */
package com.dorsaza.upos.sdk.network;

/**
 * GPRS 状态
 */
public class GprsState extends NetworkState {
    private String apn;

    public String getApn() {
        return apn;
    }

    public void setApn(String apn) {
        this.apn = apn;
    }
}
