/*
 * Splits a total across keyed items in proportion to their current amounts. The new values are
 * written into the passed TreeMap through its own entries, and the same map is returned.
 */
package com.jallevel.cashier.data.util;

import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class NumItemShareEquallyUtil {

    private NumItemShareEquallyUtil() {}

    /**
     * 金额分摊<br/>
     * 负值按0处理; 各项之和与总金额不一致时, 按各项占合计的比例重新分配总金额(保留2位小数),
     * 按值从小到大排序后, 最后一项取剩余金额, 保证各项之和等于总金额.
     * @param total 总金额
     * @param sortMap key: 项标识, value: 项金额(结果直接写回)
     */
    public static TreeMap<String, Double> calculate(double total, TreeMap<String, Double> sortMap) {
        if (sortMap.size() > 0) {
            ArrayList<Map.Entry<String, Double>> list = new ArrayList<>(sortMap.entrySet());
            // 先计算合计
            String real = "0.00";
            for (Map.Entry<String, Double> te : list) {
                // Negative amounts are set to 0 in the map itself before summing.
                if (te.getValue() < 0) {
                    te.setValue(0D);
                }
                real = MathUtil.add(-1, real, te.getValue()).toPlainString();
            }

            // The comparison is exact on doubles; when the sum already equals the total, the map
            // comes back with only the negatives zeroed.
            if (ObjectUtil.toDouble(real) != total) {
                // 金额不相同时, 重新分配

                // 排序后转换比例
                Collections.sort(list, Map.Entry.comparingByValue());

                BigDecimal lastTotal = new BigDecimal(String.valueOf(total));

                for (int i = 0; i < list.size(); i++) {
                    Map.Entry<String, Double> te = list.get(i);
                    if (i == list.size() - 1) {
                        te.setValue(MathUtil.scaleNum(2, lastTotal).doubleValue());
                    } else {
                        double proportion = MathUtil.divide(-1, te.getValue(), real).doubleValue();
                        // Every other item gets its share of the total rounded half-up to 2
                        // decimals, e.g. a total of 10 over amounts 1 and 2 gives 3.33, and the
                        // last item takes 6.67.
                        double detail = MathUtil.multiply(2, RoundingMode.HALF_UP, proportion, total).doubleValue();
                        te.setValue(detail);
                        lastTotal = MathUtil.subtract(-1, lastTotal, detail);
                    }
                }

                list.clear();
                return sortMap;
            }
        }
        return sortMap;
    }
}
