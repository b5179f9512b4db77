/*
 * Chooses the transaction channel: PBOC or QPBOC.
 */
package com.dorsaza.upos.sdk.emv;

/**
 * 交易通道：接触/非接
 */
public enum EmvChannelTypeEnum {
    PBOC, QPBOC
}
