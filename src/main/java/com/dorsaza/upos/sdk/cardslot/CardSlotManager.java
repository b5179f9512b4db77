/*
 * Front end for the card-reader slots. Each public method first requires a main action from
 * MainActionHolder in the LOGINED state; otherwise it logs and throws SdkException. It then builds
 * an Action for the request, runs it with execute(null) and, where a value is expected, casts
 * getRet() to that type. readCard adds the slots it is asked to search to slotTypes, and stopRead
 * passes that whole accumulated set to StopReadAction. A stop therefore covers every slot read
 * since this manager was created.
 */
package com.dorsaza.upos.sdk.cardslot;

import android.os.Bundle;
import android.util.Log;

import com.dorsaza.upos.sdk.SdkModule;
import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.MainActionHolder;
import com.dorsaza.upos.sdk.action.cardslot.CheckIcCardAction;
import com.dorsaza.upos.sdk.action.cardslot.ReadCardAction;
import com.dorsaza.upos.sdk.action.cardslot.SetConfigAction;
import com.dorsaza.upos.sdk.action.cardslot.StopReadAction;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 刷卡设备服务了功能
 *
 */
public class CardSlotManager implements SdkModule {

	/**
	 * Union of all slots ever passed to readCard. This class only adds to it, and stopRead sends
	 * the whole set to StopReadAction.
	 */
	private Set<CardSlotTypeEnum> slotTypes;
	private static final String logTag = "CardManager";

	public CardSlotManager() {
		// 初始化
		slotTypes = new HashSet<CardSlotTypeEnum>();
	}

	/**
	 * 设置读卡设备参数
	 * 
	 * @param options
	 *            设备参数
	 * @return 是否设置成功
	 * @throws SdkException
	 * @throws CallServiceException 
	 */
	public boolean setConfig(Map<CardSlotTypeEnum, Bundle> options)
			throws SdkException, CallServiceException {
		// The second clause repeats the null test, so the condition reduces to: no main action, or
		// one whose status is not LOGINED.
		if (MainActionHolder.getMainAction() == null || (MainActionHolder.getMainAction() != null && (MainActionHolder.getMainAction().getStatus() != MainActionHolder.Status.LOGINED))) {
			Log.e(logTag, "main action is " + MainActionHolder.getMainAction() + " in setConfig");
			if (MainActionHolder.getMainAction() != null) {
				Log.e(logTag, "main action status is " + MainActionHolder.getMainAction().getStatus());
			}
			throw new SdkException();
		}
		
		// A null map means nothing to set and is reported as success without creating any action.
		if (options == null) {
			Log.e(logTag, "options is null");
			return true;
		}
		Action action = new SetConfigAction(options);
		action.execute(null);
		// If getRet() returns null, unboxing to boolean throws NullPointerException.
		return (Boolean) action.getRet();
	}

	private ReadCardAction readAction;

	/**
	 * 读取磁条卡卡号和ic卡序列号
	 * 
	 * @param pSlotTypes
	 *            需要读取卡号的卡槽信息
	 * @param pCardTypes
	 *            卡类型
	 * @param timeOut
	 *            超时时间
	 * @param cardInfoListener
	 *            读卡结果的回调接口
	 * @param pinKeyParam
	 *            读卡参数
	 * @throws SdkException
	 * @throws CallServiceException 
	 */
	public Set<CardSlotTypeEnum> readCard(
	        Set<CardSlotTypeEnum> pSlotTypes,
	        Set<CardTypeEnum> pCardTypes,
			int timeOut,
			OnCardInfoListener cardInfoListener,
			Map<String, String> pinKeyParam) throws SdkException, CallServiceException {
		if (MainActionHolder.getMainAction() == null || (MainActionHolder.getMainAction() != null && (MainActionHolder.getMainAction().getStatus() != MainActionHolder.Status.LOGINED))) {
			Log.e(logTag, "main action is " + MainActionHolder.getMainAction() + " in readCard");
			if (MainActionHolder.getMainAction() != null) {
				Log.e(logTag, "main action status is " + MainActionHolder.getMainAction().getStatus());
			}
			throw new SdkException();
		}
		// A null listener, a null or empty slot set, or a slot/card-type mix that
		// isSlotConfigValid refuses all throw SdkException before any state changes.
		if (cardInfoListener == null || pSlotTypes == null || pSlotTypes.size() <= 0
				|| !isSlotConfigValid(pSlotTypes, pCardTypes)) {
			throw new SdkException();
		}

		// The slots are recorded before the action runs, so a later stopRead includes them even if
		// execution throws.
		slotTypes.addAll(pSlotTypes);
		CardListenerAdapter adapter = new CardListenerAdapter(cardInfoListener);
		
		readAction = new ReadCardAction(pSlotTypes, pCardTypes, timeOut,
				adapter, pinKeyParam);
		readAction.execute(null);
		
		return (Set<CardSlotTypeEnum>) readAction.getRet();
	}

