/*
 * Applies a configuration Bundle to the ICC or contactless reader for one slot and returns the
 * reader's boolean answer as the action result.
 */
package com.dorsaza.upos.sdk.action.cardslot.sub;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.ServiceManager;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.device.reader.icc.IccCardReader;

/**
 * @Description: 设置IC参数
 */
public class SetIccConfigAction extends Action {
    private static final String TAG = "SetIccConfigAction";
    private Bundle config;
    private CardSlotTypeEnum slotType;

    public SetIccConfigAction(CardSlotTypeEnum slotType,Bundle config){
        this.config = config;
        this.slotType = slotType;
    }
    @Override
    public void execute(String userId) throws CallServiceException{
        try{
            // false stays the result when the reader is missing or the slot type is not handled,
            // the same value as a rejected config.
            mRet = false;
            // ICC1 to ICC3 use readers 1 to 3 and RF uses reader 7, as in the read actions; RFATR
            // and other types only log. The device service is called directly, so a null service
            // ends in a NullPointerException rather than false.
            switch(slotType){
                case ICC1:
                    IccCardReader ic1 = ServiceManager.getInstance().getDeviceService().getIccCardReader(1);
                    if(ic1 != null){
                        mRet = ic1.setupReaderConfig(config);
                    }
                    break;
                case ICC2:
                    IccCardReader ic2 = ServiceManager.getInstance().getDeviceService().getIccCardReader(2);
                    if(ic2 != null){
                        mRet = ic2.setupReaderConfig(config);
                    }
                    break;
                case ICC3:
                    IccCardReader ic3 = ServiceManager.getInstance().getDeviceService().getIccCardReader(3);
                    if(ic3 != null){
                        mRet = ic3.setupReaderConfig(config);
                    }
                    break;
                case RF:
                    IccCardReader ic4 = ServiceManager.getInstance().getDeviceService().getIccCardReader(7);
                    if(ic4 != null){
                        mRet = ic4.setupReaderConfig(config);
                    }
                    break;
                default:
                    Log.e(TAG, "error card type in set ic config : " + slotType);
            }

        }catch (RemoteException e){
            // A RemoteException is logged and rethrown as CallServiceException, and the result
            // then stays false.
            Log.e(TAG, "ic setconfig with remote exception",e);
            throw new CallServiceException();
        }
    }

}
