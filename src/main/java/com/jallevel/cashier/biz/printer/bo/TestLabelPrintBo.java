/*
 * Immutable, serializable size for a test label, fixed in the constructor; no range check is made,
 * so zero or negative values pass through.
 */
package com.jallevel.cashier.biz.printer.bo;

import java.io.Serializable;

/**
 * 标签测试打印 参数模型
 */
public class TestLabelPrintBo implements Serializable {

    /* 标签宽度 mm */
    private final int width;

    /* 标签高度 mm */
    private final int height;

    public TestLabelPrintBo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
