/*
 * Terminal-level EMV settings: country and currency codes, terminal type and two capability
 * strings. All of them can be set but not read back here.
 */
package com.dorsaza.upos.sdk.emv;

/**
 * EMV 终端参数（十六进制串）
 */
public class EmvTermCfgEntity {
    private String countryCode;
    private String currencyCode;
    private String terminalType;
    private String capability;
    private String addCapability;

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    /**
     * Capability and additional capability are kept as separate strings, each stored unchanged.
     */
    public void setCapability(String capability) {
        this.capability = capability;
    }

    public void setAddCapability(String addCapability) {
        this.addCapability = addCapability;
    }
}
