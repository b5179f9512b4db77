/*
 * Prices a combination special in which each detail row of the plan names one goods code, and
 * every code must be in the cart for any line to get the special price. getPlanCombList sums the
 * joinable quantities per code, finds how many whole combinations they make, and gives each code
 * that many times its per-combination quantity. calc then walks the cart from the last index,
 * prices lines at the row's sjorzk within the remaining allowance, splits lines that exceed it,
 * resets the rest, and inserts split pieces after the walk.
 */
package com.jallevel.cashier.data.calc.algorithm;

import androidx.collection.ArrayMap;

import com.jallevel.cashier.data.calc.dto.PlanDTO;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.db.entity.plan.PlanDetail;
import com.jallevel.cashier.data.db.entity.plan.PlanDetail_;
import com.jallevel.cashier.data.util.CTX;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.room.operator.api.RoomOperator;

import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @Package: com.jallevel.cashier.data.calc.algorithm
 * @Description: 组合特价算法
 */
public class CombTJ extends PlanAlgorithm {

    @Override
    public boolean calc(MemberEntity mem, PlanDTO.Item plan, ShoppingGoods rootGoods, List<ShoppingGoods> list) {
        List<PlanDetail> detailList = RoomOperator.op(PlanDetail.class)
                .query()
                .equal(PlanDetail_.mer_id, CTX.get().getMerId())
                .equal(PlanDetail_.plan_id, plan.getPlan().getPlan_id())
                .build()
                .find();
        if (ObjectUtil.isEmpty(detailList)) {
            return false;
        }
        ArrayMap<String, PlanDetail> planMxMap = new ArrayMap<>();
        // Rows are keyed by goods code, so a later row for the same code replaces an earlier one.
        for (PlanDetail be : detailList) {
            planMxMap.put(be.getSpbm(), be);
        }
        // Keeps insertion order, which is descending index from the backward loop.
        Map<ShoppingGoods, Integer> addSgMap = new LinkedHashMap<>();
        boolean changed = false;
        // 各商品可按组合价计算的剩余数量
        ArrayMap<String, Double> planCombList = getPlanCombList(plan, mem, list, planMxMap);
        for (int i = list.size() - 1; i >= 0; i--) {
            ShoppingGoods g = list.get(i);
            if (!isCanJoin(g, plan)) {
                continue;
            }
            Double goodsSl = planCombList.get(g.getSpbm());
            PlanDetail pd = planMxMap.get(g.getSpbm());
            // Lines whose code has no row or no allowance left get their unit price back.
            if ((pd == null || goodsSl == null || goodsSl <= 0)) {
                super.resetUnitPrice(mem, g, plan);
                continue;
            }
            // The special price is sjorzk scaled to two places, with 0 as the default passed when
            // it is missing.
            double price = MathUtil.scaleNum(2, ObjectUtil.toDouble(pd.getSjorzk(), 0d)).doubleValue();
            double xhsl;
            // Example: with allowance 3 and two lines of 2 for that code, the later line takes 2
            // whole and leaves 1, and the earlier line splits off 1.
            if (g.getSl() <= goodsSl) {
                super.setGoodsFinalPrice(g, "cxj", plan, price);
                xhsl = g.getSl();
            } else {
                ShoppingGoods n = super.splitGoods(mem, g, goodsSl, plan, list);
                super.setGoodsFinalPrice(n, "cxj", plan, price);
                addSgMap.put(n, i + 1);
                xhsl = n.getSl();
            }
            planCombList.put(g.getSpbm(), MathUtil.subtract(-1, goodsSl, xhsl).doubleValue());
            changed = true;
        }
        for (Map.Entry<ShoppingGoods, Integer> e : addSgMap.entrySet()) {
            int j = e.getValue();
            ShoppingGoods n = e.getKey();
            list.add(j, n);
        }
        return changed;
    }

    /**
     * 获取总分类插销商品组合
     *
     * @param planMxMap key -> 计划所用商品集合
     */
    private ArrayMap<String, Double> getPlanCombList(PlanDTO.Item plan, MemberEntity mem, List<ShoppingGoods> goodsList,
                                                     ArrayMap<String, PlanDetail> planMxMap) {
        // 返回结果
        ArrayMap<String, Double> result = new ArrayMap<>();
        if (ObjectUtil.isEmpty(goodsList) || planMxMap.isEmpty()) {
            return result;
        }
        // 各商品编码的购买总数量
        ArrayMap<String, Double> goodsSlMap = new ArrayMap<>();
        for (ShoppingGoods g : goodsList) {
            if (!isCanJoin(g, plan)) {
                continue;
            }
            Double sl = goodsSlMap.getOrDefault(g.getSpbm(), 0D);
            goodsSlMap.put(g.getSpbm(), MathUtil.add(-1, sl, g.getSl()).doubleValue());
        }
        // Any plan code absent from the cart voids the whole combination.
        if (!goodsSlMap.containsAll(planMxMap.keySet())) {
            return result;
        }
        // 组合倍数
        int zhbs = 0;
        for (int i = 0; i < planMxMap.size(); i++) {
            String ggbm = planMxMap.keyAt(i);
            PlanDetail pd = planMxMap.valueAt(i);
            Double goodsSl = goodsSlMap.get(ggbm);
            if (goodsSl == null || goodsSl <= 0) {
                zhbs = 0;
                break;
            }
            double zhsl = getLimitBuyNum(mem, pd);
            // 本次商品数量可组成的组合倍数
            int bs = MathUtil.divide(0, RoundingMode.DOWN, goodsSl, zhsl).intValue();
            if (bs <= 0) {
                zhbs = 0;
                break;
            }
            // The first row sets zhbs and later rows can only lower it; any row giving 0 breaks
            // out and leads to an empty result.
            if (i == 0) {
                zhbs = bs;
            } else {
                zhbs = Math.min(zhbs, bs);
            }
        }
        if (zhbs <= 0) {
            return result;
        }
        for (int i = 0; i < planMxMap.size(); i++) {
            PlanDetail pd = planMxMap.valueAt(i);
            double zhsl = getLimitBuyNum(mem, pd);
            // 占用数量计算
            zhsl = MathUtil.multiply(3, zhsl, zhbs).doubleValue();
            result.put(planMxMap.keyAt(i), zhsl);
        }
        return result;
    }

}
