/*
 * Three font sizes, declared from SMALL to BIG.
 */
package com.dorsaza.upos.sdk.printer;

/**
 * 字体大小
 */
public enum FontSizeEnum {
    SMALL, MIDDLE, BIG
}
