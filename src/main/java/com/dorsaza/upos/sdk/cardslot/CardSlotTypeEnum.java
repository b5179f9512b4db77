/*
 * Names the six slot kinds a card read can report: SWIPE, ICC1 to ICC3, RF and RFATR.
 */
package com.dorsaza.upos.sdk.cardslot;

/**
 * 卡槽类型
 */
public enum CardSlotTypeEnum {
    SWIPE, ICC1, ICC2, ICC3, RF, RFATR
}
