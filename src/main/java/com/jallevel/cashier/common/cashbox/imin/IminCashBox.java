/*
 * Opens the drawer directly through IminSDKManager.opencashBox() and returns null, because no
 * bytes need to be sent.
 */
package com.jallevel.cashier.common.cashbox.imin;

import android.content.Context;

import com.imin.library.IminSDKManager;
import com.jallevel.cashier.common.cashbox.IOpenCashBox;

public class IminCashBox extends IOpenCashBox {
    @Override
    public byte[] openCashBox(Context context) {
        IminSDKManager.opencashBox();
        return null;
    }
}
