/*
 * A text font setting that pairs a bold choice with a size; either one stays null if its setter is
 * never called.
 */
package com.dorsaza.upos.sdk.printer;

/**
 * 文本字体
 */
public class FontConfig {
    private BoldEnum bold;
    private FontSizeEnum size;

    public BoldEnum getBold() {
        return bold;
    }

    public void setBold(BoldEnum bold) {
        this.bold = bold;
    }

    public FontSizeEnum getSize() {
        return size;
    }

    public void setSize(FontSizeEnum size) {
        this.size = size;
    }
}
