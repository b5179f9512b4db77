/*
 * Runs the scan-style cart screen for a retail order. The search box sends a scanned payment code
 * to quick settlement when that is allowed, and sends any other scanned code to goods lookup.
 * Typed text opens a result window, and goods picked there go to the same lookup. The adapter
 * holds the cart rows and also acts as the cart operator, and its data changes relabel the
 * pending-order button. An optional electronic scale is opened in onStart, read on resume, paused
 * on stop and closed on destroy. Its latest reading is cached for getScaleWeigh.
 */
package com.jallevel.cashier.retail.desktop.core.main.fragment;

import android.text.TextUtils;

import com.jallevel.cashier.biz.common.window.SearchGoodsResultWindow;
import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.common.electronicscale.ElectronicScale;
import com.jallevel.cashier.common.electronicscale.ScaleCallback;
import com.jallevel.cashier.common.electronicscale.impl.SunMiScaleImpl;
import com.jallevel.cashier.common.log.Log;
import com.jallevel.cashier.common.utils.SimpleAdapterDataChangeObserver;
import com.jallevel.cashier.common.widget.SearchView;
import com.jallevel.cashier.data.cloud.model.OrderGoodsTotalResult;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.presenter.ShopCartOperate;
import com.jallevel.cashier.data.config.SP;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.goods.Goods;
import com.jallevel.cashier.data.util.DataUtil;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.main.adapter.OrderGoodsScanAdapter;
import com.jallevel.cashier.retail.desktop.core.main.interfaces.ICartGoodsHandle;
import com.jallevel.cashier.retail.desktop.core.main.interfaces.IErrorOrderTrigger;
import com.jallevel.cashier.retail.desktop.databinding.FragmentOrderGoodsScanBinding;
import com.jallevel.cashier.retail.desktop.widget.MemberView;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.PayCodeUtil;

/**
 * 扫码商品列表Fragment
 */

public class OrderGoodsScanFragment extends BaseCashierFragment<FragmentOrderGoodsScanBinding> implements ICartGoodsHandle, IErrorOrderTrigger {

    // UI
    private SearchGoodsResultWindow searchGoodsResultWindow;
    /**
     * Created in initData, so every method that touches the adapter, getShopCartOperate included,
     * needs initData to have run first.
     */
    private OrderGoodsScanAdapter orderGoodsAdapter;

    private ElectronicScale electronicScale;    // 电子秤
    /**
     * Both fields are overwritten on every scale reading and cleared when the scale is closed in
     * onStart, so getScaleWeigh only sees the most recent reading.
     */
    private boolean curIsScaleStable;           // 当前重量是否稳定
    private String curScaleWeigh;               // 当前电子秤重量
    /**
     * Set only through init; used for the quick-pay permission check and to forward each weight
     * reading.
     */
    private CashierFragmentCallback callback;

    /**
     * Fragment初始化使用方法
     *
     * @return fragment
     */
    public static OrderGoodsScanFragment init(CashierFragmentCallback callback) {
        // Every call to init replaces the static current instance, so only the newest fragment is
        // reachable through getCurrentFragment.
        OrderGoodsScanFragment fragment = new OrderGoodsScanFragment();
        _currentOrderGoodsTouchFragment = fragment;
        fragment.callback = callback;
        return fragment;
    }

    /**
     * 全局唯一变量，用于给其它界面访问使用
     */
    private static OrderGoodsScanFragment _currentOrderGoodsTouchFragment;
    /**
     * Returns the instance from the last init call, or null if init has never run.
     */
    public static OrderGoodsScanFragment getCurrentFragment() {
        return _currentOrderGoodsTouchFragment;
    }

    @Override
    public int getCartGoodsRowCount() {
        return orderGoodsAdapter.getItemCount();
    }

    @Override
    public void DeleteOrder() {
        // The order is saved as not confirmed (flag 1) and its deletion ticket is printed before
        // applyOrder(null) runs, because both steps read getOrder() before it is replaced.
        Log.operate("删除订单", String.format("id_key = %s", getOrder().getIdKey()));
        DB.get().saleOrderDao().saveNotConfirmOrder(1, getOrder(), getOrder().getGoodsList());
        PrintHelper.get().printDelOrderTicket(getOrder()).toAsyncBackSubscribe();
        applyOrder(null);
    }

