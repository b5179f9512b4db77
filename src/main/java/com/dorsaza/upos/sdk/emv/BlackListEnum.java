/*
 * Two-valued answer to whether a card is in the blacklist.
 */
package com.dorsaza.upos.sdk.emv;

/**
 * 是否在黑名单
 */
public enum BlackListEnum {
    IN, NOT_IN
}
