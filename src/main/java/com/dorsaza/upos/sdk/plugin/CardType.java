/*
 * Resolves card slot names against the constant names of CardSlotTypeEnum and PsamSlotNoEnum. It
 * also keeps one static init option that is read back both as the power-up flag and as the slot
 * number.
 */
package com.dorsaza.upos.sdk.plugin;

import com.dorsaza.upos.sdk.card.psam.PsamSlotNoEnum;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;

/**
 * 卡插件的类型名与卡槽名解析。init 的可选第三个参数（initOption）同时作为上电标志与卡槽号：
 * 未给出时上电标志为 1（上电），卡槽号为 -1。
 */
public class CardType {

	public static final String MAG_CARD = "MAG_CARD";
	public static final String CPU_CARD = "CPUCARD";
	public static final String M1_CARD = "M1CARD";
	public static final String M0_CARD = "M0CARD";
	public static final String INDUSTRY_CARD = "INDUSTRY_CARD";

	/**
	 * Static and nullable: all callers share one value, and null means setInitOption has not been
	 * called.
	 */
	private static Integer initOption;

	public static void setInitOption(int option) {
		initOption = option;
	}

	public static int getPowerupFlag() {
		// After setInitOption(2) this returns 2, and getSlotNo returns 2 as well, because both
		// read the same field.
		return initOption == null ? 1 : initOption;
	}

	public static int getSlotNo() {
		return initOption == null ? -1 : initOption;
	}

	/**
	 * 卡槽名转卡槽类型，如 "ICC1"、"RF"；不是卡槽名时返回 null
	 */
	public static CardSlotTypeEnum getCardSlot(String slot) {
		// Matches the exact, case-sensitive constant name, so "icc1" or a null slot finds nothing
		// and the method returns null.
		for (CardSlotTypeEnum e : CardSlotTypeEnum.values()) {
			if (e.name().equals(slot)) {
				return e;
			}
		}
		return null;
	}

	public static CardSlotTypeEnum toCardSlotType(String slot) {
		return getCardSlot(slot);
	}

	/**
	 * "PSAM1" 至 "PSAM3" 转 PSAM 卡槽；其余返回 null
	 */
	public static PsamSlotNoEnum getPsamSlot(String slot) {
		for (PsamSlotNoEnum e : PsamSlotNoEnum.values()) {
			if (e.name().equals(slot)) {
				return e;
			}
		}
		return null;
	}
}
