/*
 * Provides the shared order-level promotion calculation. An order is applied first; then calcPlan
 * or getCalMemberLevelDisRx updates its goods prices, and invokeCalcFinish totals the goods and
 * notifies the UI callback. For each goods line the price is reset and the matching plans are
 * looked up. Normal plans then run until one succeeds, and after that every plan in the JM
 * category runs, with the algorithm class chosen from the plan type. Member discounts come from a
 * blocking server lookup of per-goods discount rates. The current order, the cached algorithms and
 * the totals object live in fields reused across calls, so one instance carries one order at a
 * time.
 */
package com.jallevel.cashier.data.calc;

import androidx.collection.ArrayMap;

import com.jallevel.cashier.data.calc.algorithm.CatchHeapCX;
import com.jallevel.cashier.data.calc.algorithm.CombCX;
import com.jallevel.cashier.data.calc.algorithm.CombTJ;
import com.jallevel.cashier.data.calc.algorithm.GiftMjeGive;
import com.jallevel.cashier.data.calc.algorithm.MinPriceFree;
import com.jallevel.cashier.data.calc.algorithm.MultipleTJ;
import com.jallevel.cashier.data.calc.algorithm.PlanAlgorithm;
import com.jallevel.cashier.data.calc.algorithm.PointExchangeCX;
import com.jallevel.cashier.data.calc.algorithm.RangeJM;
import com.jallevel.cashier.data.calc.algorithm.RangeMjeZK;
import com.jallevel.cashier.data.calc.algorithm.RangeMslZK;
import com.jallevel.cashier.data.calc.algorithm.RangeZK;
import com.jallevel.cashier.data.calc.algorithm.SingleMslTJ;
import com.jallevel.cashier.data.calc.algorithm.SingleTJZK;
import com.jallevel.cashier.data.calc.callback.CalcCallback;
import com.jallevel.cashier.data.calc.dto.PlanDTO;
import com.jallevel.cashier.data.calc.dto.PlanQuery;
import com.jallevel.cashier.data.calc.type.PlanContract;
import com.jallevel.cashier.data.calc.util.CalcUtil;
import com.jallevel.cashier.data.calc.util.PlanFindUtil;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.OrderGoodsTotalResult;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.model.dto.OrderCalResultDTO;
import com.jallevel.cashier.data.cloud.model.member.GoodsTransmission;
import com.jallevel.cashier.data.cloud.model.member.MemberDisGoods;
import com.jallevel.cashier.data.cloud.presenter.member.MemberPresenter;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ReflectUtil;
import com.bribenex.library.context.UIThread;
import com.bribenex.library.simplerx.XObservable;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单计算基类
 */
public abstract class BasicOrderCalc {

    /**
     * Used only by calcMemberDiscount to fetch per-goods member discounts.
     */
    protected final MemberPresenter memberPresenter = new MemberPresenter();

    /**
     * One algorithm instance per class, created on first use and reused for every goods line and
     * every order applied to this calculator, except GiftMjeGive, which is built for each use.
     */
    private final ArrayMap<Class<?>, PlanAlgorithm> algorithmMap = new ArrayMap<>();

    /**
     * A single result object, refilled by each invokeCalcFinish and passed to the callback, so the
     * callback receives the same instance every time.
     */
    protected final OrderGoodsTotalResult orderGoodsTotalResult = new OrderGoodsTotalResult();

    /**
     * Replaces the current order. Later calculations change this order's goods and totals in
     * place.
     */
    public void apply(ShoppingOrder order) {
        this.order = order;
    }

    /**
     * Builds a fresh order from the given parts, with spid as its id key. That key is later sent
     * with the member discount lookup.
     */
    public void apply(String spid, MemberEntity memberEntity, List<ShoppingGoods> goodsList) {
        this.order = new ShoppingOrder();
        order.setIdKey(spid);
        order.setMember(memberEntity);
        order.setGoodsList(goodsList);
    }

    /**
     * 当前订单
     */
    protected ShoppingOrder order;

    /**
     * 计算完成回调监听
     */
    protected CalcCallback callback;

    public final void setCallback(CalcCallback callback) {
        this.callback = callback;
    }

    /**
     * 计算完成并通知回调
     */
    protected final void invokeCalcFinish() {
        this.invokeCalcFinish(true);
    }

