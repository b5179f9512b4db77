/*
 * One field's spec plus its raw value bytes.
 */
package com.dorsaza.upos.sdk.packet.iso8583.model;

/**
 * 一个数据域：规格与值。BCD/ASCII 域的值为字符的字节，BINARY 域为原始字节；null 表示不出现在报文中
 */
public class IsoField {
    private FieldSpec fieldSpec;
    private byte[] value;

    /**
     * This constructor leaves value null.
     */
    public IsoField(FieldSpec fieldSpec) {
        this.fieldSpec = fieldSpec;
    }

    public IsoField(FieldSpec fieldSpec, byte[] value) {
        this.fieldSpec = fieldSpec;
        this.value = value;
    }

    public FieldSpec getFieldSpec() {
        return fieldSpec;
    }

    public byte[] getValue() {
        return value;
    }

    public void setValue(byte[] value) {
        this.value = value;
    }

    /**
     * Converts the string with the platform default charset. A null string clears the value.
     */
    public void setValue(String value) {
        this.value = value == null ? null : value.getBytes();
    }
}