	/* 输入的卡槽类型，刷卡类型 是否存在一种有效的配置 */
	private boolean isSlotConfigValid(Set<CardSlotTypeEnum> slotConfig,
			Set<CardTypeEnum> pCardTypes) {
		// With no card types given, a request is valid only if it includes the swipe slot. For
		// example, {SWIPE, ICC1} passes and {ICC1} fails.
		if (pCardTypes == null) {
			return slotConfig.contains(CardSlotTypeEnum.SWIPE);
		}
		for (CardTypeEnum cardType : pCardTypes) {
			// The first card type other than MAG_CARD decides the result: valid when any IC or
			// contactless slot is requested. For example, types {MAG_CARD, FALL_BACK} with slots
			// {SWIPE} skip MAG_CARD, then stop at FALL_BACK and return false because no ICC or RF
			// slot is present.
			if (cardType != CardTypeEnum.MAG_CARD) {
				return (slotConfig.contains(CardSlotTypeEnum.ICC1)
						|| slotConfig.contains(CardSlotTypeEnum.ICC2)
						|| slotConfig.contains(CardSlotTypeEnum.ICC3)
						|| slotConfig.contains(CardSlotTypeEnum.RF) || slotConfig
							.contains(CardSlotTypeEnum.RFATR));
			}
			if (cardType == CardTypeEnum.FALL_BACK) {
				return false;
			}
		}
		// only magnetic cards requested: the swipe slot must be the only slot
		return slotConfig.size() <= 1 && slotConfig.contains(CardSlotTypeEnum.SWIPE);
	}

	/**
	 * 停止寻卡
	 * 
	 * @throws SdkException
	 * @throws CallServiceException 
	 */
	public void stopRead() throws SdkException, CallServiceException {
		if (MainActionHolder.getMainAction() == null || (MainActionHolder.getMainAction() != null && (MainActionHolder.getMainAction().getStatus() != MainActionHolder.Status.LOGINED))) {
			Log.e(logTag, "main action is " + MainActionHolder.getMainAction() + " in stopRead");
			if (MainActionHolder.getMainAction() != null) {
				Log.e(logTag, "main action status is " + MainActionHolder.getMainAction().getStatus());
			}
			throw new SdkException();
		}
		// The reference is dropped before the stop call, so it is cleared even if StopReadAction
		// throws.
		readAction = null;
		// Stops every slot recorded by any earlier readCard, not only the latest request.
		Action action = new StopReadAction(slotTypes);
		action.execute(null);
	}

	/**
	 * 获得IC卡当前状态
	 * 
	 * @return 是否有IC卡
	 * @throws SdkException
	 * @throws CallServiceException 
	 */
	public boolean checkIcCardExist() throws SdkException, CallServiceException {
		boolean ret = false;
		if (MainActionHolder.getMainAction() == null || (MainActionHolder.getMainAction() != null && (MainActionHolder.getMainAction().getStatus() != MainActionHolder.Status.LOGINED))) {
			Log.e(logTag, "main action is " + MainActionHolder.getMainAction() + " in isIcCardInsert");
			if (MainActionHolder.getMainAction() != null) {
				Log.e(logTag, "main action status is " + MainActionHolder.getMainAction().getStatus());
			}
			throw new SdkException();
		}
		Action action = new CheckIcCardAction();
		action.execute(null);
		// Unboxes the action's Boolean result; a null result would throw NullPointerException
		// here.
		ret = (Boolean) action.getRet();
		return ret;
	}
}
