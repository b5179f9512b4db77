/*
 * Adds up sl over lines that pass isCanJoin and carry this plan's id, then selects the rebate with
 * the largest flbz not above that quantity. Each eligible line, walked from the end of the list,
 * is priced as base price times that rebate's flje under "cxj", or reset when nothing qualifies.
 * The result is true only if a line received the discounted price.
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
 * 满x件，打x折
 */
public class RangeMslZK extends PlanAlgorithm {

	@Override
	public boolean calc(MemberEntity member, PlanDTO.Item item, ShoppingGoods originGoods, List<ShoppingGoods> goodsList) {
		// Quantity, not money, is compared with flbz here, so fractional sl values add up as
		// doubles.
		double totalNum = 0;
		for (ShoppingGoods goods : goodsList) {
			if (isCanJoin(goods, item) && goods.getPlanDTO().getPlanMap().containsKey(item.getPlan().getPlan_id())) {
				totalNum = MathUtil.add(-1, totalNum, goods.getSl()).doubleValue();
			}
		}
		PlanRebate finalRebate = null;
		// E.g. 5 units against thresholds 3 and 6: only 3 qualifies; with equal flbz the earlier
		// rebate is kept.
		for (PlanRebate rebate : item.getRebateList()) {
			if (totalNum < ObjectUtil.toDouble(rebate.getFlbz())) {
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
			// Lines are reset rather than discounted whenever no rebate applies.
			if (ObjectUtil.isEmpty(item.getRebateList())) {
				super.resetUnitPrice(member, goods, item);
				continue;
			}
			if (finalRebate == null) {
				super.resetUnitPrice(member, goods, item);
				continue;
			}
			// Base 10 with flje 0.9 gives 9, rounded HALF_UP; flje defaults to 1.0 when absent.
			super.setGoodsFinalPrice(goods, "cxj", item
					, MathUtil.multiply(2, RoundingMode.HALF_UP, getGoodsBasePrice(member, goods), ObjectUtil.toDouble(finalRebate.getFlje(), 1.0)).doubleValue());
			isCanJoin = true;
		}
		return isCanJoin;
	}
}
