/*
 * Applies each cashier action to the current order (adding, deleting, requantifying, repricing or
 * gifting a line, member login, whole-order discount, rounding off change and settlement totals)
 * and recomputes the amounts that depend on it. Each public method returns an XObservable whose
 * body first changes the shared order or one goods line. Where relevant, it then reruns promotion
 * plans unless the order is a refund, saves the pending order to the database, writes an operation
 * log and calls the completion callback. Every chain attaches an error handler that logs an event
 * and shows the message as a toast. Nested observables are run inline with toSyncSubscribe, so
 * their results are in place before the next step.
 */
package com.jallevel.cashier.data.calc;

import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.calc.util.CalcUtil;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.model.dto.OrderCalResultDTO;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.IdGenerator;
import com.jallevel.cashier.data.util.NumItemShareEquallyUtil;
import com.jallevel.cashier.data.util.OrderUtil;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.simplerx.XObservable;

import java.util.List;
import java.util.TreeMap;

/**
 * Uses order, callback, memberPresenter and orderGoodsTotalResult without declaring them, so they
 * come from the base class, and every method reads and changes the same order instance.
 */
public class OrderCalc extends BasicOrderCalc {

    /**
     * 重新计算促销，并重新计算实际金额
     */
    public XObservable<ShoppingOrder> reCalcPlan() {
        // Unlike addGoods and updateGoodsNum, which replan a single line, this replans the whole
        // order. A refund skips that and only fires the completion callback.
        return XObservable
                .create(() -> {
                    //促销计算
                    if (!order.isRefund()) {//退货单不参与促销计算
                        calcPlan().toSyncSubscribe(true);
                    }
                    //计算完成回调
                    super.invokeCalcFinish();
                    return order;
                })
                .with(o -> o
                        .doOnError((e) -> {
                            // The event log gets the exception's string form, while the toast
                            // shows only its message.
                            Log.event("OrderCalc.reCalcPlan()发生错误", e.toString());
                            ToastUtil.showError(e.getMessage());
                        })
                );
    }

    /**
     * 重新计算本地计算
     */
    public XObservable<ShoppingOrder> calcTotal() {
        // Reruns no promotion plan and changes no line. It only fires the completion callback with
        // the lines as they stand and returns the same order instance.
        return XObservable.create(() -> {
            //计算完成回调
            super.invokeCalcFinish();
            return order;
        }).with(o -> o
                .doOnError(e -> {
                    Log.event("OrderCalc.calcTotal()发生错误", e.toString());
                    ToastUtil.showError(e.getMessage());
                })
        );
    }

    /**
     * 添加商品到购物车，计算计划，并计算实际金额
     */
    public XObservable<ShoppingGoods> addGoods(ShoppingGoods goods) {
        return XObservable
                .create(() -> {
                    //购物车商品计划计算
                    if (!order.isRefund()) {//退货单不参与促销计算
                        // Plans only this one line, with a query built from the order's current
                        // member. Replanning every line after a member change goes through
                        // memberLoginOrLogout, which calls reCalcPlan.
                        calcGoodsPlan(goods, CalcUtil.getPlanQuery(order.getMember())).toSyncSubscribe(true);
                    }
                    //日志
                    Log.operate("添加商品到购物车", String.format("id_key = %s , spbm = %s , tm = %s , spmc = %s , sj = %s"
                            , goods.getId_key(), goods.getSpbm(), goods.getTm(), goods.getSpmc(), goods.getSj()
                    ));
                    //计算完成回调
                    super.invokeCalcFinish();
                    return goods;
                })
                .with(o -> o
                        .doOnError((e) -> {
                            Log.event("OrderCalc.addGoods()发生错误", e.toString());
                            ToastUtil.showError(e.getMessage());
                        })
                );
    }

