/*
 * Implements buy a set quantity and get the cheapest free. It walks the order from the end, totals
 * Sl over lines that can join and carry the plan, and tracks the cheapest such line by Yhj. If the
 * total reaches plan_je (0.0 when null), that line or one unit split from it is priced at 0 under
 * "cxj"; otherwise that line is reset to its unit price.
 */
package com.jallevel.cashier.data.calc.algorithm;

import com.jallevel.cashier.data.calc.dto.PlanDTO;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;

import java.util.List;

/**
 * 购满指定数量后最低价的商品免费一件
 */
public class MinPriceFree extends PlanAlgorithm {
    @Override
    public boolean calc(MemberEntity member, PlanDTO.Item plan, ShoppingGoods goods, List<ShoppingGoods> goodsList) {
        Double plan_je = plan.getPlan().getPlan_je();
        double goodsTotalFresh = 0.0;
        double je = ObjectUtil.getOrDefault(plan_je, 0.0);
        //最便宜的商品
        ShoppingGoods youhuiGoods = null;
        int youhuiIndex = -1;
        //寻找最低价格的商品
        int position = goodsList.size() - 1;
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
            //统计参加计划的商品总数量
            goodsTotalFresh = MathUtil.add(-1, goodsTotalFresh, goodsTmp.getSl()).doubleValue();
            //找到最低的价格
            if (youhuiGoods == null) {
                youhuiGoods = goodsTmp;
                youhuiIndex = position;
            } else if (goodsTmp.getYhj() < youhuiGoods.getYhj() && (!StringUtil.equalsValue(goodsTmp.getSpbm(), youhuiGoods.getSpbm()) || !(goodsTmp.getSl() > youhuiGoods.getSl()))) {
                youhuiGoods = goodsTmp;
                youhuiIndex = position;
            }
            position--;
        }
        if (youhuiGoods == null) {
            return false;
        }

        //判断是否够优惠的条件
        if (goodsTotalFresh < je) {
            //不够优惠的条件
            super.resetUnitPrice(member, youhuiGoods, plan);
            return false;
        }

        //非鲜码商品且数量不为1时拆分出一件免费
        if (!(youhuiGoods.isFreshBarcode() || youhuiGoods.getSl() == 1)) {
            ShoppingGoods cloneGoods = splitGoods(member, youhuiGoods, 1, plan, goodsList);
            setGoodsFinalPrice(cloneGoods, "cxj", plan, 0);
            // Inserted right after its source line once the scan has finished, so the loop never
            // sees it.
            goodsList.add(youhuiIndex + 1, cloneGoods);
        } else {
            setGoodsFinalPrice(youhuiGoods, "cxj", plan, 0);
        }
        return true;
    }
}