    @Override
    protected void onReceiveMessageEvent(EventData data) {
        super.onReceiveMessageEvent(data);
        // Only the "scale_zero" event is handled here; it zeroes the scale if one is open.
        switch (data.getType()) {
            case "scale_zero":
                // 归零
                if (electronicScale != null) {
                    electronicScale.zero();
                }
                break;
        }
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_order_goods_scan);
    }

    @Override
    public void initData() {
        // The adapter is created and attached before super.initData() runs, so getShopCartOperate
        // already returns it during that call.
        searchGoodsResultWindow = new SearchGoodsResultWindow(getContext());
        orderGoodsAdapter = new OrderGoodsScanAdapter(getOrderType(), false);
        binding.tableViewSelectedGoods.getRecyclerView().setAdapter(orderGoodsAdapter);
        orderGoodsAdapter.registerAdapterDataObserver(orderGoodsAdapterDataObserver);
        super.initData();
        // The take number is set on whatever order getOrder() returns once the base initialisation
        // has finished.
        getOrder().setTakeCateringNo(DataUtil.getTakeCateringNo());
    }

    @Override
    public void bindListener() {
        super.bindListener();
        // ScanGoodsList
        orderGoodsAdapter.setCallback(new OrderGoodsScanAdapter.Callback() {
            @Override
            public void onSelectNumber(boolean isScan, String numberStr, double number, ShoppingGoods data) {
                updateNumber(data, ObjectUtil.toDouble(numberStr));
            }

            @Override
            public void showInputNumUI(ShoppingGoods data) {
                // Row actions are routed into onClickCashierFunc under function names: quantity,
                // change price and row clear.
                onClickCashierFunc(data, "数量");
            }

            @Override
            public void onClickChangePrice(ShoppingGoods data) {
                onClickCashierFunc(data, "改价");
            }

            @Override
            public void onClickRowClear(ShoppingGoods data) {
                onClickCashierFunc(data, "行清");
            }
        });
        // 备注
        binding.bvRemark.setOnClickListener(v -> onClickCashierFunc(getShopCartOperate().getSelectItem(), "备注"));
        // 删单
        binding.bvDelOrder.setOnClickListener(v -> onClickCashierFunc(getShopCartOperate().getSelectItem(), "删单"));
        // 挂取单
        binding.bvPendingTakeOrder.setOnClickListener(v -> {
            // The button's current label picks the action; the adapter observer sets that label
            // from the row count.
            if ("挂单".equals(binding.bvPendingTakeOrder.getText().toString())) {
                onClickCashierFunc(getShopCartOperate().getSelectItem(), "挂单");
            } else {
                onClickCashierFunc(getShopCartOperate().getSelectItem(), "取单");
            }
        });

        // search
        binding.svSearch.setCallback(new SearchView.Callback() {
            @Override
            public boolean isShowToUser() {
                return isUserVisible();
            }

            @Override
            public void result(boolean isScanCode, String text) {
                // When scan-pay is enabled and the scanned code is a WeChat or Alipay code,
                // nothing happens unless the callback allows quick pay. Every other scanned code
                // is looked up as goods.
                if (isScanCode) {
                    // 快捷结算
                    if (SP.isShopCarScanPay() && (PayCodeUtil.isWechatPayCode(text) || PayCodeUtil.isAliPayCode(text))) {
                        if (callback.isCanFastPay()){ // 快捷结算开关打开, 且输入的是支付码，则快捷结算
                            toSettlement(text);
                        }
                    } else {
                        // 添加商品
                        findGoods(text);
                    }
                } else {
                    // Typed text opens the result window anchored to the search view, using its
                    // measured width.
                    searchGoodsResultWindow.startSearchGoodsList(OrderGoodsScanFragment.this, binding.svSearch,binding.svSearch.getMeasuredWidth(), text);
                }
            }
        });

        searchGoodsResultWindow.setCallback(new SearchGoodsResultWindow.Callback() {
            @Override
            public void result(Goods goods) {
                // A picked item is looked up by its spbm. An empty search passes the raw text to
                // findGoods instead.
                findGoods(goods.getSpbm());
            }

            @Override
            public void onEmptyResult(String data) {
                findGoods(data);
            }
        });
        // 结算
        binding.bvSettle.setOnClickListener(view -> {
            // Rapid repeat clicks are checked first; settling with null means no payment code is
            // attached.
            FastClickCheck.check(view);
            toSettlement(null);
        });
    }

    @Override
    public void onStart() {
        // The scale runs only for non-refund orders with weighing enabled. Otherwise it is closed
        // and the cached reading is reset, so a stale weight can't be used later.
        if (!getOrder().isRefund() && SP.getWeighConfig().isOpenScale()) {
            if (electronicScale == null) {
                initElectronicScale();
            }
        } else {
            if (electronicScale != null) {
                electronicScale.close();
                electronicScale = null;
                curScaleWeigh = null;
                curIsScaleStable = false;
            }
        }
        super.onStart();
    }

    @Override
    protected void onUserVisible(boolean isUserVisible) {
        super.onUserVisible(isUserVisible);
        if (isUserVisible){
            // Focus goes back to the search field whenever the page becomes visible, so scanner
            // input lands there.
            binding.svSearch.getEditText().requestFocus();
        }
    }

    @Override
    public void onResume() {
        if (electronicScale != null) {
            // Reading restarts each time the fragment resumes and stops in onStop.
            electronicScale.notifyReadWeigh();
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        if (electronicScale != null) {
            electronicScale.stopReadWeigh();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (electronicScale != null) {
            electronicScale.close();
            electronicScale = null;
        }
        // The observer is detached and dropped before the base teardown.
        orderGoodsAdapter.unregisterAdapterDataObserver(orderGoodsAdapterDataObserver);
        orderGoodsAdapterDataObserver = null;
        super.onDestroy();
    }

    /**
     * 初始化电子秤
     */
    private void initElectronicScale() {
        // Guards against opening a second scale on top of the current one.
        if (electronicScale != null) {
            return;
        }

        electronicScale = new SunMiScaleImpl();
        electronicScale.setCallback(new ScaleCallback() {
            @Override
            public void onWeighSuccess(boolean isStable, int weight, int unit) {
                curIsScaleStable = isStable;
                // The raw weight is divided by 1000 with 3 as the scale argument, so 1250 gives
                // 1.250. The unit argument takes no part in this conversion.
                curScaleWeigh = MathUtil.divide(3, weight, 1000).toPlainString();
                callback.onResultWeigh(isStable, curScaleWeigh);
            }

            @Override
            public void onError(String msg) {
                // Scale errors are only shown to the user; the cached weight is left as it was.
                getUIView().showErrorMsg(msg);
            }
        });
    }

    @Override
    protected MemberView getMemberView() {
        return binding.memberView;
    }

    @Override
    public ShopCartOperate getShopCartOperate() {
        return orderGoodsAdapter;
    }

    @Override
    public String getScaleWeigh(ShoppingGoods goods) {
        // A refund always gets "1" without reading the scale. Otherwise only a stable, non-empty
        // reading is returned; an unstable one shows a message and returns null.
        if (getOrder().isRefund()) {
            return "1";
        } else {
            if (curIsScaleStable && !TextUtils.isEmpty(curScaleWeigh)) {
                return curScaleWeigh;
            } else {
                getUIView().showErrorMsg("当前重量不稳定");
                return null;
            }
        }
    }

    @Override
    protected void updatePriceUI(OrderGoodsTotalResult result) {
        super.updatePriceUI(result);
        // The settle button shows "退款" or "结算" and the formatted actual amount on two lines.
        binding.bvSettle.setText(String.format("%s\n%s", getOrder().isRefund() ? "退款" : "结算", MathUtil.formatNum(result.getActualMoney())));
        binding.tvNum.setText(MathUtil.scaleNum(3, result.getTotalNum()).toPlainString());
        binding.tvJs.setText(String.valueOf(result.getTotalCateNum()));
        // The discount is should-pay minus actual with scale 2, for example 100.00 minus 92.50
        // gives 7.50.
        binding.tvDis.setText(MathUtil.subtract(2, result.getShouldMoney(), result.getActualMoney()).toPlainString());
    }

    /**
     * This screen does not react to a finished pending order.
     */
    @Override
    protected void onPendingOrderFinish(long pendingOrderTime) {
        // Ignore
    }

    /**
     * The goods count is shown through updatePriceUI, which sets tvNum.
     */
    @Override
    protected void updateGoodsNumUI() {
        // Ignore
    }

    @Override
    protected void updateLastTradeUI(String lastOrder, String lastActual, String lastChange) {
        binding.tvLastOrder.setText(lastOrder);
        binding.tvLastActual.setText(lastActual);
        binding.tvLastChange.setText(lastChange);
    }

    /**
     * Runs on every adapter data change, keeping the pending button label in step with the cart.
     */
    private SimpleAdapterDataChangeObserver orderGoodsAdapterDataObserver = new SimpleAdapterDataChangeObserver() {
        @Override
        public void onDataChanged() {
            // With at least one row the button offers "挂单"; an empty cart shows "解挂".
            if (orderGoodsAdapter.getItemCount() > 0) {
                binding.bvPendingTakeOrder.setText("挂单");
            } else {
                binding.bvPendingTakeOrder.setText("解挂");
            }
        }
    };

    @Override
    public void TriggerErrorOrder(ShoppingOrder errorOrder) {
        // Each goods row from the error order is added to the cart one at a time through the
        // adapter.
        for (ShoppingGoods data : errorOrder.getGoodsList()) {
            getShopCartOperate().addItem(data);
        }
    }
}
