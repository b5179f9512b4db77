/*
 * Chooses the cash-drawer opener for the current hardware. getInstance maps type 1 to
 * EjetonCashBox, 2 to IminCashBox and 3 to sumMiCachBox, and sends any other value, including 0 or
 * a negative number, to UsbBox. Callers then call openCashBox on the object it returns.
 */
package com.jallevel.cashier.common.cashbox;

import android.content.Context;

import com.jallevel.cashier.common.cashbox.ejeton.EjetonCashBox;
import com.jallevel.cashier.common.cashbox.imin.IminCashBox;
import com.jallevel.cashier.common.cashbox.summi.sumMiCachBox;
import com.jallevel.cashier.common.cashbox.usb.UsbBox;

public abstract class IOpenCashBox {


    public abstract byte[] openCashBox(Context context);


    public static IOpenCashBox getInstance(int cashBoxType) {
        if (cashBoxType == 1) {
            return new EjetonCashBox();
        } else if (cashBoxType == 2) {
            return new IminCashBox();
        } else if (cashBoxType == 3) {
            return new sumMiCachBox();
        } else {
            return new UsbBox();
        }
    }
}
