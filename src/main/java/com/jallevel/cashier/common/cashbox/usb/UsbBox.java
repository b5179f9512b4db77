/*
 * Does no I/O itself; it returns a fixed five-byte command that the caller is left to send.
 */
package com.jallevel.cashier.common.cashbox.usb;

import android.content.Context;

import com.jallevel.cashier.common.cashbox.IOpenCashBox;

public class UsbBox extends IOpenCashBox {

    @Override
    public byte[] openCashBox(Context context) {
        return new byte[]{0x1B, 0x70, 0x00, 0x3C, (byte) 0xFF};
    }
}