    public XObservable<ShoppingGoods> updateGoodsNum(ShoppingGoods goods, double newNum) {
        // Both guards throw before anything is changed, so a rejected quantity leaves the line's
        // quantity and amounts as they were. The thrown SimpleException reaches the error handler
        // below, and its message becomes the toast.
        return XObservable
                .create(() -> {
                    //生鲜无法改数量
                    if (goods.isFreshBarcode()) {
                        throw new SimpleException("生鲜条码商品不允许修改数量");
                    }
                    //折扣码无法改数量
                    if (goods.getPriceRecordMap().containsKey("zkm")) {
                        // A line counts as discount-code priced when its price record map has the
                        // "zkm" key. The same check blocks repricing in updateGoodsPrice.
                        throw new SimpleException("折扣码商品不允许修改数量");
                    }
                    //更新数量
                    goods.setSl(newNum);
                    //修改数量后，需要重新计算金额
                    CalcUtil.reCalcGoodsActualMoney(goods);
                    //重新计算商品的计划
                    if (!order.isRefund()) {//退货单不参与促销计算
                        // The line's actual money is recomputed from the new quantity first, so
                        // this per-line replan starts from the updated amount. Unlike price edits,
                        // deletions and order discounts, nothing is saved to the database here.
                        super.calcPlan(goods);
                    }
                    //日志
                    Log.operate("修改商品数量", String.format("id_key = %s, spbm = %s , tm = %s , spmc = %s , 修改后数量 = %s"
                            , goods.getId_key()
                            , goods.getSpbm()
                            , goods.getTm()
                            , goods.getSpmc()
                            , newNum
                    ));
                    //计算完成回调
                    super.invokeCalcFinish();
                    return goods;
                })
                .with(o -> o
                        .doOnError((e) -> {
                            Log.event("OrderCalc.updateGoodsNum()发生错误", e.toString());
                            ToastUtil.showError(e.getMessage());
                        })
                );
    }


    public XObservable<ShoppingGoods> updateGoodsPrice(ShoppingGoods goods, String newPrice, boolean isUnitPrice) {
        return XObservable
                .create(() -> {
                    //折扣码无法改价
                    if (goods.getPriceRecordMap().containsKey("zkm")) {
                        // The discount-code check comes first, so a rejected edit leaves give_is
                        // untouched. Past it, give_is is cleared before the new price is set,
                        // which turns a gift line back into a normal sold line.
                        throw new SimpleException("折扣码商品不允许修改价格");
                    }
                    //赠送商品改价，取消赠送
                    goods.setGive_is(0);
                    //更新价格
                    if (isUnitPrice) {
                        // With isUnitPrice the input is the per-unit price; otherwise it is taken
                        // as the line subtotal. Both calls pass goods_manual_zk as the price type,
                        // which the check after the replan compares against.
                        CalcUtil.setGoodsFinalPrice(goods, "goods_manual_zk", null, ObjectUtil.toDouble(newPrice));
                    } else {
                        CalcUtil.setGoodsFinalTotalPrice(goods, "goods_manual_zk", null, ObjectUtil.toDouble(newPrice));
                    }
                    //重新计算商品的计划
                    if (!order.isRefund()) {//退货单不参与促销计算
                        super.calcPlan(goods);
                    }
                    //计划重算按单价还原手工价（3.33 x 3 = 9.99），按小计改价的仍取输入的小计
                    if (!isUnitPrice && "goods_manual_zk".equals(goods.getPriceType())) {
                        // Re-applies the entered subtotal only if the replan left the manual price
                        // type in place; if the plan switched the line to another price type, the
                        // plan's price is kept. The log below then records ssje as read after all
                        // of this, so it shows the final subtotal rather than the raw input.
                        CalcUtil.setGoodsFinalTotalPrice(goods, "goods_manual_zk", null, ObjectUtil.toDouble(newPrice));
                    }
                    //修改价格后，重新保存待核对订单
                    DB.get().saleOrderDao().saveNotConfirmOrder(7, order, List.of(goods));
                    //日志
                    Log.operate("商品改价", String.format("id_key = %s, spbm = %s , tm = %s , spmc = %s , 修改后小计金额 = %s"
                            , goods.getId_key()
                            , goods.getSpbm()
                            , goods.getTm()
                            , goods.getSpmc()
                            , goods.getSsje()
                    ));
                    //计算完成回调
                    super.invokeCalcFinish();
                    return goods;
                })
                .with(o -> o
                        .doOnError((e) -> {
                            Log.event("OrderCalc.updateGoodsPrice()发生错误", e.toString());
                            ToastUtil.showError(e.getMessage());
                        })
                );
    }

