/*
 * Applies per-slot settings from a map of slot type to Bundle. Each ICC1, ICC2, ICC3 or RF entry
 * runs through its own SetIccConfigAction, and the results are combined with AND into one Boolean
 * in mRet. Entries for other slot types are skipped, and an empty map gives true.
 */
package com.dorsaza.upos.sdk.action.cardslot;

import android.os.Bundle;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.cardslot.sub.SetIccConfigAction;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;

import java.util.Map;

/**
 * @Description: 设置各卡槽参数。IC 卡槽（ICC1-3、RF）逐个交读卡器设置，任一失败结果即为 false；
 * 其余卡槽无需设置
 */
public class SetConfigAction extends Action {

    private Map<CardSlotTypeEnum, Bundle> options;

    public SetConfigAction(Map<CardSlotTypeEnum, Bundle> options) {
        this.options = options;
    }

    @Override
    public void execute(String token) throws CallServiceException {
        boolean ret = true;
        // Slots are configured in the map's iteration order.
        for (Map.Entry<CardSlotTypeEnum, Bundle> option : options.entrySet()) {
            switch (option.getKey()) {
                case ICC1:
                case ICC2:
                case ICC3:
                case RF:
                    Action action = new SetIccConfigAction(option.getKey(), option.getValue());
                    // Runs with a null token. A CallServiceException from the sub-action
                    // propagates and leaves mRet unchanged.
                    action.execute(null);
                    // A null or non-Boolean result counts as failure. Once ret is false it stays
                    // false, but later slots are still configured.
                    ret = ret && Boolean.TRUE.equals(action.getRet());
                    break;
                default:
                    break;
            }
        }
        mRet = ret;
    }
}
