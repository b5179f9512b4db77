/*
 * Reads the weighed-goods label settings that CTX holds as device parameters, and pulls the item
 * code, money and weight out of 13-, 18- or 24-digit scale barcodes. Every parse starts from
 * parsePLU: a barcode counts as a weigh label only when its length fits and it begins with one of
 * the comma-separated flags. parseMoney and parseWeigh throw for any other barcode. For longer
 * codes the 18-digit rule decides whether money sits in digits 7-11 and weight in 12-16, or the
 * other way round. The nested encoders build 18-digit codes in either field order, and 13-digit
 * codes, using the alternating 1,3 check-digit weighting.
 */
package com.jallevel.cashier.data.util;

import android.text.TextUtils;

import com.jallevel.cashier.data.config.MType;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;

import java.math.RoundingMode;
import java.util.List;

public final class WeighLabelUtil {

    /**
     * 获取系统设定的称重条码标识
     * */
    public static String getWeighFlag() {
        // Returns the raw setting, which may be null or hold several comma-separated prefixes;
        // getWeighFlagList splits it.
        return CTX.get().getDevParamsMap().get("SXBMSTART");
    }

    //当条码为18位时选择解析方式 1-单价，2-销售金额, -> 无 = 1
    public static int get18WeighLabelRule() {
        String rule = CTX.get().getDevParamsMap().get("SXBMRULE18");
        // A missing or empty setting falls back to rule 1, and so does a value that
        // ObjectUtil.toInt turns into 0. Any other number, such as 2 or even 3, is returned
        // unchanged, and callers treat every non-1 value like 2.
        if (TextUtils.isEmpty(rule)) {
            return 1;
        }
        int ruleInt = ObjectUtil.toInt(rule);
        if (ruleInt == 0) {
            return 1;
        }
        return ruleInt;
    }

    //“,”隔开
    public static List<String> getWeighFlagList() {
        // For example, "20,21" gives ["20","21"]; parsePLU tries each entry in turn as a barcode
        // prefix.
        return StringUtil.splitToList(getWeighFlag(), ",");
    }

    public static boolean isWeighLabel(String barcode) {
        // A barcode is a weigh label exactly when parsePLU finds a non-empty item code, so this
        // shares all of its length and prefix rules.
        return ObjectUtil.isNotEmpty(parsePLU(barcode));
    }

    //商品编码
    public static String parsePLU(String barcode) {
        if (ObjectUtil.isEmpty(barcode)) {
            return null;
        }
        int barcodeLen = barcode.length();
        // Only 13, 18 and 24 characters are accepted; further down, 24-digit codes are read at the
        // same offsets as 18-digit ones.
        if (!(barcodeLen == 13 || barcodeLen == 18 || barcodeLen == 24)) {
            return null;
        }
        List<String> weighFlagList = getWeighFlagList();
        // With no flags configured, no barcode is a weigh label.
        if (ObjectUtil.isEmpty(weighFlagList)) {
            return null;
        }

        for (String flag : weighFlagList) {
            // A flag at least as long as the barcode cannot be a proper prefix of it, so it is
            // skipped.
            if (barcodeLen <= flag.length()) {
                continue;
            }
            String bcdPre = barcode.substring(0, flag.length());
            boolean isPre = StringUtil.equalsValue(bcdPre, flag);
            if (isPre) {
                // The item code runs from the end of the flag up to index 7, and the first
                // matching flag in list order wins. For example, flags "20,21" and barcode
                // "2112345012346" give "12345", while a one-character flag yields six digits.
                return barcode.substring(flag.length(), 7);
            }
        }
        return null;
    }

    //金额
    public static double parseMoney(String barcode) {
        if (!isWeighLabel(barcode)) {
            throw new SimpleException(String.format("条码为: %s 不属于称重签", barcode));
        }

        // Money is read from digits 12-16 only for an 18- or 24-digit code under a rule other than
        // 1 (weight first); otherwise it comes from digits 7-11. Three digits form the integer
        // part and two the fraction, so a field of "01234" gives 12.34.
        if (barcode.length() != 13 && get18WeighLabelRule() != 1) {
            return ObjectUtil.toDouble(barcode.substring(12, 15) + "." + barcode.substring(15, 17));
        } else {
            // A 13-digit code always lands here, and parseWeigh reads this same 7-11 field, so one
            // 13-digit label carries either an amount or a weight.
            return ObjectUtil.toDouble(barcode.substring(7, 10) + "." + barcode.substring(10, 12));
        }
    }

