package com.dorsaza.upos.sdk.pinpad;

/**
 * 脱机 PIN 输入方式
 */
public enum InputModeEnum {
    PLAIN, PWD
}
