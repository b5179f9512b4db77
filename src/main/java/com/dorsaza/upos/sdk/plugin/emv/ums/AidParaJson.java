/*
 * Converts AID parameters between a JS JSONObject and EmvAidParaEntity in both directions, using
 * one key per field.
 */
package com.dorsaza.upos.sdk.plugin.emv.ums;

import com.dorsaza.upos.sdk.emv.EmvAidParaEntity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JS AID 参数与 EmvAidParaEntity 的互转，键名同字段名
 */
class AidParaJson {

    static EmvAidParaEntity fromJson(JSONObject json) {
        EmvAidParaEntity entity = new EmvAidParaEntity();
        // The null fallback keeps a missing key as null in the entity instead of turning it into
        // an empty string.
        entity.setAid(json.optString("aid", null));
        entity.setAppVersion(json.optString("appVersion", null));
        entity.setTacDefault(json.optString("tacDefault", null));
        entity.setTacDenial(json.optString("tacDenial", null));
        entity.setTacOnline(json.optString("tacOnline", null));
        // optLong gives 0 when floorLimit is missing or not a number, so an absent limit reads as
        // 0.
        entity.setFloorLimit(json.optLong("floorLimit"));
        entity.setDdol(json.optString("ddol", null));
        return entity;
    }

    static JSONObject toJson(EmvAidParaEntity entity) {
        JSONObject json = new JSONObject();
        try {
            // In org.json, putting a null value removes the key, so null entity fields are left
            // out of the result.
            json.put("aid", entity.getAid());
            json.put("appVersion", entity.getAppVersion());
            json.put("tacDefault", entity.getTacDefault());
            json.put("tacDenial", entity.getTacDenial());
            json.put("tacOnline", entity.getTacOnline());
            json.put("floorLimit", entity.getFloorLimit());
            json.put("ddol", entity.getDdol());
        } catch (JSONException e) {
            // A failed put is printed, and the object filled so far is still returned.
            e.printStackTrace();
        }
        return json;
    }
}
