/*
 * Runs a self-checkout sales screen around one current ShoppingOrder, which is replaced whenever a
 * sale finishes, is deleted or the screen starts. Goods found by barcode through ShopCartHelper
 * are passed to OrderCalc, and each recalculation reports back through calcCallback, which
 * refreshes the goods count and copies the totals onto the order. Settlement either opens
 * SelfSettleFragment or, when a payment code is scanned on the cart, goes straight to
 * SaleOrderSettleHandler. initData must run before bindListener or any order operation, because it
 * creates orderCalc and the first order. Subclasses supply the cart list, the member view, the
 * goods count display and the reaction to a deleted order.
 */
package com.jallevel.cashier.retail.desktop.core.self.main;

import android.text.TextUtils;

import androidx.collection.ArraySet;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.auth.CashierAuthCheck;
import com.jallevel.cashier.biz.checkout.dialog.GoodsAttrSelectDialog;
import com.jallevel.cashier.biz.checkout.dialog.GoodsDetailDialog;
import com.jallevel.cashier.biz.checkout.dialog.RemarkDialog;
import com.jallevel.cashier.biz.checkout.dialog.UpdatePriceDialog;
import com.jallevel.cashier.biz.checkout.handler.SaleOrderSettleHandler;
import com.jallevel.cashier.biz.checkout.handler.SettleCallback;
import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.common.dialog.InputNumDialog;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.calc.OrderCalc;
import com.jallevel.cashier.data.calc.callback.CalcCallback;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.OrderGoodsTotalResult;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.presenter.ShopCartOperate;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.helper.FindGoodsHelper;
import com.jallevel.cashier.data.helper.ShopCartHelper;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayLauncherCaller;
import com.jallevel.cashier.data.util.IdGenerator;
import com.jallevel.cashier.data.util.OrderUtil;
import com.jallevel.cashier.retail.desktop.App;
import com.jallevel.cashier.retail.desktop.core.self.checkout.SelfSettleFragment;
import com.jallevel.cashier.retail.desktop.core.self.widget.SelfMemberView;
import com.bribenex.library.basic.basic.BasicNavigationFragment;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 自助收银 -> 主页面 -> 基础页面Fragment
 */
public abstract class BaseSelfCashierFragment<B extends ViewDataBinding> extends BasicNavigationFragment<B> {
    protected ShopCartHelper shopCartHelper;
    protected OrderCalc orderCalc;
    /**
     * Current sale; it stays null until initData calls applyOrder, and most methods below
     * dereference it without a null check.
     */
    private ShoppingOrder order;
    private final SaleOrderSettleHandler settleHandler = new SaleOrderSettleHandler();
    /**
     * Blocks a second fast code payment from starting while toSettlement is inside its settle
     * handler call.
     */
    private boolean isCanToFastPay = true;

    @Override
    protected void onReceiveMessageEvent(EventData event) {
        // Only the "order_pay_finish" event is handled: it discards the paid order and starts an
        // empty one; other event types are ignored.
        switch (event.getType()) {
            case "order_pay_finish"://订单支付完成
                applyOrder(null);
                break;
        }
    }