    //重量
    public static double parseWeigh(String barcode, String priceMethod) {
        if (!isWeighLabel(barcode)) {
            throw new SimpleException(String.format("条码为: %s 不属于称重签", barcode));
        }

        // This mirrors parseMoney: under rule 1, an 18- or 24-digit code keeps its weight in
        // digits 12-16, while 13-digit codes and all other rules keep it in digits 7-11.
        if (barcode.length() != 13 && get18WeighLabelRule() == 1) {
            // priceMethod falls back to NORMAL through getOrDefault, and only WEIGH inserts a
            // decimal point.
            switch (ObjectUtil.getOrDefault(priceMethod, MType.PriceMethod.NORMAL)) {
                case MType.PriceMethod.WEIGH:
                    // WEIGH splits the field into 2+3 digits, so "01234" gives 1.234, at three
                    // decimals with HALF_UP.
                    return MathUtil.scaleNum(3, RoundingMode.HALF_UP, barcode.substring(12, 14) + "." + barcode.substring(14, 17)).doubleValue();
                case MType.PriceMethod.NUM:
                case MType.PriceMethod.NORMAL:
                default:
                    // NUM, NORMAL and unlisted methods read all five digits as a whole number, so
                    // "00012" gives 12.0.
                    return MathUtil.scaleNum(3, RoundingMode.HALF_UP, barcode.substring(12, 17)).doubleValue();
            }
        } else {
            switch (ObjectUtil.getOrDefault(priceMethod, MType.PriceMethod.NORMAL)) {
                case MType.PriceMethod.WEIGH:
                    return MathUtil.scaleNum(3, RoundingMode.HALF_UP, barcode.substring(7, 9) + "." + barcode.substring(9, 12)).doubleValue();
                case MType.PriceMethod.NUM:
                case MType.PriceMethod.NORMAL:
                default:
                    return MathUtil.scaleNum(3, RoundingMode.HALF_UP, barcode.substring(7, 12)).doubleValue();
            }
        }
    }

    /**
     * 可扩展EAN-18码编码工具类
     * 包含两种位置排列模式：
     * 模式1（标准）：标识码(2) + PLU(5) + 金额(5) + 重量(5) + 校验位(1)
     * 模式2（反转）：标识码(2) + PLU(5) + 重量(5) + 金额(5) + 校验位(1)
     */
    public class EAN18StringEncoder {

        // 定义条码编码模式常量
        public static final int MODE_POSITIVE = 1; // 标准模式：标识码+PLU+金额+重量
        public static final int MODE_REVERSE = 2; // 反转模式：标识码+PLU+重量+金额



        /**
         * 生成18位EAN-18码（使用默认标准模式）
         *
         * @param storeId 标识码（2位数字）
         * @param pluCode PLU商品编码（5位数字）
         * @param price   金额（分，5位数字，最大99999分=999.99元）
         * @param weight  重量（克，5位数字，最大99999克=99.999kg）
         * @return 18位条码字符串
         */
        public static String generate(String storeId, String pluCode, int price, int weight) {
            // MODE_POSITIVE is the layout parseMoney and parseWeigh read under rule 1: money in
            // digits 7-11 and weight in 12-16.
            return generate(storeId, pluCode, price, weight, MODE_POSITIVE);
        }