    /**
     * 删除购物车商品
     */
    public XObservable<ShoppingGoods> deleteGoods(ShoppingGoods goods) {
        return XObservable
                .create(() -> {
                    //订单商品移除
                    if (null != callback && null != callback.getShopCartOperate()) {
                        // When a shop-cart operator is attached, removal is handed to it entirely
                        // and no renumbering happens here. Otherwise the line is removed from the
                        // order list directly.
                        callback.getShopCartOperate().removeItem(goods);
                    } else {
                        //数据修改
                        order.getGoodsList()
                                .remove(goods);
                        //重新计算序号
                        final List<ShoppingGoods> goodsList = order.getGoodsList();
                        for (int i = 0; i < goodsList.size(); i++) {
                            // Numbers run from the list size down. With three lines left,
                            // positions 0, 1 and 2 get xh 3, 2 and 1.
                            goodsList.get(i).setXh((long) goodsList.size() - i);
                        }
                    }
                    //重新计算plan
                    //没有计划的商品不需要重新计算
                    if (!order.isRefund() && ObjectUtil.isNotEmpty(goods.getPlanDTO().getPlanMap())) {//退货单不参与促销计算
                        // Replans the whole order only when the removed line had entries in its
                        // plan map. Removing a line with an empty plan map, or any line of a
                        // refund, leaves the other lines' plans as they are.
                        calcPlan().toSyncSubscribe(true);
                    }

                    //商品移除后，重新保存待核对订单
                    DB.get().saleOrderDao().saveNotConfirmOrder(2, order, List.of(goods));

                    // The save above runs with the order id that is still current. Any id
                    // replacement happens later, in doOnNext.
                    Log.operate("删除购物车商品", String.format("id_key = %s, spbm = %s , tm = %s , spmc = %s"
                            , goods.getId_key()
                            , goods.getSpbm()
                            , goods.getTm()
                            , goods.getSpmc()
                    ));
                    //计算完成回调
                    super.invokeCalcFinish();
                    return goods;
                })
                .with(o -> o
                        .doOnError((e) -> {
                            Log.event("OrderCalc.deleteGoods()发生错误", e.toString());
                            ToastUtil.showError(e.getMessage());
                        })
                        .doOnNext(goods1 -> {
                            //零售模式下所有商品删除完毕，更换订单id_key
                            if (DataEnv.isRetail() && ObjectUtil.isEmpty(order.getGoodsList())) {
                                // Runs only after the body has emitted, so in retail mode an
                                // emptied cart gets a fresh order number from IdGenerator. That
                                // happens after the save and the completion callback have already
                                // run under the old number.
                                order.setIdKey(IdGenerator.getOrderNo());
                            }
                        })
                );
    }


