/*
 * Stops card searches on the device service's magnetic and ICC readers. The constructor copies the
 * requested slot types, and execute stops the reader for each type, or every known reader when no
 * types were given. If the device service is not available, execute returns without doing anything
 * and without reporting an error.
 */
package com.dorsaza.upos.sdk.action.cardslot;

import android.os.RemoteException;
import android.util.Log;

import com.dorsaza.upos.sdk.action.Action;
import com.dorsaza.upos.sdk.action.base.ServiceManager;
import com.dorsaza.upos.sdk.cardslot.CardSlotTypeEnum;
import com.dorsaza.upos.sdk.exception.CallServiceException;
import com.dorsaza.upos.uapi.device.reader.icc.IccCardReader;
import com.dorsaza.upos.uapi.engine.DeviceServiceEngine;

import java.util.HashSet;
import java.util.Set;

/**
 * @Description: 停止读卡
 */
public class StopReadAction extends Action {

    private static final String TAG = "StopReadAction";

    /**
     * Never null; it stays empty when the constructor gets null or an empty set, which makes
     * execute stop all readers.
     */
    Set<CardSlotTypeEnum> slotTypes = new HashSet<CardSlotTypeEnum>();

    public  StopReadAction(Set<CardSlotTypeEnum> slotTypes){
        if(slotTypes != null && slotTypes.size() > 0){
            this.slotTypes.addAll(slotTypes);
        }
    }

    @Override
    public void execute(String userId) throws CallServiceException {

        // A RemoteException from any reader aborts the rest of the work, so readers after it are
        // not stopped, and it is rethrown as CallServiceException.
        try{

            DeviceServiceEngine deviceService = ServiceManager.getInstance().getDeviceService();
            if(deviceService != null){

                if(slotTypes != null && slotTypes.size() >0){
                    for(CardSlotTypeEnum type : slotTypes){
                        // Slot types map to reader indices as in ReadIccCardAction: 1, 2 and 3 for
                        // ICC1 to ICC3 and 7 for RF. Any other type, RFATR included, reaches
                        // default and stops nothing.
                        switch(type){
                            case SWIPE:
                                deviceService.getMagCardReader().stopSearch();
                                break;
                            case ICC1:
                                IccCardReader ic1 = deviceService.getIccCardReader(1);    //1:for icc1
                                if(ic1 != null){
                                    ic1.stopSearch();
                                }
                                break;
                            case ICC2:
                                IccCardReader ic2 = deviceService.getIccCardReader(2);    //2:for icc2
                                if(ic2 != null){
                                    ic2.stopSearch();
                                }
                                break;
                            case ICC3:
                                IccCardReader ic3 = deviceService.getIccCardReader(3);    //3:for icc3
                                if(ic3 != null){
                                    ic3.stopSearch();
                                }
                                break;
                            case RF:

                                IccCardReader ic7 = deviceService.getIccCardReader(7);    //7:for rf
                                if(ic7 != null){
                                    ic7.stopSearch();
                                }
                            // RF falls through into default, which only breaks, so no other reader
                            // is touched.
                            default:
                                break;
                        }
                    }
                }else{
                    // With no types given, this stops the magnetic reader and ICC readers 1, 2, 3
                    // and 7, then readers 4, 5 and 6. It skips any index for which the service
                    // returns null.
                    deviceService.getMagCardReader().stopSearch();

                    IccCardReader ic1 = deviceService.getIccCardReader(1);
                    if(ic1 != null){
                        ic1.stopSearch();
                    }

                    IccCardReader ic2 = deviceService.getIccCardReader(2);
                    if(ic2 != null){
                        ic2.stopSearch();
                    }

                    IccCardReader ic3 = deviceService.getIccCardReader(3);
                    if(ic3 != null){
                        ic3.stopSearch();
                    }

                    IccCardReader ic7 = deviceService.getIccCardReader(7);
                    if(ic7 != null){
                        ic7.stopSearch();
                    }

                    // Readers 4 to 6 have no slot type in the switch above, so only this stop-all
                    // path reaches them.
                    IccCardReader ic4 = deviceService.getIccCardReader(4);
                    IccCardReader ic5 = deviceService.getIccCardReader(5);
                    IccCardReader ic6 = deviceService.getIccCardReader(6);

                    if(ic4 != null){
                        ic4.stopSearch();
                    }
                    if(ic5 != null){
                        ic5.stopSearch();
                    }

                    if(ic6 != null){
                        ic6.stopSearch();
                    }
                }
            }
        }catch(RemoteException e){
            Log.d(TAG, "stopsearch with remote exception", e);
            throw new CallServiceException();
        }

    }
}