    /**
     * 计算完成并通知回调
     *
     * @param isCalcGoodsTotal 计算汇总信息
     */
    protected final void invokeCalcFinish(boolean isCalcGoodsTotal) {
        // Passing false reuses the totals already in orderGoodsTotalResult and only copies them
        // onto the order.
        if (isCalcGoodsTotal) {
            CalcUtil.calculateGoodsTotal(order.getGoodsList(), orderGoodsTotalResult);
        }

        //更新订单数据
        CalcUtil.updateOrderTotalData(order, orderGoodsTotalResult);

        if (callback != null) {
            // Totals are computed on the calling thread, and only the notifications run on the UI
            // thread. callback is checked again inside the runnable because it may be replaced or
            // cleared before the runnable runs.
            UIThread.runOnUiThread(() -> {
                if (callback != null) {
                    callback.onCalcFinish(orderGoodsTotalResult);

                    if (callback.getShopCartOperate() != null) {
                        callback.getShopCartOperate().updateListViewUI();
                    }
                }
            });
        }
    }

    /**
     * 订单计算完成，转入结算页
     */
    public abstract XObservable<OrderCalResultDTO> toSettleCalc();

    /**
     * 执行计算规划
     */
    protected final void calcPlan(ShoppingGoods goods) {
        //重设成原价(本地计算会员折扣规则)
        CalcUtil.resetUnitPrice(order.getMember(), goods,null);

        // With no matching plans the line keeps the price just reset, that is, no promotion.
        if (ObjectUtil.isEmpty(goods.getPlanDTO().getPlanMap())) {
            return;
        }

        // Normal plans run before JM plans, so the JM pass starts from the prices the normal pass
        // left.
        Collection<PlanDTO.Item> list = goods.getPlanDTO().getPlanMap().values();

        //普通计划
        startCalcNormalPlan(list, goods);

        //计算加入的进销存计划(本地计算会员折扣规则)
        startCalcJMPlan(list, goods);
    }

    private void startCalcNormalPlan(Collection<PlanDTO.Item> list, ShoppingGoods goods) {
        //遍历计算每一个规划规则
        for (PlanDTO.Item item : list) {
            Class<?> calcClass;

            // Maps each plan type to its algorithm, and several types share one class; for
            // example, all four *_MJE range types use RangeMjeZK. Types not listed are skipped.
            switch (item.getPlan().getPlan_lx()) {
                case PlanContract.Type.TJ_DP:
                case PlanContract.Type.ZK_DP:
                    calcClass = SingleTJZK.class;
                    break;
                case PlanContract.Type.TJ_DP_MSL:
                    calcClass = SingleMslTJ.class;
                    break;
                case PlanContract.Type.TJ_DP_FBS:
                    calcClass = MultipleTJ.class;
                    break;
                case PlanContract.Type.TJ_ZH_TJ:
                    calcClass = CombTJ.class;
                    break;
                case PlanContract.Type.TJ_ZH_ZK:
                    calcClass = CombCX.class;
                    break;
                case PlanContract.Type.ZK_LB:
                case PlanContract.Type.ZK_PP:
                case PlanContract.Type.ZK_CS:
                case PlanContract.Type.ZK_QC:
                    calcClass = RangeZK.class;
                    break;
                case PlanContract.Type.ZK_QC_MJE:
                case PlanContract.Type.ZK_CS_MJE:
                case PlanContract.Type.ZK_LB_MJE:
                case PlanContract.Type.ZK_PP_MJE:
                    calcClass = RangeMjeZK.class;
                    break;
                case PlanContract.Type.ZK_CS_MSL:
                case PlanContract.Type.ZK_QC_MSL:
                case PlanContract.Type.ZK_LB_MSL:
                case PlanContract.Type.ZK_PP_MSL:
                    calcClass = RangeMslZK.class;
                    break;
                case PlanContract.Type.TJ_DP_MJE_MJF:
                    calcClass = PointExchangeCX.class;
                    break;
                case PlanContract.Type.RH_NYNJ:
                    calcClass = CatchHeapCX.class;
                    break;
                case PlanContract.Type.RH_ZDMD:
                    calcClass = MinPriceFree.class;
                    break;
                default:
                    //排除其他规则
                    continue;
            }

            //获取到计算类(避免多次new)
            PlanAlgorithm planAlgorithm = algorithmMap.get(calcClass);
            if (planAlgorithm == null) {
                planAlgorithm = ReflectUtil.reflect(calcClass).newInstance().get();
                algorithmMap.put(calcClass, planAlgorithm);
            }

            //开始计算
            if (planAlgorithm.calc(order.getMember(), item, goods, order.getGoodsList())) {
                //计算完成则结束
                break;
            }
        }
    }

