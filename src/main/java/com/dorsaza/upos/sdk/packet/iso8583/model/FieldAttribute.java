/*
 * Mutable holder pairing a field length with an AttrType. A new instance starts at length 0 and
 * AttrType.DEFAULT until its setters change them.
 */
package com.dorsaza.upos.sdk.packet.iso8583.model;

import com.dorsaza.upos.sdk.packet.iso8583.enumerate.AttrType;

/**
 * 数据域属性
 */
public class FieldAttribute {
    private int length = 0;
    private AttrType attrType = AttrType.DEFAULT;

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public AttrType getAttrType() {
        return attrType;
    }

    public void setAttrType(AttrType attrType) {
        this.attrType = attrType;
    }
}
