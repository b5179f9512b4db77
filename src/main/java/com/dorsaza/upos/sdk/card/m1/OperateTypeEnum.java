/*
 * Selects one of three M1 block value operations: PLUS, SUB or BACKUP.
 */
package com.dorsaza.upos.sdk.card.m1;

/**
 * 块值操作类型
 */
public enum OperateTypeEnum {
    PLUS, SUB, BACKUP
}
