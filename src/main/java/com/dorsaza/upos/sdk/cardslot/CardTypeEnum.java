/*
 * Lists the twelve card types a read can report through CardInfoEntity.
 */
package com.dorsaza.upos.sdk.cardslot;

/**
 * 卡类型
 */
public enum CardTypeEnum {
    MAG_CARD, CPUCARD, M1CARD, M0CARD, FELICA, FALL_BACK, AT24CXX, AT88SC102, AT88SC1604, AT88SC1608, SLE44X2, SLE44X8
}
