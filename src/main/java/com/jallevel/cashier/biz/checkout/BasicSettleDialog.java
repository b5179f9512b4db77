/*
 * Runs the checkout and refund settlement screen. It either takes a ready SettleHandler or builds
 * a SaleOrderSettleHandler from an order, attaches it to this UI, and then prepares it
 * asynchronously: it syncs the paid money, runs the settle calculation and loads the member's CRM
 * ticket count before handing control to the subclass through onInitData and onBindListener.
 * Payment buttons call toPay, which checks the amount and picks a show* method from the class of
 * the Pay that the handler returns for the method's clfs. Each show* method opens an input or
 * confirm dialog, then builds a pay or refund request for that Pay. Results return through the
 * SettleCallback given to attach, and hardware scans and the back key come in through the dialog
 * key listener.
 */
package com.jallevel.cashier.biz.checkout;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.collection.ArraySet;
import androidx.databinding.ViewDataBinding;

import com.jallevel.cashier.biz.checkout.dialog.AngerCardPayDialog;
import com.jallevel.cashier.biz.checkout.dialog.CRMBalancePayDialog;
import com.jallevel.cashier.biz.checkout.dialog.CardPayDialog;
import com.jallevel.cashier.biz.checkout.dialog.CouponPayDialog;
import com.jallevel.cashier.biz.checkout.dialog.CrmTicketPayDialog;
import com.jallevel.cashier.biz.checkout.dialog.KuaiShouCouponPayDialog;
import com.jallevel.cashier.biz.checkout.dialog.MeiTuanCouponPayDialog;
import com.jallevel.cashier.biz.checkout.dialog.OtherPayDialog;
import com.jallevel.cashier.biz.checkout.dialog.RefundErrorHandleDialog;
import com.jallevel.cashier.biz.checkout.dialog.ScanPayCodeDialog;
import com.jallevel.cashier.biz.checkout.dialog.TiktokCouponPayDialog;
import com.jallevel.cashier.biz.checkout.dialog.YiCardTongPayDialog;
import com.jallevel.cashier.biz.checkout.handler.SaleOrderSettleHandler;
import com.jallevel.cashier.biz.checkout.handler.SettleCallback;
import com.jallevel.cashier.biz.checkout.handler.SettleHandler;
import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.data.calc.OrderCalc;
import com.jallevel.cashier.data.calc.callback.CalcCallback;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.OrderGoodsTotalResult;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.model.SzTicketEntity;
import com.jallevel.cashier.data.cloud.model.dto.OrderCalResultDTO;
import com.jallevel.cashier.data.cloud.model.dto.RealPayMoneyDTO;
import com.jallevel.cashier.data.cloud.model.dto.RevokePayResultDTO;
import com.jallevel.cashier.data.cloud.presenter.ShopCartOperate;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.config.dto.SwipeZeroConfig;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.AbcPay;
import com.jallevel.cashier.data.pay.AliDirectFacePay;
import com.jallevel.cashier.data.pay.AliYSTFacePay;
import com.jallevel.cashier.data.pay.AngerCardPay;
import com.jallevel.cashier.data.pay.BalanceBagPay;
import com.jallevel.cashier.data.pay.BankSDKPay;
import com.jallevel.cashier.data.pay.CardPay;
import com.jallevel.cashier.data.pay.CouponPay;
import com.jallevel.cashier.data.pay.CrmCouponPay;
import com.jallevel.cashier.data.pay.DgCardPay;
import com.jallevel.cashier.data.pay.DgMemberPay;
import com.jallevel.cashier.data.pay.DongHangPay;
import com.jallevel.cashier.data.pay.KuaiShouCouponPay;
import com.jallevel.cashier.data.pay.MeiTuanCouponPay;
import com.jallevel.cashier.data.pay.NotSupportPay;
import com.jallevel.cashier.data.pay.OtherPay;
import com.jallevel.cashier.data.pay.ScanPay;
import com.jallevel.cashier.data.pay.SecPay;
import com.jallevel.cashier.data.pay.TiktokCouponPay;
import com.jallevel.cashier.data.pay.UnionBizPay;
import com.jallevel.cashier.data.pay.WxDirectFacePay;
import com.jallevel.cashier.data.pay.WxYSTFacePay;
import com.jallevel.cashier.data.pay.YKTPay;
import com.jallevel.cashier.data.pay.YSTPay;
import com.jallevel.cashier.data.pay.common.Pay;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayLauncherCaller;
import com.jallevel.cashier.data.pay.common.req.BaseRefundReq;
import com.jallevel.cashier.data.pay.common.type.OrderBizType;
import com.jallevel.cashier.data.pay.common.type.PayDealMethod;
import com.jallevel.cashier.data.pay.common.type.PayMethodId;
import com.jallevel.cashier.data.pay.presenter.CrmTicketPresenter;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.CateringOrderUtil;
import com.jallevel.cashier.data.util.DataUtil;
import com.jallevel.cashier.data.util.IdGenerator;
import com.jallevel.cashier.data.util.OrderUtil;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.dialog.PromptDialog;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ScanCodeParser;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

//结算页面基类
public abstract class BasicSettleDialog<B extends ViewDataBinding> extends BasicBindingDialogFragment<B> {
    /**
     * Comes from the second constructor or is created in initData. It is set to null in onDestroy,
     * and every getter below dereferences it, so none of them may run after destruction.
     */
    private SettleHandler settleHandler;

    /**
     * Set only by the order constructor and read only in initData to seed a new handler. After
     * that, getOrder() reads the handler's order, not this field.
     */
    private ShoppingOrder order;

    /**
     * Trade numbers from the caller. They are given to a handler created here, once prepare has
     * finished. They are null when a ready handler was passed in, and in that case they are never
     * applied.
     */
    private final ArraySet<String> payTimeoutTradeNo;

    //功能页已经初始化了支付功能
    private boolean isInitSettle = false;

    /**
     * Order-only entry: initData builds a SaleOrderSettleHandler from this order and its original
     * pay list, so the order must not be null.
     */
    public BasicSettleDialog(ShoppingOrder order, ArraySet<String> payTimeoutTradeNo) {
        this.order = order;
        this.payTimeoutTradeNo = payTimeoutTradeNo;
    }

    /**
     * Entry for a caller that already owns a configured handler. initData attaches it as is and
     * does not set timeout trade numbers on it.
     */
    public BasicSettleDialog(SettleHandler settleHandler) {
        this.settleHandler = settleHandler;
        this.payTimeoutTradeNo = null;
    }

    /**
     * Created in initData. It receives the dialog's key events from bindListener and reports each
     * complete code to the scan callback.
     */
    private ScanCodeParser scanCodeParser;
    /**
     * Recalculates totals for the handler's order. Its callback may fire before preparation ends,
     * which is why isInitSettle gates what the subclass sees.
     */
    private OrderCalc orderCalc;
    /**
     * Bound to the view lifecycle in initData and passed to the handler at attach time. It is
     * cleared in onDestroy.
     */
    private PayLauncherCaller payLauncherCaller;