        /**
         * 生成18位EAN-18码（支持指定编码模式）
         *
         * @param storeId 标识码（2位数字）
         * @param pluCode PLU商品编码（5位数字）
         * @param price   金额（分，5位数字，最大99999分=999.99元）
         * @param weight  重量（克，5位数字，最大99999克=99.999kg）
         * @param mode    编码模式：MODE_POSITIVE(1)=标准模式，MODE_REVERSE(2)=反转模式
         * @return 18位条码字符串
         */
        public static String generate(String storeId, String pluCode, int price, int weight, int mode) {
            // 校验标识码
            if (!storeId.matches("\\d{2}")) {
                // Both ids must be exact-length digit strings, because the checksum subtracts '0'
                // from every character.
                throw new IllegalArgumentException("标识码必须是2位数字，当前: " + storeId);
            }

            // 校验PLU码
            if (!pluCode.matches("\\d{5}")) {
                throw new IllegalArgumentException("PLU商品编码必须是5位数字，当前: " + pluCode);
            }

            // 检查金额和重量范围
            if (price < 0 || price > 99999) {
                // A five-digit field holds at most 99999, so larger or negative values are refused
                // rather than widening the code.
                throw new IllegalArgumentException("金额超出范围(0-99999分): " + price);
            }
            if (weight < 0 || weight > 99999) {
                throw new IllegalArgumentException("重量超出范围(0-99999克): " + weight);
            }

            // 格式化数字为5位（前面补零）
            String priceStr = String.format("%05d", price);
            // Padding turns, for example, 1234 into "01234", which keeps the code at exactly 17
            // characters before its check digit.
            String weightStr = String.format("%05d", weight);

            // 根据模式构建编码字符串
            String codeWithoutCheck;
            // Worked example: storeId "21", PLU "12345", price 1234 and weight 567 in mode 1 give
            // "21123450123400567".
            if (mode == MODE_POSITIVE) {
                // 模式1（标准模式）: 标识码 + PLU + 金额 + 重量
                codeWithoutCheck = storeId + pluCode + priceStr + weightStr;
            } else if (mode == MODE_REVERSE) {
                // 模式2（反转模式）: 标识码 + PLU + 重量 + 金额
                codeWithoutCheck = storeId + pluCode + weightStr + priceStr;
            } else {
                throw new IllegalArgumentException("无效的条码模式，请使用 MODE_POSITIVE 或 MODE_REVERSE");
            }

            // 计算校验位
            char checkDigit = calculateChecksum(codeWithoutCheck);

            // 拼接最终的18位码
            String result = codeWithoutCheck + checkDigit;

            // 验证生成的条码
            if (!validate(result)) {
                // validate recomputes the check over the first 17 characters, so this fails only
                // if the result is not 18 digits or the two computations disagree.
                throw new RuntimeException("条码生成失败，校验位验证不通过");
            }

            // For the example above, this returns "211234501234005676".
            return result;
        }

        /**
         * 计算校验位（通用EAN校验算法）
         *
         * @param code17 前17位编码字符串
         * @return 校验位字符（'0'-'9'）
         */
        private static char calculateChecksum(String code17) {
            int sum = 0;
            for (int i = 0; i < code17.length(); i++) {
                int digit = code17.charAt(i) - '0';
                // 从左边开始计算，奇数位乘1，偶数位乘3
                int position = i + 1; // 从1开始计数
                // Position 1 is weighted 1, position 2 is weighted 3, and so on alternately; for
                // "21123450123400567" the weighted sum is 84.
                int weight = (position % 2 == 1) ? 1 : 3;
                sum += digit * weight;
            }

            // 计算校验位：(10 - (sum mod 10)) mod 10
            int checkDigit = (10 - (sum % 10)) % 10;
            // (10 - 84 % 10) % 10 = 6. The outer modulo turns a sum ending in 0 into a check digit
            // of 0 instead of 10.
            return (char) (checkDigit + '0');
        }

        /**
         * 验证条码有效性
         *
         * @param code18 18位条码字符串
         * @return true-有效，false-无效
         */
        public static boolean validate(String code18) {
            // Null, non-digit characters and any length other than 18 are rejected before the
            // checksum runs.
            if (code18 == null || !code18.matches("\\d{18}")) {
                return false;
            }

            // 提取前17位并计算校验位
            String code17 = code18.substring(0, 17);
            char expectedCheck = calculateChecksum(code17);
            char actualCheck = code18.charAt(17);

            // A single changed digit shifts the weighted sum by a non-multiple of 10 at either
            // weight, so it is caught here.
            return expectedCheck == actualCheck;
        }

