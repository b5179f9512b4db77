/*
 * Runs the settlement of one shopping order, from loading pay methods through each payment or
 * refund attempt to revoking payments when the cashier leaves. A caller loads an order with
 * applyOrder, binds the screen with attach, and then runs prepare before asking for Pay objects or
 * starting a scan payment. Every Pay handed out here reports through the shared payCallback.
 * Result records there update the order's pay money and paidMap, and success or failure reports go
 * on to handlePaySuccess or handlePayFail. Subclasses supply the business type and react to
 * success, failure, revocation and order completion, while SettleCallback receives the
 * screen-level outcomes.
 */
package com.jallevel.cashier.biz.checkout.handler;

import android.content.DialogInterface;
import android.text.TextUtils;

import androidx.collection.ArraySet;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jallevel.cashier.biz.auth.CashierAuthCheck;
import com.jallevel.cashier.biz.checkout.dialog.PayFailDialog;
import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.biz.printer.bo.PaperCouponPrintBo;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.common.voice.VoiceSpeaker;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.calc.util.CalcUtil;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.SecMember;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.model.dto.OrderCalResultDTO;
import com.jallevel.cashier.data.cloud.model.dto.RevokePayResultDTO;
import com.jallevel.cashier.data.cloud.presenter.RevokePayPresenter;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.dto.OrderPayFinishDTO;
import com.jallevel.cashier.data.dto.PayMethodDTO;
import com.jallevel.cashier.data.pay.BalanceBagPay;
import com.jallevel.cashier.data.pay.OtherPay;
import com.jallevel.cashier.data.pay.common.Pay;
import com.jallevel.cashier.data.pay.common.PayCallback;
import com.jallevel.cashier.data.pay.common.PayInfo;
import com.jallevel.cashier.data.pay.common.PayLauncherCaller;
import com.jallevel.cashier.data.pay.common.PayManager;
import com.jallevel.cashier.data.pay.common.ReGetStateCaller;
import com.jallevel.cashier.data.pay.common.type.PayDealMethod;
import com.jallevel.cashier.data.pay.common.type.PayMethodId;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.DataUtil;
import com.jallevel.cashier.data.util.IdGenerator;
import com.jallevel.cashier.data.util.NumItemShareEquallyUtil;
import com.jallevel.cashier.data.util.OrderUtil;
import com.bribenex.library.basic.basic.uiview.UIView;
import com.bribenex.library.basic.eventbus.EventBusUtil;
import com.bribenex.library.basic.simple.SimpleException;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.media.AudioItem;
import com.bribenex.library.basic.util.media.AudioSourceType;
import com.bribenex.library.basic.util.media.MediaPlayerUtil;
import com.bribenex.library.context.UIThread;
import com.bribenex.library.http.converter.JsonConverter;
import com.bribenex.library.http.util.Utils;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;

/**
 * description 结算处理器
 **/
public abstract class SettleHandler {

    /**
     * Set by attach and cleared on destroy; most methods dereference it, so they must run between
     * attach and the lifecycle owner's destruction.
     */
    private UIView uiView;
    private LifecycleOwner lifecycleOwner;
    private FragmentManager fragmentManager;
    /**
     * Only used to build the PayManager, so it must be set by attach before prepare or a scan
     * payment creates one.
     */
    private PayLauncherCaller payLauncherCaller;
    /**
     * On the second screen this selects the self-service mode id when loading pay methods, and it
     * also suppresses the spoken success amount.
     */
    private boolean isSecScreenCashier;

    /**
     * Receives screen-level outcomes; methods such as toMobileScanPay and handlePaySuccess call it
     * without a null check, so they need an attached handler.
     */
    private SettleCallback callback;
    /**
     * Used by onExitSettle to revoke the payments already made when the cashier leaves settlement.
     */
    private final RevokePayPresenter revokePayPresenter = new RevokePayPresenter();

    /**
     * Working order built by applyOrder; nearly every getter dereferences it, so applyOrder must
     * come before any other use.
     */
    protected ShoppingOrder order;
    /**
     * Either passed into applyOrder or, when that is null, loaded from the database by prepare or
     * toMobileScanPay.
     */
    private PayMethodDTO payMethod;
    /**
     * Paid records keyed by uid in insertion order; filled through payCallback and putPaidMap, and
     * emptied entry by entry as revocations succeed.
     */
    final LinkedHashMap<String, PayRecord> paidMap = new LinkedHashMap<>();

    /**
     * Cleared for each new order and exposed through getSecPayRecordMap; nothing in this class
     * adds entries to it.
     */
    private final HashMap<String, SecMember> secPayRecordMap = new HashMap<>();

    /**
     * Queues the failure and timeout voice prompts; it is stopped and released when the lifecycle
     * owner is destroyed.
     */
    private final MediaPlayerUtil mediaPlayer = new MediaPlayerUtil(true);
    /**
     * Created lazily by prepare or toMobileScanPay and reused across orders; it is dropped on
     * destroy so the next prepare builds a new one.
     */
    private PayManager payManager;
    /**
     * Blocks a second attach while the current lifecycle owner is alive; the destroy observer
     * resets it.
     */
    private boolean isAttach = false;

    /**
     * 扫码支付结果超时的交易号
     */
    private final ArraySet<String> payTimeoutTradeNoSet = new ArraySet<>();

    public SettleHandler() {
    }

