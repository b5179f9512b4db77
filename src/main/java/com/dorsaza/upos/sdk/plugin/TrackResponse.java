/*
 * Builds a card-track JSON response with "type", "slot" and a "data" object that holds one entry
 * per track key. addTrackInfo adds each track to an internal object, and that object is placed
 * under "data" only when attachData is called.
 */
package com.dorsaza.upos.sdk.plugin;

import com.dorsaza.upos.sdk.cardslot.LrcEnum;

import org.json.JSONException;
import org.json.JSONObject;

public class TrackResponse extends JSONObject {

    private final String typeKey = "type";
    private final String slotKey = "slot";
    private final String dataKey = "data";
    /**
     * Per-track results keyed by the caller's track name; they become part of the response only
     * through attachData.
     */
    private JSONObject trackData = new JSONObject();

    public void setType(String type) throws JSONException {
        this.put(typeKey, type);
    }

    public String getType() throws JSONException {
        return this.getString(typeKey);
    }

    public void setSlot(String slot) throws JSONException {
        this.put(slotKey, slot);
    }

    public String getSlot() throws JSONException {
        return this.getString(slotKey);
    }

    public  void attachData(){
        try {
            this.put(dataKey, this.trackData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JSONObject getData(){
        // Returns null until attachData has run.
        return this.optJSONObject(dataKey);
    }

    public void addTrackInfo(String key, String value, LrcEnum lrc) throws JSONException{
        // Each entry holds flag, data and errMsg. A null value sets errMsg to "get track info
        // fail". An LRC that reports 1 sets flag and errMsg to "FAILED" but still keeps the data.
        JSONObject trackData = new JSONObject();
        if(value == null){
            trackData.put("flag", null);
            trackData.put("data", null);
            trackData.put("errMsg", "get track info fail");
        }else {
            //default success
            trackData.put("flag", "SUCCESS");
            trackData.put("errMsg", "SUCCESS");
            if(1 == lrc.toInt()){
                trackData.put("flag", "FAILED");
                trackData.put("errMsg", "FAILED");
            }
            trackData.put("data", value);
        }
        this.trackData.put(key, trackData);
    }
}
