/*
 * Holds the field-number-to-spec map. The TreeMap makes iteration visit fields in ascending number
 * order.
 */
package com.dorsaza.upos.sdk.packet.iso8583.model;

import java.util.Map;
import java.util.TreeMap;

/**
 * 报文格式：位号到数据域规格的映射，位 0 为消息类型
 */
public class Iso8583MsgAttr {
    private final Map<Integer, FieldSpec> iso8583FieldAttrs = new TreeMap<Integer, FieldSpec>();

    /**
     * Returns the live map, so Iso8583Packer fills it directly.
     */
    public Map<Integer, FieldSpec> getIso8583FieldAttrs() {
        return iso8583FieldAttrs;
    }
}
