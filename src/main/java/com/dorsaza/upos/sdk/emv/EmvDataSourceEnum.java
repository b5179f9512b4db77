/*
 * Says whether TLV data is taken from the kernel or from the card.
 */
package com.dorsaza.upos.sdk.emv;

/**
 * TLV 数据来源
 */
public enum EmvDataSourceEnum {
    FROMKERNEL, FROMCARD
}
