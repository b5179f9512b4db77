/*
 * Holds the settings for one item on a PDA print job, such as text, a barcode or QR code, or an
 * image. Every field is a plain value with no checks. Which fields matter is decided by whoever
 * reads printTag.
 */
package com.jallevel.cashier.common.printer.pda.common;

import android.graphics.Bitmap;

/**
 * PDA 打印的一项内容
 */
public class PrintContent {
    /**
     * A null tag until set. Readers should not assume a default type.
     */
    private PdaPrintTag printTag;   //内容类型
    private String content;         //文字、条码、二维码内容
    private int align;              //对齐方式
    private int font;               //字体大小
    /**
     * Stored as an int, not a boolean. An unset value is 0.
     */
    private int bold;               //是否加粗
    /**
     * width and height have no stated unit here. They default to 0 when not set.
     */
    private int width;
    private int height;
    private int offset;             //偏移
    /**
     * An image may come as raw bytes or as a Bitmap. The two fields are independent, so both can
     * be set at once.
     */
    private byte[] image;           //字节流图片
    private Bitmap bitmap;          //bitmap图片

    public PdaPrintTag getPrintTag() {
        return printTag;
    }

    public void setPrintTag(PdaPrintTag printTag) {
        this.printTag = printTag;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAlign() {
        return align;
    }

    public void setAlign(int align) {
        this.align = align;
    }

    public int getFont() {
        return font;
    }

    public void setFont(int font) {
        this.font = font;
    }

    public int getBold() {
        return bold;
    }

    public void setBold(int bold) {
        this.bold = bold;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Returns the stored array itself, so changes made through the result also change this
     * content.
     */
    public byte[] getImage() {
        return image;
    }

    public void setImage(byte[] image) {
        // Keeps a reference to the caller's array without copying it.
        this.image = image;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
