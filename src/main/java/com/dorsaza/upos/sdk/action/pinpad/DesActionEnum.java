/*
 * Selects the direction of a DES step, either encrypt or decrypt.
 */
package com.dorsaza.upos.sdk.action.pinpad;

/**
 * 加密或解密
 */
public enum DesActionEnum {
    ENC, DEC
}
