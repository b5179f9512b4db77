package com.dorsaza.upos.sdk.packet.iso8583.enumerate;

/**
 * 数据域编码方式
 */
public enum AttrType {
    /**
     * 未指定，按 ASCII 处理
     */
    DEFAULT,
    /**
     * ASCII 字符
     */
    ASCII,
    /**
     * 压缩 BCD，两位数字占一个字节
     */
    BCD,
    /**
     * 二进制原样
     */
    BINARY
}
