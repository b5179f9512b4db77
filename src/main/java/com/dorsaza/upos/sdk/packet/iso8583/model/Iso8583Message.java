/*
 * Holds an optional header byte array and a map from bit number to IsoField. Each constructor
 * fills the map from a FieldSpec map, either passed in or read from the Iso8583Packer loaded by
 * context and filename. Every spec key gets an IsoField up front, so the value-only setBitData
 * overloads, getMsgCode, setMsgCode and clrBitData work only on bit numbers in that spec. For any
 * other key, the map lookup returns null and the call throws NullPointerException. The overloads
 * that take a FieldSpec or IsoField replace or add map entries, and so can extend the set of
 * usable bit numbers. Bit 0 carries the message code.
 */
package com.dorsaza.upos.sdk.packet.iso8583.model;

import android.content.Context;
import android.util.Log;

import com.dorsaza.upos.sdk.SdkModel;
import com.dorsaza.upos.sdk.core.base.exception.CoreException;
import com.dorsaza.upos.sdk.packet.iso8583.Iso8583Packer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class Iso8583Message implements SdkModel{
    private byte packHead[];
    private HashMap<Integer, IsoField> isoFields;

    public Iso8583Message(Map<Integer, FieldSpec> fieldSpecMap) throws CoreException {
        initFields(fieldSpecMap);
    }

    public Iso8583Message(Map<Integer, FieldSpec> fieldSpecMap, byte packHead[]) throws CoreException{
        this.packHead = packHead;
        initFields(fieldSpecMap);
    }
    /**
     * Uses the field specs held by the shared packer instance for this file instead of a
     * caller-supplied map.
     */
    public Iso8583Message(Context context, String filename) throws CoreException{
        Iso8583Packer packer = Iso8583Packer.getInstance(context, filename);
        Map<Integer, FieldSpec> fieldSpecMap = packer.getIso8583MsgAttr().getIso8583FieldAttrs();
        initFields(fieldSpecMap);
    }

    public Iso8583Message(byte packHead[] ,Context context, String filename) throws CoreException{
        this.packHead = packHead;
        Iso8583Packer packer = Iso8583Packer.getInstance(context, filename);
        Map<Integer, FieldSpec> fieldSpecMap = packer.getIso8583MsgAttr().getIso8583FieldAttrs();
        initFields(fieldSpecMap);
    }

    /**
     * Builds a fresh map, discarding any earlier fields, with one empty IsoField per spec entry.
     */
    private void initFields(Map<Integer, FieldSpec> fieldSpecMap){
        this.isoFields = new HashMap<Integer, IsoField>();
        Set<Integer> bitNos = fieldSpecMap.keySet();
        for(Integer bitNo : bitNos){
            this.isoFields.put(bitNo, new IsoField(fieldSpecMap.get(bitNo)));
        }
    }

    public byte[] getPackHead() {
        return packHead;
    }

    public void setPackHead(byte[] packHead) {
        this.packHead = packHead;
    }

    /**
     * Reads bit 0 with the platform charset, so the spec must define key 0 and its value must
     * already be set.
     */
    public String getMsgCode(){
        return new String(isoFields.get(0).getValue());
    }

    public void setMsgCode(String msgCode){
        isoFields.get(0).setValue(msgCode.getBytes());
    }

    public void setBitData(Integer bitNo, String value){
        // A null or empty string clears the field, so "" and null behave the same.
        if(value != null && value.length() > 0){
            this.isoFields.get(bitNo).setValue(value.getBytes());
        }
        else{
            this.isoFields.get(bitNo).setValue((byte[]) null);
        }
    }

    public void setBitData(Integer bitNo, byte value[]){
        Log.d("", "isoFields bitNo :" + bitNo + " isoFields:" + isoFields);
        if(value != null && value.length > 0){
            Log.d("", "value is not null");
            this.isoFields.get(bitNo).setValue(value);
        }else{
            this.isoFields.get(bitNo).setValue((byte[]) null);
        }

    }

    /**
     * Replaces the entry with a new IsoField built from the given spec; a null value creates it
     * from the spec alone.
     */
    public void setBitData(Integer bitNo, FieldSpec fieldSpec, String value){
        if(value == null){
            this.isoFields.put(bitNo, new IsoField(fieldSpec));
            return;
        }
        this.isoFields.put(bitNo, new IsoField(fieldSpec, value.getBytes()));
    }

    public void setBitData(Integer bitNo, FieldSpec fieldSpec, byte value[]){
        if(value == null){
            this.isoFields.put(bitNo, new IsoField(fieldSpec));
            return;
        }
        this.isoFields.put(bitNo, new IsoField(fieldSpec, value));
    }

    public void setBitData(Integer bitNo, IsoField field){
        this.isoFields.put(bitNo, field);
    }

    /**
     * Returns the internal map itself, so changes a caller makes to it change this message.
     */
    public HashMap<Integer, IsoField> getIsoFields() {
        return isoFields;
    }
    /**
     * Keeps the field entry but sets its value to null, as setBitData does with empty input.
     */
    public void clrBitData(Integer bitId){
        this.isoFields.get(bitId).setValue((byte[]) null);
    }
}