    @Override
    public void initData() {
        //初始化支付调用器，绑定生命周期
        PayLauncherCaller payLauncherCaller = PayLauncherCaller.init(this.getViewLifecycleOwner(), this);
        // The settle handler is used only for the fast code payment from the cart. A success is
        // only logged, while a payment timeout reopens the full settle screen with the handler's
        // order and the offered pay methods.
        settleHandler.attach(getUIView(), this, getChildFragmentManager(), payLauncherCaller, true, new SettleCallback() {
            @Override
            public void onPaySuccess(PayInfo payInfo, double notReceiveMoney) {
                Log.payBiz(payInfo.getOrderNo(), "快速移动扫码付款-回调界面方法", String.format("onPaySuccess: payMoney = %s , notPayMoney = %s", payInfo.getMoney(), notReceiveMoney));
            }

            @Override
            public void onPayTimeoutAgainPayStartSettleUI(ArraySet<String> payMethodSet) {
                navigateTo(new SelfSettleFragment(settleHandler.getOrder(), payMethodSet));
            }
        });

        shopCartHelper = new ShopCartHelper(getUIView(), this, false);
        shopCartHelper.setCallback(shopCartHelperCallback);
        shopCartHelper.setFindGoodsHelperCallback(findGoodsHelperCallback);

        // orderCalc must exist before applyOrder below, which calls orderCalc.apply on the new
        // order.
        orderCalc = new OrderCalc();
        orderCalc.setCallback(calcCallback);

        OrderUtil.updateSaveSerialNo();
        // With isInit true, the list, member and count UI are not reset and no recalculation runs,
        // since the views are only bound in bindListener.
        applyOrder(null, true);
    }

    @Override
    public void bindListener() {
        SelfMemberView memberView = getMemberView();
        if(memberView != null){
            memberView.setFragmentManager(getChildFragmentManager());
            // Member login or logout goes through orderCalc bound to this fragment's lifecycle;
            // the loading indicator opens on subscribe and closes on either a result or an error.
            memberView.setCallback(member -> orderCalc.memberLoginOrLogout(member).bindLife(BaseSelfCashierFragment.this).toAsyncSubscribe(new XSubscribe<ShoppingOrder>() {
                @Override
                public void onXSubscribe(Disposable d) {
                    getUIView().showLoading();
                }
                @Override
                public void onXNext(ShoppingOrder order) {
                    getUIView().dismissLoading();
                }
                @Override
                public void onXError(Throwable e) {
                    getUIView().dismissLoading();
                }
            }));
        }

        // Tapping a cart row only refreshes the goods count display.
        getShopCartOperate().setShopCartItemClickCallback((goods, position) -> updateGoodsNumUI());
    }

    public void applyOrder(ShoppingOrder value) {
        applyOrder(value, false);
    }

    /**
     * 重置本页面的所有UI显示与数据
     *
     * @param orderValue 需要使用的订单
     */
    private void applyOrder(ShoppingOrder orderValue, boolean isInit) {
        // A null order means a fresh sale: a new id from IdGenerator and the type from
        // getOrderType, which subclasses may override.
        if (orderValue == null) {//无数据，重新生成订单
            order = new ShoppingOrder();
            order.setIdKey(IdGenerator.getOrderNo());
            order.setOrderType(getOrderType());
            orderCalc.apply(order);

            // Outside the first call, the visible list is cleared, an empty total result is pushed
            // through onCalcFinish so the shown amounts and the order totals are reset, and the
            // member display is cleared.
            if(!isInit){
                //隐藏列表界面所有的商品
                getShopCartOperate().updateListViewUI();
                //重置所有金额、商品数
                calcCallback.onCalcFinish(new OrderGoodsTotalResult());
                //取消会员信息显示
                if(getMemberView() != null){
                    getMemberView().applyMember(null);
                }
            }
        } else {//有数据，继续使用上一笔订单
            order = orderValue;
            orderCalc.apply(orderValue);
        }

        // Both branches bind the cart list to the goods list of the order now held in the field.
        getShopCartOperate().setList(order.getGoodsList());

        // Recalculates synchronously, so calcCallback has updated the totals before the member and
        // the goods count are shown.
        if(!isInit){
            //重新计算
            orderCalc.calcTotal().toSyncSubscribe(false);

            //会员信息
            if(getMemberView() != null){
                getMemberView().applyMember(order.getMember());
            }

            //商品总数
            updateGoodsNumUI();
        }
    }

    //通过输入条码或扫码获取商品信息
    protected void findGoods(String barcode) {
        // An empty barcode only shows a warning; no lookup is made.
        if (TextUtils.isEmpty(barcode)) {
            ToastUtil.showWarning("请扫码或输入条码");
            return;
        }

        // Each scan or typed barcode adds a quantity of 1.0.
        shopCartHelper.find(barcode, 1.0);
    }

