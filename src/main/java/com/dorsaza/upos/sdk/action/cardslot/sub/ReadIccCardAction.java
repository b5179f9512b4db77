/*
 * Starts a card search on one ICC or contactless reader and turns the reader's asynchronous result
 * into a CardInfoEntity for the caller's listener. execute picks the reader for the slot and hands
 * it a wrapper callback. If the service or reader is missing, it reports -1 at once and returns
 * the slot as its result, which ReadCardAction collects. The wrapper first passes the shared gate
 * on the parent ReadCardAction, so among all slots searched together only one result reaches the
 * listener. It then records the reader in ServiceManager and decodes the result bundle.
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
import com.dorsaza.upos.sdk.cardslot.OnCardInfoListener;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.sdk.utils.common.ByteUtils;
import com.dorsaza.upos.uapi.device.reader.icc.IccCardReader;
import com.dorsaza.upos.uapi.device.reader.icc.OnSearchIccCardListener;
import com.dorsaza.upos.uapi.engine.DeviceServiceEngine;

import java.util.Set;

/**
 * @Description: 读取IC卡信息
 */
public class ReadIccCardAction extends Action {
    private final String TAG = "ReadInsertCardAction";
    private int timeout;
    private String[] cardTypeNames;
    private OnCardInfoListener listener;
    private CardSlotTypeEnum slotType;
    private ReadCardAction readCardAction;

    public ReadIccCardAction(int timeout, OnCardInfoListener listener, CardSlotTypeEnum slotType, Set<CardTypeEnum> types, ReadCardAction readCardAction){
        this.timeout = timeout;
        this.listener = listener;
        this.readCardAction = readCardAction;
        this.slotType = slotType;
        // Copies the types into the array that the reader's searchCard takes, as their toString
        // names in the set's iteration order; an empty set gives an empty array.
        cardTypeNames = new String[types.size()];
        int i = 0;
        for(CardTypeEnum cardType : types){
            cardTypeNames[i] = cardType.toString();
            i++;
        }
    }

    @Override
    public void execute(String userId) throws CallServiceException{
        try{
            // Cleared first so that a successful start returns null and ReadCardAction does not
            // count this slot as failed.
            mRet = null;
            DeviceServiceEngine deviceService = ServiceManager.getInstance().getDeviceService();
            if (deviceService == null) {
                mRet = slotType;
                notifyFailure();
                return;
            }
            // RF and RFATR both search reader 7 and differ only in the slot type the callback
            // reports in the entity. Any other type only logs, starts no search and leaves the
            // result null.
            switch (slotType){
                case ICC1:
                    IccCardReader ic1 = deviceService.getIccCardReader(1);    //1:for icc1
                    if(ic1 != null){
                        ic1.searchCard(new OnSearchIccCardListenerWrapper(ic1,slotType), timeout, cardTypeNames);
                    }else{
                        mRet = slotType;
                        notifyFailure();
                    }
                    break;
                case ICC2:
                    IccCardReader ic2 = deviceService.getIccCardReader(2);    //2:for icc2
                    if(ic2 != null){
                        ic2.searchCard(new OnSearchIccCardListenerWrapper(ic2,slotType), timeout, cardTypeNames);
                    }else{
                        mRet = slotType;
                        notifyFailure();
                    }
                    break;
                case ICC3:
                    IccCardReader ic3 = deviceService.getIccCardReader(3);    //3:for icc3
                    if(ic3 != null){
                        ic3.searchCard(new OnSearchIccCardListenerWrapper(ic3,slotType), timeout, cardTypeNames);
                    }else{
                        mRet = slotType;
                        notifyFailure();
                    }
                    break;
                case RF:
                    IccCardReader ic7 = deviceService.getIccCardReader(7);    //7:for rf
                    if(ic7 != null){
                        ic7.searchCard(new OnSearchIccCardListenerWrapper(ic7,slotType), timeout, cardTypeNames);
                    }else{
                        mRet = slotType;
                        notifyFailure();
                    }
                    break;
                case RFATR:
                    IccCardReader icatr = deviceService.getIccCardReader(7);
                    if(icatr != null){
                        icatr.searchCard(new OnSearchIccCardListenerWrapper(icatr,slotType), timeout, cardTypeNames);
                    }else{
                        mRet = slotType;
                        notifyFailure();
                    }
                    break;
                default:
                    Log.e(TAG, "error ic slot type : " + slotType);
            }

        }catch (RemoteException e){
            Log.d(TAG, "searchcard with remote exception", e);
            throw new CallServiceException();
        }

    }

