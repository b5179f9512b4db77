/*
 * Counts sl per spbm over all lines that pass isCanJoin, then, for lines with originGoods' spbm
 * that carry this plan, sets the fixed price sjorzk (0.0 if absent) once the count reaches
 * getLimitBuyNum. Whole lines are priced or reset; none are split.
 */
package com.jallevel.cashier.data.calc.algorithm;

import androidx.collection.ArrayMap;

import com.jallevel.cashier.data.calc.dto.PlanDTO;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;

import java.util.List;

/**
 * 满x件，换x价格
 */
public class SingleMslTJ extends PlanAlgorithm {

	@Override
	public boolean calc(MemberEntity member, PlanDTO.Item item, ShoppingGoods originGoods, List<ShoppingGoods> goodsList) {
		double limitNum = getLimitBuyNum(member, item.getDetail());
		double price = ObjectUtil.toDouble(item.getDetail().getSjorzk(), 0.0);
		ArrayMap<String, Double> countMap = new ArrayMap<>();
		// This count skips the plan-map check, so lines of the same spbm without this plan still
		// help reach the threshold.
		for (ShoppingGoods goods : goodsList) {
			if (!isCanJoin(goods, item)) {
				continue;
			}
			Double count = ObjectUtil.getOrDefault(countMap.get(goods.getSpbm()), 0.0);
			// E.g. lines of 2 and 3 units for one spbm accumulate to 5.
			countMap.put(goods.getSpbm(), MathUtil.add(-1, goods.getSl(), count).doubleValue());
		}
		boolean isCanJoin = false;
		for (int i = goodsList.size() - 1; i >= 0; i--) {
			ShoppingGoods goods = goodsList.get(i);
			if (!isCanJoin(goods, item) || !StringUtil.equalsValue(goods.getSpbm(), originGoods.getSpbm())
					|| !goods.getPlanDTO().getPlanMap().containsKey(item.getPlan().getPlan_id())) {
				continue;
			}
			Double totalNum = countMap.get(goods.getSpbm());
			// With limitNum 3 and a count of 5, every matching line gets the price; with a count
			// of 2 all are reset.
			if (totalNum == null || totalNum < limitNum) {
				super.resetUnitPrice(member, goods, item);
				continue;
			}
			super.setGoodsFinalPrice(goods, "cxj", item, price);
			isCanJoin = true;
		}
		return isCanJoin;
	}
}
