/*
 * Lists the PIN pad kinds, INNER or OUTER, as plain constants.
 */
package com.dorsaza.upos.sdk.pinpad;

/**
 * 密码键盘类型
 */
public enum PinPadTypeEnum {
    INNER, OUTER
}