    /**
     * Builds a local fee order from a name, remark and amount, marks it as a by-order refund or a
     * normal order, recalculates its totals from the generated goods list, and then hands it to
     * the main applyOrder overload.
     */
    public void applyOrder(String name, String remark, double money, boolean isRefundOrder, PayMethodDTO payMethodDTO, List<PayRecord> originPayRecordList) {
        ShoppingOrder orderData = DataUtil.generateLocalFeeOrder(name, remark, money);
        orderData.setOrderType(isRefundOrder ? MType.OrderType.BY_ORDER_REFUND : MType.OrderType.PLACE_ORDER);
        orderData.setOriginPayList(originPayRecordList);
        // Totals have to be computed here because the later money checks read them from the order
        // rather than from the amount passed in.
        CalcUtil.updateOrderTotalData(orderData, CalcUtil.calculateGoodsTotal(orderData.getGoodsList(), null));
        applyOrder(orderData, payMethodDTO, originPayRecordList);
    }

    /**
     * Starts a new order: the paid records, second-screen member map and timeout trade numbers
     * from any earlier order are cleared. The PayManager and the attached views are kept.
     */
    public void applyOrder(ShoppingOrder orderData, PayMethodDTO payMethodDTO, List<PayRecord> originPayRecordList) {
        paidMap.clear();
        secPayRecordMap.clear();
        payTimeoutTradeNoSet.clear();
        // The working order is the object JsonConverter returns for orderData, and the origin pay
        // list is then set on that result.
        order = JsonConverter.toObject(orderData, ShoppingOrder.class);
        order.setOriginPayList(originPayRecordList);
        //接收支付方式
        payMethod = payMethodDTO;
    }

    public void attach(UIView uiView, LifecycleOwner lifecycleOwner, FragmentManager fragmentManager, PayLauncherCaller caller,
                       SettleCallback settleCallback) {
        // Plain counter attach, with the second-screen flag left false.
        attach(uiView, lifecycleOwner, fragmentManager, caller, false, settleCallback);
    }


