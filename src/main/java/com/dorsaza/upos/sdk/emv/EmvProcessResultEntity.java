/*
 * Final EMV flow result, with script result bytes and a common string. Only common has a setter
 * here.
 */
package com.dorsaza.upos.sdk.emv;

/**
 * EMV 流程结果
 */
public class EmvProcessResultEntity {
    private byte[] scriptResult;
    private String common;

    public byte[] getScriptResult() {
        return scriptResult;
    }

    public String getCommon() {
        return common;
    }

    public void setCommon(String common) {
        this.common = common;
    }
}