    private void startCalcJMPlan(Collection<PlanDTO.Item> list, ShoppingGoods goods) {
        //遍历计算每一个规划规则
        LinkedHashMap<Object, PlanDTO.Item> jmPlanMap = new LinkedHashMap<>();
        for (PlanDTO.Item item : list) {
            if (item.getPlan().getType().getCate() == PlanContract.Cate.JM) {
                jmPlanMap.put(item.getPlan().getPlan_id(), item);
            }
        }
        if (ObjectUtil.isEmpty(jmPlanMap)) {
            return;
        }

        //本地计算会员折扣规则(进销存价不会受会员折扣影响，先还原进销存价)
        for (ShoppingGoods temp : order.getGoodsList()) {
            if (!temp.getPriceRecordMap().containsKey("jm")) {
                continue;
            }

            List<String> keyList = new ArrayList<>(temp.getPriceRecordMap().keySet());
            int index = keyList.indexOf("jm");
            // Index 0 means "jm" is the first record, so there is no earlier price to restore.
            if (index <= 0) {
                //出错了
                continue;
            }

            //获取还原之前的价格
            String prevKey = keyList.get(index - 1);
            Double prevPrice = temp.getPriceRecordMap().get(prevKey);
            if (prevPrice == null) {
                continue;
            }

            CalcUtil.setGoodsFinalPrice(temp, prevKey, temp.getPlanDTO().getJoinedPlan(), prevPrice);
        }

        //遍历计算每一个加入的进销存规划规则
        List<PlanDTO.Item> planList = new ArrayList<>(jmPlanMap.values());
        // PlanFindUtil.sortPlan fixes the order in which JM plans run, and with it which gift plan
        // is tried first.
        PlanFindUtil.sortPlan(planList);
        // Set only when a gift plan's calc returns true, so a gift plan that fails leaves the next
        // one free to run.
        boolean isGiftCalculated = false;
        for (PlanDTO.Item item : planList) {
            if (PlanContract.Type.JM_LB_MJE_ZLP.equals(item.getPlan().getPlan_lx()) && isGiftCalculated) {
                //只计算一个赠品规划
                continue;
            }

            Class<?> calcClass;
            //构造参数只属于本计划
            Object[] args = null;

            switch (item.getPlan().getPlan_lx()) {
                case PlanContract.Type.JM_LB_MJE_ZLP:
                    //赠品
                    calcClass = GiftMjeGive.class;

                    // The gift algorithm takes the current order's planGiveMap as its constructor
                    // argument.
                    args = new Object[]{order.getPlanGiveMap()};
                    break;

                default:
                    //折扣
                    calcClass = RangeJM.class;
                    break;
            }

            //获取到计算类(避免多次new)
            PlanAlgorithm planAlgorithm = algorithmMap.get(calcClass);
            if (planAlgorithm == null || args != null) {
                // A GiftMjeGive is built anew each time with the current order's planGiveMap,
                // since the calculator is kept across orders.
                planAlgorithm = ReflectUtil.reflect(calcClass).newInstance(args != null ? args : new Object[0]).get();
                algorithmMap.put(calcClass, planAlgorithm);
            }

            //开始计算
            if (planAlgorithm.calc(order.getMember(), item, goods, order.getGoodsList())) {
                //计算完成
                if (PlanContract.Type.JM_LB_MJE_ZLP.equals(item.getPlan().getPlan_lx())) {
                    //赠品判断
                    isGiftCalculated = true;
                }
            }
        }
    }

