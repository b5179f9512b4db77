/*
 * Starts a magnetic stripe search and converts the swiped track data into a CardInfoEntity for the
 * caller's listener. execute uses the plain search, or the extended one when extra parameters are
 * given. Its callback wrapper passes the same state gate on the parent ReadCardAction as the ICC
 * search, so the first result from any slot wins and later ones are dropped.
 */
package com.dorsaza.upos.sdk.action.cardslot.sub;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.ServiceManager;
import com.dorsaza.upos.sdk.action.cardslot.ReadCardAction;
import com.dorsaza.upos.sdk.cardslot.CardInfoEntity;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.cardslot.CardTypeEnum;
import com.dorsaza.upos.sdk.cardslot.LrcEnum;
import com.dorsaza.upos.sdk.cardslot.OnCardInfoListener;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.device.reader.mag.MagCardInfoEntity;
import com.dorsaza.upos.uapi.device.reader.mag.MagCardReader;
import com.dorsaza.upos.uapi.device.reader.mag.OnSearchMagCardListener;
import com.dorsaza.upos.uapi.engine.DeviceServiceEngine;

import java.util.Map;

/**
 * @Description: 读取刷卡信息
 */
public class ReadSwipeCardAction extends Action {
    private final String TAG = "ReadSwipeCardAction";
    private int timeout;
    private OnCardInfoListener listener;
    private ReadCardAction readCardAction;

    /**
     * Optional. A non-empty map selects searchCardEx; mkey_idx must then parse as an int, while a
     * missing rnd_Val or order_no is passed on as null.
     */
    private Map<String, String> params;

    public ReadSwipeCardAction(int timeout, OnCardInfoListener listener, ReadCardAction readCardAction,Map<String, String> params){
        this.timeout = timeout;
        this.listener = listener;
        this.readCardAction = readCardAction;

        this.params = params;
    }

    @Override
    public void execute(String userId) throws CallServiceException{
        try{
            DeviceServiceEngine deviceService = ServiceManager.getInstance().getDeviceService();
            // A missing service or reader reports -1 to the listener and returns without setting
            // the result.
            if (deviceService == null) {
                notifyFailure();
                return;
            }
            MagCardReader reader = deviceService.getMagCardReader();
            if (reader == null) {
                notifyFailure();
                return;
            }
            OnSearchMagCardListenerWrapper listenerWrapper = new OnSearchMagCardListenerWrapper();
            // Any non-empty map takes this path, even one that lacks these keys. Integer.parseInt
            // throws NumberFormatException for an absent or non-numeric mkey_idx; this is not
            // caught here and leaves execute before a search starts.
            if(params != null && params.size() > 0){
                Bundle bundle = new Bundle();
                Log.d(TAG,"RANDOMVAL:" + params.get("rnd_Val"));
                bundle.putString("rnd_Val", params.get("rnd_Val"));
                Log.d(TAG,"ORDERNO:" + params.get("order_no"));
                bundle.putString("order_no", params.get("order_no"));
                Log.d(TAG,"MKEYIDX:" + params.get("mkey_idx") + " toint:" + Integer.parseInt(params.get("mkey_idx")));
                bundle.putInt("mkey_idx", Integer.parseInt(params.get("mkey_idx")));
                Log.d(TAG,"mTimeout:" + timeout + " listenerWrapper：" + listenerWrapper + " bundle：" + bundle + " reader:" + reader);
                reader.searchCardEx(listenerWrapper, timeout,bundle);
            }else{
                reader.searchCard(listenerWrapper, timeout);
            }
            // Set only after a search starts, so ReadCardAction never adds SWIPE to its result set
            // from this path.
            mRet = null;
        }catch (RemoteException e){
            Log.d(TAG, "search swipe card with remote exception", e);
            throw new CallServiceException();
        }
    }

    private void notifyFailure() {
        if(listener!=null){
            listener.onCardInfo(-1, null);
        }

    }
    private class OnSearchMagCardListenerWrapper extends OnSearchMagCardListener.Stub {

        @Override
        public void onSearchResult(int retCode, MagCardInfoEntity info) throws RemoteException {
            Log.d(TAG,"sync wait init done");
            // The lock waits for ReadCardAction.execute to finish starting every search before
            // state is read.
            synchronized (readCardAction){
                Log.d(TAG,"sync init done");
                Log.d(TAG,"status is " + readCardAction.state);
                if(readCardAction.state != ReadCardAction.ReadState.START_LISTENER){
                    Log.d(TAG,"callback not inited or called");
                    return;
                }
                readCardAction.state = ReadCardAction.ReadState.LISTENED;
            }
            CardInfoEntity cardInfoEntity = new CardInfoEntity();
            cardInfoEntity.setActuralEnterType(CardTypeEnum.MAG_CARD);

            // Track data and LRC results are copied only on retCode 0. Otherwise the entity
            // carries just the MAG_CARD type and the SWIPE slot, and the listener still gets the
            // code.
            if(retCode == 0){
                cardInfoEntity.setTk1(info.getTk1());
                cardInfoEntity.setTk1ValidResult(toLrcEnum(info.getTk1ValidResult()));
                cardInfoEntity.setTk2(info.getTk2());
                cardInfoEntity.setTk2ValidResult(toLrcEnum(info.getTk2ValidResult()));
                cardInfoEntity.setTk3(info.getTk3());
                cardInfoEntity.setTk3ValidResult(toLrcEnum(info.getTk3ValidResult()));
            }
            cardInfoEntity.setmSlotType(CardSlotTypeEnum.SWIPE);
            if(listener != null)
                listener.onCardInfo(retCode, cardInfoEntity);
        }

        /**
         * Maps the service's check codes: 0 to PASS, 1 to NOT_PASS and 2 to NOT_VERIFY; any other
         * value gives null.
         */
        private LrcEnum toLrcEnum(int value){
            switch (value){
                case 0:
                    return LrcEnum.PASS;
                case 1:
                    return LrcEnum.NOT_PASS;
                case 2:
                    return LrcEnum.NOT_VERIFY;
                default:
                    break;
            }
            return null;
        }
    }
}
