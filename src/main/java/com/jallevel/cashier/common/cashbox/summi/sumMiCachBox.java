/*
 * Opens the drawer through the shared SunMiPrintUtil instance. A RemoteException from that call is
 * caught and dropped, so the method returns null whether or not the call succeeded.
 */
package com.jallevel.cashier.common.cashbox.summi;

import android.content.Context;
import android.os.RemoteException;

import com.jallevel.cashier.common.cashbox.IOpenCashBox;
import com.jallevel.cashier.common.printer.sunmi.SunMiPrintUtil;

public class sumMiCachBox extends IOpenCashBox {

    @Override
    public byte[] openCashBox(Context context) {
        try {
            SunMiPrintUtil.get().openCashBox();
        } catch (RemoteException e) {
        }
        return null;
    }
}