    /**
     * 支付好了接口回调
     */
    private SettleCallback settleCallback = new SettleCallback() {
        // A success dialog appears only when paySumMoney is positive; it shows payInfo's money and
        // uses refund or pay wording. A Crm_Stored deal method also re-renders the member from the
        // handler. The subclass hook always runs last.
        @Override
        public void onPaySuccess(PayInfo payInfo, double paySumMoney) {
            if (paySumMoney > 0) {
                getUIView().showSuccessDialog(String.format("%s元\n%s成功", MathUtil.formatNum(payInfo.getMoney()), settleHandler.isRefund() ? "退款" : "支付"));
            }
            if (PayDealMethod.Crm_Stored.equals(payInfo.getDealMethod())) {
                updateMemberUI(settleHandler.getMember());
            }
            BasicSettleDialog.this.onPaySuccess(payInfo, paySumMoney);
        }

        @Override
        public void onSettleEnd() {
            closeUI();
        }

        // With a non-empty errorMsg the page stays open, and the money display refreshes only if
        // some amount was revoked. With no error, onRevokePayFinish runs only for a positive
        // revoked amount, and the page closes in both cases.
        @Override
        public void onRevokePayResult(RevokePayResultDTO resultDTO) {
            if (!TextUtils.isEmpty(resultDTO.getErrorMsg())) {
                if (resultDTO.getRevokeMoney() > 0) updateMoneyUI();
            } else {
                if (resultDTO.getRevokeMoney() > 0) BasicSettleDialog.this.onRevokePayFinish();
                closeUI();
            }
        }

        // Offers to record the failed refund by hand. On confirm, RefundErrorHandleDialog lets the
        // user pick a method, and toPay runs again with that method and refundMoney as a string,
        // so the normal checks and dispatch apply.
        @Override
        public void onRefundFail(String errMsg, double refundMoney) {
            getUIView().showConfirmDialog("退款失败", String.format("%s\n确定要去补录该退款记录吗？", errMsg), null, (DialogInterface dialog, View view) -> {
                dialog.dismiss();
                RefundErrorHandleDialog.start(getChildFragmentManager(), refundMoney, payMethod -> {
                    toPay(payMethod, String.valueOf(refundMoney));
                });
            });
        }

        // Lets the handler ask which original record a refund belongs to. The base answer is null
        // unless a subclass overrides getRefundOriginPayMethod.
        @Override
        public PayRecord getOriginPayRecord() {
            return getRefundOriginPayMethod();
        }
    };

    /**
     * Only mq_order_state_notify is handled; every other event type falls through the switch and
     * is ignored.
     */
    @Override
    protected void onReceiveMessageEvent(EventData eventData) {
        switch (eventData.getType()) {
            case "mq_order_state_notify":
                // CateringOrderUtil compares the event with this handler's order key. The click
                // callback it receives dismisses its dialog and closes the settlement page.
                CateringOrderUtil.handleOrderStateChangeEvent(settleHandler.getOrder().getIdKey(), null, ObjectUtil.toT(eventData.getData()), getUIView(), (dialog, view) -> {
                    dialog.dismiss();
                    closeUI();
                });
                break;
        }
    }

    /**
     * Final so subclasses cannot reorder setup. The calculator, the scanner, the handler and
     * attach must all be in place before prepareSettle starts.
     */
    @Override
    public final void initData() {
        boolean isNewHandler = false;
        // The framework's own cancel is blocked. Back is caught by the key listener in
        // bindListener instead and sent to exitPage, which asks for confirmation on part-paid
        // orders.
        super.setCancelable(false);
        getUIView().setDefaultIsShowLoadingClose(false);
        orderCalc = new OrderCalc();
        orderCalc.setCallback(new CalcCallback() {
            @Override
            public void onCalcFinish(OrderGoodsTotalResult totalResult) {
                // Goods-sale orders are written to errorOrderDao asynchronously after every
                // recalculation, whether or not preparation has finished.
                if (getSettleHandler().getOrderBizType() == OrderBizType.GOODS_SALE) {
                    DB.get().errorOrderDao().saveOrder(getSettleHandler().getOrder()).toAsyncBackSubscribe();
                }
                // Results that arrive before prepareSettle succeeds are not forwarded, because the
                // subclass has not yet filled its views in onInitData.
                if (isInitSettle) BasicSettleDialog.this.onCalcFinish(totalResult);
            }

            @Override
            public ShopCartOperate getShopCartOperate() {
                return null;
            }
        });
        scanCodeParser = new ScanCodeParser();
        // Scans are throttled by the parser's 2000 ms limit, so scan events that follow too soon
        // after one another do not each start a payment.
        scanCodeParser.setLimitFreqTime(2000);
        payLauncherCaller = PayLauncherCaller.init(getViewLifecycleOwner(), this);
        // A null handler means the order constructor was used. The flag is remembered so that
        // prepareSettle can apply payTimeoutTradeNo to this new handler only.
        if (settleHandler == null) {
            isNewHandler = true;
            settleHandler = new SaleOrderSettleHandler();
            settleHandler.applyOrder(order, null, order.getOriginPayList());
        }
        // Attach must come before prepare. It hands over the UI, the lifecycle, the fragment
        // manager, the launcher and the callback through which every pay result returns here.
        settleHandler.attach(getUIView(), getViewLifecycleOwner(), getChildFragmentManager(), payLauncherCaller, isSecScreenCashier(), settleCallback);
        // When shown as a dialog, preparation waits for the dialog's show event. Without a dialog,
        // for example when the page is hosted directly, it starts at once.
        if (getDialog() != null) {
            // A final copy is needed because the show listener lambda captures it.
            final boolean finalIsNewHandler = isNewHandler;
            getDialog().setOnShowListener(dialog -> prepareSettle(finalIsNewHandler));
        } else {
            prepareSettle(isNewHandler);
        }
    }

