/*
 * Selects one of three block value operations: PLUS, SUB or BACKUP.
 */
package com.dorsaza.upos.sdk.card.m0;

/**
 * 块值操作类型
 */
public enum OperateTypeEnum {
    PLUS, SUB, BACKUP
}
