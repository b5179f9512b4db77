/*
 * Converts CA public keys between a JS JSONObject and EmvCapkEntity in both directions; the
 * algorithm enum travels as its constant name.
 */
package com.dorsaza.upos.sdk.plugin.emv.ums;

import com.dorsaza.upos.sdk.emv.EmvAlgorithmTypeEnum;
import com.dorsaza.upos.sdk.emv.EmvCapkEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS 公钥与 EmvCapkEntity 的互转，键名同字段名；algorithm 为 "RSA"（默认）或 "SM2"
 */
class CapkJson {

    static EmvCapkEntity fromJson(JSONObject json) {
        EmvCapkEntity entity = new EmvCapkEntity();
        entity.setRid(json.optString("rid", null));
        // A missing or non-numeric index becomes 0.
        entity.setIndex(json.optInt("index"));
        entity.setModulus(json.optString("modulus", null));
        entity.setExponent(json.optString("exponent", null));
        entity.setExpDate(json.optString("expDate", null));
        entity.setHash(json.optString("hash", null));
        // Only the exact string "SM2" selects SM2. "sm2", "RSA", or a missing key (which optString
        // reads as an empty string) all give RSA.
        entity.setAlgorithm("SM2".equals(json.optString("algorithm")) ? EmvAlgorithmTypeEnum.SM2 : EmvAlgorithmTypeEnum.RSA);
        return entity;
    }

    static JSONObject toJson(EmvCapkEntity entity) {
        JSONObject json = new JSONObject();
        try {
            json.put("rid", entity.getRid());
            json.put("index", entity.getIndex());
            json.put("modulus", entity.getModulus());
            json.put("exponent", entity.getExponent());
            json.put("expDate", entity.getExpDate());
            json.put("hash", entity.getHash());
            // A null algorithm is put as null, which drops the key; otherwise the enum name, such
            // as "SM2", is written.
            json.put("algorithm", entity.getAlgorithm() == null ? null : entity.getAlgorithm().name());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
