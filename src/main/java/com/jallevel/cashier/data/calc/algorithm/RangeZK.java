/*
 * Applies the single factor sjorzk from the item's detail (1.0 if absent) to originGoods alone;
 * goodsList is not read.
 */
package com.jallevel.cashier.data.calc.algorithm;

import com.jallevel.cashier.data.calc.dto.PlanDTO;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;

import java.math.RoundingMode;
import java.util.List;

/**
 * 打x折
 */
public class RangeZK extends PlanAlgorithm {

	@Override
	public boolean calc(MemberEntity member, PlanDTO.Item item, ShoppingGoods originGoods, List<ShoppingGoods> goodsList) {
		double rebate = ObjectUtil.toDouble(item.getDetail().getSjorzk(), 1.0);
		// A factor of exactly 1 means no discount, so the unit price is reset and false returned.
		if (rebate == 1) {
			super.resetUnitPrice(member, originGoods, item);
			return false;
		}
		// E.g. base 12.50 times 0.9 gives 11.25, rounded HALF_UP.
		super.setGoodsFinalPrice(originGoods, "cxj", item
				, MathUtil.multiply(2, RoundingMode.HALF_UP, getGoodsBasePrice(member, originGoods), rebate).doubleValue());
		return true;
	}
}