    /**
     * @param isSecScreenCashier 是否是 副屏上 的收银
     */
    public void attach(UIView uiView, LifecycleOwner lifecycleOwner, FragmentManager fragmentManager, PayLauncherCaller caller,
                       boolean isSecScreenCashier, SettleCallback settleCallback) {
        // The flag is only reset by the ON_DESTROY observer, so one handler serves one lifecycle
        // owner at a time.
        if (isAttach) {
            throw new SimpleException("SettleHandler已attach,不能再次attach");
        }
        isAttach = true;
        this.uiView = uiView;
        this.lifecycleOwner = lifecycleOwner;
        this.fragmentManager = fragmentManager;
        this.payLauncherCaller = caller;
        this.isSecScreenCashier = isSecScreenCashier;
        this.callback = settleCallback;
        // The observer is added on the UI thread because androidx lifecycle registries require
        // observers to be added on the main thread.
        UIThread.runOnUiThread(() -> {
            lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
                    // On destroy the voice player is released and every screen reference is
                    // dropped so nothing outlives the owner. The order, paidMap and timeout set
                    // are kept, and isAttach goes false so the handler can be attached again.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        mediaPlayer.stop();
                        mediaPlayer.release();
                        isAttach = false;
                        SettleHandler.this.uiView = null;
                        SettleHandler.this.fragmentManager = null;
                        SettleHandler.this.payLauncherCaller = null;
                        SettleHandler.this.isSecScreenCashier = false;
                        SettleHandler.this.callback = null;
                        SettleHandler.this.payManager = null;
                        lifecycleOwner.getLifecycle().removeObserver(this);
                        SettleHandler.this.lifecycleOwner = null;
                    }
                }
            });
        });
    }

    /**
     * 做扫码相关准备
     */
    public <T extends SettleHandler> XObservable<T> prepare() {
        // The work runs when the observable is subscribed, and it needs both applyOrder and attach
        // to have run first. The handler itself is returned, cast to the caller's chosen subtype.
        return XObservable.create(() -> {
            OrderUtil.generateGoodsXH(order.getGoodsList());
            if (order.isRefund()) {
                //判断是否 全额退货
                order.setFullRefund(OrderUtil.isFullOrderRefund(order, order.getOriginPayOrder()));
            }
            //对于原单中的钱计算 进行规整 后续防止原单中出现 负数金额支付方式的情况
            handleOriginPayList(order.getOriginPayList());
            // The database lookup uses the merchant id, the cashier device's mode id (the
            // self-service one on the second screen), the PDA flag, and a self flag that is true
            // for the second screen or a self-service device.
            if (payMethod == null) {
                //未传入支付方式时 从数据库加载
                payMethod = DB.get().payDao().getPayMethodData(CTX.get().getMerId(), isSecScreenCashier ? SP.getCashierDev().getMode_id_self() : SP.getCashierDev().getMode_id(), DataEnv.isPDA(), isSecScreenCashier || DataEnv.isSelf());
            }
            // A PayManager kept from an earlier order is reused, but it is given this order's pay
            // method map.
            if (payManager == null) {
                //创建支付管理类
                payManager = new PayManager(payLauncherCaller, lifecycleOwner, uiView, payMethod.getPayMethodMap());
            } else {
                //如果已经初始化 支付管理类 将支付方式 set 进去
                payManager.setPayMethodMap(payMethod.getPayMethodMap());
            }
            return (T) this;
        });
    }


    /**
     * 设置支付超时的交易号
     */
    public void setPayTimeoutTradeNo(ArraySet<String> payTimeoutTradeNoSet) {
        // Replaces the whole set rather than merging, so a null or empty argument leaves no
        // timeout trade numbers.
        this.payTimeoutTradeNoSet.clear();
        if (payTimeoutTradeNoSet != null && !payTimeoutTradeNoSet.isEmpty()) {
            this.payTimeoutTradeNoSet.addAll(payTimeoutTradeNoSet);
        }
    }

    /**
     * 处理原始付款方式的 原金额问题
     * 由于有 负数 0 正数 多重情况 需要 进行 数据 整合
     */
    private void handleOriginPayList(List<PayRecord> originPayList) {
        // Folds negative cash amounts in the origin pay list into the positive cash records.
        // Example: cash 80, cash 20 and cash -30 leave the two positive records, which are
        // reshared so their total is 70, and the -30 record is removed from the list.
        if (!ObjectUtil.isEmpty(originPayList)) {
            Iterator<PayRecord> iterator = originPayList.iterator();
            BigDecimal minus = BigDecimal.ZERO;//负数值
            BigDecimal perfect = BigDecimal.ZERO; //原正数值
            List<PayRecord> perfectList = new ArrayList<>();  //正数数据
            while (iterator.hasNext()) {
                PayRecord record = iterator.next();
                // Records with the YEB method id stay in the list untouched and take no part in
                // either total.
                if (PayMethodId.YEB.equals(record.getFkfs_id())) {//跳过电子钱包
                    continue;
                }
                // A zero amount counts as positive. Non-cash positive records stay in the list but
                // are not reshared.
                if (ObjectUtil.toDouble(record.getJe()) >= 0) { //原正数值及 正数原数据
                    if (PayDealMethod.Cash.equals(record.getClfs())) {
                        perfectList.add(record);  //存入正数数据
                        perfect = MathUtil.add(-1, perfect, record.getJe());
                    }
                } else {
                    if (PayDealMethod.Cash.equals(record.getClfs())) {
                        minus = MathUtil.add(-1, minus, record.getJe());
                    }
                    // Every negative record is removed from the list, cash or not, but only cash
                    // amounts are added into minus.
                    iterator.remove();
                }
            }
            // Even on this early return, negative non-cash records have already been removed from
            // the list.
            if (minus.doubleValue() == 0 || ObjectUtil.isEmpty(perfectList)) {
                //无负数 或者 无正数 不需要匹配
                return;
            }
            // Index strings are used as keys so that each reshared amount can be written back to
            // the same record it came from.
            TreeMap<String, Double> treeMap = new TreeMap<>();
            for (int i = 0; i < perfectList.size(); i++) {
                treeMap.put(String.valueOf(i), ObjectUtil.toDouble(perfectList.get(i).getJe()));
            }
            // The target total is the positive cash sum minus the absolute negative cash sum, for
            // example 100 - 30 = 70. NumItemShareEquallyUtil rewrites the map values to share it.
            NumItemShareEquallyUtil.calculate(MathUtil.subtract(2, perfect, minus.abs()).doubleValue(), treeMap);
            for (int i = 0; i < perfectList.size(); i++) {
                perfectList.get(i).setJe(ObjectUtil.toDouble(treeMap.get(String.valueOf(i))));
            }
        }
    }

    protected void putPaidMap(List<PayRecord> recordList) {
        // Records are keyed by uid, so a repeated uid replaces the earlier record and keeps its
        // original position. A null or empty list is ignored.
        if (!ObjectUtil.isEmpty(recordList)) {
            for (PayRecord record : recordList) {
                paidMap.put(record.getUid(), record);
            }
        }
    }

    public boolean isRefund() {
        return order.isRefund();
    }

    public boolean isPartPay() {
        // True as soon as any positive pay money is recorded; the free-order checks in
        // validatePayMethod rely on it.
        return order.getPayMoney() > 0;
    }

    public ShoppingOrder getOrder() {
        return order;
    }

    public MemberEntity getMember() {
        return order.getMember();
    }

    public List<ShoppingGoods> getGoodsList() {
        return order.getGoodsList();
    }

    public HashMap<String, SecMember> getSecPayRecordMap() {
        // Hands out the live map, so callers' changes affect this handler's state.
        return secPayRecordMap;
    }

    /**
     * 获取已支付列表
     */
    public List<PayRecord> getPaidList() {
        // Each call returns a new list, so callers can change it without touching paidMap.
        if (paidMap.isEmpty()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(paidMap.values());
    }

    public double getWaitReceiveMoney() {
        // Actual money minus pay money minus a swipe-zero term whose sign depends on the order.
        // For a refund with swipe-zero 0.3 the term is -0.3. In any other case it is the absolute
        // value, so a sale with swipe-zero -0.3 uses 0.3.
        return MathUtil.subtract(2, order.getActualMoney(), order.getPayMoney(), isRefund() && order.getEndCashAutoSwipeZeroMoney() >= 0 ? -order.getEndCashAutoSwipeZeroMoney() : Math.abs(order.getEndCashAutoSwipeZeroMoney())).doubleValue();
    }

    public PayMethodDTO getPayMethod() {
        return payMethod;
    }

    /**
     * 获取当前可使用的会员余额支付金额
     *
     * @param maxCanPay 当前支付未付金额
     */
    public double getCurrentCRMBalanceCanPayMoney(double maxCanPay) {
        // Retail mode allows the full unpaid amount. Otherwise the limit is what remains of the
        // calculated member-balance allowance, capped by maxCanPay. Example: allowance 100,
        // already paid 70, maxCanPay 50 gives min(50, 30) = 30. With no calculation result, or the
        // allowance already used, the result is 0.
        if (DataEnv.isRetail()) {
            return maxCanPay;
        }
        OrderCalResultDTO orderCalResult = order.getOrderCalResult();
        if (orderCalResult == null) {
            return 0;
        }
        if (order.getPaidCRMBalanceMoney() >= orderCalResult.getCanUseTotalCRMBalance()) {
            return 0;
        } else {
            return Math.min(maxCanPay, MathUtil.subtract(2, orderCalResult.getCanUseTotalCRMBalance(), order.getPaidCRMBalanceMoney()).doubleValue());
        }
    }

    public void toMobileScanPay(String authCode, double payMoney) {
        // The fully-paid check only applies when the actual money is positive, so a zero-amount
        // order can still go through a scan.
        if (getOrder().getActualMoney() > 0 && getWaitReceiveMoney() <= 0) {
            // Each rejection dismisses the loading indicator before warning, because the scan flow
            // shows it before calling in.
            uiView.dismissLoading();
            uiView.showWarningMsg(String.format("当前订单金额已%s完，无法继续操作", isRefund() ? "退" : "付"));
            return;
        }
        if (TextUtils.isEmpty(authCode)) {
            uiView.dismissLoading();
            uiView.showWarningMsg("付款码不能为空");
            return;
        }
        if (payMoney < 0) {
            uiView.dismissLoading();
            uiView.showWarningMsg("金额不能为负数");
            return;
        }
        // Lazily loads pay methods and the PayManager the same way prepare does, so a scan works
        // without prepare. An existing PayManager is not given a new map here, though.
        if (payMethod == null) {
            payMethod = DB.get().payDao().getPayMethodData(CTX.get().getMerId(), isSecScreenCashier ? SP.getCashierDev().getMode_id_self() : SP.getCashierDev().getMode_id(), DataEnv.isPDA(), isSecScreenCashier || DataEnv.isSelf());
        }
        if (payManager == null) {
            payManager = new PayManager(payLauncherCaller, lifecycleOwner, uiView, payMethod.getPayMethodMap());
        }
        Pay pay = payManager.getScanPay();
        if (pay == null) {
            uiView.dismissLoading();
            uiView.showWarningMsg("未配置网络扫码支付通道");
            return;
        }
        // A scan that arrives while this pay is still running is only logged, so a repeated scan
        // cannot start a second charge.
        if (pay.isPaying()) {
            Log.payBiz(getOrder().getIdKey(), String.format("正在%s中,本次不执行操作", isRefund() ? "退款" : "支付"), null);
            return;
        }
        pay.setPaySuccessDismissLoading(false);
        pay.setPayCallback(payCallback);
        // Each attempt gets a fresh trade number. The unpaid amount and the origin pay record are
        // passed along with the amount the cashier entered.
        payManager.startScanPay(pay, getOrderBizType(), isRefund(), order.getIdKey(), getWaitReceiveMoney(), payMoney, authCode, IdGenerator.getTradeNo(), callback.getOriginPayRecord(), getGoodsList());
    }

    public <T extends Pay<?, ?, ?, ?>> T getPay(String clfs) {
        // Needs a PayManager from prepare or an earlier scan. The pay is wired to payCallback, so
        // its results flow through this handler's bookkeeping.
        Pay pay = payManager.getPay(clfs);
        pay.setPaySuccessDismissLoading(false);
        pay.setPayCallback(payCallback);
        return ObjectUtil.toT(pay);
    }

    public BalanceBagPay getBalanceBagPay() {
        // A new BalanceBagPay is built on every call from the current pay method map, so payMethod
        // must already be set.
        BalanceBagPay pay = new BalanceBagPay(lifecycleOwner, uiView, payMethod.getPayMethodMap());
        pay.setPaySuccessDismissLoading(false);
        pay.setPayCallback(payCallback);
        return pay;
    }

    public OtherPay getOtherPay() {
        // Like getBalanceBagPay, this builds a fresh OtherPay each call, wired to the shared
        // callback.
        OtherPay pay = new OtherPay(lifecycleOwner, uiView, payMethod.getPayMethodMap());
        pay.setPaySuccessDismissLoading(false);
        pay.setPayCallback(payCallback);
        return pay;
    }

    public XObservable<Boolean> validatePayMethod(PayMethod payMethod) {
        // Each failed rule throws inside the observable, so the subscriber gets it as an error
        // carrying the message. It emits true only when every check passes, in the order shown.
        return XObservable.create(() -> {
            //传的方式没找到
            if (payMethod == null) {
                String msg = String.format("不支持当前选择的%s方式，请检查%s方式配置是否正确", order.isRefund() ? "退款" : "付款", !order.isRefund() ? "付款" : "退款");
                throw new SimpleException(msg);
            }

            if (getOrder().getActualMoney() > 0 && getWaitReceiveMoney() <= 0) {
                String msg = String.format("当前订单金额已%s完，无法继续操作", isRefund() ? "退" : "付");
                throw new SimpleException(msg);
            }

            //id 为空
            if (TextUtils.isEmpty(payMethod.getFkfs_id())) {
                String msg = String.format("该%s方式ID为空", !isRefund() ? "付款" : "退款");
                throw new SimpleException(msg);
            }
            // A free-order method cannot follow a payment that is already recorded. Refunds get
            // the refund-specific message, and any other case gets the partial-payment message.
            if (PayDealMethod.Free_Order.equals(payMethod.getClfs())) {
                if (isRefund() && isPartPay()) {
                    throw new SimpleException("当前订单属于免单方式，不能进行退款操作");
                }
                if (isPartPay()) {
                    throw new SimpleException("当前订单已部分付款，不能进行该操作");
                }
            }
            return true;
        });
    }

    public void onExitSettle() {
        // Leaving settlement revokes every recorded payment. The revocation runs synchronously
        // inside the observable, and its result is then adjusted and shown.
        XObservable.create(() -> {
                    // While any scan payment has a timed-out, unknown result, leaving is refused
                    // and no revocation is tried.
                    if (!payTimeoutTradeNoSet.isEmpty()) {
                        String msg = String.format("当前订单存在等待顾客%s结果超时的交易，系统无法判断顾客是否已实际%s成功，请继续完成处理订单,以避免掉单",
                                isRefund() ? "退款" : "付款", !isRefund() ? "付款" : "退款");
                        throw new SimpleException(msg);
                    }
                    // For each record the presenter revokes successfully, callRevokePaySuccess
                    // removes it from paidMap and notifies the subclass. callRevokePayEnd is
                    // handed the final result.
                    return revokePayPresenter.revokePay(getOrderBizType(), isRefund(), getOrder().getMemberCardNo(), getOrder().getGoodsList(), getPaidList(), this::callRevokePaySuccess, this::callRevokePayEnd).toSyncSubscribe(true);
                }
        ).to(dto -> {
            // A partial revoke still lowers pay money by the amount revoked. Example: paid 100, 60
            // revoked and then an error, leaves pay money at 40.
            if (!TextUtils.isEmpty(dto.getErrorMsg()) && dto.getRevokeMoney() > 0) {
                getOrder().setPayMoney(MathUtil.subtract(2, getOrder().getPayMoney(), dto.getRevokeMoney()).doubleValue());
            }
            return dto;
        }).bindLife(lifecycleOwner).toAsyncSubscribe(new XSubscribe<RevokePayResultDTO>() {
            @Override
            public void onXSubscribe(Disposable disposable) {
                uiView.showLoading("撤销中");
            }

            @Override
            public void onXNext(RevokePayResultDTO dto) {
                uiView.dismissLoading();
                // An error shows a dialog, a successful revoke shows a toast, and with nothing to
                // revoke only the callback below runs.
                if (!TextUtils.isEmpty(dto.getErrorMsg())) {
                    uiView.showMsgDialog(dto.getErrorMsg(), null);
                    Log.operate(String.format("撤销%s失败", !isRefund() ? "支付" : "退款"), String.format("订单号: %s , 错误: %s", getOrder().getIdKey(), dto.getErrorMsg()));
                } else if (dto.getRevokeMoney() > 0) {
                    uiView.showMsg("已撤销该笔订单支付");
                    Log.operate(String.format("撤销%s成功", !isRefund() ? "支付" : "退款"), String.format("订单号: %s", getOrder().getIdKey()));
                }
                callback.onRevokePayResult(dto);
            }

            @Override
            public void onXError(Throwable e) {
                uiView.dismissLoading();
                uiView.showMsgDialog(e.getMessage(), null);
            }
        });
    }


    public void OnCloseOrder() {
        // Treats every recorded payment as revoked by passing it to onRevokePaySuccess. Those
        // records stay in paidMap.
        Log.operate(String.format("撤销%s成功", isRefund() ? "退款" : "支付"), String.format("订单号: %s", getOrder().getIdKey()));

        for (PayRecord payRecord : paidMap.values()) {
            onRevokePaySuccess(payRecord);

        }
        // Subtracting the pay money from itself sets it to zero, for example 35.5 - 35.5 = 0.
        getOrder().setPayMoney(MathUtil.subtract(2, getOrder().getPayMoney(), getOrder().getPayMoney()).doubleValue());

        uiView.dismissLoading();
    }

    final void handlePayFail(ReGetStateCaller caller, Throwable err, String tradeNo, double payMoney) {
        // Runs the subclass failure hook inside an observable. The follow-up interaction in onEnd
        // depends on whether this was a refund and whether the failure was a scan-pay socket
        // timeout.
        XObservable.create(() -> {
            onPayFail(err, payMoney);
            return true;
        }).bindLife(lifecycleOwner).toAsyncSubscribe(new XSubscribe<Boolean>() {
            @Override
            public void onXSubscribe(Disposable d) {
                uiView.showLoading("请稍等", false);
            }

            @Override
            public void onEnd() {
                uiView.dismissLoading();
                // Refund failures go straight to the callback, with no retry dialog, no timeout
                // bookkeeping and no voice prompt.
                if (isRefund()) {//退款不提供重新获取支付结果的交互且 不提供语音提示
                    callback.onRefundFail(err.getMessage(), payMoney);
                    return;
                }
                // Only a sale scan payment that failed with a socket timeout counts as a new
                // timeout. A trade number already in the set marks an earlier timeout for this
                // same trade.
                boolean isScanPayTimeout = caller != null && caller.isScanPay() && !isRefund() && Utils.isSocketIOTimeout(err);
                boolean isTriggeredPayTimeout = payTimeoutTradeNoSet.contains(tradeNo);
                // A new timeout records the trade number. A later failure of a timed-out trade
                // that is not itself a timeout removes it, because the result is then known.
                // Example: trade T times out and is added, then a re-query fails normally and T is
                // removed.
                if (isScanPayTimeout) {
                    payTimeoutTradeNoSet.add(tradeNo);
                } else if (isTriggeredPayTimeout) {
                    payTimeoutTradeNoSet.remove(tradeNo);
                }
                // The dialog buttons capture both timeout flags as they were at this failure.
                PayFailDialog.Callback dialogCallback = new PayFailDialog.Callback() {
                    @Override
                    public void onClickAgainQuery(String buttonTitle) {
                        if (caller != null) {
                            caller.call();
                        }
                        Log.operate(String.format("%s收银员点击了'%s'按钮", CTX.get().getUserId(), buttonTitle), String.format("订单号: %s", order.getIdKey()));
                        Log.payBiz(getOrder().getIdKey(), String.format("%s收银员点击了'%s'按钮", CTX.get().getUserId(), buttonTitle), String.format("订单号: %s", order.getIdKey()));
                    }

                    @Override
                    public void onClickRepayAgain(String buttonTitle) {
                        Log.operate(String.format("%s收银员点击了'%s'按钮", CTX.get().getUserId(), buttonTitle), String.format("订单号: %s", order.getIdKey()));
                        Log.payBiz(getOrder().getIdKey(), String.format("%s收银员点击了'%s'按钮", CTX.get().getUserId(), buttonTitle), String.format("订单号: %s", order.getIdKey()));
                        // Paying again after a timeout hands the pending timeout trade numbers to
                        // the callback, so the settle screen can start with them.
                        if (!payTimeoutTradeNoSet.isEmpty() && (isScanPayTimeout || isTriggeredPayTimeout)) {
                            callback.onPayTimeoutAgainPayStartSettleUI(payTimeoutTradeNoSet);
                        }
                    }

                    @Override
                    public void onClickForceSuccess(String buttonTitle, String payChannel, String payId) {
                        Log.operate(String.format("%s收银员点击了'%s'按钮", CTX.get().getUserId(), buttonTitle), String.format("订单号: %s , payChannel: %s , payId: %s", order.getIdKey(), payChannel, payId));
                        Log.payBiz(getOrder().getIdKey(), String.format("%s收银员点击了'%s'按钮", CTX.get().getUserId(), buttonTitle), String.format("订单号: %s , payChannel: %s , payId: %s", order.getIdKey(), payChannel, payId));
                        // Forcing success needs the caller that can re-query this pay, so without
                        // one the click only logs.
                        if (caller == null) {
                            return;
                        }
                        // The order is saved as not confirmed before the forced success is
                        // requested.
                        DB.get().saleOrderDao().saveNotConfirmOrder(8, order, order.getGoodsList());
                        caller.forcePaySuccess(payId, payChannel).bindLife(lifecycleOwner).toAsyncSubscribe(new XSubscribe<Boolean>() {
                            @Override
                            public void onXSubscribe(Disposable disposable) {
                                uiView.showLoading();
                            }

                            @Override
                            public void onXError(Throwable e) {
                                uiView.dismissLoading();
                                uiView.showMsgDialog(e.getMessage());
                            }

                            @Override
                            public void onXNext(Boolean aBoolean) {

                            }
                        });
                    }
                };
                // The dialog is told whether a caller exists and the error is a socket timeout,
                // along with the refund flag and the error message.
                PayFailDialog.start(fragmentManager, err.getMessage(), isRefund(), caller != null && Utils.isSocketIOTimeout(err), dialogCallback);

                // Self-service devices always play a prompt, using the timeout clip for scan
                // timeouts. Other devices only play when the pay-failure voice setting is on.
                if (DataEnv.isSelf()) {
                    if (isScanPayTimeout) {
                        mediaPlayer.addPlay(new AudioItem("settlevoice/self_pay_timeout.mp3", AudioSourceType.ASSETS_FD));
                    } else {
                        mediaPlayer.addPlay(new AudioItem("settlevoice/self_pay_fail.mp3", AudioSourceType.ASSETS_FD));
                    }
                    return;
                }
                //非自助语音开启才播放
                if (SP.getSettleVoiceConfig().isPayFailOpen()) {
                    if (isScanPayTimeout) {
                        mediaPlayer.addPlay(new AudioItem("settlevoice/pay_timeout.mp3", AudioSourceType.ASSETS_FD));
                    } else {
                        mediaPlayer.addPlay(new AudioItem("settlevoice/pay_fail.mp3", AudioSourceType.ASSETS_FD));
                    }
                }
            }

            @Override
            public void onXNext(Boolean aBoolean) {

            }
        });
    }

    final void handlePaySuccess(PayInfo payInfo) {
        // The swipe-zero amount is stored first so the unpaid amount reflects it. notPay is
        // captured once, and both the background work and the subscriber use that same value.
        order.setEndCashAutoSwipeZeroMoney(payInfo.getSwipeZeroMoney());
        final double notPay = getWaitReceiveMoney();
        XObservable.create(() -> {
                    // A forced success leaves its trade number in the timeout set, while a real
                    // success clears it.
                    if (!payInfo.isForcePaySuccess()) {
                        payTimeoutTradeNoSet.remove(payInfo.getTradeNo());
                    }
                    if (ObjectUtil.isNotEmpty(payInfo.getCardRecordList())) {
                        order.getCardRecordList().addAll(payInfo.getCardRecordList());
                    }
                    if (ObjectUtil.isNotEmpty(payInfo.getShareList())) {
                        order.getTicketShareList().addAll(payInfo.getShareList());
                    }
                    // The spoken amount is only for sales on the main cashier, and only when
                    // settle voice is enabled.
                    if (!isSecScreenCashier && !isRefund() && SP.getSettleVoiceConfig().isOpen()) {
                        VoiceSpeaker.get().newBuilder().prefix(new AudioItem(SP.getSettleVoiceConfig().getVoicePrefixFile(), AudioSourceType.PATH_URL)).prefix(new AudioItem("voice/tts_success.mp3", AudioSourceType.ASSETS_FD)).numString(MathUtil.replaceEndZero(payInfo.getMoney())).suffix(new AudioItem("voice/tts_yuan.mp3", AudioSourceType.ASSETS_FD)).buildAndSpeak();
                    }
                    if (payInfo.isExtraType(PayInfo.Extra.ExtraType.Crm_Coupon_Pay)) {
                        DataUtil.excludeCrmCoupon(order.getCrmTicket(), ObjectUtil.toT(payInfo.getExtra().getData()));
                    }
                    if (payInfo.isExtraType(PayInfo.Extra.ExtraType.Coupon_Pay)) {
                        order.getUsedList().add(ObjectUtil.toT(payInfo.getExtra().getData()));
                    }
                    if (payInfo.isExtraType(PayInfo.Extra.ExtraType.Coupon_Refund)) {
                        PrintHelper.get().printPaperCouponTicket(new PaperCouponPrintBo(getOrder().getIdKey(), ObjectUtil.toT(payInfo.getExtra().getData()))).toSyncSubscribe(false);
                    }
                    // The member ticket is marked written off whenever a Crm_Ticket method is
                    // configured and the order has a ticket, whichever method made this payment.
                    PayMethod payMethod = getPayMethod().getPayMethodMap().get(PayDealMethod.Crm_Ticket);
                    if (payMethod != null && getOrder().getCrmTicket() != null) {
                        getOrder().getCrmTicket().setWriteOff(true);
                        payMethod.setDotNum(getOrder().getCrmTicket().getTicketNum());
                    }
                    // Stored-balance sales lower the member's shown balance, floored at 0, and add
                    // to the member balance paid. Example: balance 50 and payment 80 gives balance
                    // 0 and paid balance plus 80.
                    if (!isRefund() && PayDealMethod.Crm_Stored.equals(payInfo.getDealMethod())) {
                        //如果是退款操作 则会员余额不减少
                        if (getMember() != null) {
                            getMember().setDqje(Math.max(0, MathUtil.subtract(2, getMember().getDqje(), payInfo.getMoney()).doubleValue()));
                        }
                        getOrder().setPaidCRMBalanceMoney(MathUtil.add(2, getOrder().getPaidCRMBalanceMoney(), payInfo.getMoney()).doubleValue());
                    }
                    // Once nothing is left to pay, any manual swipe-zero is booked as its own
                    // record, and then the subclass finishes the order.
                    if (notPay <= 0) {
                        //手动去抹零 钱
                        double manualSwipeZeroMoney = order.getManualSwipeZeroMoney();
                        if (manualSwipeZeroMoney != 0) {
                            // Example: actual money 99.6 and manual swipe-zero 0.4 become actual
                            // money 100.0 and an ML record of 0.4.
                            order.setActualMoney(MathUtil.add(2, order.getActualMoney(), order.getManualSwipeZeroMoney()).doubleValue());
                            double money = MathUtil.scaleNum(2, RoundingMode.HALF_UP, order.getManualSwipeZeroMoney()).doubleValue();
                            PayRecord payRecord = new PayRecord();
                            payRecord.setMer_id(CTX.get().getMerId());
                            payRecord.setId_key(getOrder().getIdKey());
                            payRecord.setUid(IdGenerator.getRandomId());
                            payRecord.setFkfs_id(PayMethodId.ML);
                            payRecord.setFkfs_name(PayMethodId.getName(PayMethodId.ML));
                            payRecord.setFkid(null);
                            payRecord.setJe(money);
                            payRecord.setBecancel("yes");
                            payRecord.setClfs(null);
                            payRecord.setNetpaymode(null);
                            payRecord.setMemo2(null);
                            PayRecord originPayRecord = callback.getOriginPayRecord();
                            payRecord.setOxh(originPayRecord != null ? originPayRecord.getXh() : null);
                            // The swipe-zero record goes through payCallback, so it lands in pay
                            // money and paidMap and reaches the subclass like any other payment.
                            payCallback.onHandlePayResultFinish(IdGenerator.getTradeNo(), DateUtils.getCurrentTime(), List.of(payRecord));
                        }
                        onOrderPayFinish();
                    }
                    return notPay;
                }
        ).bindLife(lifecycleOwner).toAsyncSubscribe(new XSubscribe<Double>() {
            //标记 是否异常
            private boolean isError = false;

            @Override
            public void onXSubscribe(Disposable d) {
                uiView.showLoading("请稍等", false);
            }

            @Override
            public void onXNext(Double aDouble) {
                Log.operate(String.format("单笔%s处理-成功", isRefund() ? "退款" : "支付"), String.format("订单号: %s , 方式: %s(clfs=%s) , 金额: %s , 支付流水号: %s", order.getIdKey(), payInfo.getPayMethodName(), payInfo.getDealMethod(), payInfo.getMoney(), payInfo.getTradeNo()));
                Log.payBiz(getOrder().getIdKey(), String.format("单笔%s处理-成功", isRefund() ? "退款" : "支付"), String.format("payMoney = %s , notPayMoney = %s", payInfo.getMoney(), aDouble));
                uiView.dismissLoading();
                // Fully settled orders post order_pay_finish with the order number, actual money,
                // change, and whether the order has a table number.
                if (aDouble <= 0) {
                    OrderPayFinishDTO finishDTO = new OrderPayFinishDTO();
                    finishDTO.setSaleOrderNo(getOrder().getIdKey());
                    finishDTO.setActualPayMoney(getOrder().getActualMoney());
                    finishDTO.setChangeMoney(payInfo.getChangeMoney());
                    finishDTO.setCateringTable(ObjectUtil.isNotEmpty(order.getTableNo()));
                    EventBusUtil.post("order_pay_finish", finishDTO);
                    Log.operate("结算完成", String.format("订单号: %s , 金额: %s", order.getIdKey(), order.getActualMoney()));
                }
            }

            @Override
            public void onXError(Throwable e) {
                isError = true;
                uiView.dismissLoading();
                Log.operate(String.format("单笔%s处理-失败", isRefund() ? "退款" : "支付"), String.format("订单号: %s , 方式: %s(clfs=%s) , 金额: %s , 支付流水号: %s , 错误：%s", order.getIdKey(), payInfo.getPayMethodName(), payInfo.getDealMethod(), payInfo.getMoney(), payInfo.getTradeNo(), e.toString()));
                Log.payBiz(getOrder().getIdKey(), String.format("单笔%s处理-失败", isRefund() ? "退款" : "支付"), String.format("payMoney = %s , notPayMoney = %s , 错误：%s", payInfo.getMoney(), notPay, e));
                //仍有未付金额
                if (notPay > 0) {
                    uiView.showMsgDialog(e.getMessage(), null);
                    return;
                }
                //订单结算处理-特定处理
                if (SettleHandler.this instanceof SaleOrderSettleHandler) {
                    uiView.showMsgDialog(e.getMessage(), (dialog, btn) -> {
                        if (SimpleException.isType(e, 3)) {
                            showSettleFinishErrorAuthCheckDialog(dialog);
                        } else {
                            dialog.dismiss();
                            EventBusUtil.post("order_pay_finish", null);
                            callback.onSettleEnd();
                        }
                    });
                    return;
                }
                // For other handlers, money is already fully collected, so the cashier is told to
                // get help and must pass the authorisation check to close.
                String msg = String.format("当前订单已%s完金额，但是后续发生了以下错误，请联系相关人员进行该订单的处理。\n\n错误消息：%s", isRefund() ? "退" : "付", e.getMessage());
                uiView.showMsgDialog(msg, (dialog, btn) -> {
                    showSettleFinishErrorAuthCheckDialog(dialog);
                });
            }

            @Override
            public void onEnd() {
                // The callback always hears about the payment. The end of settlement is reported
                // here only when processing succeeded and nothing is left to pay.
                callback.onPaySuccess(payInfo, notPay);
                if (!isError && notPay <= 0) {
                    callback.onSettleEnd();
                }
            }
        });
    }

    private void showSettleFinishErrorAuthCheckDialog(DialogInterface dialog) {
        // When CashierAuthCheck invokes its callback, the error dialog is dismissed, a null
        // order_pay_finish event is posted and the end of settlement is reported.
        CashierAuthCheck.check(fragmentManager, CashierAuthCheck.AuthKey.SETTLE_FINISH_ERROR, err -> {
            dialog.dismiss();
            EventBusUtil.post("order_pay_finish", null);
            callback.onSettleEnd();
        });
    }

    /**
     * 支付回调
     */
    private final PayCallback payCallback = new PayCallback() {
        // Shared by every Pay from this handler. Pays read the unpaid amount from it and report
        // result records, successes and failures back into this handler.
        @Override
        public double getUnpaidMoney() {
            return getWaitReceiveMoney();
        }

        @Override
        public void onHandlePayResultFinish(String tradeNo, long payTime, List<PayRecord> payRecords) {
            payRecords.forEach(i -> {
                // Refund records change pay money by the negated amount in both branches: je -30
                // adds 30 and je 10 subtracts 10. Sale records add je as it is.
                order.setPayMoney(MathUtil.add(2, RoundingMode.HALF_UP, order.getPayMoney(), isRefund() ? i.getJe() >= 0 ? -i.getJe() : Math.abs(i.getJe()) : i.getJe()).doubleValue());
            });
            //原始支付
            for (PayRecord payRecord : payRecords) {
                // Records are stored by uid, so a repeated uid replaces the earlier record.
                paidMap.put(payRecord.getUid(), payRecord);
            }
            // The subclass hook runs only after pay money and paidMap include these records.
            SettleHandler.this.onPaySuccess(tradeNo, payTime, payRecords);
        }

        @Override
        public void onPaySuccess(PayInfo payInfo) {
            Log.operate(String.format("单笔%s成功", isRefund() ? "退款" : "支付"), String.format("订单号: %s , 方式: %s(clfs=%s) , 金额: %s , 支付流水号: %s", order.getIdKey(), payInfo.getPayMethodName(), payInfo.getDealMethod(), payInfo.getMoney(), payInfo.getTradeNo()));
            Log.payBiz(getOrder().getIdKey(), String.format("单笔%s成功", isRefund() ? "退款" : "支付"), String.format("payMoney = %s , notPayMoney = %s", payInfo.getMoney(), getWaitReceiveMoney()));
            // Logs the single success with the current unpaid amount, then runs the shared success
            // processing.
            handlePaySuccess(payInfo);
        }

        @Override
        public void onPayFail(ReGetStateCaller caller, Throwable err, String tradeNo, double payMoney) {
            Log.operate(String.format("单笔%s失败", isRefund() ? "退款" : "支付"), String.format("订单号: %s , 金额: %s , 错误信息: %s", order.getIdKey(), payMoney, err.toString()));
            Log.payBiz(getOrder().getIdKey(), String.format("单笔%s失败", isRefund() ? "退款" : "支付"), String.format("payMoney = %s , notPayMoney = %s", payMoney, getWaitReceiveMoney()));
            // Logs the failure with the current unpaid amount, then hands it to the retry and
            // timeout handling.
            handlePayFail(caller, err, tradeNo, payMoney);
        }
    };


    private void callRevokePaySuccess(PayRecord payRecord) {
        // The record leaves paidMap before the subclass hears about it, so a revoked payment is
        // not revoked again on a later exit.
        paidMap.remove(payRecord.getUid());
        onRevokePaySuccess(payRecord);
    }

    private void callRevokePayEnd(RevokePayResultDTO dto) {
        // Forwards the presenter's final revoke result to the subclass.
        onRevokePayEnd(dto);
    }

    /**
     * Business type passed to the scan payment and to payment revocation.
     */
    public abstract int getOrderBizType();

    /**
     * Called after the given records have been added to pay money and paidMap.
     */
    protected abstract void onPaySuccess(String tradeNo, long payTime, List<PayRecord> payRecords);

    /**
     * Called inside handlePayFail with the error and the failed attempt's payMoney, before the
     * failure dialog appears.
     */
    protected abstract void onPayFail(Throwable e, double notPayMoney);

    /**
     * Called for each record revoked on exit, and for every paid record when the order is closed.
     */
    protected abstract void onRevokePaySuccess(PayRecord payRecord);

    /**
     * Receives the presenter's result at the end of a revocation run.
     */
    protected abstract void onRevokePayEnd(RevokePayResultDTO dto);

    /**
     * Called from handlePaySuccess once nothing is left to pay, after any manual swipe-zero record
     * has been booked.
     */
    protected abstract void onOrderPayFinish();
}
