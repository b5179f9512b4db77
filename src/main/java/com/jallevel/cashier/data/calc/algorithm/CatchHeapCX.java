/*
 * Prices a bundle promotion: plan lines in the cart are counted, and the total selects a
 * PlanExclude row through the plan DAO. Lines are then filled from the last index backward up to
 * that row's bundle quantity. Lines past the limit are reset to unit price, and the one crossing
 * it is split. The row's bundle total goes to NumItemShareEquallyUtil with each joined line's base
 * price times quantity, and the values it leaves become the lines' final totals.
 */
package com.jallevel.cashier.data.calc.algorithm;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;

import com.jallevel.cashier.data.calc.dto.PlanDTO;
import com.jallevel.cashier.data.calc.util.CalcUtil;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.plan.PlanExclude;
import com.jallevel.cashier.data.util.NumItemShareEquallyUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * @Package: com.jallevel.cashier.data.calc.algorithm
 * @Description: 捆绑促销算法：统一捆绑价格，捆绑总价按商品基础价格分摊到各商品
 */
public class CatchHeapCX extends PlanAlgorithm {

    @Override
    public boolean calc(MemberEntity mem, PlanDTO.Item plan, ShoppingGoods rootGoods, List<ShoppingGoods> list) {
        // 商品
        ArraySet<String> ggbmSet = new ArraySet<>();
        // 总数量
        double sl = 0D;
        for (int i = list.size() - 1; i >= 0; i--) {
            ShoppingGoods g = list.get(i);
            if (!isCanJoin(g, plan)) {
                continue;
            }
            // A line counts only if it passes isCanJoin and its PlanDTO already carries this plan;
            // the collected code set then drives the second pass.
            if (g.getPlanDTO().getPlanMap().containsKey(plan.getPlan().getPlan_id())) {
                ggbmSet.add(g.getSpbm());
                sl = MathUtil.add(-1, sl, g.getSl()).doubleValue();
            }
        }
        if (ObjectUtil.isEmpty(ggbmSet) || sl <= 0) {
            return false;
        }
        // 捆绑详细
        PlanExclude pe = DB.get().planDao().getMatchNthPlanExclude(plan.getPlan().getMer_id(), plan.getPlan().getPlan_id(), sl);
        // No matching row for the counted quantity leaves the cart untouched and reports no
        // change.
        if (pe == null) {
            return false;
        }
        // 捆绑总数 及 捆绑总金额
        double zsl = ObjectUtil.toDouble(pe.getSl());
        double zje = ObjectUtil.toDouble(pe.getZj());
        // 需要计算分摊价格的商品
        List<ShoppingGoods> joinList = new ArrayList<>();
        // 需要添加回 list 中的拆分 shoppingGoods
        ArrayMap<ShoppingGoods, Integer> addSgMap = new ArrayMap<>();
        // 当前可捆绑商品数量
        double bdsl = 0;
        boolean changed = false;
        for (int i = list.size() - 1; i >= 0; i--) {
            ShoppingGoods g = list.get(i);
            // The second pass selects by goods code alone and does not re-run isCanJoin.
            if (!ggbmSet.contains(g.getSpbm())) {
                continue;
            }
            // 捆绑商品数量已达到设定值
            if (bdsl >= zsl) {
                super.resetUnitPrice(mem, g, plan);
                continue;
            }
            // 剩余数量
            double syjl;
            // Example with bundle quantity 4 and lines of 2, 3 and 1 met in that order: 2 joins
            // whole (bdsl 2), 3 gives min(3, 4 − 2) = 2 and is split (bdsl 4), and 1 is reset.
            if ((bdsl + g.getSl()) <= zsl) {
                syjl = g.getSl();
            } else {
                syjl = MathUtil.subtract(-1, zsl, bdsl).doubleValue();
                syjl = Math.min(g.getSl(), syjl);
            }
            bdsl = MathUtil.add(-1, bdsl, syjl).doubleValue();
            if (g.getSl() == syjl) {
                joinList.add(g);
            } else {
                ShoppingGoods n = splitGoods(mem, g, syjl, plan, list);
                joinList.add(n);
                addSgMap.put(n, i + 1);
            }
            changed = true;
        }
        // Insertion waits for the loop so the indices it walks stay put; at most one line is
        // split, since the split brings bdsl to zsl and every later line is reset.
        for (int i = 0; i < addSgMap.size(); i++) {
            ShoppingGoods g = addSgMap.keyAt(i);
            list.add(addSgMap.valueAt(i), g);
        }
        TreeMap<String, Double> goodsPriceMap = new TreeMap<>();
        for (int i = 0; i < joinList.size(); i++) {
            ShoppingGoods g = joinList.get(i);
            goodsPriceMap.put(String.valueOf(i), MathUtil.multiply(-1, super.getGoodsBasePrice(mem, g), g.getSl()).doubleValue());
        }
        NumItemShareEquallyUtil.calculate(zje, goodsPriceMap);
        // Keys are joinList positions as strings, matching the read-back loop; a key left with no
        // value leaves that line unpriced.
        for (int i = 0; i < joinList.size(); i++) {
            Double price = goodsPriceMap.get(String.valueOf(i));
            if (price == null) {
                continue;
            }
            ShoppingGoods g = joinList.get(i);
            CalcUtil.setGoodsFinalTotalPrice(g, "cxj", plan, price);
        }
        return changed;
    }
}
