/*
 * Prices each shopping line of a cashier order and sums the order. Both public price setters run
 * through startSetGoodsFinalPrice, which writes the unit price (yhj) and line amount (ssje) and
 * records the new price in priceRecordMap under its price type. It then maps that type to a yhlx
 * code and discount record, and recomputes tax-inclusive cost (hsjj) and cost (jj) from any joined
 * plan. resetUnitPrice clears joined plans and re-picks one price source by a fixed priority.
 * calculateGoodsTotal then sums quantities and money over all lines, and updateOrderTotalData
 * copies those sums onto the order.
 */
package com.jallevel.cashier.data.calc.util;

import android.text.TextUtils;

import com.jallevel.cashier.data.calc.dto.PlanDTO;
import com.jallevel.cashier.data.calc.dto.PlanQuery;
import com.jallevel.cashier.data.calc.type.PlanContract;
import com.jallevel.cashier.data.cloud.model.CombEntity;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.OrderGoodsTotalResult;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.entity.order.DisRecord;
import com.jallevel.cashier.data.db.entity.plan.Plan;
import com.jallevel.cashier.data.db.entity.plan.PlanDetail;
import com.jallevel.cashier.data.dto.GoodsAttrDTO;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.IdGenerator;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.util.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class CalcUtil {

    /**
     * @description 设置商品的小计总价（最终价格）, 会自动除以数量计算单价
     * @param goods
     * @param priceType 优惠类型， 例如限时特价，直接满减
     * @param inputPrice 输入的价格
     */
    public static void setGoodsFinalTotalPrice(ShoppingGoods goods, String priceType, PlanDTO.Item planItem, double inputPrice)
    {
        // A total is split into a unit price, e.g. input 23 for quantity 2 gives yhj 11.50 and
        // ssje 23.
        startSetGoodsFinalPrice(goods, priceType, planItem, inputPrice, true);
    }

    /**
     * @description 设置商品的最终单价
     * @param goods
     * @param priceType 优惠类型， 例如限时特价，直接满减
     * @param inputPrice 输入的价格
     */
    public static void setGoodsFinalPrice(ShoppingGoods goods, String priceType, PlanDTO.Item planItem, double inputPrice)
    {
        // A unit price sets yhj, and ssje is recomputed from it as |yhj × sl|.
        startSetGoodsFinalPrice(goods, priceType, planItem, inputPrice, false);
    }


    /**
     * @description 开始设置商品的最终价格
     * @param goods
     * @param priceType 优惠类型
     * @param inputPrice 输入的价格
     * @param isSetToTotalPrice  输入的价格是否为需要除以数量的总价
     */
    private static void startSetGoodsFinalPrice(ShoppingGoods goods, String priceType, PlanDTO.Item planItem, double inputPrice, boolean isSetToTotalPrice)
    {
        // If priceType is not yet in priceRecordMap, the price before this change is taken as the
        // current yhj.
        double lastPrice = goods.getYhj();  // 保存上次的单价

        // If priceType was recorded before, the previous price is the entry just before it in the
        // map's iteration order. For keys [none, hyj, zkj] and priceType zkj, index 2 selects
        // hyj's price. If priceType is the first key, its own recorded price is used.
        List<String> list = new ArrayList<>(goods.getPriceRecordMap().keySet());
        int index = list.indexOf(priceType);
        if (index >= 0) {
            String key = list.get(index > 0 ? index - 1: 0);
            lastPrice = ObjectUtil.toDouble(goods.getPriceRecordMap().get(key), 0.0);
        }

        goods.setPriceType(priceType);


        if (isSetToTotalPrice) {
            // Attribute surcharges are added only while no manual goods discount is involved, in
            // this call or an earlier one. A manually entered price is taken as already covering
            // attributes.
            if (!"goods_manual_zk".equals(priceType) && !goods.getPriceRecordMap().containsKey("goods_manual_zk"))
            {
                // The surcharge is scaled to the line: input 20, attrPrice 1.5 and sl 2 give 23.
                inputPrice = MathUtil.add(2, inputPrice, MathUtil.multiply(2, goods.getAttrPrice(), goods.getSl())).doubleValue();
            }
            goods.setYhj(MathUtil.divide(2, RoundingMode.HALF_UP, inputPrice, goods.getSl()).doubleValue());
            goods.setSsje(inputPrice);
        } else {
            if (!"goods_manual_zk".equals(priceType) && !goods.getPriceRecordMap().containsKey("goods_manual_zk"))
            {
                goods.setYhj(MathUtil.add(2, inputPrice, goods.getAttrPrice()).doubleValue());
            }else
            {
                goods.setYhj(inputPrice);
            }
            // This branch must refresh ssje itself, because only yhj was written above.
            reCalcGoodsActualMoney(goods);
        }

        // The recorded value includes any attribute surcharge, so resetUnitPrice subtracts it
        // again before reusing a zkj entry.
        goods.getPriceRecordMap().put(priceType, goods.getYhj());

        Integer disType = null;
        String disNo = null;
        // A null priceType falls to the default case, as do unlisted types such as "give". Those
        // leave disType null, so no discount record is added.
        switch (ObjectUtil.getValueOrDefault(priceType, ""))
        {
            case "none":  // 无优惠
                goods.setYhlx(null);
                break;
            case "jm": // 满减
                // The "jm" and "cxj" cases dereference planItem. Callers must pass a plan item for
                // them, and resetUnitPrice never uses these types with its null item.
                goods.getPlanDTO().getJoinedReducePlanMap().put(planItem.getPlan().getPlan_id(), planItem);   // 已加入的满减
                disNo = planItem.getPlan().getPlan_id();
                disType = MType.DisType.REDUCE_MONEY;
                break;
            case "order_manual_zk":   // 订单折扣， 折扣都是记录原价减去折扣价，如果为负，那就是让利
                goods.setYhlx("x");
                disType = MType.DisType.DISCOUNTS;
                break;
            case "zkj":
                goods.setYhlx("h");
                disType = MType.DisType.VIP_LEVEL_DIS;
                break;
            case "cxj":   // 限时特价
                goods.setYhlx("s");
                disType = MType.DisType.SALES_PROMOTION;
                // Joining the plan here lets calcHSJJ below base cost on this promotion.
                goods.getPlanDTO().setJoinedPlan(planItem);
                goods.setDjh(planItem.getPlan().getPlan_id());
                disNo = planItem.getPlan().getPlan_id();
                break;
            case "hyj": // 会员价
                goods.setYhlx("h");
                disType = MType.DisType.VIP_PRICE;
                break;
            case "goods_manual_zk":   // 商品手动输入折扣,记录原价减去折扣价，如果为负，那就是让利
                goods.setYhlx("x");
                disType = MType.DisType.CHANGE_PRICE;
                break;
            case "zkm":   // 折扣码
                goods.setYhlx("s");
                disType = MType.DisType.DISCOUNT_LABEL;
                break;

            default:    // 没有设置正常的优惠 就是无优惠
                goods.setYhlx(null);
                break;
        }

        // 如果被设置使用了优惠
        if (disType != null) {

            if ("jm".equals(priceType)) {
                // Reduce-money discounts record the plan number together with the before and after
                // unit prices.
                goods.addDisRecord(disType, disNo, lastPrice, goods.getYhj());
            }

            else if ("zkj".equals(priceType) || "order_manual_zk".equals(priceType)) {
                // Level discounts and order discounts have no plan number but keep the
                // before/after prices. The discount is then the step from the previous recorded
                // price.
                goods.addDisRecord(disType, null, lastPrice, goods.getYhj());
            }
            else {
                // Any other type passes no prices.
                goods.addDisRecord(disType, disNo, null, null);
            }
        }

        // Must run after yhj and ssje are final, since the plan-based cost rules read both.
        calcHSJJ(goods);    // 计算含税成本价


    }

    /**
     * @description 重新设置商品的单价
     * @param goods
     * @param planItem
     */
    public static void resetUnitPrice(MemberEntity member, ShoppingGoods goods, PlanDTO.Item planItem)
    {
        // 重置价格
        goods.resetPriceRecordMap();

        // 清空已经加入的满减和活动
        goods.getPlanDTO().getJoinedReducePlanMap().clear();
        // With no joined plan, calcHSJJ falls back to the original cost and clears djh unless a
        // later branch joins a plan again.
        goods.getPlanDTO().setJoinedPlan(null);

        Double priceObj;

        // 如果有折扣价
        if ((priceObj = goods.getPriceRecordMap().get("zkj")) != null)
        {
            // Price sources are tried in order: zkj, manual discount, gift, fresh barcode,
            // discount code, member price, then selling price. The zkj entry already holds the
            // attribute surcharge, which setGoodsFinalPrice would add again, so it is removed
            // first. With a manual discount on record no surcharge is added, so the value passes
            // unchanged.
            setGoodsFinalPrice(goods, "zkj",null, goods.getPriceRecordMap().containsKey("goods_manual_zk") ? priceObj : MathUtil.subtract(2, priceObj, goods.getAttrPrice()).doubleValue());
        }

        else if ((priceObj = goods.getPriceRecordMap().get("goods_manual_zk")) != null)
        {
            // A manual discount entry is passed as-is, since the setter adds no surcharge for this
            // type.
            setGoodsFinalPrice(goods, "goods_manual_zk", null, priceObj);
        }

        // 如果有赠送
        else if (goods.getGive_is() == 1)
        {
            // "give" hits the default switch case: yhlx becomes null and no discount record is
            // added. yhj becomes 0 plus attrPrice when no manual discount is on record.
            setGoodsFinalPrice(goods, "give", null, 0d);
        }

        // 如果是生鲜码
        else if (goods.isFreshBarcode())
        {
            // Weighed goods carry the code's money as a line total, and other goods as a unit
            // price. The same split applies to discount codes below.
            if (goods.isWeighType())
            {
                setGoodsFinalTotalPrice(goods, "none", null, goods.getFreshCodeMoney());
            }else {
                setGoodsFinalPrice(goods, "none", null, goods.getFreshCodeMoney());
            }
        }
        // 如果是折扣码
        else if (ObjectUtil.isNotEmpty(goods.getMemo1()))
        {
            if (goods.isWeighType())
            {
                setGoodsFinalTotalPrice(goods, "zkm", null, goods.getDisCodeMoney());
            }else {
                setGoodsFinalPrice(goods, "zkm", null, goods.getDisCodeMoney());
            }
        }
        else if (isCanJoinMemberPrice(member, goods))
        {
            // Member price applies only when isCanJoinMemberPrice accepts it, checked against the
            // yhj still held at this point.
            setGoodsFinalPrice(goods,"hyj", null, goods.getHYJ());
        }
        // 按售价
        else
        {
            setGoodsFinalPrice(goods,"none", null, goods.getSj());
        }
    }


    /**
     * @description 重新计算商品的实际金额
     * @param goods
     */
    public static void reCalcGoodsActualMoney(ShoppingGoods goods)
    {
        // The absolute value keeps negative quantities from giving a negative amount: yhj 2.50 and
        // sl -3 give ssje 7.50.
        goods.setSsje(Math.abs(MathUtil.calculate(MathUtil.CalType.MULTIPLY, RoundingMode.HALF_UP, 2, goods.getYhj(), goods.getSl()).doubleValue()));
    }

    /**
     * @description 获取用来计算的查询Query
     * @param member 会员
     */
    public static PlanQuery getPlanQuery(MemberEntity member)
    {
        // Builds the filter for looking up applicable plans from the current merchant, store and
        // clock.
        Date curDate = new Date();

        PlanQuery query = new PlanQuery();
        query.setMerId(CTX.get().getMerId());
        query.setStoreNo(CTX.get().getStoreNo());
        // The date field is midnight of today, while the time field is read separately as the
        // current time of day.
        query.setDate(DateUtils.formatTimeStamp("yyyy-MM-dd HH:mm:ss", DateUtils.getDateForZeroHMS(curDate.getTime(), 0)));
        query.setTime(DateUtils.getCurrentTime("HH:mm:ss"));
        query.setWeek(DateUtils.getWeekIntByTheWest(curDate.getTime()));
        // hyMode is "1" with a member and "2" without, and hyType is null without a member.
        query.setHyMode(member != null ? "1": "2");
        query.setHyType(member != null ? member.getKdj(): null);

        return query;
    }






    /**
     * @description 给商品添加优惠记录
     * @param goods
     * @param yhlx 优惠类型
     * @param yhdh 优惠号(满减编号)
     */
    public static void addGoodsDisRecord(ShoppingGoods goods, int yhlx, String yhdh, Double sj, Double yhj)
    {
        // 商品手动折扣，限时特价，会员价，折扣码，会将原来的优惠记录全部清空再加进去
        if (yhlx == MType.DisType.CHANGE_PRICE || yhlx == MType.DisType.SALES_PROMOTION
                || yhlx == MType.DisType.VIP_PRICE || yhlx == MType.DisType.DISCOUNT_LABEL)
        {
            // These four types replace every earlier record, so after them the line holds only the
            // new record.
            goods.getDisRecordMap().clear();
        }

        // Records are keyed by type, so a repeated type updates its record in place and keeps its
        // first ranid.
        DisRecord disRecord = goods.getDisRecordMap().get(yhlx);
        if (disRecord == null) {
            disRecord = new DisRecord();
            disRecord.setRanid(IdGenerator.getRandomId());
        }

        disRecord.setMer_id(goods.getMer_id());
        disRecord.setId_key(goods.getId_key());

        disRecord.setXh(goods.getXh());
        disRecord.setSpbm(goods.getSpbm());
        disRecord.setTm(goods.getTm());
        disRecord.setCsbm(goods.getCsbm());
        disRecord.setLbbm(goods.getLbbm());
        disRecord.setGzbm(goods.getGzbm());
        disRecord.setPpbm(goods.getPpbm());
        disRecord.setSl(goods.getSl());
        disRecord.setJj(goods.getJj());

        disRecord.setYhlx(yhlx);
        disRecord.setYhdh(yhdh);

        // 按商品原价（含属性加价）计算优惠金额
        if (yhlx != MType.DisType.DISCOUNTS && yhlx != MType.DisType.REDUCE_MONEY
                && yhlx != MType.DisType.PAY_SHARE && yhlx != MType.DisType.VIP_LEVEL_DIS)
        {
            // For these types the discount is measured from list price plus attribute surcharge to
            // the current yhj, and the passed sj and yhj are ignored. E.g. sj 10, attrPrice 1 and
            // yhj 8 give yhje 3.
            sj = MathUtil.add(2, goods.getSj(), goods.getAttrPrice()).doubleValue();
            disRecord.setSj(sj);

            disRecord.setYhj(goods.getYhj());
            disRecord.setYhje(MathUtil.subtract(2, sj, goods.getYhj()).doubleValue());
        }
        // 按传入的价格计算优惠金额
        else {

            // Order discounts, reduce-money, payment share and level discounts use the caller's
            // before/after prices instead.
            sj = ObjectUtil.toDouble(sj);
            disRecord.setSj(sj);

            disRecord.setYhj(yhj);
            disRecord.setYhje(MathUtil.subtract(2, sj, yhj).doubleValue());
        }

        goods.getDisRecordMap().put(yhlx, disRecord);
    }


    /**
     * @description 获取商品属性的价格
     * @param goods
     * @return double
     */
    public static double getGoodsAttrPrice(ShoppingGoods goods, boolean isNormal)
    {
        // Attribute surcharges come from memo2 JSON. An empty or non-JSON memo2 gives 0, as does a
        // parse that returns null.
        if (!TextUtils.isEmpty(goods.getMemo2()) && Utils.isJson(goods.getMemo2()))
        {
            GoodsAttrDTO attrDTO = JsonConverter.toObject(goods.getMemo2(), GoodsAttrDTO.class);
            if (attrDTO == null) return 0d;
            BigDecimal result = BigDecimal.ZERO;
            if (ObjectUtil.isNotEmpty(attrDTO.getSpec()))
            {
                for(GoodsAttrDTO.Item item: attrDTO.getSpec())
                {
                    // Spec and taste items sum addPrice for normal pricing or memberPrice
                    // otherwise. Method items always add addPrice. Spec addPrice 2, taste 0.5 and
                    // method 1 give 3.5.
                    if (isNormal)
                    {
                        result = MathUtil.add(2, result, item.getAddPrice());
                    }else {
                        result = MathUtil.add(2, result, item.getMemberPrice());
                    }
                }
            }

            if (ObjectUtil.isNotEmpty(attrDTO.getTaste()))
            {
                for(GoodsAttrDTO.Item item: attrDTO.getTaste())
                {
                    if (isNormal)
                    {
                        result = MathUtil.add(2, result, item.getAddPrice());
                    }else {
                        result = MathUtil.add(2, result, item.getMemberPrice());
                    }
                }
            }

            if (ObjectUtil.isNotEmpty(attrDTO.getMethod()))
            {
                for(GoodsAttrDTO.Item item: attrDTO.getMethod())
                {
                    result = MathUtil.add(2, result, item.getAddPrice());
                }
            }
            // Each addition already rounds to 2 places, and this final rounding to 2 places
            // half-up does not change the sum.
            return result.setScale(2, RoundingMode.HALF_UP).doubleValue();

        }else
        {
           return 0;
        }
    }

    /**
     * @description 设置含税进价
     */
    private static void calcHSJJ(ShoppingGoods goods)
    {
        // 如果 已经设置了平台活动，那么就应该按平台活动来重新计算含税进货价
        if (goods.getPlanDTO().getJoinedPlan() != null) {

            // 重新给商品设置DJH
            Plan plan = goods.getPlanDTO().getJoinedPlan().getPlan();

            // djh is rewritten from the joined plan on every price change. The fallback at the end
            // clears it when no plan applies.
            goods.setDjh(plan.getPlan_id());

            // 如果是变价
            if (PlanContract.Type.TJ_DP_FBS.equals(plan.getPlan_lx()))
            {
                // For this plan type the method returns whatever calcCC reports, so the
                // original-cost fallback below is not reached.
                calcCC(goods);
                return;
            }

            // 如果是 活动变价 或者是 折扣 ,如果不是 成功，就按普通成本价计算
            if (PlanContract.Type.ZK_DP.equals(plan.getPlan_lx()) || plan.getType().getCate() == PlanContract.Cate.TJ)
            {
               // These plans try cost-based pricing first. On failure, discount-category plans
               // continue to the rate or detail rules below.
               if (calcCC(goods))
                   return;
            }

            // 计算含税进价
            if (plan.getType().getCate() == PlanContract.Cate.ZK) {

                switch (plan.getPlan_lx())
                {
                    case PlanContract.Type.ZK_QC_MSL:    // 满量折扣
                    case PlanContract.Type.ZK_QC_MJE:    // 第二件折扣
                    case PlanContract.Type.ZK_QC:    // 买该商品就折扣
                        // Quantity, amount and plain discounts scale the original cost by the same
                        // ratio as the selling price.
                        calcHSJJByRate(goods);
                        return;
                    default:
                        // Other discount plans use the detail's cost figure and fall through to
                        // the original cost when the plan is not cost-based.
                        if (calcHSJJByPlan(goods)) return;
                }
            }
        }

        // 不参与任何促销活动
        goods.setDjh(null);
        // The original hsjj and jj are restored, so no promotion cost survives a switch to an
        // ordinary price.
        goods.setHsjj(goods.getOriginalHSJJ());
        goods.setJj(goods.getORIGIN_JJ());
    }

    /**
     * @description 按活动明细计算含税进价
     * @param goods
     * @return boolean
     */
    private static boolean calcHSJJByPlan(ShoppingGoods goods)
    {
        if (goods.getPlanDTO().getJoinedPlan() == null) return false;

        Plan plan = goods.getPlanDTO().getJoinedPlan().getPlan();
        // Only plans flagged is_cc "1" qualify. The detail's hsjj is applied as a multiplier on
        // the discounted price: yhj 10 and detail hsjj 0.6 give hsjj 6.00.
        if (plan != null && "1".equals(plan.getIs_cc()))
        {
            PlanDetail planDetail = goods.getPlanDTO().getJoinedPlan().getDetail();

            goods.setHsjj(
                    MathUtil.multiply(
                            2,
                            RoundingMode.HALF_UP,
                            goods.getYhj(), // 优惠之后的售价
                            planDetail.getHsjj()    // 促销的含税成本价
                    ).doubleValue()
            );

            // jj is derived only when jxs is non-zero, which keeps setJJ from dividing by zero.
            // Otherwise the previous jj is kept.
            if (ObjectUtil.toDouble(goods.getJxs()) != 0)
            {
                setJJ(goods);
            }
            return true;
        }

        return false;
    }

    /**
     * @description 按百分比计算含税进价，含税进价会随着原含税进价去计算
     * @param goods
     */
    private static void calcHSJJByRate(ShoppingGoods goods)
    {
        // rate = ssje / ((sj + attrPrice) * sl). For ssje 16, sj 10, no attribute price and sl
        // 2 the rate is 0.8, so an original hsjj of 6 becomes 4.80.
        BigDecimal rate = goods.getSsje() == 0 ? BigDecimal.ZERO : MathUtil.divide(
                11,
                RoundingMode.HALF_UP,
                goods.getSsje(),
                MathUtil.multiply(-1, MathUtil.add(2, goods.getSj(), goods.getAttrPrice()).doubleValue(), goods.getSl())
        );

        // A zero ssje gives rate 0 and hence hsjj 0. The rate keeps 11 decimals so that rounding
        // happens only in this product.
        goods.setHsjj(MathUtil.multiply(2, RoundingMode.HALF_UP, goods.getOriginalHSJJ(), rate).doubleValue());
        setJJ(goods);
    }


    /**
     * @description 按成本计算含税进价,也设置商品的含税进价和进价
     * @param goods
     * @return boolean  true: 按成本计算成功, false:不是按成本计算
     */
    private static boolean calcCC(ShoppingGoods goods)
    {
        // Callers reach here only with a joined plan, since the plan item is dereferenced without
        // a check.
        Plan plan = goods.getPlanDTO().getJoinedPlan().getPlan();
        PlanDetail planDetail = goods.getPlanDTO().getJoinedPlan().getDetail();
        if (plan != null && MType.Boolean.isTrue(plan.getIs_cc()))
        {
            // 如果 jyfs = 10 即代表 本参数是 省担款
            if (MType.BusinessMethod.LY.equals(goods.getJYFS()))
            {
                // For this business method the cost is the discounted price less the detail's sdkl
                // rate: yhj 10 and sdkl 0.15 give hsjj 8.50. A missing rate reports failure, so
                // callers can fall back.
                if (planDetail.getSdkl() == null) return false;
                // 设置含税成本价
                goods.setHsjj(
                        MathUtil.multiply(
                                2,
                                RoundingMode.HALF_UP,
                                goods.getYhj(), // 优惠之后的售价
                                MathUtil.subtract(-1, 1, planDetail.getSdkl())    // 省担扣率
                        ).doubleValue()
                );
                setJJ(goods);
                return true;
            }

            // Otherwise the detail's own hsjj is used as the cost, rounded to 2 places. Reporting
            // false when neither figure exists lets calcHSJJ pick another rule.
            if (planDetail.getHsjj() != null) {
                // 设置含税成本价
                goods.setHsjj(MathUtil.scaleNum(2, RoundingMode.HALF_UP, planDetail.getHsjj()).doubleValue());
                setJJ(goods);
                return true;
            }
        }
        return false;
    }

    /**
     * @description 设置商品的进价，由含税进价除以 jxs 得到
     * @param goods
     */
    private static void setJJ( ShoppingGoods goods)
    {
        // jj keeps 4 decimals: hsjj 11.30 and jxs 1.13 give 10.0000.
        goods.setJj(MathUtil.divide(4, RoundingMode.HALF_UP, goods.getHsjj(), goods.getJxs()).doubleValue());
    }

    /**
     * @description 判断该商品是否可以使用会员价
     * @param member
     * @param goods
     * @return boolean
     */
    public static boolean isCanJoinMemberPrice(MemberEntity member, ShoppingGoods goods)
    {
        // The member's ishyj flag must be "1". After that, a price type already set to hyj, a
        // recorded hyj price, or a positive member price below the current yhj is enough.
        if (member != null  && "1".equals(member.getIshyj()) ) {
            // 如果 已经指定了使用会员价,或者商品已经使用了会员价，那么就需要计算
            if ("hyj".equals(goods.getPriceType())
                    || goods.getPriceRecordMap().containsKey("hyj")
                    || (goods.getHYJ() > 0 && goods.getHYJ() < goods.getYhj()))
            {
                return true;
            }
        }
        return false;
    }

    /**
     * @description 更新订单的总数据
     * @param order
     * @param goodsTotalResult
     */
    public static void updateOrderTotalData(ShoppingOrder order, OrderGoodsTotalResult goodsTotalResult)
    {
        // js receives the count of lines, not the summed quantity.
        order.setManualSwipeZeroMoney(goodsTotalResult.getManualSwipeZeroMoney());
        order.setJs(goodsTotalResult.getTotalCateNum());
        order.setActualMoney(goodsTotalResult.getActualMoney());
        order.setShouldMoney(goodsTotalResult.getShouldMoney());
        order.setTotalNum(goodsTotalResult.getTotalNum());
    }


    /**
     * @description 计算商品的数量，实际金额, 应收金额等
     * @param goodsList 商品列表
     * @param initParam 初始化参数，如果使用已有资源就传入
     * @return 商品共计结果
     */
    public static OrderGoodsTotalResult calculateGoodsTotal(List<ShoppingGoods> goodsList, OrderGoodsTotalResult initParam)
    {
        OrderGoodsTotalResult result;
        // A passed result is reset and reused, so the caller's object is the one returned. An
        // empty or null list returns it with its reset values.
        if (initParam == null) {
            result = new OrderGoodsTotalResult();
        } else {
            initParam.reset();
            result = initParam;
        }
        if (ObjectUtil.isEmpty(goodsList)) return result;
        // The line count includes every line, even negative-quantity ones that add nothing to
        // totalNum.
        String num = String.valueOf(goodsList.size());
        String totalNum = "0";
        String actualMoney = "0";
        String shouldMoney = "0";
        for (ShoppingGoods goods: goodsList)
        {
            // 数量等于原始数量时，把剩余金额加入实收金额（只加一次）
            if (goods.getOriginNum() > 0)
            {
                // The remaining money is added to ssje once, when the quantity is back at its
                // original value, and the flag blocks repeats on later calls. A differing quantity
                // clears the flag, so the money is added again the next time the quantity matches.
                if (goods.getOriginNum() == goods.getSl()) {
                    if (!goods.isAddRemainingMoney())
                    {
                        goods.setSsje(MathUtil.add(2, goods.getSsje(), goods.getRemainingMoney()).doubleValue());
                    }
                    goods.setAddRemainingMoney(true);
                }else
                    goods.setAddRemainingMoney(false);
            }
            // 数量为负或 xslx 为 1 时不计入数量
            double goodsNum = goods.getSl() < 0 || StringUtil.equals(goods.getXslx(), "1") ? 0d: goods.getSl();

            // 计算实际金额
            actualMoney = MathUtil.addNoScale(actualMoney, goods.getSsje()).toPlainString();
            // 计算数量
            totalNum = MathUtil.addNoScale(totalNum, goodsNum).toPlainString();

            // xslx "1" lines owe their ssje. Other lines owe quantity × (sj + normal attribute
            // surcharge): sl 2, sj 5 and surcharge 1 give 12.
            if (StringUtil.equals(goods.getXslx(), "1"))
                shouldMoney = MathUtil.addNoScale(shouldMoney, goods.getSsje()).toPlainString();
            else
                shouldMoney = MathUtil.addNoScale(shouldMoney, MathUtil.multiply(-1, goodsNum, goods.getSj()), MathUtil.multiply(-1, goodsNum, getGoodsAttrPrice(goods, true))).toPlainString();

            // 计算商品的子商品，都是套装商品
            if (ObjectUtil.isNotEmpty(goods.getSubCommodity())) {
                // Each counted component gets remainderNum × unitNum at 3 decimals. Components
                // with unitNum of zero or less keep their previous sl.
                for(CombEntity combEntity: goods.getSubCommodity())
                {
                    if (combEntity.getUnitNum() <= 0) continue;
                    combEntity.setSl(MathUtil.multiply(3, goods.getRemainderNum(), combEntity.getUnitNum()).doubleValue());
                }
            }
        }

        // Sums are kept as unscaled decimal strings during the loop and rounded only here:
        // quantity to 3 places, money to 2.
        result.setTotalNum(MathUtil.scaleNum(3, totalNum).doubleValue());
        result.setActualMoney(MathUtil.scaleNum(2, actualMoney).doubleValue());
        result.setShouldMoney(MathUtil.scaleNum(2, shouldMoney).doubleValue());
        result.setTotalCateNum(ObjectUtil.toInt(num));

        return result;
    }
}
