/*
 * Base class for the promotion algorithms: each subclass implements calc to apply one plan to the
 * order list and report whether it took effect. Subclasses use these helpers to check eligibility,
 * split lines, read purchase limits and set or restore prices, with the pricing itself delegated
 * to CalcUtil. splitGoods shrinks the source line and returns a copy, which the caller prices and
 * inserts.
 */
package com.jallevel.cashier.data.calc.algorithm;

import com.jallevel.cashier.data.calc.dto.PlanDTO;
import com.jallevel.cashier.data.calc.type.PlanContract;
import com.jallevel.cashier.data.calc.util.CalcUtil;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.entity.plan.Plan;
import com.jallevel.cashier.data.db.entity.plan.PlanDetail;
import com.jallevel.cashier.data.util.OrderUtil;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.http.converter.JsonConverter;

import java.math.RoundingMode;
import java.util.List;

/**
 * 算法实现基类
 */
public abstract class PlanAlgorithm {

    //设置商品最终价格
    protected void setGoodsFinalPrice(ShoppingGoods goods, String disType, PlanDTO.Item plan, double prePrice) {
        CalcUtil.setGoodsFinalPrice(goods, disType, plan, prePrice);
    }

    /**
     * 商品拆分
     *
     * @param member    顾客信息
     * @param goods     需要拆分的商品
     * @param bd_Sl     拆分的数量
     * @param plan      促销信息 陪搭/捆绑拆分原商品后为了保持预扣金额,需要设置陪搭/捆绑本身的促销价格.
     * @param goodsList 所有商品的信息，用于获取最大的xh
     */
    protected ShoppingGoods splitGoods(MemberEntity member, ShoppingGoods goods, double bd_Sl, PlanDTO.Item plan, List<ShoppingGoods> goodsList) {
        // The original keeps Sl minus bd_Sl, e.g. 3 minus 1 leaves 2, and is re-priced before
        // copying, so the copy starts from the restored price.
        goods.setSl(MathUtil.subtract(-1, goods.getSl(), bd_Sl).doubleValue());
        // JM plans drop the REDUCE_MONEY record and re-apply the line's own price type at Yhj; all
        // other plans drop the SALES_PROMOTION record and reset with no plan.
        if (plan != null && plan.getPlan().getType().getCate() == PlanContract.Cate.JM) {
            //搭配:按原价格类型重新设置价格
            goods.getDisRecordMap().remove(Integer.valueOf(MType.DisType.REDUCE_MONEY));
            setGoodsFinalPrice(goods, goods.getPriceType(), plan, goods.getYhj());
        } else {
            //其他的回到当时的会员价
            goods.getDisRecordMap().remove(Integer.valueOf(MType.DisType.SALES_PROMOTION));
            resetUnitPrice(member, goods, null);
        }

        // Copied through a JSON round trip, then given the next Xh after the largest in the list,
        // no discount records, and Sl of bd_Sl.
        ShoppingGoods cloneGoods = JsonConverter.toObject(goods, ShoppingGoods.class);
        cloneGoods.setXh(OrderUtil.getGoodsMaxXh(goodsList) + 1);
        cloneGoods.clearDisRecord();
        cloneGoods.setSl(bd_Sl);

        return cloneGoods;
    }

    //获取限购数量,未设置时默认999
    protected double getLimitBuyNum(MemberEntity member, PlanDetail policy) {
        if (policy == null) {
            // A missing detail gives a limit of 0, so in MultipleTJ every matching line is reset;
            // a detail whose Xgsl is null gives 999.
            return 0;
        }
        return MathUtil.scaleNum(-1, ObjectUtil.getOrDefault(policy.getXgsl(), Integer.valueOf(999))).doubleValue();
    }

    //恢复商品单价
    protected void resetUnitPrice(MemberEntity member, ShoppingGoods goods, PlanDTO.Item plan) {
        CalcUtil.resetUnitPrice(member, goods, plan);
    }

    //判断商品是否可以参加统计
    protected boolean isTjJoin(Plan plan, ShoppingGoods goods) {
        // Lines are filtered only when Sp_lx is "1": then a line already in a TJ-category plan, or
        // one with a non-empty Memo1, is left out.
        if ("1".equals(plan.getSp_lx())) {
            if (goods.getPlanDTO().getJoinedPlan() != null) {
                if (goods.getPlanDTO().getJoinedPlan().getPlan().getType().getCate() == PlanContract.Cate.TJ) {
                    //已经参加了类别为0的计划,不能参加
                    return false;
                }
            }
            if (ObjectUtil.isNotEmpty(goods.getMemo1())) {
                //非正常商品不能参加
                return false;
            }
        }
        return true;
    }

    protected boolean isCanJoin(ShoppingGoods goods, PlanDTO.Item plan) {
        // Checks run in order. JM plans accept any line. Otherwise lines with goods_manual_zk or
        // Memo1 are refused, lines with no joined plan are accepted, and a joined line passes only
        // if its plan's Plan_lx equals this plan's.
        if (plan.getPlan().getType().getCate() == PlanContract.Cate.JM) {
            //搭配商品
            return true;
        }
        //手工折扣的商品不能再参加优惠
        if (goods.getPriceRecordMap().containsKey("goods_manual_zk")) {
            return false;
        }
        if (ObjectUtil.isNotEmpty(goods.getMemo1())) {
            //非正常商品
            return false;
        }
        //没有参加过任何促销的商品可以参加
        if (goods.getPlanDTO().getJoinedPlan() == null) {
            return true;
        }
        //已参加的计划与当前计划类型相同时可以参加
        if (StringUtil.equalsValue(goods.getPlanDTO().getJoinedPlan().getPlan().getPlan_lx(), plan.getPlan().getPlan_lx())) {
            return true;
        }
        return false;
    }

    /**
     * 商品的基础价格，这个价格是没有参加任何的促销的价格
     */
    protected double getGoodsBasePrice(MemberEntity member, ShoppingGoods goods) {
        //优先使用折扣后价格
        Double zkj = goods.getPriceRecordMap().get("zkj");
        // The first value found wins: the zkj, goods_manual_zk and zkm price records, then the
        // fresh-barcode amount, then the member price if CalcUtil allows it, else Sj.
        if (zkj != null) {
            return zkj;
        }
        //手工折扣
        Double manualZk = goods.getPriceRecordMap().get("goods_manual_zk");
        if (manualZk != null) {
            return manualZk;
        }
        Double zkm = goods.getPriceRecordMap().get("zkm");
        if (zkm != null) {
            return zkm;
        }
        if (goods.isFreshBarcode()) {
            //鲜码商品按鲜码金额计算单价
            if (goods.isWeighType()) {
                // Weighed fresh lines carry a total amount, so the unit price is that amount over
                // Sl to 2 places, half up: 10.00 over 3 gives 3.33.
                return MathUtil.divide(2, RoundingMode.HALF_UP, goods.getFreshCodeMoney(), goods.getSl()).doubleValue();
            } else {
                return goods.getFreshCodeMoney();
            }
        }
        //无折扣记录,则根据会员价决定
        if (CalcUtil.isCanJoinMemberPrice(member, goods)) {
            return goods.getHYJ();
        }
        return goods.getSj();
    }

    /**
     * Returns true when the plan changed the order; implementations may insert split lines into
     * goodsList.
     */
    public abstract boolean calc(MemberEntity member, PlanDTO.Item plan, ShoppingGoods goods, List<ShoppingGoods> goodsList);
}
