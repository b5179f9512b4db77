/*
 * Sums base price times sl over every line that passes isCanJoin and carries this plan's id, then
 * picks the qualifying rebate with the largest flbz not above that sum. Walking the list backward,
 * each such line either gets a "cxj" final price of base price times that rebate's flje, or has
 * its unit price reset when no rebate qualifies. The result is true only if at least one line was
 * priced.
 */
package com.jallevel.cashier.data.calc.algorithm;

import com.jallevel.cashier.data.calc.dto.PlanDTO;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.db.entity.plan.PlanRebate;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;

import java.math.RoundingMode;
import java.util.List;

/**
 * 满x元，打x折
 */
public class RangeMjeZK extends PlanAlgorithm {

	@Override
	public boolean calc(MemberEntity member, PlanDTO.Item item, ShoppingGoods originGoods, List<ShoppingGoods> goodsList) {
		// The total uses the same two filters as the pricing loop, so only lines that can actually
		// be discounted count toward a threshold.
		double totalPrice = 0;
		for (ShoppingGoods goods : goodsList) {
			if (isCanJoin(goods, item) && goods.getPlanDTO().getPlanMap().containsKey(item.getPlan().getPlan_id())) {
				totalPrice = MathUtil.add(-1, totalPrice, MathUtil.multiply(-1, getGoodsBasePrice(member, goods), goods.getSl())).doubleValue();
			}
		}
		PlanRebate finalRebate = null;
		// A rebate whose flbz exceeds the total is skipped; among the rest the highest flbz wins,
		// and on a tie the first one seen stays. E.g. total 150 with thresholds 100 and 200
		// selects the 100 rebate.
		for (PlanRebate rebate : item.getRebateList()) {
			if (totalPrice < ObjectUtil.toDouble(rebate.getFlbz())) {
				continue;
			}
			if (finalRebate == null) {
				finalRebate = rebate;
			}
			if (ObjectUtil.toDouble(rebate.getFlbz()) > ObjectUtil.toDouble(finalRebate.getFlbz())) {
				finalRebate = rebate;
			}
		}
		boolean isCanJoin = false;
		for (int i = goodsList.size() - 1; i >= 0; i--) {
			ShoppingGoods goods = goodsList.get(i);
			if (!isCanJoin(goods, item) || !goods.getPlanDTO().getPlanMap().containsKey(item.getPlan().getPlan_id())) {
				continue;
			}
			// With no rebates, or no threshold reached, the line falls back to resetUnitPrice
			// instead of a promotional price.
			if (ObjectUtil.isEmpty(item.getRebateList())) {
				super.resetUnitPrice(member, goods, item);
				continue;
			}
			if (finalRebate == null) {
				super.resetUnitPrice(member, goods, item);
				continue;
			}
			// E.g. base price 20 with flje 0.8 gives 16, rounded HALF_UP; a missing flje counts as
			// 1.0 and leaves the price unchanged.
			super.setGoodsFinalPrice(goods, "cxj", item
					, MathUtil.multiply(2, RoundingMode.HALF_UP, getGoodsBasePrice(member, goods), ObjectUtil.toDouble(finalRebate.getFlje(), 1.0)).doubleValue());
			isCanJoin = true;
		}
		return isCanJoin;
	}
}
