/*
 * Starts a card search on each requested slot together and returns the set of slots whose search
 * could not be started. execute builds a swipe or ICC sub-action for each slot type, then runs
 * them all while holding this object's monitor. Each sub-action's callback locks the same object
 * and lets through only the first result that finds state at START_LISTENER.
 */
package com.dorsaza.upos.sdk.action.cardslot;

import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.cardslot.sub.ReadIccCardAction;
import com.dorsaza.upos.sdk.action.cardslot.sub.ReadSwipeCardAction;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.cardslot.CardTypeEnum;
import com.dorsaza.upos.sdk.cardslot.OnCardInfoListener;
import com.dorsaza.upos.sdk.exception.CallServiceException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ReadCardAction extends Action {
    private Set<CardSlotTypeEnum> slotTypes;
    private int timeout;
    private static final String TAG = "ReadCardAction";
    private OnCardInfoListener listener;
    private Set<CardTypeEnum> cardTypes;
    private Map<String, String> params;
    public ReadCardAction(Set<CardSlotTypeEnum> slottypes, Set<CardTypeEnum> cardtypes, int timeout, OnCardInfoListener listener, Map<String, String> param) {
        this.slotTypes = slottypes;
        this.timeout = timeout;
        this.listener = listener;
        this.cardTypes = cardtypes;
        this.params = param;
    }
    public enum ReadState{
        START_ACTION,
        START_LISTENER,
        LISTENED
    }
    /**
     * Starts at LISTENED so callbacks that arrive before execute do nothing; if no slot type
     * yields a sub-action, state stays at START_ACTION and callbacks are still ignored.
     */
    public ReadState state = ReadState.LISTENED;

    @Override
    public void execute(String userId) throws CallServiceException {
        state = ReadState.START_ACTION;
        List<Action> actions = new ArrayList<>();
        for (CardSlotTypeEnum type : slotTypes) {
            switch (type) {
                case SWIPE:
                    Action st = new ReadSwipeCardAction(timeout, listener, this,params);
                    state = ReadState.START_LISTENER;
                    actions.add(st);
                    break;
                case ICC1:
                case ICC2:
                case ICC3:
                case RF:
                case RFATR:
                    // the ICC readers search without the mag card type
                    try{
                        // Removes MAG_CARD from the caller's own set; if that set rejects removal,
                        // the error is logged and the ICC searches keep MAG_CARD.
                        cardTypes.remove(CardTypeEnum.MAG_CARD);
                    }catch (UnsupportedOperationException e){
                        Log.e(TAG, String.valueOf(e.getMessage()));
                    }
                    Action it = new ReadIccCardAction(timeout,listener,type,cardTypes,this);
                    state = ReadState.START_LISTENER;
                    actions.add(it);
                    break;
                default:
                    break;
            }
        }

        // Callbacks wait on this monitor until every search is started. Only slots whose
        // sub-action returned non-null are kept, e.g. {SWIPE, ICC1} with reader 1 missing gives
        // {ICC1}.
        synchronized (this){
            Set<CardSlotTypeEnum> result = new HashSet<>();
            for(Action a : actions){
                a.execute(null);
                CardSlotTypeEnum cst = (CardSlotTypeEnum)a.getRet();
                if(cst != null){
                    result.add(cst);
                }
            }
            mRet = result;
        }
    }
}
