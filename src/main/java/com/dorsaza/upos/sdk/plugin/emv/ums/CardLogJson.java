/*
 * Turns one card transaction log entry into a JSONObject for JS, copying five fields under their
 * own names; a null field leaves its key out.
 */
package com.dorsaza.upos.sdk.plugin.emv.ums;

import com.dorsaza.upos.sdk.emv.EmvCardLogEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 卡片交易日志转 JS 对象，键名同字段名
 */
class CardLogJson {

    static JSONObject toJson(EmvCardLogEntity entity) {
        JSONObject json = new JSONObject();
        try {
            json.put("transType", entity.getTransType());
            json.put("amount", entity.getAmount());
            json.put("transDate", entity.getTransDate());
            json.put("transTime", entity.getTransTime());
            json.put("merchantName", entity.getMerchantName());
        } catch (JSONException e) {
            // A failed put is printed, and the partly built object is still returned.
            e.printStackTrace();
        }
        return json;
    }
}
