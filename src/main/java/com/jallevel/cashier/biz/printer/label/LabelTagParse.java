/*
 * Template model that converts designer-canvas measures into printer coordinates. parse must run
 * first: it reads the template size "width,height", derives the paper size by dividing by
 * templateFactor, and sets the device page size for the chosen API. getXY and getTagSize then read
 * the fields parse sets, scaling a canvas value by its fraction of the template size times the
 * paper size and an axis factor.
 */
package com.jallevel.cashier.biz.printer.label;

import com.jallevel.cashier.data.cloud.model.LabelTag;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;

public class LabelTagParse extends LabelTag {

    /**
     * 模板纸的宽，高
     */
    private int templateWidth, templateHeight;
    /**
     * 用户纸的宽，高
     */
    private int paperWidth, paperHeight;
    /**
     * 打印到设备上面的宽，高
     */
    private int width, height;

    /**
     * 缩放系数
     */
    private final float templateFactor = 3.8f;
    /**
     * Axis factors that turn the paper size into device coordinates in getXY and getTagSize; the x
     * and y factors differ slightly.
     */
    private final float widthFactor = 7.6f;
    private final float heightFactor = 7.8f;

    public void parse(String api) {
        // 设置纸的尺寸，格式为 "宽,高"
        String[] panleSize = StringUtil.split(super.getPanleSize(), ",");
        if (panleSize == null || panleSize.length < 2) {
            throw new SimpleException("模板中指定的宽高不正确");
        }
        // For example, "380,228" gives a paper size of 100 by 60 after dividing by 3.8 and
        // truncating.
        int panleWidth = ObjectUtil.toInt(StringUtil.trim(panleSize[0]));
        int panleHeight = ObjectUtil.toInt(StringUtil.trim(panleSize[1]));
        templateWidth = panleWidth;
        templateHeight = panleHeight;

        paperWidth = (int) (templateWidth / templateFactor);
        paperHeight = (int) (templateHeight / templateFactor);

        // For CPCL, a paper size of 100 by 60 gives width (int)(100/25.3*203) = 802 and height 481
        // - 12 = 469. TSPL keeps the paper size as it is. Any other API leaves width and height
        // unchanged.
        switch (StringUtil.upperCase(api)) {
            case "CPCL":
                // 宽
                width = (int) (paperWidth / 25.3 * 203);
                // 高，cpcl需要减去12
                height = (int) (paperHeight / 25.3 * 203) - 12;
                break;
            case "TSPL":
                width = (int) (templateWidth / templateFactor);
                height = (int) (templateHeight / templateFactor);
                break;
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * 按纸张与模板的比例缩放坐标
     *
     * @param location 设计画板上的坐标位置
     * @return 打印设备上的坐标
     */
    public int[] getXY(String location) {
        String[] xy = StringUtil.split(location, ",");
        if (xy == null || xy.length < 2) {
            throw new SimpleException("模板中指定的坐标不正确");
        }
        // x = 7.6 * paperWidth * canvasX / templateWidth, truncated. With paper 100 by 60,
        // template 380 by 228 and location "190,114", x is 380 and y is 7.8 * 60 * 0.5 = 234.
        int x = MathUtil.multiply(0, widthFactor * paperWidth
                , MathUtil.divide(-1, StringUtil.trim(xy[0]), templateWidth)).intValue();
        int y = MathUtil.multiply(0, heightFactor * paperHeight
                , MathUtil.divide(-1, StringUtil.trim(xy[1]), templateHeight)).intValue();
        return new int[]{x, y};
    }

    /**
     * 按纸张与模板的比例缩放标签大小
     *
     * @param tagSize 设计画板上的标签大小 "宽,高"
     * @return 打印设备上的标签大小
     */
    public int[] getTagSize(String tagSize) {
        String[] stringArray = StringUtil.split(tagSize, ",");
        if (stringArray == null || stringArray.length < 2) {
            throw new SimpleException("模板中指定的标签大小不正确");
        }
        // Uses the same scaling as getXY, applied to a width and height instead of a point.
        int x = MathUtil.multiply(0, widthFactor * paperWidth
                , MathUtil.divide(-1, StringUtil.trim(stringArray[0]), templateWidth)).intValue();
        int y = MathUtil.multiply(0, heightFactor * paperHeight
                , MathUtil.divide(-1, StringUtil.trim(stringArray[1]), templateHeight)).intValue();
        return new int[]{x, y};
    }

    /**
     * 12pt,12pt
     *
     * @param font 字体大小
     * @return 第二项大于12pt时为大字体
     */
    public boolean isBigFont(String font) {
        String[] split = StringUtil.split(font, ",");
        if (split == null || split.length < 2) {
            return false;
        }
        // Only the second value counts, with "pt" stripped: "12pt,14pt" is big, while "12pt,12pt"
        // is not.
        float size = ObjectUtil.toFloat(StringUtil.replace(StringUtil.trim(split[1]), "pt", ""));
        return size > 12;
    }
}