    /**
     * Reports -1 with no entity. It does not touch ReadCardAction.state, so other slots started by
     * the same ReadCardAction can still deliver a card to the listener afterwards.
     */
    private void notifyFailure() {
        if(listener!=null){
            listener.onCardInfo(-1, null);
        }

    }
    /**
     * Binder callback for one reader; it keeps the reader and slot so that the result can name
     * where the card was found.
     */
    private class OnSearchIccCardListenerWrapper extends OnSearchIccCardListener.Stub {

        private IccCardReader reader;
        private CardSlotTypeEnum slotType;

        public OnSearchIccCardListenerWrapper(IccCardReader r, CardSlotTypeEnum slotType){
            this.reader = r;
            this.slotType = slotType;
        }
        @Override
        public void onSearchResult(int retCode, Bundle data) throws RemoteException {
            Log.d(TAG,"sync wait init done");
            // The lock waits until ReadCardAction.execute leaves its synchronized loop, so state is
            // START_LISTENER before it is read.
            synchronized (readCardAction){
                Log.d(TAG,"sync init done");
                // Only the first callback across all started readers gets past this check. It flips
                // state to LISTENED under the lock, and later callbacks return here.
                if(readCardAction.state != ReadCardAction.ReadState.START_LISTENER){
                    Log.d(TAG, "callback not inited or called");
                    return;
                }

                readCardAction.state = ReadCardAction.ReadState.LISTENED;
            }
            // Runs outside the lock, after the gate is passed, so only the winning callback's
            // reader is stored in ServiceManager.
            ServiceManager.getInstance().setIccCardReader(reader);
            CardInfoEntity cardInfoEntity = new CardInfoEntity();
            String type = null;
            CardTypeEnum temtype = null;
            // The CardType string is matched against each enum's toString, e.g. a value equal to
            // CardTypeEnum.CPUCARD.toString() gives CPUCARD. An unmatched string leaves the type
            // null, and a missing bundle, key or value gives FALL_BACK.
            if(data != null && data.containsKey("CardType") && data.getString("CardType") != null){
                type = data.getString("CardType");
                if(type.equals(CardTypeEnum.AT24CXX.toString())){
                    temtype = CardTypeEnum.AT24CXX;
                }else if(type.equals(CardTypeEnum.AT88SC102.toString())){
                    temtype = CardTypeEnum.AT88SC102;
                }else if(type.equals(CardTypeEnum.AT88SC1604.toString())){
                    temtype = CardTypeEnum.AT88SC1604;
                }else if(type.equals(CardTypeEnum.AT88SC1608.toString())){
                    temtype = CardTypeEnum.AT88SC1608;
                }else if(type.equals(CardTypeEnum.CPUCARD.toString())){
                    temtype = CardTypeEnum.CPUCARD;
                }else if(type.equals(CardTypeEnum.FALL_BACK.toString())){
                    temtype = CardTypeEnum.FALL_BACK;
                }else if(type.equals(CardTypeEnum.FELICA.toString())){
                    temtype = CardTypeEnum.FELICA;
                }else if(type.equals(CardTypeEnum.M1CARD.toString())){
                    temtype = CardTypeEnum.M1CARD;
                }else if(type.equals(CardTypeEnum.SLE44X2.toString())){
                    temtype = CardTypeEnum.SLE44X2;
                }else if(type.equals(CardTypeEnum.SLE44X8.toString())){
                    temtype = CardTypeEnum.SLE44X8;
                }else if(type.equals(CardTypeEnum.M0CARD.toString())){
                    temtype = CardTypeEnum.M0CARD;
                }
            }else {
                temtype = CardTypeEnum.FALL_BACK;
            }

            // The m1_sn bytes become the card number through ByteUtils.ascii2Str; without them the
            // card number is not set.
            if(data != null && data.getByteArray("m1_sn") != null) {
                cardInfoEntity.setCardNo(ByteUtils.ascii2Str(data.getByteArray("m1_sn")));
            }
            // CardOther is copied whenever the key exists, even if its value is null.
            if(data != null && data.containsKey("CardOther")){
                cardInfoEntity.setCardOther(data.getByteArray("CardOther"));

            }
            cardInfoEntity.setActuralEnterType(temtype);
            cardInfoEntity.setmSlotType(slotType);
            // retCode is passed on unchanged, so a non-zero code still arrives with the decoded
            // entity.
            if(listener != null){
                listener.onCardInfo(retCode, cardInfoEntity);
            }
        }
    }

}