    /**
     * Runs the steps below one after another inside an XObservable chain, bound to this page's
     * life and subscribed asynchronously. An exception in any step goes to onXError, which shows
     * the reason and closes the page.
     */
    private void prepareSettle(boolean isNewHandler) {
        // The handler's own prepare() is awaited synchronously inside the chain, so everything
        // after it sees a prepared handler and order.
        XObservable.create(() -> settleHandler.prepare().toSyncSubscribe(true))
                .to(mSettleHandler -> {
                    // Timeout trade numbers are applied only to a handler created in initData; a
                    // handler supplied by the caller keeps its own.
                    if (isNewHandler) {
                        settleHandler.setPayTimeoutTradeNo(payTimeoutTradeNo);
                    }
                    // The calculator is given the handler's order only after prepare, so
                    // recalculation works on the prepared order rather than the constructor's.
                    orderCalc.apply(settleHandler.getOrder());
                    return mSettleHandler;
                }).to(mSettleHandler -> {
                    Log.payBiz(getOrder().getIdKey(), "进入结算界面", JsonConverter.toJson(getOrder()));
                    //对支付明细进行同步
                    getOrder().setPayMoney(
                            DB.get().saleOrderDao().getOrderPaidMoney(CTX.get().getMerId(), getOrder().getIdKey(), getOrder().isRefund())
                    );
                    // Empty default result. It is replaced only for a fresh sale, so refunds and
                    // already part-paid orders reach onInitData with this empty DTO.
                    OrderCalResultDTO orderCalResultDTO = new OrderCalResultDTO();

                    // The paid money was just re-read from saleOrderDao, so this test uses stored
                    // payments. For example, a sale with 0 paid runs toSettleCalc, while one with
                    // 10.00 already paid skips it.
                    if (!getOrder().isRefund() && getOrder().getPayMoney() == 0) {
                        orderCalResultDTO = getCalc().toSettleCalc().toSyncSubscribe(true);
                    }
                    //查询会员可用的CRM券并更新支付方式上的券数量
                    if (!getOrder().isRefund() && getMember() != null) {
                        // The map is keyed by deal method. Without a Crm_Ticket method no ticket
                        // query is made, and the order's CRM ticket stays as it was.
                        PayMethod mType = getSettleHandler().getPayMethod().getPayMethodMap().get(PayDealMethod.Crm_Ticket);
                        if (mType != null) {
                            // Queries the member's usable tickets with a new trade number, the
                            // card number, the should-pay money, the current outstanding money and
                            // the goods list, and waits for the answer inside the chain.
                            SzTicketEntity szTicketEntity = new CrmTicketPresenter().getAvailableTicketList(
                                    getOrder().getIdKey(),
                                    IdGenerator.getTradeNo(),
                                    getMember().getHykh(),
                                    getOrder().getShouldMoney(),
                                    getSettleHandler().getWaitReceiveMoney(),
                                    getOrder().getGoodsList(),
                                    PayDealMethod.Crm_Ticket
                            ).toSyncSubscribe(false);
                            getOrder().setCrmTicket(szTicketEntity);
                            // A null query result sets the method's dot number to null instead of
                            // leaving an old count.
                            mType.setDotNum(szTicketEntity == null ? null : szTicketEntity.getTicketNum());
                        }
                    }
                    return orderCalResultDTO;
                }).bindLife(this).toAsyncSubscribe(
                        new XSubscribe<OrderCalResultDTO>() {
                            @Override
                            public void onXSubscribe(Disposable d) {
                                // The loading indicator stays up across all the preparation steps
                                // until onXNext or onXError dismisses it.
                                getUIView().showLoading();
                            }

                            @Override
                            public void onXNext(OrderCalResultDTO calResultDTO) {
                                getUIView().dismissLoading();
                                // Order matters: the subclass fills its views first, then binds
                                // its listeners, and only then does isInitSettle let calculation
                                // results through to onCalcFinish.
                                onInitData(calResultDTO);
                                onBindListener();
                                isInitSettle = true;
                            }

                            @Override
                            public void onXError(Throwable e) {
                                getUIView().dismissLoading();
                                getUIView().showMsgDialog(String.format("进入结算功能页时发生错误，当前无法继续进行,原因:%s", e.getMessage()), (dialog, view) -> {
                                    dialog.dismiss();
                                    closeUI();
                                });
                            }
                        }
                );
    }

