/*
 * Pairs two FieldAttributes, one describing the length prefix and one describing the data.
 */
package com.dorsaza.upos.sdk.packet.iso8583.model;

/**
 * 数据域规格：长度前缀属性（长度为前缀的位数，0 表示定长）与数据属性（定长长度或最大长度）
 */
public class FieldSpec {
    private FieldAttribute lengthAttr;
    private FieldAttribute dataAttr;

    /**
     * Stores both references as given. Iso8583Packer.fieldSpec builds them, for example with
     * prefix length 0 for a fixed field.
     */
    public FieldSpec(FieldAttribute lengthAttr, FieldAttribute dataAttr) {
        this.lengthAttr = lengthAttr;
        this.dataAttr = dataAttr;
    }

    public FieldAttribute getLengthAttr() {
        return lengthAttr;
    }

    public FieldAttribute getDataAttr() {
        return dataAttr;
    }
}
