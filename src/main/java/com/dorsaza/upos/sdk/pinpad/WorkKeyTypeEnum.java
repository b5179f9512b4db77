/*
 * Work key kinds PINKEY, MACKEY and TDKEY, each with an _SM4 counterpart.
 */
package com.dorsaza.upos.sdk.pinpad;

/**
 * 工作密钥类型
 */
public enum WorkKeyTypeEnum {
    PINKEY, MACKEY, TDKEY, PINKEY_SM4, MACKEY_SM4, TDKEY_SM4
}