        /**
         * 从18位码中解析各字段（适用于标准模式）
         *
         * @param code18 18位条码字符串
         * @return 解析结果：[标识码, PLU码, 金额, 重量, 校验位]
         */
        public static String[] parsePositive(String code18) {
            if (!validate(code18)) {
                throw new IllegalArgumentException("无效的18位条码");
            }

            // parseInt drops the zero padding, so "01234" comes back as "1234", in the same units
            // that generate took.
            return new String[]{
                    code18.substring(0, 2),    // 标识码
                    code18.substring(2, 7),    // PLU码
                    String.valueOf(Integer.parseInt(code18.substring(7, 12))), // 金额（分）
                    String.valueOf(Integer.parseInt(code18.substring(12, 17))), // 重量（克）
                    code18.substring(17)       // 校验位
            };
        }

        /**
         * 从18位码中解析各字段（适用于反转模式）
         *
         * @param code18 18位条码字符串
         * @return 解析结果：[标识码, PLU码, 金额, 重量, 校验位]
         */
        public static String[] parseReverse(String code18) {
            if (!validate(code18)) {
                throw new IllegalArgumentException("无效的18位条码");
            }

            // The output order is the same as parsePositive (money, then weight), but the fields
            // are swapped for the MODE_REVERSE layout: money from 12-16 and weight from 7-11.
            return new String[]{
                    code18.substring(0, 2),    // 标识码
                    code18.substring(2, 7),    // PLU码
                    String.valueOf(Integer.parseInt(code18.substring(12, 17))), // 金额（分）
                    String.valueOf(Integer.parseInt(code18.substring(7, 12))), // 重量（克）
                    code18.substring(17)       // 校验位
            };
        }
    }

    /**
     * EAN-13条码字符串编码工具
     *
     * 校验码计算规则：
     * - 取前12位数字（总长度13位）
     * - 从左到右，奇数位（第1、3、5、7、9、11位）乘以1
     * - 偶数位（第2、4、6、8、10、12位）乘以3
     * - 求和
     * - 计算 (10 - (sum mod 10)) mod 10 得到校验码
     */
    public static class EAN13StringEncoder {

        /**
         * 计算EAN-13校验码
         *
         * @param digits 12位数字数组
         * @return 校验码（0-9）
         */
        private static int calculateChecksum(int[] digits) {
            int sum = 0;

            // 计算前12位的加权和（从左到右）
            for (int i = 0; i < 12; i++) {
                // Index 0 is the first digit, so even indices matching the odd 1-based positions
                // keep the EAN18 pattern. For example, "211234501234" sums to 54, giving check
                // digit 6 and "2112345012346".
                int weight = (i % 2 == 0) ? 1 : 3; // 偶数索引（0,2,4...）乘1，奇数索引（1,3,5...）乘3
                sum += digits[i] * weight;
            }

            // 计算校验码
            return (10 - (sum % 10)) % 10;
        }

        /**
         * 将12位数字字符串编码为13位EAN-13条码
         *
         * @param twelveDigits 12位数字的字符串
         * @return 13位EAN-13条码字符串
         */
        public static String encodeFrom12Digits(String twelveDigits) {
            // 校验输入
            if (twelveDigits == null || !twelveDigits.matches("\\d{12}")) {
                // Null, non-digit or wrong-length input throws, which lets the loop below index
                // all 12 characters.
                throw new IllegalArgumentException("必须输入12位数字");
            }

            // 将字符串转换为数字数组
            int[] digits = new int[12];
            for (int i = 0; i < 12; i++) {
                // Subtracting '0' turns each digit character into its value from 0 to 9.
                digits[i] = twelveDigits.charAt(i) - '0';
            }

            // 计算校验码
            int checkDigit = calculateChecksum(digits);

            // 拼接完整条码
            return twelveDigits + checkDigit;
        }
    }
}
