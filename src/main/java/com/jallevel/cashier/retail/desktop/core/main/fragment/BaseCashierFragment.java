/*
 * Holds the current ShoppingOrder for a cashier screen and sends every cart change through
 * OrderCalc. The calcCallback writes the calculated totals back into the order and onto the second
 * screen. applyOrder installs an order, or a fresh one when given null, into OrderCalc and the
 * cart list, and it relies on the orderCalc that initData creates. The helper callbacks read the
 * order field each time they run, so they follow every swap. Settlement either opens the settle
 * dialog or runs a direct scan payment through SaleOrderSettleHandler, and subclasses supply the
 * member view, cart view, scale reading and count UI.
 */
package com.jallevel.cashier.retail.desktop.core.main.fragment;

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
import com.jallevel.cashier.biz.checkout.handler.SettleHandler;
import com.jallevel.cashier.biz.presentation.SecScreeHelper;
import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.biz.takeorder.TakeOrderDialog;
import com.jallevel.cashier.common.dialog.InputDialog;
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
import com.jallevel.cashier.data.dto.OrderPayFinishDTO;
import com.jallevel.cashier.data.helper.FindGoodsHelper;
import com.jallevel.cashier.data.helper.ShopCartHelper;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayLauncherCaller;
import com.jallevel.cashier.data.util.IdGenerator;
import com.jallevel.cashier.data.util.OrderUtil;
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.SettleDesktopDialog;
import com.jallevel.cashier.retail.desktop.widget.MemberView;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.simple.SimpleCallback;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseCashierFragment<B extends ViewDataBinding> extends BasicBindingFragment<B> {

    /**
     * Current order, replaced only by applyOrder and filled with totals by updatePriceUI; the
     * anonymous callbacks below read this field at call time rather than capturing it.
     */
    private ShoppingOrder order;
    protected OrderCalc orderCalc;
    /**
     * Used by the direct scan-pay path in toSettlement and by the timeout callback; it is attached
     * once in initData.
     */
    private final SaleOrderSettleHandler settleHandler = new SaleOrderSettleHandler();
    protected ShopCartHelper shopCartHelper;
    /**
     * False while a scan-pay prepare is in progress, so a second code is ignored. It is set back
     * to true in onXNext, after the scan payment starts, or in onXError when prepare fails.
     */
    private boolean isCanToFastPay = true;

    /**
     * A count-refresh event re-queries the hung-order count and hands it to the subclass. A
     * pay-finish event first swaps in a fresh empty order, then reports the last trade only if the
     * event carries a DTO.
     */
    @Override
    protected void onReceiveMessageEvent(EventData event) {
        switch (event.getType()) {
            case "update_hang_order_count_ui":
                onPendingOrderFinish(DB.get().hangOrderDao().getHangOrderCount());
                break;
            case "order_pay_finish":
                // 支付完成后重置为新订单
                applyOrder(null);
                if (event.getData() != null) {
                    OrderPayFinishDTO dto = ObjectUtil.toT(event.getData());
                    // Money values are formatted with MathUtil.formatNum before reaching the hook,
                    // which does nothing unless a subclass overrides it.
                    updateLastTradeUI(dto.getSaleOrderNo(), MathUtil.formatNum(dto.getActualPayMoney()), MathUtil.formatNum(dto.getChangeMoney()));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Order of steps matters: orderCalc and its callback must exist before applyOrder(null, true),
     * because applyOrder calls orderCalc.apply; the true flag skips the list, totals, member and
     * count refresh.
     */
    @Override
    public void initData() {
        PayLauncherCaller caller = PayLauncherCaller.init(this, this);
        // On success the callback only writes a pay log; on a scan-pay timeout it reopens the
        // settle dialog for the handler's order together with the codes already tried.
        settleHandler.attach(getUIView(), getViewLifecycleOwner(), getChildFragmentManager(), caller, new SettleCallback() {
            @Override
            public void onPaySuccess(PayInfo payInfo, double notPayMoney) {
                // 付款成功，记录日志
                Log.payBiz(payInfo.getOrderNo(), "快速移动扫码付款-回调界面方法", String.format("onPaySuccess: payMoney = %s , notPayMoney = %s", payInfo.getMoney(), notPayMoney));
            }

            @Override
            public void onPayTimeoutAgainPayStartSettleUI(ArraySet<String> codes) {
                // 扫码付款超时，重新打开结算界面
                SettleDesktopDialog.start(getChildFragmentManager(), settleHandler.getOrder(), codes);
            }
        });

        // Goods found by code come back through shopCartHelperCallback.resultGoods, which adds
        // them via orderCalc.
        shopCartHelper = new ShopCartHelper(getUIView(), this);
        shopCartHelper.setCallback(shopCartHelperCallback);
        shopCartHelper.setFindGoodsHelperCallback(findGoodsHelperCallback);

        orderCalc = new OrderCalc();
        orderCalc.setCallback(calcCallback);
        OrderUtil.updateSaveSerialNo();
        applyOrder(null, true);
    }

    @Override
    public void bindListener() {
        //会员信息服务
        MemberView memberView = getMemberView();
        if (memberView != null) {
            memberView.setFragmentManager(getChildFragmentManager());
            // Member login or logout recalculates the order asynchronously behind a loading
            // indicator; the second screen gets the member only on success, while an error just
            // closes the loading.
            memberView.setCallback(memberInfo -> orderCalc.memberLoginOrLogout(memberInfo)
                    .bindLife(this)
                    .toAsyncSubscribe(new XSubscribe<ShoppingOrder>() {
                        @Override
                        public void onXSubscribe(Disposable d) {
                            getUIView().showLoading();
                        }

                        @Override
                        public void onXNext(ShoppingOrder order) {
                            getUIView().dismissLoading();
                            SecScreeHelper.get().updateMemberUI(memberInfo);
                        }

                        @Override
                        public void onXError(Throwable e) {
                            getUIView().dismissLoading();
                        }
                    }));
        }

        // Tapping a cart row only refreshes the item-count UI.
        getShopCartOperate().setShopCartItemClickCallback((goods, position) -> updateGoodsNumUI());
    }

    /**
     * Public entry for swapping orders, such as after taking a hung order or finishing a payment;
     * it always refreshes the views.
     */
    public void applyOrder(ShoppingOrder order) {
        applyOrder(order, false);
    }

    /**
     * With null, creates an order with a generated id and this screen's order type and clears the
     * list, totals and member unless ignoreViewUpdate is set; with a given order it only binds it.
     * In both cases the cart list then points at the order's own goods list, and unless views are
     * ignored the totals are recalculated and the member and count UI refreshed.
     */
    private void applyOrder(ShoppingOrder order, boolean ignoreViewUpdate) {
        if (order == null) {
            this.order = new ShoppingOrder();
            this.order.setIdKey(IdGenerator.getOrderNo());
            this.order.setOrderType(getOrderType());
            //把当前控制类与订单实现绑定
            orderCalc.apply(this.order);
            if (!ignoreViewUpdate) {
                //刷新列表界面
                getShopCartOperate().updateListViewUI();
                //重置汇总
                calcCallback.onCalcFinish(new OrderGoodsTotalResult());
                //重置会员
                if (getMemberView() != null) {
                    getMemberView().applyMember(null);
                }
            }
        } else {
            this.order = order;
            //把当前控制类与订单实现绑定
            orderCalc.apply(order);
        }
        //列表绑定当前订单的商品
        getShopCartOperate().setList(this.order.getGoodsList());
        if (!ignoreViewUpdate) {
            //然后再进行一次计价校验
            orderCalc.calcTotal().toSyncSubscribe(false);
            //更新会员
            if (getMemberView() != null) {
                getMemberView().applyMember(this.order.getMember());
            }
            //更新总件数
            updateGoodsNumUI();
        }
    }

    public ShoppingOrder getOrder() {
        return order;
    }

    /**
     * Needs an installed order, which initData provides.
     */
    public MemberEntity getMember() {
        return order.getMember();
    }

    /**
     * 查找商品
     */
    protected void findGoods(String code) {
        // A blank code shows a toast and stops; any other code is looked up with a quantity of 1.
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showWarning("请扫码或输入条码");
            return;
        }
        shopCartHelper.find(code, 1D);
    }

    //非退款单且带有付款码时直接走快速扫码支付，否则打开结算弹窗
    protected void toSettlement(String code) {
        // An absent or empty cart blocks both the dialog and the scan-pay path.
        if (order == null || ObjectUtil.isEmpty(order.getGoodsList())) {
            getUIView().showMsg("请添加商品后再结算");
            return;
        }
        if (order.isRefund() || TextUtils.isEmpty(code)) {
            showPayDialog();
            return;
        }
        if (!isCanToFastPay) {
            return;
        }

        isCanToFastPay = false;
        Log.payBiz(order.getIdKey(), "购物车页直接扫付款码支付", String.format("id_key = %s , ssje = %s , order = %s", order.getIdKey(), order.getActualMoney(), JsonConverter.toJson(order)));
        // The handler is loaded with the live order before prepare, because toMobileScanPay runs
        // on the prepared handler.
        settleHandler.applyOrder(order, null, null);

        settleHandler.prepare()
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<SettleHandler>() {
                    @Override
                    public void onXNext(SettleHandler handler) {
                        // The amount is read from order.getActualMoney() when prepare completes,
                        // which is the value updatePriceUI last wrote.
                        settleHandler.toMobileScanPay(code, order.getActualMoney());
                        isCanToFastPay = true;
                    }

                    @Override
                    public void onXError(Throwable e) {
                        isCanToFastPay = true;
                    }
                });
    }

    /**
     * A true result from FastClickCheck.check() drops the repeated tap; refund orders and
     * code-less settlements also come here.
     */
    protected void showPayDialog() {
        if (FastClickCheck.check()) {
            return;
        }
        Log.operate("点击了结算", String.format("id_key = %s , ssje = %s", order.getIdKey(), order.getActualMoney()));
        SettleDesktopDialog.start(getChildFragmentManager(), order);
    }

    /**
     * Stamped on each new order in applyOrder; subclasses override it for other order types.
     */
    public int getOrderType() {
        return MType.OrderType.PLACE_ORDER;
    }

    /**
     * Actions are chosen by display label, so a label must match these case strings exactly;
     * goods-based actions return silently when goods is null.
     */
    public void onClickCashierFunc(ShoppingGoods goods, String funcName) {
        switch (funcName) {
            case "退出退款":
                finish();
                break;
            case "详情":
                if (goods == null) return;
                GoodsDetailDialog.start(getChildFragmentManager(), goods, getMember());
                break;
            case "取单":
                // Taking a hung order needs an empty cart and then the hang/unhang permission; the
                // taken order replaces the current one.
                if (!isResumeOperate()) return;
                CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.HANGING_UN_HANGING, auth -> TakeOrderDialog.start(getChildFragmentManager(),
                        shoppingOrder -> {
                            // The logged id is the outgoing order's, since applyOrder runs after
                            // this line.
                            Log.operate("取单", String.format("id_key = %s", order.getIdKey()));
                            applyOrder(shoppingOrder);
                        }));
                break;
            case "备注":
                if (order == null) return;
                RemarkDialog.start(getChildFragmentManager(), MType.RemarkType.ORDER, order.getRemark(),
                        null, remark -> order.setRemark(remark));
                break;
            case "改价":
                if (goods == null) return;
                // Goods with a "zkm" price record cannot be repriced; the same key also blocks
                // quantity edits below.
                if (goods.getPriceRecordMap().containsKey("zkm")) {
                    getUIView().showWarningMsg("折扣码商品不允许修改价格");
                    return;
                }
                CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.CHANGE_SALE_PRICE, auth -> UpdatePriceDialog.start(getChildFragmentManager(), auth, goods, false,
                        ((newPrice, isManual, reason) -> orderCalc.updateGoodsPrice(goods, newPrice, isManual).toSyncSubscribe(false))));
                break;
            case "属性":
                if (goods == null) return;
                if (!goods.isCyGood()) {
                    getUIView().showMsg("不是属性商品不能选择此项!");
                    return;
                }
                // Passing false makes the dialog's confirm re-run the plan calculation instead of
                // calling back, so the null callback is never invoked.
                shopCartHelperCallback.showGoodsAttrSelect(goods, false, null);
                break;
            case "行清":
                if (goods == null) return;
                // Deletion needs permission and then a confirmation; the count UI is refreshed
                // right after deleteGoods.
                CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.DELETE_GOODS, auth -> getUIView().showConfirmDialog(String.format("是否确定删除【%s】商品？", goods.getSpmc()), null, (dialog, view) -> {
                    dialog.dismiss();
                    orderCalc.deleteGoods(goods).toSyncSubscribe(false);
                    updateGoodsNumUI();
                }));
                break;
            case "数量":
                if (goods == null) return;
                // Fresh-barcode goods keep the quantity carried by their code.
                if (goods.isFreshBarcode()) {
                    getUIView().showWarningMsg("不能修改生鲜码商品数量");
                    return;
                }
                if (goods.getPriceRecordMap().containsKey("zkm")) {
                    getUIView().showWarningMsg("不能修改折扣码商品数量");
                    return;
                }
                // Weighed goods allow 3 decimals and others allow none. For example, an input of
                // 0.5 for a weighed item is applied as 0.5, while 0 shows a message and leaves the
                // dialog open.
                InputNumDialog.start(getChildFragmentManager(), "数量", null, goods.isWeighType() ? 3 : 0, (inputText, dialog) -> {
                    if (ObjectUtil.toDouble(inputText) <= 0) {
                        getUIView().showMsg("数量不能为0");
                        return;
                    }
                    dialog.dismiss();
                    updateNumber(goods, ObjectUtil.toDouble(inputText));
                });
                break;
            case "挂单":
                // Hanging needs at least one item in the cart.
                if (ObjectUtil.isEmpty(order.getGoodsList())) {
                    getUIView().showWarningMsg("请添加商品后再进行挂单");
                    return;
                }
                CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.HANGING_UN_HANGING, auth -> InputDialog.start(getContext(), "挂单", "是否确定挂单？",
                        "请输入备注(选填)", getOrder().getHangUpRemark(), false, remark -> {
                            // getOrder() is evaluated before applyOrder(null), so the outgoing
                            // order is the one stored; the store runs in the background while the
                            // screen moves on.
                            DB.get().hangOrderDao().hangOrder(getOrder(), remark).toAsyncBackSubscribe();
                            Log.operate("挂单", String.format("id_key = %s", order.getIdKey()));
                            applyOrder(null);
                            getUIView().showMsg("挂单成功");
                        }));
                break;
            case "删单":
                CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.CANCEL_ORDER, auth ->
                        getUIView().showConfirmDialog("是否确定删除本笔交易？", null, (dialog, view) -> {
                            dialog.dismiss();

                            Log.operate("删除订单", String.format("id_key = %s", getOrder().getIdKey()));
                            // The deleted order is saved and its ticket printed before the swap;
                            // both read getOrder(), so the order must stay current until
                            // applyOrder(null).
                            DB.get().saleOrderDao().saveNotConfirmOrder(1, getOrder(), getOrder().getGoodsList());
                            PrintHelper.get().printDelOrderTicket(getOrder()).toAsyncBackSubscribe();
                            applyOrder(null);
                            getUIView().showMsg("删除成功");
                        }));
                break;
            default:
                break;
        }
    }

    protected void DeleteOrderEvent() {

    }

    /**
     * True only for an empty cart; otherwise it shows a message and blocks the action.
     */
    private boolean isResumeOperate() {
        if (ObjectUtil.isNotEmpty(order.getGoodsList())) {
            getUIView().showMsg("正在销售，不能进行此项操作！");
            return false;
        }
        return true;
    }

    /**
     * May return null; every caller here checks for null before use.
     */
    protected abstract MemberView getMemberView();

    /**
     * A null goods is ignored; the new quantity goes through orderCalc rather than onto the goods
     * object.
     */
    public void updateNumber(ShoppingGoods goods, double newNum) {
        if (goods == null) {
            return;
        }
        orderCalc.updateGoodsNum(goods, newNum).toSyncSubscribe(false);
    }

    /**
     * Supplies the scale reading that ShopCartHelper gets through shopCartHelperCallback.
     */
    protected abstract String getScaleWeigh(ShoppingGoods goods);

    protected abstract void updateGoodsNumUI();

    /**
     * Receives the hung-order count from the database when the refresh event arrives.
     */
    protected abstract void onPendingOrderFinish(long count);

    protected abstract ShopCartOperate getShopCartOperate();

    /**
     * Does nothing by default; subclasses override it to show the last trade's number, paid amount
     * and change.
     */
    protected void updateLastTradeUI(String orderNo, String actualPayMoney, String changeMoney) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // 收银主页回到前台时副屏重新创建（MainActivity.onResume），把当前购物车和会员再给副屏
        orderCalc.calcTotal().toSyncSubscribe(false);
        SecScreeHelper.get().updateMemberUI(getMember());
    }

    @Override
    public void onDestroy() {
        // Clears every sticky event on the default bus, not only this fragment's, before
        // destruction.
        EventBus.getDefault().removeAllStickyEvents();
        super.onDestroy();
    }

    /**
     * Copies the category count, actual money, should money and total quantity into the order,
     * then mirrors the list and totals on the second screen; the actual money set here is what a
     * direct scan pay charges.
     */
    protected void updatePriceUI(OrderGoodsTotalResult result) {
        order.setJs(result.getTotalCateNum());
        order.setActualMoney(result.getActualMoney());
        order.setShouldMoney(result.getShouldMoney());
        order.setTotalNum(result.getTotalNum());

        SecScreeHelper.get().updateGoodsListUI(order.getGoodsList(), result);
    }

    /**
     * Links ShopCartHelper to this screen through attribute and price dialogs, the scale reading,
     * the live goods list, and adding a found item through orderCalc.
     */
    private final ShopCartHelper.Callback shopCartHelperCallback = new ShopCartHelper.Callback() {
        @Override
        public void showGoodsAttrSelect(ShoppingGoods goods, boolean isShowSelectDialog, SimpleCallback<ShoppingGoods> callback) {
            GoodsAttrSelectDialog.start(getChildFragmentManager(), goods, getMember(), (goodsAttrDTO, dialog) -> {
                if (isShowSelectDialog) {
                    // With the select dialog shown, the caller's callback receives the goods
                    // itself after attributes are chosen, so the callback must be non-null on that
                    // path.
                    callback.onCompleted(goods);
                } else {
                    orderCalc.reCalcPlan().toSyncSubscribe(false);
                }
            });
        }

        @Override
        public void showSetGoodsPrice(ShoppingGoods goods, SimpleCallback<Double> callback) {
            InputNumDialog.start(getChildFragmentManager(), "请输入价格", String.format("请输入%s价格", goods.getSpmc()), 2, (inputNum, dialog) -> {
                dialog.dismiss();
                callback.onCompleted(ObjectUtil.toDouble(inputNum));
            });
        }

        @Override
        public String getScaleWeigh(ShoppingGoods goods) {
            return BaseCashierFragment.this.getScaleWeigh(goods);
        }

        @Override
        public List<ShoppingGoods> getGoodsList() {
            return order.getGoodsList();
        }

        @Override
        public ShopCartOperate getShopCartOperate() {
            return BaseCashierFragment.this.getShopCartOperate();
        }

        @Override
        public void resultGoods(ShoppingGoods result) {
            orderCalc.addGoods(result).toSyncSubscribe(false);
        }
    };

    /**
     * Gives FindGoodsHelper the current order's id, member and goods, read fresh at each call.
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
     * Each calculation finishes here: the count UI updates first, then the totals are written into
     * the order and the second screen.
     */
    private final CalcCallback calcCallback = new CalcCallback() {
        @Override
        public ShopCartOperate getShopCartOperate() {
            return BaseCashierFragment.this.getShopCartOperate();
        }

        @Override
        public void onCalcFinish(OrderGoodsTotalResult goodsTotal) {
            updateGoodsNumUI();
            updatePriceUI(goodsTotal);
        }
    };

}
