/*
 * Applies a multiple special price to the lines that share goods' Spbm: each plan_je units earn
 * one unit at the detail's Sjorzk, up to the purchase limit. A first pass sums Sl per Spbm and
 * stores how many units that total earns. A second pass walks the list backwards and spends that
 * count line by line; it splits lines that only partly qualify and resets the rest to their normal
 * price. Split lines are inserted after both passes, so the list never changes while it is being
 * walked.
 */
package com.jallevel.cashier.data.calc.algorithm;

import androidx.collection.ArrayMap;

import com.jallevel.cashier.data.calc.dto.PlanDTO;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;

import java.math.RoundingMode;
import java.util.List;

/**
 * 倍数特价
 */
public class MultipleTJ extends PlanAlgorithm {
    @Override
    public boolean calc(MemberEntity member, PlanDTO.Item plan, ShoppingGoods goods, List<ShoppingGoods> goodsList) {
        //满足促销条件的数量
        Double plan_je = plan.getPlan().getPlan_je();
        //捆绑数量
        Double bdsl = ObjectUtil.getOrDefault(plan_je, 0.0);
        boolean isOk = false;
        // A zero or negative plan_je makes the plan decline without touching any line.
        if (bdsl <= 0.0) {
            return isOk;
        }

        //商品的限购数量
        double skuLimitNum = getLimitBuyNum(member, plan.getDetail());
        //已经陪搭的数量
        double goodsSkuNum = 0.0;

        //折扣
        double zk = ObjectUtil.getOrDefault(plan.getDetail().getSjorzk(), 0.0);

        //记录同一个规格的商品数量
        ArrayMap<String, Double> goodsSlMap = new ArrayMap<>();
        // Per Spbm, the discounted units still to hand out; the second pass lowers it as lines
        // take units.
        ArrayMap<String, Integer> tjSlMap = new ArrayMap<>();
        // Each split line mapped to the index just after its source line.
        ArrayMap<ShoppingGoods, Integer> insertPosition = new ArrayMap<>();

        //统计同一个规格下的购买总量
        for (ShoppingGoods goodsTmp : goodsList) {
            //必须可以参加促销才可以计算
            if (!isCanJoin(goodsTmp, plan)) {
                continue;
            }
            if (!StringUtil.equalsValue(goodsTmp.getSpbm(), goods.getSpbm())) {
                continue;
            }
            if (!goodsTmp.getPlanDTO().getPlanMap().containsKey(plan.getPlan().getPlan_id())) {
                continue;
            }
            //统计已经参加同等促销的数量
            double slOld = ObjectUtil.getOrDefault(goodsSlMap.get(goodsTmp.getSpbm()), 0.0);
            double sl = MathUtil.add(-1, slOld, goodsTmp.getSl()).doubleValue();
            goodsSlMap.put(goodsTmp.getSpbm(), sl);
            //可以陪多少个
            int value = MathUtil.divide(0, RoundingMode.DOWN, sl, bdsl).intValue();
            tjSlMap.put(goodsTmp.getSpbm(), value);
        }

        //是否限购完毕,如果完毕那么恢复原价
        boolean xgEnd = false;
        int position = goodsList.size() - 1;
        while (position >= 0) {
            ShoppingGoods goodsTmp = goodsList.get(position);
            //必须可以参加促销才可以计算
            if (!isCanJoin(goodsTmp, plan)) {
                position--;
                continue;
            }
            if (!StringUtil.equalsValue(goodsTmp.getSpbm(), goods.getSpbm())) {
                position--;
                continue;
            }
            if (!goodsTmp.getPlanDTO().getPlanMap().containsKey(plan.getPlan().getPlan_id())) {
                position--;
                continue;
            }
            //限购完毕,恢复原价
            if (skuLimitNum <= goodsSkuNum) {
                xgEnd = true;
            }
            if (xgEnd) {
                //限购完毕,恢复原价
                super.resetUnitPrice(member, goodsTmp, plan);
                position--;
                continue;
            }

            //捆绑次数  符合条件的可以捆绑的数量
            Integer slTmp = ObjectUtil.getOrDefault(tjSlMap.get(goodsTmp.getSpbm()), 0);
            //非捆绑商品  恢复原价
            if (slTmp <= 0) {
                super.resetUnitPrice(member, goodsTmp, plan);
                position--;
                continue;
            }

            //当前可以捆绑的数量
            double curDbSl;
            // Takes the smaller of the line's Sl and the units left, then cuts that to what the
            // limit allows. For example, Sl 3 with 2 units left and limit 999 gives 2; with only 1
            // unit of limit remaining it gives 1.
            if (goodsTmp.getSl() <= slTmp) {
                curDbSl = goodsTmp.getSl();
            } else {
                //可以捆绑的数量
                curDbSl = slTmp;
            }
            //超过限购数量
            if (goodsSkuNum + curDbSl > skuLimitNum) {
                curDbSl = MathUtil.subtract(-1, skuLimitNum, goodsSkuNum).doubleValue();
            }

            // If the whole line qualifies, it is priced in place. Otherwise splitGoods leaves Sl
            // minus curDbSl on the original and returns a new line of curDbSl units, which is
            // priced at zk.
            if (curDbSl == goodsTmp.getSl()) {
                setGoodsFinalPrice(goodsTmp, "cxj", plan, zk);
            } else {
                //拆分商品
                ShoppingGoods cloneGoods = splitGoods(member, goodsTmp, curDbSl, plan, goodsList);
                setGoodsFinalPrice(cloneGoods, "cxj", plan, zk);
                insertPosition.put(cloneGoods, position + 1);
            }
            // Lowers the Spbm's remaining count, e.g. 2 available minus 2 taken leaves 0, so
            // earlier lines are reset.
            int dbsl = MathUtil.subtract(-1, slTmp, curDbSl).intValue();
            tjSlMap.put(goodsTmp.getSpbm(), dbsl);
            goodsSkuNum = MathUtil.add(-1, goodsSkuNum, curDbSl).doubleValue();
            isOk = true;
            position--;
        }

        //拆分出的商品在遍历结束后再插入列表,避免重复计算
        for (int i = 0; i < insertPosition.size(); i++) {
            // Each split line goes in at the index recorded during the walk.
            goodsList.add(insertPosition.valueAt(i), insertPosition.keyAt(i));
        }

        return isOk;
    }
}
