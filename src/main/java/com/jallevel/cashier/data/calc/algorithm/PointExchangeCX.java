/*
 * Applies a points-exchange plan for a member, returning false at once when there is no member. It
 * gathers the lines that can join and carry the plan and totals their base price times Sl. It then
 * picks the tier with the highest Flbz that both the member's Dqjf and that total satisfy. The
 * total minus the tier's Flje, floored at zero, is spread over the gathered lines by
 * NumItemShareEquallyUtil and set as each line's "cxj" total price.
 */
package com.jallevel.cashier.data.calc.algorithm;

import com.jallevel.cashier.data.calc.dto.PlanDTO;
import com.jallevel.cashier.data.calc.util.CalcUtil;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.db.entity.plan.PlanRebate;
import com.jallevel.cashier.data.util.NumItemShareEquallyUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 积分兑换运算
 */
public class PointExchangeCX extends PlanAlgorithm {

    @Override
    public boolean calc(MemberEntity member, PlanDTO.Item plan, ShoppingGoods goods, List<ShoppingGoods> goodsList) {
        if (member == null) {
            return false;
        }
        List<ShoppingGoods> addToStaffList = new ArrayList<>();
        //订单统计已经参加了同样积分兑换计划的商品
        int position = goodsList.size() - 1;
        double totalPrice = 0.0;
        while (position >= 0) {
            ShoppingGoods goodsTmp = goodsList.get(position);
            //必须可以参加促销才可以计算
            if (!isCanJoin(goodsTmp, plan)) {
                position--;
                continue;
            }
            if (!goodsTmp.getPlanDTO().getPlanMap().containsKey(plan.getPlan().getPlan_id())) {
                position--;
                continue;
            }

            // Uses getGoodsBasePrice rather than Yhj, so earlier promotion prices do not lower the
            // total.
            double costGoodsOld = MathUtil.multiply(-1, getGoodsBasePrice(member, goodsTmp), goodsTmp.getSl()).doubleValue();
            //可以兑换的总金额数量
            totalPrice = MathUtil.add(-1, totalPrice, costGoodsOld).doubleValue();

            // Collected while walking backwards, so addToStaffList holds the lines in reverse list
            // order.
            addToStaffList.add(goodsTmp);
            position--;
        }
        // With no lines, or a total of zero or less, there is nothing to exchange.
        if (ObjectUtil.isEmpty(addToStaffList) || totalPrice <= 0) {
            return false;
        }

        //找到最大能够参加的阶梯
        PlanRebate rebate = null;
        for (PlanRebate jm : plan.getRebateList()) {
            //会员积分和商品总金额都需满足阶梯条件
            if (member.getDqjf() < ObjectUtil.getOrDefault(jm.getFlbz(), 0.0) ||
                    totalPrice < ObjectUtil.getOrDefault(jm.getFlje(), 0.0)) {
                continue;
            }
            if (rebate == null) {
                rebate = jm;
            }
            //取积分要求最高的阶梯
            if (ObjectUtil.getOrDefault(jm.getFlbz(), 0.0) > ObjectUtil.getOrDefault(rebate.getFlbz(), 0.0)) {
                rebate = jm;
            }
        }

        if (rebate == null) {
            return false;
        }

        //够兑换规则,开始兑换
        BigDecimal price = MathUtil.subtract(-1, totalPrice, rebate.getFlje());
        // Flje above the total, e.g. 30 minus 50, would go negative, so the amount to pay becomes
        // zero.
        if (price.doubleValue() < 0) {
            price = BigDecimal.ZERO;
        }

        TreeMap<String, Double> moneys = new TreeMap<>();
        int size = addToStaffList.size();
        for (int i = 0; i < size; i++) {
            ShoppingGoods goodsTmp = addToStaffList.get(i);
            double amount = MathUtil.multiply(-1, getGoodsBasePrice(member, goodsTmp), goodsTmp.getSl()).doubleValue();
            // Keys are the string indices into addToStaffList; each value is the line's base
            // amount, the same figure summed into the total.
            moneys.put(String.valueOf(i), amount);
        }
        NumItemShareEquallyUtil.calculate(price.doubleValue(), moneys);
        for (int i = 0; i < size; i++) {
            Double share = moneys.get(ObjectUtil.toString(i));
            // After calculate, the value under each key is read as that line's share; a missing
            // key leaves the line unchanged.
            if (share == null) {
                continue;
            }
            ShoppingGoods goods1 = addToStaffList.get(i);
            CalcUtil.setGoodsFinalTotalPrice(goods1, "cxj", plan, share);
        }
        return true;
    }
}
