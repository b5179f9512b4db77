/*
 * Turns an Android Bitmap into ESC/POS column-bitmap bytes for a receipt printer. The public entry
 * point first calls compressPic, which stretches the image onto a white canvas of a fixed size
 * with optional left padding. It then calls draw2PxPoint, which cuts that canvas into
 * 24-pixel-high bands and packs each pixel as one bit. The bit comes from px2Byte, which applies a
 * 128 threshold to the gray value computed by RGB2Gray.
 */
package com.bribenex.library.printer.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

public class PrintImageUtil {

    /**
     * 获取打印图片数据
     *
     * @param image                 image
     * @param imageMaxPrintWidthPix 图片最大打印宽度
     * @return 获取打印图片数据
     */
    public static byte[] getPrintBitmapData(Bitmap image, int imageMaxPrintWidthPix, int imageMaxHeightPix) {
        Bitmap compressPic = compressPic(image, imageMaxPrintWidthPix, imageMaxHeightPix);
        return draw2PxPoint(compressPic);
    }

    /**
     * 获取打印图片数据
     *
     * @param image                 image
     * @param imageMaxPrintWidthPix 图片最大打印宽度
     * @return 获取打印图片数据
     */
    public static byte[] getPrintBitmapData(Bitmap image, int imageMaxPrintWidthPix, int imageMaxHeightPix, int leftPaddingPix) {
        Bitmap compressPic = compressPic(image, imageMaxPrintWidthPix , imageMaxHeightPix, leftPaddingPix);
        return draw2PxPoint(compressPic);
    }

    /**
     * 将图片缩放到指定的宽、高
     *
     * @param bitmap src bitmap
     * @return 缩放后的图片
     */
    public static Bitmap compressPic(Bitmap bitmap, int imageMaxPrintWidthPix, int imageMaxHeightPix) {

        return compressPic(bitmap, imageMaxPrintWidthPix, imageMaxHeightPix, 0);
    }


    /**
     * 将图片缩放到指定的宽、高，左侧留白 leftPaddingPix
     *
     * @param bitmap src bitmap
     * @return 缩放后的图片
     */
    public static Bitmap compressPic(Bitmap bitmap, int imageMaxPrintWidthPix, int imageMaxHeightPix, int leftPaddingPix) {
        int widthBmp = bitmap.getWidth();
        int heightBmp = bitmap.getHeight();
        // The output always has exactly these dimensions, whatever the source's aspect ratio.
        Bitmap bitmapNew = Bitmap.createBitmap(imageMaxPrintWidthPix + leftPaddingPix, imageMaxHeightPix, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmapNew);
        canvas.drawColor(Color.WHITE);
        // The whole source is stretched into the target rectangle, scaling width and height
        // independently. The leftPaddingPix columns stay white.
        canvas.drawBitmap(bitmap, new Rect(0, 0, widthBmp, heightBmp), new Rect(leftPaddingPix, 0, imageMaxPrintWidthPix + leftPaddingPix, imageMaxHeightPix), null);
        return bitmapNew;
    }

    /**
     * 灰色图片 打印算法
     */
    public static byte[] draw2PxPoint(Bitmap bmp) {
        //用来存储转换后的 bitmap 数据。图片高度无法整除24时，
        //最后一页仍按24个像素存储，每页还有指令字节，
        //因此需要分配比 宽*高/8 更多的存储空间
        int pages = (bmp.getHeight() + 23) / 24;
        // Example: for width 384 and height 50 there are 3 pages. The first term is 384*50/8+1000
        // = 3400 and the second is 3+3*(1152+6) = 3477, so 3477 bytes are allocated.
        int size = Math.max(bmp.getWidth() * bmp.getHeight() / 8 + 1000, 3 + pages * (bmp.getWidth() * 3 + 6));
        byte[] bitmapArray = new byte[size];
        //设置行距为0
        bitmapArray[0] = 0x1B;
        bitmapArray[1] = 0x33;
        bitmapArray[2] = 0x00;
        int len = 3;
        // Dividing by a float makes the loop run ceil(height/24) times, matching pages. For height
        // 50, j takes the values 0, 1 and 2.
        for (int j = 0; j < bmp.getHeight() / 24f; j++) {
            //打印图片的指令
            bitmapArray[len++] = 0x1B;
            bitmapArray[len++] = 0x2A;
            // This is ESC * in mode 33, which sends 24-dot columns of 3 bytes each.
            bitmapArray[len++] = 33;
            // The width is split into a low and a high byte. For example, 384 gives nL 128 and nH
            // 1.
            bitmapArray[len++] = (byte) (bmp.getWidth() % 256); //nL
            bitmapArray[len++] = (byte) (bmp.getWidth() / 256); //nH
            //对于每一行，逐列打印
            for (int i = 0; i < bmp.getWidth(); i++) {
                //每一列24个像素点，分为3个字节存储
                for (int k = 0; k < 3; k++) {
                    //每个字节表示的8个像素点，0表示白色，1表示黑色
                    for (int b = 0; b < 8; b++) {
                        //获取这个像素的颜色
                        int pxVal = px2Byte(i, j * 24 + k * 8 + b, bmp);
                        // This sets x to 2x + pxVal, shifting the earlier bits left with the first
                        // pixel ending up as the top bit. For example, bits 1, 0, 1 give 1, then
                        // 2, then 5. Overflow of the signed byte still leaves the intended bit
                        // pattern.
                        bitmapArray[len] += bitmapArray[len] + pxVal;
                    }
                    len++;
                }

            }
            // A line feed ends each band. With the line spacing set to 0, the next band follows
            // directly below.
            bitmapArray[len++] = 10;//换行
        }

        return bitmapArray;
    }

    /**
     * 原理：灰度值小于128的像素视为黑色，其余视为白色（超出图片范围的视为白色）
     *
     * @return 1 表示黑色，0 表示白色
     */
    public static byte px2Byte(int x, int y, Bitmap bit) {
        // Pixels below the image in the last partial band read as white, which pads that band out
        // to 24 rows.
        if (x < bit.getWidth() && y < bit.getHeight()) {
            byte b;
            int pixel = bit.getPixel(x, y);
            int red = (pixel & 0x00ff0000) >> 16; // 取高两位
            int green = (pixel & 0x0000ff00) >> 8; // 取中两位
            int blue = pixel & 0x000000ff; // 取低两位
            int gray = RGB2Gray(red, green, blue);
            if (gray < 128) {
                b = 1;
            } else {
                b = 0;
            }
            return b;
        }
        return 0;
    }

    /**
     * 图片灰度的转化
     */
    private static int RGB2Gray(int r, int g, int b) {

        //因为人的眼睛对绿色的敏感最高，对蓝色敏感最低，所以按下式计算灰度
        return (int) (0.29900 * r + 0.58700 * g + 0.11400 * b);
    }
}
