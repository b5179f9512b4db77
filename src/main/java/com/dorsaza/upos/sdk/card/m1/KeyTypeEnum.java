package com.dorsaza.upos.sdk.card.m1;

/**
 * M1 认证密钥类型
 */
public enum KeyTypeEnum {
    KEY_A, KEY_B
}
