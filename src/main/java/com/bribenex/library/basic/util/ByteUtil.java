/*
 * Encodes a bitmap as PNG into an in-memory stream; PNG is lossless, so the quality value 100 has
 * no effect on the output.
 */
package com.bribenex.library.basic.util;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * 字节转换
 */
public final class ByteUtil {

    private ByteUtil() {
    }

    /**
     * Bitmap 压缩为 PNG 字节
     *
     * @param needRecycle 转换后是否回收 bitmap
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            // Recycling happens only after compress has written the pixels to the stream, so the
            // returned bytes are complete.
            bitmap.recycle();
        }
        return out.toByteArray();
    }
}
