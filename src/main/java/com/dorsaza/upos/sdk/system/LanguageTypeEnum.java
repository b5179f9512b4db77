/*
 * The system language choice: simplified or traditional Chinese.
 */
package com.dorsaza.upos.sdk.system;

/**
 * 系统语言类型
 */
public enum LanguageTypeEnum {
    SIMPLIFIED_CHINESE, TRADITIONAL_CHINESE
}
