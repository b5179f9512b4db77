/*
 * Satisfies the BarcodeScale contract with empty bodies: connect, send and close do nothing and
 * never invoke the callback.
 */
package com.jallevel.cashier.common.barcodescale.impl;

import com.jallevel.cashier.common.barcodescale.BarcodeScale;
import com.jallevel.cashier.common.barcodescale.model.Plu;

import java.util.List;

public class ShiGangBarcodeScaleImpl extends BarcodeScale {

    @Override
    public void connect(String ipPath, int idPort, String hottType) {

    }

    @Override
    public void send(List<Plu> pluList) {
    }

    @Override
    public void close() {

    }
}