    /**
     * 计算会员特价(进销存尊享价)
     */
    private double calcMemberDiscount() {
        MemberEntity member = order.getMember();
        List<ShoppingGoods> goodsList = order.getGoodsList();
        // Returns 0 unless there is a member with ishyzk "1" and at least one goods line.
        if (member == null || !"1".equals(member.getIshyzk()) || ObjectUtil.isEmpty(goodsList)) {
            return 0;
        }

        //获取所有的会员商品价格
        Map<String, MemberDisGoods> disGoodsMap = XObservable.create(() -> {
            ArrayMap<String, GoodsTransmission> tempMap = new ArrayMap<>();
            // Builds one request item per distinct spbm, taken from the first line with that code.
            for (ShoppingGoods goods : goodsList) {
                if (tempMap.containsKey(goods.getSpbm())) {
                    continue;
                }

                GoodsTransmission bean = new GoodsTransmission();
                bean.setSpbm(goods.getSpbm());
                bean.setLbbm(goods.getLbbm());
                bean.setCsbm(goods.getCsbm());
                bean.setPpbm(goods.getPpbm());
                bean.setSsje(goods.getSsje());
                bean.setDjh(goods.getDjh());

                tempMap.put(goods.getSpbm(), bean);
            }

            // Both the server request and the list-to-map conversion block the current thread
            // through toSyncSubscribe.
            return memberPresenter.getMemberDisGoodsListV2(member.getHykh(), order.getIdKey(), new ArrayList<>(tempMap.values())).toSyncSubscribe(true);
        }).to(list -> {
            ArrayMap<String, MemberDisGoods> map = new ArrayMap<>();
            for (MemberDisGoods goods : list) {
                map.put(goods.getSpbm(), goods);
            }
            return (Map<String, MemberDisGoods>) map;
        }).toSyncSubscribe(true);
        // A null or empty map from the lookup means no line gets a member price.
        if (disGoodsMap == null || disGoodsMap.isEmpty()) {
            //不具有商品尊享折扣
            return 0;
        }

        double memberDis = 0;
        for (ShoppingGoods goods : goodsList) {
            MemberDisGoods disGoods = disGoodsMap.get(goods.getSpbm());
            if (disGoods == null) {
                continue;
            }

            // A line matched by spbm is still skipped when it is a gift (give_is 1).
            if (goods.getGive_is() == 1) {
                //赠品不参与会员价
                continue;
            }

            double prevAmount = goods.getSsje();

            // The member price is yhj times the discount, rounded half-up to 2 places. For
            // example, 12.99 × 0.85 = 11.0415 gives 11.04.
            double price = MathUtil.multiply(2, RoundingMode.HALF_UP, goods.getYhj(), disGoods.getDiscount()).doubleValue();

            Double cxj = goods.getPriceRecordMap().get("cxj");
            // The member price is applied only when there is no cxj record or it is lower. For
            // example, 11.04 against a cxj of 11.50 is applied, but against 10.00 it is not. The
            // line's fall in ssje is then added to the discount.
            if (cxj == null || price < cxj) {
                CalcUtil.setGoodsFinalPrice(goods, "zkj", null, price);

                memberDis = MathUtil.add(-1, memberDis, MathUtil.subtract(-1, prevAmount, goods.getSsje())).doubleValue();
            }
        }

        // The total is cut to 2 places rounding down; for example, 3.456 becomes 3.45.
        return MathUtil.scaleNum(2, RoundingMode.DOWN, memberDis).doubleValue();
    }

    protected XObservable<ShoppingOrder> calcPlan() {
        return XObservable.create(() -> {
            //获取所有的可用规划
            PlanQuery planQuery = CalcUtil.getPlanQuery(order.getMember());
            // The first pass sets plans and resets prices for every non-gift line before any
            // calculation, since each algorithm receives the whole goods list.
            for (int i = 0, size = order.getGoodsList().size(); i < size; i++) {
                ShoppingGoods goods = order.getGoodsList().get(i);
                if (goods.getGive_is() == 1) {
                    continue;
                }

                PlanFindUtil.setGoodsPlan(goods, planQuery);

                //重设成原价(本地计算会员折扣规则)
                CalcUtil.resetUnitPrice(order.getMember(), goods,null);
            }

            //开始计算
            for (int i = 0, size = order.getGoodsList().size(); i < size; i++) {
                ShoppingGoods goods = order.getGoodsList().get(i);
                if (goods.getGive_is() == 1) {
                    continue;
                }

                // Lines already tied into a joined plan or a joined reduce plan are not calculated
                // on their own.
                if (ObjectUtil.isNotEmpty(goods.getPlanDTO().getJoinedPlan())) {
                    continue;
                }

                if (ObjectUtil.isNotEmpty(goods.getPlanDTO().getJoinedReducePlanMap())) {
                    continue;
                }

                calcPlan(goods);
            }
            // Returns the same order instance, now changed in place.
            return order;
        });
    }

    /**
     * A single-line variant for a caller that already has a PlanQuery. Unlike calcPlan(), it does
     * not skip gift or joined lines.
     */
    protected XObservable<ShoppingGoods> calcGoodsPlan(ShoppingGoods goods, PlanQuery planQuery) {
        return XObservable.create(() -> {
            //获取所有的可用规划
            PlanFindUtil.setGoodsPlan(goods, planQuery);

            calcPlan(goods);

            return goods;
        });
    }

    protected XObservable<Double> getCalMemberLevelDisRx() {
        return XObservable.create(() -> {
            double memberDisValue = 0;

            MemberEntity member = order.getMember();
            // With ishyzklx "0", the member discount is computed first and the plans are
            // recalculated after it. With "1", the plans run first, so calcMemberDiscount compares
            // against whatever cxj records the plan pass left.
            if (member != null && "1".equals(member.getIshyzk()) && "0".equals(member.getIshyzklx())) {
                //规则折扣
                memberDisValue = calcMemberDiscount();

                //参与计算
                calcPlan().toSyncSubscribe(true);
            }

            if (member != null && "1".equals(member.getIshyzk()) && "1".equals(member.getIshyzklx())) {
                //商品尊享
                calcPlan().toSyncSubscribe(true);

                memberDisValue = calcMemberDiscount();
            }

            // Any other ishyzk or ishyzklx value, or no member, yields 0 with no price changed.
            return memberDisValue;
        });
    }
}
