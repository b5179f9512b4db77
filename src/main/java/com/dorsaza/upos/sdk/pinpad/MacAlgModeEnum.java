package com.dorsaza.upos.sdk.pinpad;

/**
 * MAC 算法模式
 */
public enum MacAlgModeEnum {
    ECB, CBC
}