    /**
     * 会员登录或者退出
     */
    public XObservable<ShoppingOrder> memberLoginOrLogout(MemberEntity member) {
        return XObservable
                .create(() -> {
                    // Logs only the move between no member and some member. Replacing one member
                    // with another, or passing null when none is set, writes no log but still sets
                    // the member on the order.
                    if (order.getMember() == null && member != null) {
                        Log.operate("登录会员", JsonConverter.toJson(member));
                    } else if (order.getMember() != null && member == null) {
                        Log.operate("退出会员", "");
                    }
                    //设置订单会员
                    order.setMember(member);
                    //设置商品会员属性
                    if (ObjectUtil.isNotEmpty(order.getGoodsList())) {
                        for (ShoppingGoods goods : order.getGoodsList()) {
                            // The flag is true when logging out, so each line's attribute price is
                            // recomputed for a non-member before the replan.
                            goods.setAttrPrice(CalcUtil.getGoodsAttrPrice(goods, member == null));
                        }
                    }
                    // Hands the replan and the completion callback to reCalcPlan, run inline, and
                    // returns the order it emits.
                    return reCalcPlan().toSyncSubscribe(true);
                })
                .with(o -> o
                        .doOnError((e) -> {
                            Log.event("OrderCalc.memberLoginOrLogout()发生错误", e.toString());
                            ToastUtil.showError(e.getMessage());
                        })
                );
    }

    /**
     * 集合处理会员优惠、会员余额排品
     */
    @Override
    public XObservable<OrderCalResultDTO> toSettleCalc() {
        // Builds a fresh result on each call, so values from an earlier settlement are not carried
        // over.
        final XObservable<OrderCalResultDTO> observable = XObservable
                .create(() -> {
                    //初始化优惠结果
                    OrderCalResultDTO calResult = new OrderCalResultDTO();
                    //等级折扣
                    try {
                        // A failing level-discount calculation is caught and only toasted.
                        // Settlement then continues with the result's default value for that field
                        // rather than failing the chain.
                        calResult.setLevelDisTotalMoney(getCalMemberLevelDisRx().toSyncSubscribe(true));
                    } catch (Throwable e) {
                        e.printStackTrace();
                        ToastUtil.showError("会员等级折扣优惠失败：" + e.getMessage());
                    }
                    //设置结果
                    order.setOrderCalResult(calResult);
                    return calResult;
                });
        //不是餐饮快餐，直接到此结束
        if (!DataEnv.isCatering()) {
            // Outside catering mode the chain ends after the completion callback, and the member
            // balance step below is skipped.
            return observable
                    .to(calResult -> {
                        //计算完成回调
                        super.invokeCalcFinish();
                        return calResult;
                    }).with(o -> o
                            .doOnError((e) -> {
                                Log.event("OrderCalc.toSettleCalc()发生错误", e.toString());
                                ToastUtil.showError(e.getMessage());
                            })
                    );
        }
        //餐饮模式下计算会员余额可支付金额
        return observable
                .to(calResult -> {
                    // A failure while computing the amount payable from CRM balance is caught and
                    // toasted, and that field keeps its default. The completion callback in the
                    // next step still runs.
                    try {
                        final MemberEntity member = order.getMember();
                        final List<ShoppingGoods> goodsList = order.getGoodsList();
                        //获取订单商品中，可以使用会员余额支付的商品金额
                        calResult.setCanUseTotalCRMBalance(memberPresenter.getOrderCRMBalanceCanPayTotalMoney(goodsList, member).toSyncSubscribe(true));
                    } catch (Throwable e) {
                        e.printStackTrace();
                        ToastUtil.showError("会员余额排品：" + e.getMessage());
                    }
                    return calResult;
                })
                .to(calResult -> {
                    // Fires the completion callback only after both the level discount and the
                    // balance amount have been written into the result already stored on the
                    // order.
                    super.invokeCalcFinish();
                    return calResult;
                })
                .with(o -> o
                        .doOnError((e) -> {
                            Log.event("OrderCalc.toSettleCalc()发生错误", e.toString());
                            ToastUtil.showError(e.getMessage());
                        })
                );
    }

