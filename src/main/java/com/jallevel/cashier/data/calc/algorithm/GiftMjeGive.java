/*
 * Works out the coupons a plan gives for an order. It totals Yhj times Sl over the lines that
 * carry the plan and pass isTjJoin, then picks the tier with the highest Flbz that this total
 * reaches. It writes PlanGiveDTO entries into the caller's planGiveMap under the plan id. The map
 * is cleared at the start of every calc call on a non-null map, so it holds only the latest
 * result; with a null map calc does nothing and returns false.
 */
package com.jallevel.cashier.data.calc.algorithm;

import com.jallevel.cashier.data.calc.dto.PlanDTO;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.db.entity.plan.PlanRebate;
import com.jallevel.cashier.data.dto.PlanGiveDTO;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 发券计划
 */
public class GiftMjeGive extends PlanAlgorithm {
    /**
     * Shared with whoever built this instance; after calc returns true, the caller reads the
     * coupons from this map.
     */
    private final HashMap<String, List<PlanGiveDTO>> planGiveMap;

    public GiftMjeGive(HashMap<String, List<PlanGiveDTO>> planGiveMap) {
        this.planGiveMap = planGiveMap;
    }

    @Override
    public boolean calc(MemberEntity member, PlanDTO.Item plan, ShoppingGoods goods, List<ShoppingGoods> goodsList) {
        if (planGiveMap == null) {
            return false;
        }

        // Cleared before the empty-input checks, so an order with no goods or no tiers also leaves
        // the map empty instead of holding an earlier result.
        planGiveMap.clear();

        if (ObjectUtil.isEmpty(goodsList)) {
            return false;
        }

        if (ObjectUtil.isEmpty(plan.getRebateList())) {
            return false;
        }

        //订单统计已经参加了同样购物计划的商品
        //如果同一计划存在两个不同规格商品,一个不满足,一个满足,只能给满足的商品发券
        double skuNumFinal = 0.0;
        double jeTotalFinal = 0.0;
        for (ShoppingGoods goodsTmp : goodsList) {
            //必须参加了此计划才能计算
            if (ObjectUtil.isEmpty(goodsTmp.getPlanDTO().getPlanMap())
                    || !goodsTmp.getPlanDTO().getPlanMap().containsKey(plan.getPlan().getPlan_id())) {
                continue;
            }

            //判断此商品是否可以参加统计
            if (isTjJoin(plan.getPlan(), goodsTmp)) {
                skuNumFinal = MathUtil.add(-1, skuNumFinal, goodsTmp.getSl()).doubleValue();
                // Each line adds Yhj times Sl, e.g. 2 units at 12.5 add 25; lines that fail
                // isTjJoin add nothing.
                jeTotalFinal = MathUtil.add(-1, jeTotalFinal, MathUtil.multiply(-1, goodsTmp.getYhj(), goodsTmp.getSl())).doubleValue();
            }
        }

        //找到最大能够参加的阶梯
        PlanRebate rebate = null;
        for (PlanRebate jm : plan.getRebateList()) {
            //如果不满足此阶梯
            if (jeTotalFinal < ObjectUtil.toDouble(jm.getFlbz())) {
                continue;
            }
            if (rebate == null) {
                rebate = jm;
            }
            //取门槛最高的阶梯
            if (ObjectUtil.toDouble(jm.getFlbz()) > ObjectUtil.toDouble(rebate.getFlbz())) {
                rebate = jm;
            }
        }

        if (rebate == null) {
            return false;
        }

        List<PlanGiveDTO> planGiveList = planGiveMap.get(plan.getPlan().getPlan_id());
        if (planGiveList == null) {
            planGiveList = new ArrayList<>();
            planGiveMap.put(plan.getPlan().getPlan_id(), planGiveList);
        }
        if (!"1".equals(plan.getPlan().getPlan_fllx())) {
            //非倍数分券
            double flje = MathUtil.scaleNum(2, rebate.getFlje()).doubleValue();
            planGiveList.add(new PlanGiveDTO(plan.getPlan().getPlan_id(), plan.getPlan().getDybz(), ObjectUtil.toDouble(rebate.getFlbz()), flje));
        } else {
            //购满金额/购满件数 多阶梯
            int times = MathUtil.divide(0, RoundingMode.DOWN, jeTotalFinal, rebate.getFlbz()).intValue();
            if ("1".equals(plan.getPlan().getLydh())) {
                // When Lydh is "1", the repeats merge into one entry, e.g. 2 times Flje 10 gives a
                // single 20 at threshold 2 times Flbz; otherwise the loop below adds one entry per
                // repeat.
                double jeTotal = MathUtil.multiply(2, RoundingMode.DOWN, times, rebate.getFlje()).doubleValue();
                planGiveList.add(new PlanGiveDTO(plan.getPlan().getPlan_id(), plan.getPlan().getDybz(), MathUtil.multiply(2, times, rebate.getFlbz()).doubleValue(), jeTotal));
            } else {
                for (int i = 0; i < times; i++) {
                    // Null Flbz or Flje is taken as 0.0 here.
                    planGiveList.add(new PlanGiveDTO(plan.getPlan().getPlan_id(), plan.getPlan().getDybz(), ObjectUtil.getOrDefault(rebate.getFlbz(), 0.0), ObjectUtil.getOrDefault(rebate.getFlje(), 0.0)));
                }
            }
        }
        return true;
    }
}
