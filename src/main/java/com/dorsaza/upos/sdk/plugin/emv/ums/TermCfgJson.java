/*
 * Reads terminal configuration from a JS JSONObject into a new EmvTermCfgEntity. A missing key
 * leaves the matching field null rather than an empty string.
 */
package com.dorsaza.upos.sdk.plugin.emv.ums;

import com.dorsaza.upos.sdk.emv.EmvTermCfgEntity;

import org.json.JSONObject;

/**
 * JS 终端参数转 EmvTermCfgEntity，键名同字段名
 */
class TermCfgJson {

    static EmvTermCfgEntity fromJson(JSONObject json) {
        EmvTermCfgEntity entity = new EmvTermCfgEntity();
        entity.setCountryCode(json.optString("countryCode", null));
        entity.setCurrencyCode(json.optString("currencyCode", null));
        entity.setTerminalType(json.optString("terminalType", null));
        entity.setCapability(json.optString("capability", null));
        entity.setAddCapability(json.optString("addCapability", null));
        return entity;
    }
}
