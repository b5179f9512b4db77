/*
 * Holds one column of a receipt row: its text plus the alignment, bold flag and overflow mode that
 * PrintParams.addRow uses to lay it out. Only the text can change after construction.
 */
package com.bribenex.library.printer.model;

import com.bribenex.library.printer.enumerate.Align;
import com.bribenex.library.printer.enumerate.EllipsizeMode;

/**
 * 小票一行中的一列
 */
public class ColumnItem {
    private String text;
    private final Align align;
    private final boolean bold;
    private final EllipsizeMode ellipsizeMode;

    public ColumnItem(String text) {
        this(text, Align.LEFT, false, EllipsizeMode.LINE);
    }

    public ColumnItem(String text, Align align) {
        this(text, align, false, EllipsizeMode.LINE);
    }

    public ColumnItem(String text, boolean bold) {
        this(text, Align.LEFT, bold, EllipsizeMode.LINE);
    }

    public ColumnItem(String text, boolean bold, EllipsizeMode ellipsizeMode) {
        this(text, Align.LEFT, bold, ellipsizeMode);
    }

    public ColumnItem(String text, Align align, boolean bold, EllipsizeMode ellipsizeMode) {
        // Only the constructors turn null text into an empty string; setText stores what it is
        // given. The shorter constructors default to LEFT, not bold and LINE.
        this.text = text == null ? "" : text;
        this.align = align;
        this.bold = bold;
        this.ellipsizeMode = ellipsizeMode;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Align getAlign() {
        return align;
    }

    public boolean isBold() {
        return bold;
    }

    public EllipsizeMode getEllipsizeMode() {
        return ellipsizeMode;
    }
}
