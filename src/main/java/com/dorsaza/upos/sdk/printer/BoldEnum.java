/*
 * A bold setting for text: NOT_BOLD or BOLD.
 */
package com.dorsaza.upos.sdk.printer;

/**
 * 是否粗体
 */
public enum BoldEnum {
    NOT_BOLD, BOLD
}