    /**
     * 点击收银辅助功能
     */
    protected void onClickCashierFunc(final ShoppingGoods goods, String funcName) {
        // Actions are chosen by their display name; a name not listed here does nothing.
        switch (funcName) {
            case "删单"://删除本单，需要权限校验才可以操作
                // Deleting needs the CANCEL_ORDER permission and a confirmation. The order is
                // captured before applyOrder replaces the field, so the saved record, the printed
                // ticket and onDeleteOrderComplete all refer to the deleted sale.
                CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.CANCEL_ORDER, true, operateUser ->
                        getUIView().showConfirmDialog("是否确定删除本笔交易？",
                                null, (dialog, which) -> {
                                    dialog.dismiss();
                                    ShoppingOrder delOrder = getOrder();
                                    Log.operate("删除订单", String.format("id_key = %s", delOrder.getIdKey()));
                                    DB.get().saleOrderDao().saveNotConfirmOrder(1, delOrder, delOrder.getGoodsList());
                                    PrintHelper.get().printDelOrderTicket(getOrder()).toAsyncBackSubscribe();
                                    applyOrder(null);
                                    getUIView().showMsg("取消交易成功");
                                    onDeleteOrderComplete(delOrder);
                                }));
                break;
            case "数量"://修改商品数量
                // Goods from a fresh barcode, or priced by a discount code (a "zkm" entry in the
                // price record map), keep their quantity.
                if (goods == null) return;
                if (goods.isFreshBarcode()) {
                    getUIView().showWarningMsg("不能修改生鲜码商品数量");
                    return;
                }
                if (goods.getPriceRecordMap().containsKey("zkm")) {
                    getUIView().showWarningMsg("不能修改折扣码商品数量");
                    return;
                }

                // Weighed goods pass 3 to the dialog in place of 0. An entry of zero or less keeps
                // the dialog open with a message; any other value is applied through updateNumber.
                InputNumDialog.start(getChildFragmentManager(), "数量", null, goods.isWeighType() ? 3 : 0, (content, closeDialog) -> {
                    if (ObjectUtil.toDouble(content) <= 0) {
                        getUIView().showMsg("数量不能为0");
                    } else {
                        closeDialog.dismiss();
                        updateNumber(goods, ObjectUtil.toDouble(content));
                    }
                });
                break;
            case "改价"://修改商品单价
                if (goods == null) return;
                if (goods.isFreshBarcode()) {
                    getUIView().showWarningMsg("生鲜条码商品不允许修改价格");
                    return;
                }
                if (goods.getPriceRecordMap().containsKey("zkm")) {
                    getUIView().showWarningMsg("折扣码商品不允许修改价格");
                    return;
                }
                // A price change needs the CHANGE_SALE_PRICE permission; the entered price is
                // applied and the order recalculated synchronously.
                CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.CHANGE_SALE_PRICE, true, authUserEntity ->
                        UpdatePriceDialog.start(getChildFragmentManager(), authUserEntity, goods, false, (content, currentPos, updateGoodsIntent) -> orderCalc.updateGoodsPrice(goods, content, currentPos).toSyncSubscribe(false)));
                break;
            case "退出退款"://退出
                finish();
                break;
            case "详情"://商品详情
                if (goods == null) return;
                GoodsDetailDialog.start(getChildFragmentManager(), goods, getMember());
                break;
            case "属性"://选择商品属性
                if (goods == null) return;
                // Only goods where isCyGood is true can open the attribute picker; passing
                // isCallback false makes the selection trigger a plan recalculation.
                if (!goods.isCyGood()) {
                    getUIView().showMsg("不是属性商品不能选择此项!");
                    return;
                }
                shopCartHelperCallback.showGoodsAttrSelect(goods, false, null);//选择属性
                break;
            case "备注":
                // The remark is written straight onto the current order with no recalculation.
                if (order != null)
                    RemarkDialog.start(getChildFragmentManager(), MType.RemarkType.ORDER, order.getRemark(), null, content -> order.setRemark(content));
                break;
            case "行清":
                if (goods == null) return;
                // Removing a line needs the DELETE_GOODS permission and a confirmation, then the
                // order is recalculated and the count refreshed.
                CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.DELETE_GOODS, true, authUserEntity -> getUIView().showConfirmDialog(String.format("是否确定删除【%s】商品？", goods.getSpmc()), null, (dialog, which) -> {
                    dialog.dismiss();
                    orderCalc.deleteGoods(goods).toSyncSubscribe(false);
                    updateGoodsNumUI();
                }));
                break;
        }
    }

    /**
     * Returns false and shows a message while the current order has any goods; true when the list
     * is empty.
     */
    private boolean isResumeOperate() {
        if (ObjectUtil.isNotEmpty(order.getGoodsList())) {
            getUIView().showMsg("正在销售，不能进行此项操作！");
            return false;
        }
        return true;
    }

    /**
     * 结算功能，进入支付页面
     */
    protected void toSettlement(String code) {
        // Settling an empty order plays a voice prompt and stops.
        if (order == null || ObjectUtil.isEmpty(order.getGoodsList())) {
            getUIView().showMsg("请添加商品后再结算");
            App.play("voice/please_first_add_goods.mp3");
            return;
        }

        // A scanned payment code on a sale, not a refund, skips the settle screen; refunds or a
        // missing code open SelfSettleFragment.
        if (!order.isRefund() && !TextUtils.isEmpty(code)) {//是否可以进行码支付
            //非退款模式，并且刷了支付码，那么直接进入支付流程
            //当前如果结算中，那么就直接return，不允许继续快速支付，防止多重复交易
            if (!isCanToFastPay) return;
            // The flag is cleared before the handoff and restored once toMobileScanPay returns.
            isCanToFastPay = false;
            Log.payBiz(order.getIdKey(), "购物车页直接扫付款码支付", String.format("id_key = %s , ssje = %s , order = %s", order.getIdKey(), order.getActualMoney(), JsonConverter.toJson(order)));
            //将订单交给结算处理器
            settleHandler.applyOrder(order, null, null);
            // The amount charged is read back from the handler's copy of the order after
            // applyOrder.
            settleHandler.toMobileScanPay(code, settleHandler.getOrder().getActualMoney());
            isCanToFastPay = true;
        } else {
            //退款模式或未刷支付码，显示结算界面
            showPayDialog();
        }
    }

    /**
     * 修改商品数量
     */
    public void updateNumber(ShoppingGoods goods, double newNum) {
        // A null goods item is ignored; the recalculation reports its totals through calcCallback.
        if (goods != null) {
            orderCalc.updateGoodsNum(goods, newNum).toSyncSubscribe(false);
        }
    }

    /**
     * 更新订单上的合计数据
     */
    protected void updatePriceUI(OrderGoodsTotalResult totalResult) {
        //给订单设置合计数据
        order.setJs(totalResult.getTotalCateNum());
        order.setActualMoney(totalResult.getActualMoney());
        order.setShouldMoney(totalResult.getShouldMoney());
        order.setTotalNum(totalResult.getTotalNum());
    }

    /**
     * 显示收银支付界面
     */
    protected void showPayDialog() {
        // Returns early when FastClickCheck.check() reports true, so repeated taps do not open
        // several settle screens.
        if (FastClickCheck.check()) return;
        Log.operate("点击了结算", String.format("id_key = %s , ssje = %s", order.getIdKey(), order.getActualMoney()));
        navigateTo(new SelfSettleFragment(order, null));
    }

    //------------------------ 购物车公共分点信息回调 ------------------------

    private final ShopCartHelper.Callback shopCartHelperCallback = new ShopCartHelper.Callback() {
        @Override
        public String getScaleWeigh(ShoppingGoods goods) {
            // The self-checkout screen always reports a scale weight of "1".
            return "1";
        }

        @Override
        public List<ShoppingGoods> getGoodsList() {
            return order.getGoodsList();
        }

        @Override
        public ShopCartOperate getShopCartOperate() {
            return BaseSelfCashierFragment.this.getShopCartOperate();
        }

        @Override
        public void showSetGoodsPrice(ShoppingGoods goods, SimpleCallback<Double> callback) {
            // The price prompt passes 2 to the dialog and hands the parsed value to the caller.
            InputNumDialog.start(getChildFragmentManager(), "请输入价格", String.format("请输入%s价格", goods.getSpmc()), 2, (s, m) -> {
                m.dismiss();
                callback.onCompleted(ObjectUtil.toDouble(s));
            });
        }

        @Override
        public void showGoodsAttrSelect(ShoppingGoods goods, boolean isCallback, SimpleCallback<ShoppingGoods> callback) {
            GoodsAttrSelectDialog.start(getChildFragmentManager(), goods, BaseSelfCashierFragment.this.getMember(), (dto, dialog) -> {
                // When the caller wants the result, the goods go back through its callback;
                // otherwise the order's plan is recalculated here.
                if (isCallback) {
                    callback.onCompleted(goods);
                } else {
                    orderCalc.reCalcPlan().toSyncSubscribe(false);
                }
            });
        }

        @Override
        public void resultGoods(ShoppingGoods goods) {
            // A found item is added through orderCalc, whose recalculation then updates the totals
            // and the list.
            orderCalc.addGoods(goods).toSyncSubscribe(false);
        }

        @Override
        public void notFindGoods() {
            App.play("voice/add_goods_fail.mp3");
        }
    };

    /**
     * Reads through the order field on every call, so lookups after a new sale use the new id,
     * member and goods list.
     */
    private final FindGoodsHelper.Callback findGoodsHelperCallback = new FindGoodsHelper.Callback() {
        @Override
        public String getIdKey() {
            return order.getIdKey();
        }

        @Override
        public MemberEntity getMember() {
            return order.getMember();
        }

        @Override
        public List<ShoppingGoods> getGoodsList() {
            return order.getGoodsList();
        }
    };

    /**
     * After each calculation the goods count is refreshed first, then the totals are copied onto
     * the order.
     */
    private final CalcCallback calcCallback = new CalcCallback() {
        @Override
        public ShopCartOperate getShopCartOperate() {
            return BaseSelfCashierFragment.this.getShopCartOperate();
        }

        @Override
        public void onCalcFinish(OrderGoodsTotalResult totalResult) {
            updateGoodsNumUI();
            updatePriceUI(totalResult);
        }
    };

    //------------------------ 抽取公共方法给子类调用，简化父类代码 ------------------------
    public ShoppingOrder getOrder() {
        return order;
    }

    public MemberEntity getMember() {
        return order.getMember();
    }

    /**
     * 获取订单类型
     */
    public int getOrderType(){
        return MType.OrderType.PLACE_ORDER;
    }

    @Override
    public void onDestroy() {
        // Removes every sticky event on the default EventBus, including events posted by other
        // screens, before the fragment is destroyed.
        EventBus.getDefault().removeAllStickyEvents();
        super.onDestroy();
    }

    /**
     * Cart list view that applyOrder binds to the order's goods and that both callbacks hand to
     * their helpers.
     */
    protected abstract ShopCartOperate getShopCartOperate();
    /**
     * May return null; every use in this class checks for that.
     */
    protected abstract SelfMemberView getMemberView();
    protected abstract void updateGoodsNumUI();
    /**
     * Called after a deleted order has been saved and printed and a new empty order is already in
     * place.
     */
    protected abstract void onDeleteOrderComplete(ShoppingOrder delOrder);
}
