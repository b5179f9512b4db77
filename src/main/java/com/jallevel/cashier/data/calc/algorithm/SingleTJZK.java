/*
 * Walks goodsList backward over lines of originGoods' spbm that carry this plan and prices at most
 * limitNum units in total; lines beyond the limit are reset. A line straddling the limit is split
 * so only the part within the limit gets the price. Split pieces are collected in splitList and
 * inserted after the loop. The price depends on the plan's calc method: ZDJE uses sjorzk as a
 * fixed amount, ZKL multiplies the base price by sjorzk, anything else keeps yhj.
 */
package com.jallevel.cashier.data.calc.algorithm;

import androidx.collection.ArrayMap;

import com.jallevel.cashier.data.calc.dto.PlanDTO;
import com.jallevel.cashier.data.calc.type.PlanContract;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;

import java.math.RoundingMode;
import java.util.List;

/**
 * 限购数量内的该商品按特价或折扣计价
 */
public class SingleTJZK extends PlanAlgorithm {

	@Override
	public boolean calc(MemberEntity member, PlanDTO.Item item, ShoppingGoods originGoods, List<ShoppingGoods> goodsList) {
		double limitNum = getLimitBuyNum(member, item.getDetail());
		boolean isCanJoin = false;
		double totalNum = 0;
		ArrayMap<ShoppingGoods, Integer> splitList = new ArrayMap<>();
		for (int i = goodsList.size() - 1; i >= 0; i--) {
			ShoppingGoods goods = goodsList.get(i);
			if (!isCanJoin(goods, item) || !StringUtil.equalsValue(goods.getSpbm(), originGoods.getSpbm())
					|| !goods.getPlanDTO().getPlanMap().containsKey(item.getPlan().getPlan_id())) {
				continue;
			}
			if (totalNum >= limitNum) {
				super.resetUnitPrice(member, goods, item);
				continue;
			}
			double splitCount = goods.getSl();
			// E.g. limit 5, 3 already priced, line sl 4: splitCount becomes 2.
			splitCount = Math.min(splitCount, MathUtil.subtract(-1, limitNum, totalNum).doubleValue());

			double price = 0.0;
			switch (item.getPlan().getType().getCalc_method()) {
			case PlanContract.CalcMethod.ZDJE:
				price = ObjectUtil.toDouble(item.getDetail().getSjorzk(), 0.0);
				break;
			case PlanContract.CalcMethod.ZKL:
				price = MathUtil.multiply(2, RoundingMode.HALF_UP, getGoodsBasePrice(member, goods)
						, ObjectUtil.getOrDefault(item.getDetail().getSjorzk(), "1")).doubleValue();
				break;
			default:
				price = goods.getYhj();
				break;
			}
			// Exact double comparison: only when the whole line fits under the limit is it priced
			// in place.
			if (splitCount == goods.getSl()) {
				super.setGoodsFinalPrice(goods, "cxj", item, price);
			} else {
				ShoppingGoods splitGoods = super.splitGoods(member, goods, splitCount, item, goodsList);
				super.setGoodsFinalPrice(splitGoods, "cxj", item, price);
				// Records i + 1, the slot right after the source line, instead of inserting now
				// while the loop is indexing goodsList.
				splitList.put(splitGoods, i + 1);
			}
			// Adds only the units actually priced, so later lines see the reduced remainder.
			totalNum = MathUtil.add(-1, totalNum, splitCount).doubleValue();
			isCanJoin = true;
		}
		// Deferred inserts keep the backward index walk above consistent.
		for (int i = 0; i < splitList.size(); i++) {
			goodsList.add(splitList.valueAt(i), splitList.keyAt(i));
		}
		return isCanJoin;
	}
}
