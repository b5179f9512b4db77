/*
 * Opens the drawer by broadcasting an intent with the action com.android.intent.Opencash through
 * the given context, then returns null without waiting for any reply.
 */
package com.jallevel.cashier.common.cashbox.imy;

import android.content.Context;
import android.content.Intent;

import com.jallevel.cashier.common.cashbox.IOpenCashBox;

public class ImyCashBox extends IOpenCashBox {

    @Override
    public byte[] openCashBox(Context context) {
        Intent intent = new Intent("com.android.intent.Opencash");
        context.sendBroadcast(intent);
        return null;
    }
}