    /**
     * 设置订单折扣
     *
     * @param discountMoney 折扣金额
     */
    public XObservable<ShoppingOrder> setOrderZk(Double discountMoney) {
        return XObservable
                .create(() -> {
                    // Stays 0 for refunds, so a refund's stored result never carries a level
                    // discount.
                    double levelDisMoney = 0.0;
                    //等级折扣
                    if (!order.isRefund()) {//退货不计算等级折扣优惠
                        levelDisMoney = getCalMemberLevelDisRx().toSyncSubscribe(true);
                    }
                    //未传递折扣金额时不做折扣
                    if (discountMoney == null) {
                        // The level discount is still computed above, but a null amount returns
                        // before any result is stored, anything is saved or the completion
                        // callback fires.
                        return order;
                    }
                    final MemberEntity member = order.getMember();
                    final List<ShoppingGoods> goodsList = order.getGoodsList();
                    //待分摊商品数据
                    final TreeMap<String, Double> itemShareEquallyGoodsTreeMap = new TreeMap<>();
                    //未赠送的商品，参与均摊，key使用索引，用于回调使用
                    for (int i = 0; i < goodsList.size(); i++) {
                        // Keys are list indexes as strings, so the TreeMap orders them as text
                        // ("10" before "2"). The loop below looks them up with the same strings,
                        // so each shared amount still returns to its own line.
                        ShoppingGoods goods = goodsList.get(i);
                        //未赠送的商品才参与分摊
                        if (goods.getGive_is() != 1
                                //餐饮模式下，只有参与了订单折扣的才参与订单折扣
                                && !(DataEnv.isCatering() && !goods.isJoinFullOrderDis())
                        ) {
                            // Gift lines are left out of the map, and in catering mode so are
                            // lines not joined to full-order discount. Lines left out keep their
                            // current subtotal. NumItemShareEquallyUtil then rewrites the map
                            // values, which are read back below as each line's new subtotal.
                            itemShareEquallyGoodsTreeMap.put(String.valueOf(i), goodsList.get(i).getSsje());
                        }
                    }
                    //执行均摊处理
                    NumItemShareEquallyUtil.calculate(discountMoney, itemShareEquallyGoodsTreeMap);
                    //均摊后处理
                    for (int i = 0; i < goodsList.size(); i++) {
                        ShoppingGoods goods = goodsList.get(i);
                        //均摊之后的小计金额，换算为商品折扣后单价
                        final Double newSsje = itemShareEquallyGoodsTreeMap.get(String.valueOf(i));
                        //为null表示赠送商品或不参与订单折扣的商品
                        if (newSsje != null) {
                            // Each line present in the map gets its shared amount as subtotal
                            // under price type order_manual_zk. A line missing from the map keeps
                            // its price type and amounts.
                            CalcUtil.setGoodsFinalTotalPrice(goods, "order_manual_zk", null, newSsje);
                        }
                    }
                    //餐饮模式下，重新计算储值余额排品
                    double canUseBalance = 0;
                    //退货单不需要处理
                    if (DataEnv.isCatering() && !order.isRefund()) {
                        try {
                            // The balance is computed after the new subtotals are written, so it
                            // reflects the discounted lines. On failure it is toasted and stays 0.
                            canUseBalance = memberPresenter.getOrderCRMBalanceCanPayTotalMoney(goodsList, member).toSyncSubscribe(true);
                        } catch (Throwable e) {
                            e.printStackTrace();
                            ToastUtil.showError("会员余额排品：" + e.getMessage());
                        }
                    }
                    // Replaces the whole stored result, so anything set earlier, for example by
                    // toSettleCalc, gives way to this level discount and balance pair.
                    OrderCalResultDTO orderCalResultDTO = new OrderCalResultDTO(levelDisMoney, canUseBalance);
                    order.setOrderCalResult(orderCalResultDTO);
                    //折扣完成后，重新保存待核对订单
                    DB.get().saleOrderDao().saveNotConfirmOrder(3, order, order.getGoodsList());
                    //日志
                    Log.operate("整单打折", String.format("id_key = %s , 打折后金额 = %s"
                            , order.getIdKey()
                            , discountMoney));
                    //计算完成回调
                    super.invokeCalcFinish();
                    // The full goods list was passed to the save above, since any line may have
                    // received a shared amount. The log records the requested amount, not the
                    // per-line results.
                    return order;
                })
                .with(o -> o
                        .doOnError((e) -> {
                            Log.event("OrderCalc.setOrderZk()发生错误", e.toString());
                            ToastUtil.showError(e.getMessage());
                        })
                );
    }

