/*
 * A callback that receives the bitmap once a template has been rendered.
 */
package com.dorsaza.upos.sdk.printer.template;

import android.graphics.Bitmap;

/**
 * 模板生成位图的监听
 */
public interface OnBitmapListener {
    void onGetBitmap(Bitmap bitmap);
}