    /**
     * Final. It wires the close button, the scanner and the keys. Subclass listeners are bound
     * separately by onBindListener, which only runs after preparation succeeds.
     */
    @Override
    public final void bindListener() {
        // FastClickCheck.check guards the close image's taps before exitPage runs.
        navigationbar.setRightImageViewClickListener(v -> {
            FastClickCheck.check(v);
            exitPage();
        });

        scanCodeParser.setCallback((isKeyBoardEnter, scanCode) -> {
            // Scanned codes are ignored in refund mode, so a scanner can only start sale payments.
            if (settleHandler.isRefund()) return;

            double inputMoney = getInputPayMoney();
            double waitReceiveMoney = settleHandler.getWaitReceiveMoney();
            // A non-positive input, or one above the outstanding amount, falls back to the full
            // outstanding amount. For example, with 50 outstanding, an input of 20 pays 20, while
            // an input of 0 or 80 pays 50.
            double toPayScanMoney = (inputMoney <= 0.0 || inputMoney > waitReceiveMoney) ? waitReceiveMoney : inputMoney;
            settleHandler.toMobileScanPay(scanCode, toPayScanMoney);
        });

        if (getDialog() != null) {
            // Back always goes to exitPage and is consumed. In refund mode other keys return false
            // so normal handling continues. In sale mode every other key event is consumed and
            // passed to the scan parser.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> {
                if (settleHandler.isRefund() || event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                        exitPage();
                        return true;
                    }
                    return false;
                }
                scanCodeParser.parseKeyEvent(event);
                return true;
            });
        }
    }

    /**
     * Called once after successful preparation, with the settle calculation result or an empty
     * DTO.
     */
    protected abstract void onInitData(OrderCalResultDTO calResultDTO);

    /**
     * Called right after onInitData and before isInitSettle becomes true.
     */
    protected abstract void onBindListener();

    /**
     * Dismisses when shown as a dialog. Otherwise it finishes the host activity, if one is still
     * attached.
     */
    protected void closeUI() {
        if (getDialog() != null) {
            dismiss();
            return;
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Drops the handler, the callback and the launcher, and detaches the calculator's callback, so
     * no later calculation result reaches this page's hooks.
     */
    @Override
    public void onDestroy() {
        settleHandler = null;
        settleCallback = null;
        payLauncherCaller = null;
        orderCalc.setCallback(null);
        orderCalc = null;
        super.onDestroy();
    }

    //region getter

    protected ShoppingOrder getOrder() {
        // Reads through the handler, so after prepare it returns the prepared order, not the
        // constructor argument.
        return settleHandler.getOrder();
    }

    protected MemberEntity getMember() {
        return settleHandler.getMember();
    }

    protected final OrderCalc getCalc() {
        return orderCalc;
    }

    public SettleHandler getSettleHandler() {
        return settleHandler;
    }

    /**
     * Keyed by deal method, the same key that prepareSettle uses to find Crm_Ticket.
     */
    protected ArrayMap<String, PayMethod> getPayMethodMap() {
        return settleHandler.getPayMethod().getPayMethodMap();
    }

    /**
     * A null method is not cash. Cash is decided only by clfs being PayDealMethod.Cash, which is
     * what lets cash exceed the outstanding amount in toPay and be swiped to zero in
     * getRealPayMoney.
     */
    protected boolean isCashPay(PayMethod mType) {
        return mType != null && PayDealMethod.Cash.equals(mType.getClfs());
    }

    protected double getWaitReceiveMoney() {
        return settleHandler.getWaitReceiveMoney();
    }

    /**
     * Passed to the handler at attach time, so an override takes effect only before initData runs.
     */
    protected boolean isSecScreenCashier() {
        return false;
    }
    //endregion

    //region 支付方式调用处

    protected void printPrePayTicket() {
        // Prints the pre-pay ticket for the handler's order behind a loading indicator. A print
        // error is shown in a message dialog and does not change settlement state.
        PrintHelper.get().printPrePayTicket(settleHandler.getOrder()).bindLife(this)
                .toAsyncSubscribe(new XSubscribe<Boolean>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading("打印中");
                    }

                    @Override
                    public void onXNext(Boolean aBoolean) {
                        getUIView().dismissLoading();
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        getUIView().showMsgDialog(e.getMessage(), null);
                    }
                });
    }

    /**
     * Entry point for every payment button and for the refund re-record flow. It checks, in order,
     * that an amount exists, that the amount is within the cap, then logs the click, resolves the
     * refund's original record, intercepts balance-bag refunds, and finally dispatches on the Pay
     * class; the first matching isPayType check wins.
     */
    protected void toPay(PayMethod mType, String payInputMoneyStr) {
        // An empty string stops here with a warning before any conversion.
        if (TextUtils.isEmpty(payInputMoneyStr)) {
            getUIView().showWarningMsg("请输入金额");
            return;
        }
        final double payMoney = ObjectUtil.toDouble(payInputMoneyStr);

        boolean isCashPay = isCashPay(mType);
        // Cash, and methods whose is_cxyh is true, may exceed the outstanding amount; every other
        // method is capped. For example, with 30 outstanding a 40 card payment is refused, while
        // 40 in cash goes on.
        if (!isCashPay && !MType.Boolean.isTrue(mType.getIs_cxyh()) && payMoney > settleHandler.getWaitReceiveMoney()) {
            getUIView().showMsg(String.format("%s金额不能大于未%s金额", settleHandler.isRefund() ? "退款" : "付款", settleHandler.isRefund() ? "退" : "付"));
            return;
        }
        Log.operate(String.format("点击了%s方式", settleHandler.isRefund() ? "退款" : "支付"), String.format("订单号: %s , 金额: %s , 方式信息: %s", settleHandler.getOrder().getIdKey(), payInputMoneyStr, JsonConverter.toJson(mType)));
        //退款时的原支付记录
        PayRecord originPayRecord = getRefundOriginPayMethod();

        //余额包退款需先确认
        if (settleHandler.isRefund() && PayMethodId.YEB.equals(mType.getFkfs_id()) && originPayRecord != null) {
            // Balance-bag refunds are matched by fkfs_id rather than by Pay class, and only when
            // an original record exists. Without one, YEB falls through to the Pay dispatch below.
            showBalanceRefund(mType, payMoney, originPayRecord);
            return;
        }

        // The handler picks the Pay implementation from clfs, and every branch below depends on
        // this instance's class.
        Pay mDealPay = settleHandler.getPay(mType.getClfs());

        // The NotSupportPay instance carries its own message for the user, so no request is built.
        if (mDealPay.isPayType(NotSupportPay.class)) {
            getUIView().showErrorMsg(((NotSupportPay) mDealPay).getMessage());
            return;
        }

        //扫码支付
        if (mDealPay.isPayType(ScanPay.class)
                || mDealPay.isPayType(BankSDKPay.class)
                || mDealPay.isPayType(YSTPay.class)
        ) {
            // ScanPay, BankSDKPay and YSTPay share one code-entry dialog and the handler's mobile
            // scan path.
            showScanPay(mType, payMoney, originPayRecord);
            return;
        }

        //刷脸支付
        if (mDealPay.isPayType(WxYSTFacePay.class)
                || mDealPay.isPayType(WxDirectFacePay.class)
                || mDealPay.isPayType(AliYSTFacePay.class)
                || mDealPay.isPayType(AliDirectFacePay.class)
        ) {
            showFacePay(mType, payMoney, originPayRecord);
            return;
        }

        // DgMemberPay and DgCardPay are two separate flows: the first uses the CRM balance dialog,
        // the second a scanned card code.
        if (mDealPay.isPayType(DgMemberPay.class)) {
            showCrmBalancePay(mType, payMoney, originPayRecord);
            return;
        }
        if (mDealPay.isPayType(DgCardPay.class)) {
            showCrmCardPay(mType, payMoney, originPayRecord);
            return;
        }
        if (mDealPay.isPayType(SecPay.class)) {
            showSecPay(mType, payMoney, originPayRecord);
            return;
        }
        //本地储值卡
        if (mDealPay.isPayType(CardPay.class)) {
            showStoredValueCardPay(mType, payMoney, originPayRecord);
            return;
        }
        //一卡通支付
        if (mDealPay.isPayType(YKTPay.class)) {
            showYiCardTongPay(mType, payMoney, originPayRecord);
            return;
        }
        if (mDealPay.isPayType(AngerCardPay.class)) {
            showAngerCardPay(mType, payMoney, originPayRecord);
            return;
        }
        //crm券支付
        if (mDealPay.isPayType(CrmCouponPay.class)) {
            showCrmCouponPay(mType, payMoney, originPayRecord);
            return;
        }
        //券支付
        if (mDealPay.isPayType(CouponPay.class)) {
            showCouponPay(mType, payMoney, originPayRecord);
            return;
        }
        //美团券
        if (mDealPay.isPayType(MeiTuanCouponPay.class)) {
            showMeiTuanCouponPay(mType, payMoney, originPayRecord);
            return;
        }
        //抖音券
        if (mDealPay.isPayType(TiktokCouponPay.class)) {
            showTiktokCouponPay(mType, payMoney, originPayRecord);
            return;
        }
        //快手券
        if (mDealPay.isPayType(KuaiShouCouponPay.class)) {
            showKuaiShouCouponPay(mType, payMoney, originPayRecord);
            return;
        }
        if (mDealPay.isPayType(DongHangPay.class)) {
            showDongHangPay(mType, payMoney, originPayRecord);
            return;
        }

        //农行PDA支付
        if (mDealPay.isPayType(AbcPay.class)) {
            showAbcBankPDAPay(mType, payMoney, originPayRecord);
            return;
        }

        if (mDealPay.isPayType(UnionBizPay.class)) {
            showUnionBizPay(mType, payMoney, originPayRecord);
            return;
        }

        if (mDealPay.isPayType(OtherPay.class)) {
            showOtherPay(mType, payMoney, originPayRecord);
            return;
        }
        // Reached only when the Pay matches none of the classes checked above.
        getUIView().showMsg("暂不支持该方式支付");
    }

    /**
     * Opens the code dialog with the original record's fkid when refunding. The entered code goes
     * to toMobileScanPay with the chosen amount, the same call a hardware scan makes, in both pay
     * and refund mode.
     */
    protected void showScanPay(PayMethod mType, double payMoney, PayRecord originPayRecord) {
        ScanPayCodeDialog.start(getChildFragmentManager(), mType.getFkfsmc(), payMoney, getOrder().isRefund(), originPayRecord != null ? originPayRecord.getFkid() : null, (String payCode) -> {
            settleHandler.toMobileScanPay(payCode, payMoney);
        });
    }

    //刷脸支付
    protected void showFacePay(PayMethod mType, double payMoney, PayRecord originPayRecord) {
        // For refunds a code is collected in the code dialog and a refund request is built for the
        // concrete face Pay class. For payments the request goes straight to the Pay, with the
        // goods list, and no dialog is opened here.
        Pay mDealPay = settleHandler.getPay(mType.getClfs());
        if (settleHandler.isRefund()) {
            ScanPayCodeDialog.start(getChildFragmentManager(), mType.getFkfsmc(), payMoney, true, originPayRecord != null ? originPayRecord.getFkid() : null, (String payCode) -> {
                if (mDealPay.isPayType(WxYSTFacePay.class)) {
                    // The YST variants refund with BaseRefundReq, while the Direct variants use
                    // their own RefundReq types; all of them carry the entered code and the
                    // original record.
                    BaseRefundReq req = new BaseRefundReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney, payCode, originPayRecord);
                    ((WxYSTFacePay) mDealPay).refund(req);
                    return;
                }
                if (mDealPay.isPayType(WxDirectFacePay.class)) {
                    WxDirectFacePay.RefundReq req = new WxDirectFacePay.RefundReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney, payCode, originPayRecord);
                    ((WxDirectFacePay) mDealPay).refund(req);
                    return;
                }
                if (mDealPay.isPayType(AliYSTFacePay.class)) {
                    BaseRefundReq req = new BaseRefundReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney, payCode, originPayRecord);
                    ((AliYSTFacePay) mDealPay).refund(req);
                    return;
                }
                if (mDealPay.isPayType(AliDirectFacePay.class)) {
                    AliDirectFacePay.RefundReq req = new AliDirectFacePay.RefundReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney, payCode, originPayRecord);
                    ((AliDirectFacePay) mDealPay).refund(req);
                    return;
                }
            });
            return;
        }

        if (mDealPay.isPayType(WxYSTFacePay.class)) {
            // Each face payment gets a fresh trade number from IdGenerator together with the
            // current outstanding amount.
            WxYSTFacePay.PayReq req = new WxYSTFacePay.PayReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney);
            req.goodsList = settleHandler.getGoodsList();
            ((WxYSTFacePay) mDealPay).pay(req);
            return;
        }

        if (mDealPay.isPayType(WxDirectFacePay.class)) {
            WxDirectFacePay.PayReq req = new WxDirectFacePay.PayReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney);
            req.goodsList = settleHandler.getGoodsList();
            ((WxDirectFacePay) mDealPay).pay(req);
            return;
        }
        if (mDealPay.isPayType(AliYSTFacePay.class)) {
            AliYSTFacePay.PayReq req = new AliYSTFacePay.PayReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney);
            req.goodsList = settleHandler.getGoodsList();
            ((AliYSTFacePay) mDealPay).pay(req);
            return;
        }
        if (mDealPay.isPayType(AliDirectFacePay.class)) {
            AliDirectFacePay.PayReq req = new AliDirectFacePay.PayReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney);
            req.goodsList = settleHandler.getGoodsList();
            ((AliDirectFacePay) mDealPay).pay(req);
        }
    }

    /**
     * The Pay is fetched and cast inside the dialog callback, when the code is entered. Refund and
     * pay both use the entered code, and the pay request also carries the method.
     */
    protected void showDongHangPay(PayMethod mType, double payMoney, PayRecord originPayRecord) {
        ScanPayCodeDialog.start(getChildFragmentManager(), mType.getFkfsmc(), payMoney, getOrder().isRefund(), originPayRecord != null ? originPayRecord.getFkid() : null, (String payCode) -> {
            DongHangPay mDealPay = ((DongHangPay) settleHandler.getPay(mType.getClfs()));
            if (settleHandler.isRefund()) {
                mDealPay.refund(new BaseRefundReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney, payCode, originPayRecord));
                return;
            }
            DongHangPay.PayReq req = new DongHangPay.PayReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney);
            req.payCode = payCode;
            req.payMethod = mType;
            mDealPay.pay(req);
        });
    }

    /**
     * The offered amount is first limited by getCurrentCRMBalanceCanPayMoney. The dialog returns
     * payMoney1, the amount actually charged or refunded, and both requests use it instead of
     * payMoney.
     */
    protected void showCrmBalancePay(PayMethod mType, double payMoney, PayRecord originPayRecord) {
        CRMBalancePayDialog.start(getChildFragmentManager(), settleHandler.isRefund(), mType.getFkfsmc(), settleHandler.getCurrentCRMBalanceCanPayMoney(payMoney), originPayRecord != null ? originPayRecord.getFkid() : null, (swipeCard, barcode, smsCode, payMoney1) -> {
            DgMemberPay mDealPay = ((DgMemberPay) settleHandler.getPay(mType.getClfs()));
            if (settleHandler.isRefund()) {
                DgMemberPay.RefundReq req = new DgMemberPay.RefundReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney1, barcode, originPayRecord);
                req.goodsList = settleHandler.getGoodsList();
                req.payMethod = mType;
                mDealPay.refund(req);
                return;
            }
            // The pay request carries the barcode, the SMS code and whether a card was swiped, as
            // the dialog reported them.
            DgMemberPay.PayReq req = new DgMemberPay.PayReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney1);
            req.barcode = barcode;
            req.smsCode = smsCode;
            req.isSwipeCard = swipeCard;
            req.goodsList = settleHandler.getGoodsList();
            req.payMethod = mType;
            mDealPay.pay(req);
        });
    }

    /**
     * The scanned code becomes the barcode for payments and the refund code for refunds; both
     * carry the goods list and the method.
     */
    protected void showCrmCardPay(PayMethod mType, double payMoney, PayRecord originPayRecord) {
        ScanPayCodeDialog.start(getChildFragmentManager(), mType.getFkfsmc(), payMoney, getOrder().isRefund(), originPayRecord != null ? originPayRecord.getFkid() : null, (String payCode) -> {
            DgCardPay mDealPay = ((DgCardPay) settleHandler.getPay(mType.getClfs()));
            if (settleHandler.isRefund()) {
                DgCardPay.RefundReq req = new DgCardPay.RefundReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney, payCode, originPayRecord);
                req.goodsList = settleHandler.getGoodsList();
                req.payMethod = mType;
                mDealPay.refund(req);
                return;
            }
            DgCardPay.PayReq req = new DgCardPay.PayReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney);
            req.barcode = payCode;
            req.goodsList = settleHandler.getGoodsList();
            req.payMethod = mType;
            mDealPay.pay(req);
        });
    }

    protected void showSecPay(PayMethod mType, double payMoney, PayRecord originPayRecord) {
        ScanPayCodeDialog.start(getChildFragmentManager(), mType.getFkfsmc(), payMoney, getOrder().isRefund(), originPayRecord != null ? originPayRecord.getFkid() : null, (String payCode) -> {
            SecPay mDealPay = ((SecPay) settleHandler.getPay(mType.getClfs()));
            // The handler's SecPay record map is put on the Pay before every request, refund or
            // pay, so the Pay works with the handler's current records.
            mDealPay.setSecPayRecordMap(settleHandler.getSecPayRecordMap());
            if (settleHandler.isRefund()) {
                SecPay.RefundReq req = new SecPay.RefundReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney, payCode, originPayRecord);
                req.barcode = payCode;
                req.payMethod = mType;
                mDealPay.refund(req);
                return;
            }
            SecPay.PayReq req = new SecPay.PayReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney);
            req.barcode = payCode;
            req.payMethod = mType;
            mDealPay.pay(req);
        });
    }

    //本地储值卡支付
    protected void showStoredValueCardPay(PayMethod mType, double payMoney, PayRecord originPayRecord) {
        // Refunds skip the card dialog and ask only for confirmation. They refund against the
        // original record's fkid, which is null when there is no original record.
        if (settleHandler.isRefund()) {
            getUIView().showConfirmDialog("确定要储值卡退款吗？", null, (dialog, view) -> {
                dialog.dismiss();
                CardPay mDealPay = ((CardPay) settleHandler.getPay(mType.getClfs()));
                CardPay.RefundReq req = new CardPay.RefundReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney, originPayRecord != null ? originPayRecord.getFkid() : null, originPayRecord);
                req.payMethod = mType;
                mDealPay.refund(req);
            });
            return;
        }
        // The card dialog gets the goods validate list built by DataUtil and returns the card
        // number, the password and the amount to charge.
        CardPayDialog.start(getChildFragmentManager(), mType.getFkfsmc(), payMoney, DataUtil.getGoodsValidateList(settleHandler.getGoodsList()), (cardNo, password, payMoney1) -> {
            CardPay mDealPay = ((CardPay) settleHandler.getPay(mType.getClfs()));
            CardPay.PayReq req = new CardPay.PayReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney1);
            req.cardNo = cardNo;
            req.password = password;
            req.goodsList = settleHandler.getGoodsList();
            req.payMethod = mType;
            mDealPay.pay(req);
        });
    }

    //一卡通支付
    protected void showYiCardTongPay(PayMethod mType, double payMoney, PayRecord originPayRecord) {
        // Refunds are refused outright for this method.
        if (settleHandler.isRefund()) {
            getUIView().showWarningMsg("当前不支持该方式退款");
            return;
        }
        YiCardTongPayDialog.start(getChildFragmentManager(), mType.getFkfsmc(), payMoney, (cardNo, beforeDisMoney, discountPrice, payMoney1, accountBalance) -> {
            YKTPay mDealPay = ((YKTPay) settleHandler.getPay(mType.getClfs()));
            YKTPay.PayReq req = new YKTPay.PayReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney1);
            req.payMethod = mType;
            req.cardNo = cardNo;
            req.balance = accountBalance;
            // orderPrice is the order's actual money, while the discount fields come from what the
            // dialog computed for this card.
            req.orderPrice = getOrder().getActualMoney();
            req.discountPrice = discountPrice;
            req.beforeDisMoney = beforeDisMoney;
            req.goodsList = settleHandler.getGoodsList();
            mDealPay.pay(req);
        });
    }

    /**
     * One dialog serves both directions. Its callback supplies the card media number, the
     * password, the amount and the member found for the card.
     */
    protected void showAngerCardPay(PayMethod mType, double payMoney, PayRecord originPayRecord) {
        AngerCardPayDialog.start(getChildFragmentManager(), settleHandler.isRefund(), mType.getFkfsmc(), payMoney, getOrder().getIdKey(), settleHandler.getGoodsList(), (cardMediaNo, password, payMoney1, member) -> {
            AngerCardPay mDealPay = ((AngerCardPay) settleHandler.getPay(mType.getClfs()));
            if (settleHandler.isRefund()) {
                AngerCardPay.RefundReq req = new AngerCardPay.RefundReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney1, originPayRecord != null ? originPayRecord.getFkid() : null, originPayRecord);
                req.cardMediaNo = cardMediaNo;
                // Refunds report the member's sjye as a string card balance, along with the card
                // media number.
                req.cardBalance = String.valueOf(member.getSjye());
                req.goodsList = settleHandler.getGoodsList();
                mDealPay.refund(req);
                return;
            }
            AngerCardPay.PayReq req = new AngerCardPay.PayReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney1);
            req.password = password;
            req.member = member;
            req.goodsList = settleHandler.getGoodsList();
            mDealPay.pay(req);
        });
    }

    /**
     * Sales need a logged-in member. Refunds are refused for NOT_BY_ORDER_REFUND orders and
     * otherwise only ask for confirmation.
     */
    protected void showCrmCouponPay(PayMethod mType, double payMoney, PayRecord originPayRecord) {
        if (settleHandler.getMember() == null && !getOrder().isRefund()) {
            getUIView().showMsg("请登录会员");
            return;
        }
        if (settleHandler.isRefund() && getOrder().getOrderType() == MType.OrderType.NOT_BY_ORDER_REFUND) {
            getUIView().showMsgDialog("不按单退货时不支持退券", null);
            return;
        }
        if (settleHandler.isRefund()) {
            getUIView().showConfirmDialog("确定要退该CRM券吗？", null, (dialog, view) -> {
                dialog.dismiss();
                CrmCouponPay mDealPay = ((CrmCouponPay) settleHandler.getPay(mType.getClfs()));
                CrmCouponPay.RefundReq req = new CrmCouponPay.RefundReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney, originPayRecord != null ? originPayRecord.getFkid() : null, originPayRecord);
                req.memberCardNo = getOrder().getMemberCardNo();
                req.originSaleOrderNo = originPayRecord != null ? originPayRecord.getId_key() : null;
                mDealPay.refund(req);
            });
            return;
        }
        // The ticket dialog receives the ticket entity loaded in prepareSettle. The entity it
        // returns is stored on the order first, because the request reads its flowid from the
        // order.
        CrmTicketPayDialog.start(getChildFragmentManager(), mType, getOrder().getIdKey(), settleHandler.getMember(), getOrder().getShouldMoney(), getWaitReceiveMoney(), settleHandler.getGoodsList(), getOrder().getCrmTicket(), (szTicketEntity, info) -> {
            getOrder().setCrmTicket(szTicketEntity);
            CrmCouponPay mDealPay = ((CrmCouponPay) settleHandler.getPay(mType.getClfs()));
            CrmCouponPay.PayReq req = new CrmCouponPay.PayReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney);
            req.memberCardNo = settleHandler.getMember().getHykh();
            req.flowId = getOrder().getCrmTicket().getFlowid();
            req.ticket = info;
            req.shouldMoney = getOrder().getShouldMoney();
            req.goodsList = settleHandler.getGoodsList();
            req.payMethod = mType;
            mDealPay.pay(req);
        });
    }

    protected void showCouponPay(PayMethod mType, double payMoney, PayRecord originPayRecord) {
        // This check has no refund test, so NOT_BY_ORDER_REFUND orders are stopped here in sale
        // mode as well as in refund mode.
        if (getOrder().getOrderType() == MType.OrderType.NOT_BY_ORDER_REFUND) {
            getUIView().showMsgDialog("不按单退货时不支持退券", null);
            return;
        }
        if (settleHandler.isRefund()) {
            // The confirmation shows the original record's je, while the refund request uses
            // payMoney and the original record's fkid.
            getUIView().showConfirmDialog(String.format("退款金额为%s元，确定继续吗？", originPayRecord.getJe()), null, (dialog, view) -> {
                dialog.dismiss();
                CouponPay mDealPay = ((CouponPay) settleHandler.getPay(mType.getClfs()));
                CouponPay.RefundReq req = new CouponPay.RefundReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney, originPayRecord.getFkid(), originPayRecord);
                req.originSaleOrderNo = originPayRecord != null ? originPayRecord.getId_key() : null;
                req.payDealMethod = mType.getClfs();
                mDealPay.refund(req);
            });
            return;
        }
        // The dialog sees the order's used list and the goods. Its callback may return a different
        // deal method and amount, and the request uses those rather than clfs and payMoney.
        CouponPayDialog.start(getChildFragmentManager(), mType.getClfs(), mType.getFkfsmc(), payMoney, getOrder().getUsedList(), settleHandler.getGoodsList(), (info, couponNo, payDealMethod, currPayMoney) -> {
            CouponPay mDealPay = ((CouponPay) settleHandler.getPay(mType.getClfs()));
            CouponPay.PayReq req = new CouponPay.PayReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), currPayMoney);
            req.ticketShareInfo = info;
            req.couponNo = couponNo;
            req.payDealMethod = payDealMethod;
            req.goodsList = settleHandler.getGoodsList();
            mDealPay.pay(req);
        });
    }

    /**
     * Same refund gate and confirmation as showCouponPay, but the refund is a plain BaseRefundReq
     * against the original record.
     */
    protected void showMeiTuanCouponPay(PayMethod mType, double payMoney, PayRecord originPayRecord) {
        if (getOrder().getOrderType() == MType.OrderType.NOT_BY_ORDER_REFUND) {
            getUIView().showMsgDialog("不按单退货时不支持退券", null);
            return;
        }
        if (settleHandler.isRefund()) {
            getUIView().showConfirmDialog(String.format("退款金额为%s元，确定继续吗？", originPayRecord.getJe()), null, (dialog, view) -> {
                dialog.dismiss();
                MeiTuanCouponPay mDealPay = ((MeiTuanCouponPay) settleHandler.getPay(mType.getClfs()));
                BaseRefundReq req = new BaseRefundReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney, originPayRecord.getFkid(), originPayRecord);
                mDealPay.refund(req);
            });
            return;
        }
        MeiTuanCouponPayDialog.start(getChildFragmentManager(), getOrder().getIdKey(), mType.getFkfsmc(), payMoney, settleHandler.getGoodsList(), (mPayResp, couponNo, currPayMoney) -> {
            MeiTuanCouponPay mDealPay = ((MeiTuanCouponPay) settleHandler.getPay(mType.getClfs()));
            MeiTuanCouponPay.PayReq req = new MeiTuanCouponPay.PayReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), currPayMoney);
            req.couponNo = couponNo;
            // The dialog's response id is sent as erpCouponNo, next to the entered coupon number.
            req.erpCouponNo = mPayResp.getId();
            req.goodsList = settleHandler.getGoodsList();
            mDealPay.pay(req);
        });
    }

    /**
     * Same refund gate and confirmation as the other coupon types. Payments send the verify token
     * from the coupon the dialog returns.
     */
    protected void showTiktokCouponPay(PayMethod mType, double payMoney, PayRecord originPayRecord) {
        if (getOrder().getOrderType() == MType.OrderType.NOT_BY_ORDER_REFUND) {
            getUIView().showMsgDialog("不按单退货时不支持退券", null);
            return;
        }
        if (settleHandler.isRefund()) {
            getUIView().showConfirmDialog(String.format("退款金额为%s元，确定继续吗？", originPayRecord.getJe()), null, (dialog, view) -> {
                dialog.dismiss();
                TiktokCouponPay mDealPay = ((TiktokCouponPay) settleHandler.getPay(mType.getClfs()));
                BaseRefundReq req = new BaseRefundReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney, originPayRecord.getFkid(), originPayRecord);
                mDealPay.refund(req);
            });
            return;
        }
        TiktokCouponPayDialog.start(getChildFragmentManager(), mType.getFkfsmc(), getOrder().getIdKey(), payMoney, settleHandler.getGoodsList(), (tiktokCoupon, couponNo, currPayMoney) -> {
            TiktokCouponPay mDealPay = ((TiktokCouponPay) settleHandler.getPay(mType.getClfs()));
            TiktokCouponPay.PayReq req = new TiktokCouponPay.PayReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), currPayMoney);
            req.verifyToken = tiktokCoupon.getVerifyToken();
            req.goodsList = settleHandler.getGoodsList();
            mDealPay.pay(req);
        });
    }

    /**
     * Same pattern as showTiktokCouponPay: the refund gate, a confirmed BaseRefundReq refund, then
     * a pay request carrying the returned coupon's verify token.
     */
    protected void showKuaiShouCouponPay(PayMethod mType, double payMoney, PayRecord originPayRecord) {
        if (getOrder().getOrderType() == MType.OrderType.NOT_BY_ORDER_REFUND) {
            getUIView().showMsgDialog("不按单退货时不支持退券", null);
            return;
        }
        if (settleHandler.isRefund()) {
            getUIView().showConfirmDialog(String.format("退款金额为%s元，确定继续吗？", originPayRecord.getJe()), null, (dialog, view) -> {
                dialog.dismiss();
                KuaiShouCouponPay mDealPay = ((KuaiShouCouponPay) settleHandler.getPay(mType.getClfs()));
                BaseRefundReq req = new BaseRefundReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney, originPayRecord.getFkid(), originPayRecord);
                mDealPay.refund(req);
            });
            return;
        }

        KuaiShouCouponPayDialog.start(getChildFragmentManager(), mType.getFkfsmc(), getOrder().getIdKey(), payMoney, settleHandler.getGoodsList(), (kuaiShouCoupon, couponNo, currPayMoney) -> {
            KuaiShouCouponPay mDealPay = ((KuaiShouCouponPay) settleHandler.getPay(mType.getClfs()));
            KuaiShouCouponPay.PayReq req = new KuaiShouCouponPay.PayReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), currPayMoney);
            req.verifyToken = kuaiShouCoupon.getVerifyToken();
            req.goodsList = settleHandler.getGoodsList();
            mDealPay.pay(req);
        });
    }

    /**
     * No input dialog here: the request is sent at once with the typed amount and the method, and
     * for refunds the original fkid when there is one.
     */
    protected void showAbcBankPDAPay(PayMethod payMethod, double payMoney, PayRecord originPayRecord) {
        AbcPay pay = (AbcPay) settleHandler.getPay(payMethod.getClfs());
        if (settleHandler.isRefund()) {
            AbcPay.RefundReq req = new AbcPay.RefundReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney, originPayRecord != null ? originPayRecord.getFkid() : null, originPayRecord);
            req.payMethod = payMethod;
            pay.refund(req);
            return;
        }
        AbcPay.PayReq req = new AbcPay.PayReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney);
        req.payMethod = payMethod;
        pay.pay(req);
    }

    /**
     * Like showAbcBankPDAPay, there is no dialog; the request goes straight to the UnionBizPay
     * instance.
     */
    protected void showUnionBizPay(PayMethod payMethod, double payMoney, PayRecord originPayRecord) {
        UnionBizPay mDealPay = (UnionBizPay) settleHandler.getPay(payMethod.getClfs());
        if (settleHandler.isRefund()) {
            UnionBizPay.RefundReq req = new UnionBizPay.RefundReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney, originPayRecord != null ? originPayRecord.getFkid() : null, originPayRecord);
            req.payMethod = payMethod;
            mDealPay.refund(req);
            return;
        }
        UnionBizPay.PayReq req = new UnionBizPay.PayReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney);
        req.payMethod = payMethod;
        mDealPay.pay(req);
    }

    /**
     * The refund is sent through the handler's own BalanceBagPay rather than getPay. The amount,
     * given as the member card number's refund, is confirmed first.
     */
    protected void showBalanceRefund(PayMethod mType, double payMoney, PayRecord originPayRecord) {
        // The shown amount is scaled to two places and made absolute. For example, a payMoney of
        // -12.3 is shown as 12.30.
        getUIView().showConfirmDialog("提示", String.format("确定要将%s元从顾客会员余额中退回到商家吗?", MathUtil.scaleNum(2, payMoney).abs().toPlainString()), null, (dialog, view) -> {
            dialog.dismiss();
            BalanceBagPay.RefundReq req = new BalanceBagPay.RefundReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney, originPayRecord != null ? originPayRecord.getFkid() : null, originPayRecord);
            req.memberNo = getOrder().getMemberCardNo();
            req.payMethod = mType;
            settleHandler.getBalanceBagPay().refund(req);
        });
    }

    /**
     * Manual re-record of a payment or refund. The title is prefixed with 【补录】, the dialog's flag
     * is true where showOtherPay passes false, and there is no balance-bag change prompt.
     */
    protected void showRepairOrder(PayMethod mType, double payMoney, PayRecord originPayRecord) {
        RealPayMoneyDTO realPayMoneyDTO = getRealPayMoney(mType, String.valueOf(payMoney));
        String payOrRefundStr = settleHandler.isRefund() ? "退款金额" : "付款金额";
        double payMoneyDouble = ObjectUtil.toDouble(realPayMoneyDTO.getPayMoney());
        // The amount line shows the swipe-zero result. Refund and pay requests both send that
        // adjusted amount. This path always uses the handler's generic OtherPay rather than the one
        // for this clfs.
        OtherPayDialog.start(getChildFragmentManager(), String.format("【补录】%s", mType.getFkfsmc()), String.format("%s\t实际%s：¥%s", realPayMoneyDTO.getMoneyTip(), payOrRefundStr, realPayMoneyDTO.getPayMoney()), originPayRecord != null ? originPayRecord.getFkid() : null, StringUtil.equalsValue(mType.getIs_wbdh(), "1"), true, (outOrderNo, payMoney1) -> {
            OtherPay otherPay = settleHandler.getOtherPay();
            if (settleHandler.isRefund()) {
                OtherPay.RefundReq req = new OtherPay.RefundReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoneyDouble, outOrderNo, originPayRecord);
                req.payMethod = mType;
                otherPay.refund(req);
                return;
            }
            toOtherPay(otherPay, mType, payMoneyDouble, outOrderNo);
        });
    }

    /**
     * Amounts come from getRealPayMoney, so a cash sale is shown and charged after swipe-zero.
     * Refunds send OtherPay.RefundReq with that amount and the entered outside order number.
     */
    protected void showOtherPay(PayMethod mType, double payMoney, PayRecord originPayRecord) {
        RealPayMoneyDTO realPayMoneyDTO = getRealPayMoney(mType, String.valueOf(payMoney));
        String payOrRefundStr = settleHandler.isRefund() ? "退款金额" : "付款金额";
        double payMoneyDouble = ObjectUtil.toDouble(realPayMoneyDTO.getPayMoney());
        OtherPayDialog.start(getChildFragmentManager(), mType.getFkfsmc(), String.format("%s\t实际%s：¥%s", realPayMoneyDTO.getMoneyTip(), payOrRefundStr, realPayMoneyDTO.getPayMoney()), originPayRecord != null ? originPayRecord.getFkid() : null, StringUtil.equalsValue(mType.getIs_wbdh(), "1"), false, (outOrderNo, payMoney1) -> {
            OtherPay otherPay = (OtherPay) settleHandler.getPay(mType.getClfs());
            if (settleHandler.isRefund()) {
                OtherPay.RefundReq req = new OtherPay.RefundReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoneyDouble, outOrderNo, originPayRecord);
                req.payMethod = mType;
                otherPay.refund(req);
                return;
            }
            // When the Pay reports change that can be saved and a member is logged in, a
            // three-button prompt appears. Otherwise the payment goes straight through toOtherPay.
            double canSaveMoney = otherPay.getCanSaveBalanceBagMoney(mType, payMoneyDouble, getWaitReceiveMoney());
            if (canSaveMoney <= 0 || getMember() == null) {
                toOtherPay(otherPay, mType, payMoneyDouble, outOrderNo);
            } else {
                new PromptDialog.Builder(getContext())
                        .setTitle("提示").setMessage(String.format("是否将找补中的零钱%s元存入余额包?", MathUtil.formatNum(canSaveMoney)))
                        .setLeftBtn("存入余额包", (dialog, view) -> {
                            dialog.dismiss();
                            // The balance-bag request carries payMoney as received, not the swiped
                            // payMoneyDouble, together with the outside order number and
                            // savedBalanceMoney.
                            BalanceBagPay.PayReq req = new BalanceBagPay.PayReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney);
                            req.memberNo = getOrder().getMemberCardNo();
                            req.outOrderNo = outOrderNo;
                            req.payMethod = mType;
                            req.savedBalanceMoney = canSaveMoney;
                            settleHandler.getBalanceBagPay().pay(req);
                        })
                        .setCenterBtn("不存入", (dialog, view) -> {
                            dialog.dismiss();
                            toOtherPay(otherPay, mType, payMoneyDouble, outOrderNo);
                        })
                        .setRightBtn("取消", null)
                        .create().show();
            }
        });
    }

    /**
     * Shared final step for plain other-method payments. It builds the pay request with a new
     * trade number, the method and the outside order number.
     */
    private void toOtherPay(OtherPay otherPay, PayMethod mType, double payMoney, String outOrderNo) {
        OtherPay.PayReq req = new OtherPay.PayReq(getOrder().getIdKey(), settleHandler.getWaitReceiveMoney(), IdGenerator.getTradeNo(), payMoney);
        req.payMethod = mType;
        req.outOrderNo = outOrderNo;
        otherPay.pay(req);
    }

    /**
     * Returns the amount to charge as a string plus a tip line. Refunds, a NONE swipe-zero method,
     * or a non-cash method return the input unchanged with an empty tip.
     */
    protected RealPayMoneyDTO getRealPayMoney(PayMethod mType, String payMoney) {
        /**
         *  退款界面一律不去除实收金额以及去零价
         */
        if (getOrder().isRefund()) {
            return new RealPayMoneyDTO(payMoney, "");
        }
        SwipeZeroConfig swipeZeroBean = CTX.get().getSwipeZeroConfig();
        if (swipeZeroBean.getSwipeZeroMethod() == MType.SwipeZero.Method.NONE || !isCashPay(mType)) {
            return new RealPayMoneyDTO(payMoney, "");
        }
        // autoSwipeZero returns the difference to drop for this amount under the store's config; a
        // zero difference also leaves the amount unchanged.
        double swipeZeroDiffPrice = OrderUtil.autoSwipeZero(swipeZeroBean, ObjectUtil.toDouble(payMoney));
        if (swipeZeroDiffPrice == 0) {
            return new RealPayMoneyDTO(payMoney, "");
        }
        // Subtracts at two-place scale. For example, an input of 23.47 with a difference of 0.47
        // gives 23.00, and the tip reports the dropped 0.47.
        payMoney = MathUtil.subtract(2, payMoney, swipeZeroDiffPrice).toPlainString();
        return new RealPayMoneyDTO(payMoney, String.format("抹零金额：%s", MathUtil.formatNum(swipeZeroDiffPrice)));
    }
    //endregion

    protected void exitPage() {
        // A part-paid order asks for confirmation, and only on confirm is OnCloseOrder called
        // before the dialog is dismissed. Any other order is dismissed at once.
        if (getSettleHandler().isPartPay()) {
            getUIView().showConfirmDialog("提示", "当前订单已结算了一部分，确定退出结算吗?", null, (dialog, view) -> {
                settleHandler.OnCloseOrder();
                onDismiss(null);
                dismiss();
            });
            return;
        }
        onDismiss(null);
        dismiss();
    }

    /**
     * Subclass hook for a tap on a payment method item.
     */
    protected abstract void onClickPayMethodItem(PayMethod mType);

    /**
     * Receives recalculated totals, but only after isInitSettle is set.
     */
    protected abstract void onCalcFinish(OrderGoodsTotalResult totalResult);

    /**
     * Read by the scan callback. A value of zero or less means no amount was typed, so the full
     * outstanding amount is used.
     */
    protected abstract double getInputPayMoney();

    /**
     * Called after the base has shown the success dialog and refreshed the member where needed.
     */
    protected abstract void onPaySuccess(PayInfo payInfo, double paySumMoney);

    /**
     * Empty by default. It runs only after a revoke with no error and a positive revoked amount.
     */
    protected void onRevokePayFinish() {
    }

    /**
     * Called with the handler's member after a Crm_Stored payment succeeds.
     */
    protected abstract void updateMemberUI(MemberEntity memberEntity);

    /**
     * Called when a revoke reports an error but still revoked some money.
     */
    protected abstract void updateMoneyUI();

    //退款时的原支付记录，默认为空
    protected PayRecord getRefundOriginPayMethod() {
        // The base returns null, so without an override toPay skips the balance-bag refund
        // confirmation and dialogs receive a null fkid.
        return null;
    }
}
