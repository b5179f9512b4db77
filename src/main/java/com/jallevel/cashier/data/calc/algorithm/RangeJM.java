/*
 * Applies a tiered reduction to the lines that carry the plan and pass isTjJoin. It totals Sl, and
 * Yhj times Sl, over those lines. It picks the highest tier reached by the quantity or by the
 * amount, depending on Plan_lx, and works out what is left to pay. That amount is spread over the
 * lines by NumItemShareEquallyUtil from their Ssje and set as each line's "jm" total price.
 */
package com.jallevel.cashier.data.calc.algorithm;

import com.jallevel.cashier.data.calc.dto.PlanDTO;
import com.jallevel.cashier.data.calc.type.PlanContract;
import com.jallevel.cashier.data.calc.util.CalcUtil;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.db.entity.plan.PlanRebate;
import com.jallevel.cashier.data.util.NumItemShareEquallyUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 阶梯减免
 */
public class RangeJM extends PlanAlgorithm {

    @Override
    public boolean calc(MemberEntity member, PlanDTO.Item plan, ShoppingGoods goods, List<ShoppingGoods> goodsList) {
        if (ObjectUtil.isEmpty(plan.getRebateList())) {
            return false;
        }
        // Chooses whether tier thresholds are compared with the quantity total or the amount
        // total.
        boolean isJMSL = PlanContract.isFullNumType(plan.getPlan().getPlan_lx());

        List<ShoppingGoods> addToStaffList = new ArrayList<>();

        //订单统计已经参加了同样计划的商品
        double skuNumFinal = 0.0;
        double jeTotalFinal = 0.0;
        for (ShoppingGoods goodsTmp : goodsList) {
            //必须参加了此计划才能计算
            if (ObjectUtil.isEmpty(goodsTmp.getPlanDTO().getPlanMap()) || !goodsTmp.getPlanDTO().getPlanMap().containsKey(plan.getPlan().getPlan_id())) {
                continue;
            }
            //判断此商品是否可以参加统计
            if (!isTjJoin(plan.getPlan(), goodsTmp)) {
                continue;
            }

            skuNumFinal = MathUtil.add(-1, skuNumFinal, goodsTmp.getSl()).doubleValue();
            jeTotalFinal = MathUtil.add(-1, jeTotalFinal, MathUtil.multiply(-1, goodsTmp.getYhj(), goodsTmp.getSl())).doubleValue();
            addToStaffList.add(goodsTmp);

        }
        if (ObjectUtil.isEmpty(addToStaffList)) {
            return false;
        }

        // E.g. lines totalling 5 units and 240 in amount compare 5 against Flbz for a full-number
        // plan, and 240 otherwise.
        double finalNum = isJMSL ? skuNumFinal : jeTotalFinal;
        //找到最大能够参加的阶梯
        PlanRebate rebate = null;
        for (PlanRebate jm : plan.getRebateList()) {
            //如果不满足此阶梯
            if (finalNum < ObjectUtil.getOrDefault(jm.getFlbz(), 0.0)) {
                continue;
            }
            if (rebate == null) {
                rebate = jm;
            }
            //取门槛最高的阶梯
            if (ObjectUtil.getOrDefault(jm.getFlbz(), 0.0) > ObjectUtil.getOrDefault(rebate.getFlbz(), 0.0)) {
                rebate = jm;
            }
        }
        if (rebate == null) {
            return false;
        }

        int times;
        // When Plan_fllx is "1", the reduction repeats once per whole threshold in the chosen
        // total, rounded down: 240 over Flbz 100 gives 2. Any other value applies it once.
        if ("1".equals(plan.getPlan().getPlan_fllx())) {
            //多阶梯
            if (isJMSL) {
                times = MathUtil.divide(-1, RoundingMode.DOWN, skuNumFinal, rebate.getFlbz()).intValue();
            } else {
                times = MathUtil.divide(-1, RoundingMode.DOWN, jeTotalFinal, rebate.getFlbz()).intValue();
            }
        } else {
            times = 1;
        }
        BigDecimal jmTotal;
        // For ZKL plans Flje is a rate on the amount and times is not used, e.g. 240 times 0.8
        // leaves 192. Otherwise Flje times times is subtracted, e.g. 240 minus 2 times 30 leaves
        // 180.
        if (plan.getPlan().getType().getCalc_method() == PlanContract.CalcMethod.ZKL) {
            //剩下的钱=总金额*折扣
            jmTotal = MathUtil.multiply(-1, jeTotalFinal, rebate.getFlje());
        } else {
            jmTotal = MathUtil.subtract(-1, jeTotalFinal, MathUtil.multiply(-1, rebate.getFlje(), times));
        }
        // A reduction larger than the amount leaves zero to pay.
        if (jmTotal.doubleValue() < 0) {
            jmTotal = BigDecimal.ZERO;
        }

        //计算每个商品的实收金额
        TreeMap<String, Double> moneys = new TreeMap<>();
        int size = addToStaffList.size();
        for (int i = 0; i < size; i++) {
            ShoppingGoods goodsTmp = addToStaffList.get(i);
            // Each line's current Ssje is its entry under its string index; after calculate, the
            // value under that key is read back as the line's new total.
            moneys.put(String.valueOf(i), goodsTmp.getSsje());
        }
        NumItemShareEquallyUtil.calculate(jmTotal.doubleValue(), moneys);
        for (int i = 0; i < size; i++) {
            Double share = moneys.get(ObjectUtil.toString(i));
            if (share == null) {
                continue;
            }
            ShoppingGoods goods1 = addToStaffList.get(i);
            CalcUtil.setGoodsFinalTotalPrice(goods1, "jm", plan, share);
        }
        return true;
    }
}
