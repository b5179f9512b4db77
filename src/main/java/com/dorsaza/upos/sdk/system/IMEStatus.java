/*
 * The state of the input method: ON or OFF.
 */
package com.dorsaza.upos.sdk.system;

/**
 * 输入法状态
 */
public enum IMEStatus {
    ON, OFF
}