    /**
     * 抹零
     *
     * @param swipeZeroMoney 抹零金额
     */
    public XObservable<ShoppingOrder> swipeZero(Double swipeZeroMoney) {
        return XObservable
                .create(() -> {
                    //无论是否退货，都需要重新计算
                    CalcUtil.calculateGoodsTotal(order.getGoodsList(), orderGoodsTotalResult);
                    //为null时，根据配置和计算金额，自动得出抹零金额
                    if (swipeZeroMoney == null) {
                        // Totals are recomputed from the lines just before, so rounding always
                        // applies to the current actual money. With a null argument, the amount
                        // comes from the configured rule applied to that total.
                        orderGoodsTotalResult.setManualSwipeZeroMoney(OrderUtil.autoSwipeZero(CTX.get().getSwipeZeroConfig(), orderGoodsTotalResult.getActualMoney()));
                    } else {
                        // An explicit amount is used as given; 0 leaves actual money unchanged.
                        orderGoodsTotalResult.setManualSwipeZeroMoney(swipeZeroMoney);
                    }
                    //回写实际金额
                    orderGoodsTotalResult.setActualMoney(
                            MathUtil.subtract(2, orderGoodsTotalResult.getActualMoney(), orderGoodsTotalResult.getManualSwipeZeroMoney()).doubleValue()
                    );
                    // Actual money was just reduced by the rounding amount: 100.37 with 0.37
                    // rounded off becomes 100.00, and the log records the 0.37.
                    Log.operate("抹零", String.format("id_key = %s , 抹零金额 = %s"
                            , order.getIdKey()
                            , orderGoodsTotalResult.getManualSwipeZeroMoney()
                    ));
                    //计算完成回调
                    super.invokeCalcFinish(false);
                    // Passes false to the completion callback, where the other methods pass
                    // nothing. No promotion plan is rerun here, so only the totals object changes,
                    // not the lines.
                    return order;
                })
                .with(o -> o
                        .doOnError((e) -> {
                            Log.event("OrderCalc.swipeZero()发生错误", e.toString());
                            ToastUtil.showError(e.getMessage());
                        })
                );
    }

    /**
     * 商品赠送
     */
    public XObservable<ShoppingGoods> giveGoods(ShoppingGoods goods, boolean give) {
        return XObservable
                .create(() -> {
                    //标志 是否赠送
                    goods.setGive_is(give ? 1 : 0);
                    //重置单价
                    if (give) {
                        // Giving sets the final unit price to 0 under price type give. Taking the
                        // gift back restores the unit price from the order's member and the goods
                        // through resetUnitPrice.
                        CalcUtil.setGoodsFinalPrice(goods, "give", null, 0d);
                    } else {
                        CalcUtil.resetUnitPrice(order.getMember(), goods, null);
                    }
                    //重新计算plan
                    if (!order.isRefund()) {//退货单不参与促销计算
                        // Replans the whole order in both directions, giving and taking back,
                        // unless the order is a refund.
                        calcPlan().toSyncSubscribe(true);
                    }
                    // The log uses the order's id_key rather than the line's, together with the
                    // line's codes and name.
                    Log.operate(give ? "商品赠送" : "商品取消赠送", String.format("id_key = %s , spbm = %s , tm = %s , spmc = %s"
                            , order.getIdKey()
                            , goods.getSpbm()
                            , goods.getTm()
                            , goods.getSpmc()
                    ));
                    //计算完成回调
                    super.invokeCalcFinish();
                    return goods;
                })
                .with(o -> o
                        .doOnError((e) -> {
                            Log.event("OrderCalc.giveGoods()发生错误", e.toString());
                            ToastUtil.showError(e.getMessage());
                        })
                );
    }
}
