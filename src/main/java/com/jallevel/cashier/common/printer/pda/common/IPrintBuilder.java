/*
 * Declares a chainable builder for PDA print jobs. setPrintNum, addTask and every add method
 * return an IPrintBuilder so calls can chain, and startPrint takes a Context to start printing
 * what was built.
 */
package com.jallevel.cashier.common.printer.pda.common;

import android.content.Context;
import android.graphics.Bitmap;

public interface IPrintBuilder {

    IPrintBuilder setPrintNum(int num);

    IPrintBuilder addText(String text);

    IPrintBuilder addText(String text, int x, int y);

    IPrintBuilder addText(String text, int x, int y, int align);

    IPrintBuilder addBarcode(String code);

    IPrintBuilder addBarcode(String code, int width, int height, int align);

    IPrintBuilder addQRCode(String code);

    IPrintBuilder addQRCode(String code, int size, int align);

    IPrintBuilder addBitmap(Bitmap bitmap);

    IPrintBuilder addImage(byte[] bytes);

    IPrintBuilder addImage(byte[] bytes, int x);

    IPrintBuilder addImage(byte[] bytes, int x, int y, int align);

    IPrintBuilder addTask();

    void startPrint(Context context);

}
