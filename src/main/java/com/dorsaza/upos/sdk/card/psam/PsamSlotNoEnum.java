/*
 * Picks one of three PSAM card slots, declared in order PSAM1 to PSAM3.
 */
package com.dorsaza.upos.sdk.card.psam;

/**
 * PSAM 卡槽
 */
public enum PsamSlotNoEnum {
    PSAM1, PSAM2, PSAM3
}
