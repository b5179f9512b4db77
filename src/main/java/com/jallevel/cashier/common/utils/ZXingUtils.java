/*
 * Turns a string into a black-and-white Bitmap as a QR code, CODE_128 barcode or any ZXing format.
 * Each public method only picks encoding hints, and the shared encode method renders the BitMatrix
 * into pixels. Null, empty or unencodable content, or bad sizes, give null instead of an
 * exception.
 */
package com.jallevel.cashier.common.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 条形码、二维码图片生成。内容无法编码时返回 null
 */
public class ZXingUtils {

    /**
     * 生成二维码图片
     */
    public static Bitmap createQRImage(String content, int width, int height) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets non-ASCII text, such as Chinese, be encoded.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Medium error correction lets the code still be read when part of it is damaged.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M);
        // A quiet zone only one module wide keeps the code large within the requested size.
        hints.put(EncodeHintType.MARGIN, 1);
        return encode(content, BarcodeFormat.QR_CODE, width, height, hints);
    }

    /**
     * 按指定格式生成图片
     */
    public static Bitmap encodeAsBitmap(String content, BarcodeFormat format, int width, int height) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        return encode(content, format, width, height, hints);
    }

    /**
     * 生成 CODE_128 条形码图片，两侧不留白
     */
    public static Bitmap getBarcodeBitmap(String content, int width, int height) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // Zero margin makes the bars fill the full width.
        hints.put(EncodeHintType.MARGIN, 0);
        return encode(content, BarcodeFormat.CODE_128, width, height, hints);
    }

    /**
     * 生成 CODE_128 条形码图片，两侧留默认空白
     */
    public static Bitmap getBarcodeBitmapOld(String content, int width, int height) {
        // With no hints, ZXing applies the format's default quiet zone.
        return encode(content, BarcodeFormat.CODE_128, width, height, null);
    }

    private static Bitmap encode(String content, BarcodeFormat format, int width, int height, Map<EncodeHintType, Object> hints) {
        // Null or empty content returns null before the writer is called, so callers must handle
        // null here as well as on failure.
        if (content == null || content.isEmpty()) return null;
        try {
            // The writer can return a larger matrix than requested when the code needs more
            // modules, so the matrix's own size is used below.
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Pixels are stored row by row. With w = 200, the module at x = 3, y = 2 goes
                    // to index 403.
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (Exception e) {
            // 内容超出格式支持的字符，或尺寸非法
            e.printStackTrace();
            // Failures give null, the same as empty content.
            return null;
        }
    }
}
