/*
 * Reads magnetic stripe cards through a card-slot SDK and hands the track data to a
 * caller-supplied ReadCardUtil.QueryCardCallback. searchCard logs in to the device service, and on
 * an accepted result code readCard configures the swipe slot and starts the read. The SDK then
 * reports to onCardInfoListener, which trims track 2 and delivers all three tracks in a Bundle.
 * stopRead ends the read, drops the manager and logs out, so a later searchCard starts with a
 * fresh login and a fresh manager.
 */
package com.jallevel.cashier.common.readcard.landi.meishan;

import android.os.Bundle;
import android.os.Handler;

import com.jallevel.cashier.common.readcard.ReadCardUtil;
import com.bribenex.library.context.AppContext;
import com.dorsaza.upos.sdk.cardslot.CardSlotManager;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.cardslot.CardTypeEnum;
import com.dorsaza.upos.sdk.cardslot.OnCardInfoListener;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.exception.SdkException;
import com.dorsaza.upos.sdk.system.BaseSystemManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 美闪读卡器
 */
public class MSLanDiDeviceHelper {

    /**
     * Created on demand by readCard and set back to null by stopRead, so null means no read has
     * started since the last stop.
     */
    private CardSlotManager cardSlotManager;

    public static MSLanDiDeviceHelper getInstance(){
        return MSLanDiDeviceHelper.SInstanceHolder.sInstance;
    }

    /**
     * Holder idiom: the instance is built on the first getInstance call, and class initialization
     * guarantees a single instance across threads.
     */
    private static final class SInstanceHolder{
        private static final MSLanDiDeviceHelper sInstance = new MSLanDiDeviceHelper();
    }

    private MSLanDiDeviceHelper() { }

    /**
     * Overwritten on each searchCard call, so only the latest caller receives card results.
     */
    private ReadCardUtil.QueryCardCallback callback;
    public void searchCard(ReadCardUtil.QueryCardCallback callback){
        this.callback = callback;
        try {
            // 登录结果为 0、2、100 时开始读卡
            BaseSystemManager.getInstance().deviceServiceLogin(AppContext.get(), null, "99999998", resultCode -> {
                if (resultCode == 0 ||
                        2 == resultCode ||
                        100 == resultCode) {
                    // Only the swipe slot and the magnetic card type are requested, with an empty
                    // Bundle as that slot's config.
                    Set<CardSlotTypeEnum> cardSlotTypeEnumSet = new HashSet<>();
                    cardSlotTypeEnumSet.add(CardSlotTypeEnum.SWIPE);
                    Set<CardTypeEnum> cardTypeEnumSet = new HashSet<>();
                    cardTypeEnumSet.add(CardTypeEnum.MAG_CARD);
                    Map<CardSlotTypeEnum, Bundle> map = new HashMap<>();
                    Bundle bundle = new Bundle();
                    map.put(CardSlotTypeEnum.SWIPE, bundle);
                    readCard(cardSlotTypeEnumSet, cardTypeEnumSet, 0, map);
                }
            });
        } catch (SdkException e) {
            e.printStackTrace();
        }
    }

    private void readCard(Set<CardSlotTypeEnum> cardSlotTypeEnums, Set<CardTypeEnum> cardTypeEnums, int timeout, Map<CardSlotTypeEnum, Bundle> configs){
        if(cardSlotManager  == null){
            cardSlotManager = new CardSlotManager();
        }
        try {
            cardSlotManager.setConfig(configs);
            //启动读卡操作
            cardSlotManager.readCard(cardSlotTypeEnums, cardTypeEnums, timeout, onCardInfoListener, null);
        } catch (SdkException | CallServiceException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handler() binds to the Looper of the thread that first calls getInstance, so that thread
     * must have a Looper or construction throws.
     */
    private Handler handler = new Handler();

    /**
     * 停止搜索
     */
    public void stopRead(){
        handler.removeCallbacksAndMessages(null);
        if (cardSlotManager != null) {
            try {
                cardSlotManager.stopRead();
                // Nulling the manager makes the next readCard build a new one; if stopRead throws,
                // the manager stays and the logout is skipped.
                cardSlotManager = null;
                BaseSystemManager.getInstance().deviceServiceLogout();
            } catch (SdkException | CallServiceException e) {
                e.printStackTrace();
            }
        }
    }


    private final OnCardInfoListener onCardInfoListener = (cardSlotTypeEnum, cardInfoEntity) -> {
        // Results of any other card type are ignored and the callback is not called.
        if (cardInfoEntity.getActuralEnterType() == CardTypeEnum.MAG_CARD) {
            String tk2 = cardInfoEntity.getTk2();
            // Example: ";1234567890=1234" is longer than 10 and contains ";", so characters 1 to
            // 10 give "1234567890". The ";" test looks anywhere in the string, but index 0 is the
            // one dropped. Values of ten or fewer characters pass through unchanged.
            if (tk2.length() > 10) {
                // 截取 10 位卡号，带 ";" 时跳过首字符
                if(cardInfoEntity.getTk2().contains(";")){
                    tk2 = cardInfoEntity.getTk2().substring(1, 11);
                }else{
                    tk2 = tk2.substring(0, 10);
                }
            }
            Bundle bundle = new Bundle();
            bundle.putString("TRACK1", cardInfoEntity.getTk1());
            bundle.putString("TRACK2", tk2);
            bundle.putString("TRACK3", cardInfoEntity.getTk3());
            if(callback != null){
                callback.queryCardSuccess(bundle);
            }
        }
    };
}
