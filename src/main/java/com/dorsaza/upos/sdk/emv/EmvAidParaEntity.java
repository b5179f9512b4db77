/*
 * Per-AID EMV parameters: AID, application version, three terminal action codes, floor limit and
 * DDOL. All of them except the floor limit are strings.
 */
package com.dorsaza.upos.sdk.emv;

/**
 * EMV AID 参数（十六进制串）
 */
public class EmvAidParaEntity {
    private String aid;
    private String appVersion;
    /**
     * The default, denial and online action codes are three separate strings, each stored exactly
     * as given.
     */
    private String tacDefault;
    private String tacDenial;
    private String tacOnline;
    /**
     * floorLimit is a long, not a string like the other fields, and is zero until set.
     */
    private long floorLimit;
    private String ddol;

    public String getAid() {
        return aid;
    }

    /**
     * Every setter stores the value unchanged. Nothing here checks hex digits or lengths.
     */
    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getTacDefault() {
        return tacDefault;
    }

    public void setTacDefault(String tacDefault) {
        this.tacDefault = tacDefault;
    }

    public String getTacDenial() {
        return tacDenial;
    }

    public void setTacDenial(String tacDenial) {
        this.tacDenial = tacDenial;
    }

    public String getTacOnline() {
        return tacOnline;
    }

    public void setTacOnline(String tacOnline) {
        this.tacOnline = tacOnline;
    }

    public long getFloorLimit() {
        return floorLimit;
    }

    public void setFloorLimit(long floorLimit) {
        this.floorLimit = floorLimit;
    }

    public String getDdol() {
        return ddol;
    }

    public void setDdol(String ddol) {
        this.ddol = ddol;
    }
}
