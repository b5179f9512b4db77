/*
 * Builds an EmvTransDataEntity from a JS JSONObject: it copies four string fields, with null for
 * missing keys, and resolves channelType by enum name.
 */
package com.dorsaza.upos.sdk.plugin.emv.ums;

import com.dorsaza.upos.sdk.emv.EmvChannelTypeEnum;
import com.dorsaza.upos.sdk.emv.EmvTransDataEntity;

import org.json.JSONObject;

/**
 * JS 交易数据与 EmvTransDataEntity 的转换，键名同字段名
 */
class TransDataJson {

    static EmvTransDataEntity fromJson(JSONObject json) {
        EmvTransDataEntity entity = new EmvTransDataEntity();
        entity.setTransType(json.optString("transType", null));
        entity.setAmount(json.optString("amount", null));
        entity.setOtherAmount(json.optString("otherAmount", null));
        entity.setTraceNo(json.optString("traceNo", null));
        // optString without a fallback returns "" for a missing key; "" matches no constant, so
        // the channel type is then null.
        entity.setChannelType(toChannelType(json.optString("channelType")));
        return entity;
    }

    /**
     * "PBOC" 或 "QPBOC"，区分大小写；其余返回 null
     */
    static EmvChannelTypeEnum toChannelType(String name) {
        // Does a linear search of the constant names; a null name matches nothing, because
        // equals(null) is false.
        for (EmvChannelTypeEnum type : EmvChannelTypeEnum.values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }
}
