/*
 * Decodes a fixed-layout barcode of 60 characters into its fields. parse clears the previous
 * result, then checks the length, the 59 prefix and a two-digit checksum over the first 58
 * characters. Only then does it slice out the fields, so getters hold meaningful values only after
 * a parse call that returned true. One instance keeps one result, and the next parse call
 * overwrites it.
 */
package com.jallevel.cashier.data.util;

import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;

public class DiscountCodeParser {

    /**
     * 标签
     * 2
     */
    private String flagCode;
    /**
     * 商家简码
     * 4
     */
    private String shopNo;
    /**
     * 商品条码
     * 8
     */
    private String goodsCode;
    /**
     * 随机码
     * 6
     */
    private String random;

    /**
     * 开始时间
     * 12
     */
    private long startTime;

    /**
     * 结束时间
     * 12
     */
    private long endTime;

    /**
     * 商品单价(元)
     * 9
     */
    private String price;

    /**
     * 商品重量(千克)
     * 5
     */
    private String weight;

    /**
     * 校验码
     * 2
     */
    private String verifyCode;
    /**
     * 原条码
     */
    private String barcode;

    /**
     * 是否是折扣码
     */
    private boolean isDiscountCode;

    /**
     * 解析条码
     * @return 是否是折扣码,折扣码解析后的属性才能使用
     */
    public boolean parse(String barcode) {
        // 重置原有值,防止不同条码造成的混乱
        reset();

        this.barcode = barcode;
        this.isDiscountCode = verifyCode();
        if (!this.isDiscountCode) return false;

        // Offsets follow the field widths 2+4+8+6+12+12+9+5+2 = 60; question marks are stripped
        // from the goods code, which can leave it shorter than eight characters.
        this.flagCode = barcode.substring(0, 2);
        this.shopNo = barcode.substring(2, 6);
        this.goodsCode = barcode.substring(6, 14).replaceAll("\\?", "");
        this.random = barcode.substring(14, 20);
        // Both times are minute-precision yyyyMMddHHmm strings converted by DateUtils.convertTime.
        this.startTime = DateUtils.convertTime(barcode.substring(20, 32), "yyyyMMddHHmm", null);
        this.endTime = DateUtils.convertTime(barcode.substring(32, 44), "yyyyMMddHHmm", null);
        // Price is stored in hundredths and weight in thousandths, e.g. 000001250 gives a price of
        // 12.50 and 01500 a weight of 1.500.
        this.price = MathUtil.divide(2, barcode.substring(44, 53), 100).toPlainString();
        this.weight = MathUtil.divide(3, barcode.substring(53, 58), 1000).toPlainString();
        this.verifyCode = barcode.substring(58, 60);
        return true;
    }

    private void reset() {
        this.barcode = null;
        this.flagCode = null;
        this.shopNo = null;
        this.goodsCode = null;
        this.startTime = 0;
        this.endTime = 0;
        this.price = null;
        this.weight = null;
        this.verifyCode = null;
        this.isDiscountCode = false;
    }

    public boolean isDiscountCode() {
        return isDiscountCode;
    }

    private boolean verifyCode() {

        // Null, a wrong length or a prefix other than 59 fails before any checksum work.
        if (barcode == null || barcode.length() != 60 || !barcode.startsWith("59")) {
            return false;
        }

        String sub = barcode.substring(0, 58);
        return barcode.substring(barcode.length() - 2).equals(getEndCode(sub));
    }

    private String getEndCode(String barcode) {
        int length = barcode.length();
        int[] ascArr = new int[length];

        for (int i = 0; i < barcode.length(); i++) {
            // Each character's code minus 45 is its weight; characters at even indices count once
            // and those at odd indices four times.
            ascArr[i] = (int) barcode.charAt(i) - 45;
        }

        int jsum = 0;
        int osum = 0;

        for (int i = 0; i < length; i++) {
            if (i % 2 == 0) {
                jsum = jsum + ascArr[i];
            } else {
                osum = osum + ascArr[i];
            }
        }
        jsum = jsum + osum * 4;
        // The check value is 38 minus the sum modulo 38, padded to two digits, e.g. a remainder of
        // 30 gives 08 and a remainder of 0 gives 38.
        int mod = jsum % 38;

        String check = String.valueOf(38 - mod);
        if (check.length() == 1) {
            check = "0" + check;
        } else {
            check = check.substring(0, 2);
        }

        return check;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getFlagCode() {
        return flagCode;
    }

    public String getShopNo() {
        return shopNo;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getPrice() {
        return price;
    }

    public String getWeight() {
        return weight;
    }

    public String getVerifyCode() {
        return verifyCode;
    }
}
