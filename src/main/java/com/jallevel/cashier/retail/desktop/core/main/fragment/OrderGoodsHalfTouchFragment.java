/*
 * Runs the half-touch cashier screen, where goods are scanned or searched, kept in a cart list,
 * and then settled. Search text and scans go to findGoods or a search popup, and a scanned payment
 * code can go straight to settlement. The list adapter also serves as the cart operator, and its
 * data observer relabels the pending-order button. While a non-refund order is open, an electronic
 * scale pushes its weight into cached fields, which getScaleWeigh reads. Scale reading follows the
 * lifecycle: it opens in onStart, resumes in onResume, stops in onStop and closes in onDestroy.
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
import com.jallevel.cashier.retail.desktop.core.main.adapter.OrderGoodsHalfTouchAdapter;
import com.jallevel.cashier.retail.desktop.core.main.interfaces.ICartGoodsHandle;
import com.jallevel.cashier.retail.desktop.core.main.interfaces.IErrorOrderTrigger;
import com.jallevel.cashier.retail.desktop.databinding.FragmentOrderGoodsHalfTouchBinding;
import com.jallevel.cashier.retail.desktop.widget.MemberView;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.PayCodeUtil;

public class OrderGoodsHalfTouchFragment extends BaseCashierFragment<FragmentOrderGoodsHalfTouchBinding> implements ICartGoodsHandle, IErrorOrderTrigger {
    /**
     * Holds the instance most recently created by init; getCurrentFragment returns it, and it is
     * not cleared on destroy.
     */
    private static OrderGoodsHalfTouchFragment _currentOrderGoodsTouchFragment;
    private CashierFragmentCallback callback;

    private OrderGoodsHalfTouchAdapter orderGoodsAdapter;
    private SearchGoodsResultWindow searchGoodsResultWindow;
    /**
     * Keeps the pending button label in step with the cart: any rows give "挂单", and an empty cart
     * gives "解挂". The click handler branches on this exact text.
     */
    private SimpleAdapterDataChangeObserver orderGoodsAdapterDataObserver = new SimpleAdapterDataChangeObserver() {
        @Override
        public void onDataChanged() {
            if (orderGoodsAdapter.getItemCount() > 0) {
                binding.bvPendingTakeOrder.setText("挂单");
            } else {
                binding.bvPendingTakeOrder.setText("解挂");
            }
        }
    };

    //电子秤
    private ElectronicScale electronicScale;
    /**
     * Written by the scale callback and read by getScaleWeigh. onStart resets them when the scale
     * is closed so a stale weight cannot be returned.
     */
    private boolean curIsScaleStable;
    private String curScaleWeigh;


    /**
     * The callback is only set here, so instances must come from init. Otherwise the scan-pay
     * check and the weight callback would run with a null callback.
     */
    public static OrderGoodsHalfTouchFragment init(CashierFragmentCallback callback) {
        OrderGoodsHalfTouchFragment fragment = new OrderGoodsHalfTouchFragment();
        _currentOrderGoodsTouchFragment = fragment;
        fragment.callback = callback;
        return fragment;
    }

    public static OrderGoodsHalfTouchFragment getCurrentFragment() {
        return _currentOrderGoodsTouchFragment;
    }

    @Override
    public int getCartGoodsRowCount() {
        return orderGoodsAdapter.getItemCount();
    }

    @Override
    public void DeleteOrder() {
        Log.operate("删除订单", String.format("id_key = %s", getOrder().getIdKey()));
        // Saves the order and its goods as not confirmed before the order is replaced. The save
        // and the print both read getOrder(), so applyOrder(null) must come last.
        DB.get().saleOrderDao().saveNotConfirmOrder(1, getOrder(), getOrder().getGoodsList());
        //打印删除订单
        PrintHelper.get().printDelOrderTicket(getOrder()).toAsyncBackSubscribe();
        applyOrder(null);
    }

    @Override
    protected void onReceiveMessageEvent(EventData event) {
        super.onReceiveMessageEvent(event);
        switch (event.getType()) {
            // A "scale_zero" event zeroes the scale only while one is open; otherwise it is
            // ignored.
            case "scale_zero":
                if (electronicScale != null) {
                    electronicScale.zero();
                }
                break;
        }

    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_order_goods_half_touch);
    }

    @Override
    public void initData() {
        searchGoodsResultWindow = new SearchGoodsResultWindow(getContext());
        // Routes the on-screen number pad into the search field's text.
        binding.numInputView.applyInputTextView(binding.svSearch.getEditText());

        // The adapter is created before super.initData() so that getShopCartOperate(), which
        // returns it, is non-null from then on.
        orderGoodsAdapter = new OrderGoodsHalfTouchAdapter(getOrderType(), false);
        binding.tableViewSelectedGoods.getRecyclerView().setAdapter(orderGoodsAdapter);
        orderGoodsAdapter.registerAdapterDataObserver(orderGoodsAdapterDataObserver);

        //订单一些操作
        super.initData();
        // Runs after super.initData() so the take number is set on the order the base setup leaves
        // in place.
        getOrder().setTakeCateringNo(DataUtil.getTakeCateringNo());
    }

    @Override
    public void bindListener() {
        super.bindListener();

        orderGoodsAdapter.setCallback(new OrderGoodsHalfTouchAdapter.Callback() {
            @Override
            public void onSelectNumber(boolean isInput, String number, double price, ShoppingGoods goods) {
                updateNumber(goods, ObjectUtil.toDouble(number));

            }

            @Override
            public void showInputNumUI(ShoppingGoods selectItem) {
                onClickCashierFunc(selectItem, "数量");
            }

        });

        binding.bvRemark.setOnClickListener(view -> onClickCashierFunc(getShopCartOperate().getSelectItem(), "备注"));
        binding.bvDelOrder.setOnClickListener(view -> onClickCashierFunc(getShopCartOperate().getSelectItem(), "删单"));
        binding.bvRowClear.setOnClickListener(view -> onClickCashierFunc(getShopCartOperate().getSelectItem(), "行清"));
        binding.bvChangePrice.setOnClickListener(view -> onClickCashierFunc(getShopCartOperate().getSelectItem(), "改价"));
        binding.bvPendingTakeOrder.setOnClickListener(view -> {

            // Picks the action from the label the data observer set: with rows it parks the order,
            // and on an empty cart it retrieves one.
            if ("挂单".equals(binding.bvPendingTakeOrder.getText().toString())) {
                onClickCashierFunc(getShopCartOperate().getSelectItem(), "挂单");
            } else {
                onClickCashierFunc(getShopCartOperate().getSelectItem(), "取单");
            }
        });

        //商品列表
        binding.svSearch.setCallback(new SearchView.Callback() {
            @Override
            public boolean isShowToUser() {
                return isUserVisible();
            }

            @Override
            public void result(boolean isScanResult, String value) {

                // Typed text opens the search popup, anchored under the search view and as wide as
                // it. Only scanner input goes on to the pay-code and barcode checks.
                if (!isScanResult) {
                    searchGoodsResultWindow.startSearchGoodsList(OrderGoodsHalfTouchFragment.this, binding.svSearch, binding.svSearch.getMeasuredWidth(), value);
                    return;
                }

                // With shop-cart scan pay on, a WeChat or Alipay code either starts settlement or,
                // when fast pay is not allowed, is dropped. It is never looked up as goods.
                if (SP.isShopCarScanPay() && (PayCodeUtil.isWechatPayCode(value) || PayCodeUtil.isAliPayCode(value))) {
                    if (callback.isCanFastPay()) {
                        toSettlement(value);
                    }
                    return;
                }
                findGoods(value);

            }
        });

        binding.bvConfirm.setOnClickListener(view -> {
            // Confirm reuses the search button, so it takes the same path as pressing search.
            binding.svSearch.getSearchButton().performClick();
        });

        searchGoodsResultWindow.setCallback(new SearchGoodsResultWindow.Callback() {
            @Override
            public void result(Goods goods) {
                // A picked result is looked up by its spbm code. An empty result retries with the
                // raw text.
                findGoods(goods.getSpbm());
            }

            @Override
            public void onEmptyResult(String value) {
                findGoods(value);
            }
        });

        //结算
        binding.bvSettle.setOnClickListener(view -> {
            FastClickCheck.check(view);
            // A null argument means settlement starts without a scanned pay code.
            toSettlement(null);
        });

    }

    @Override
    protected void onUserVisible(boolean visible) {
        super.onUserVisible(visible);
        if (binding != null && visible) {
            // Refocuses the search field when the screen is shown so scanner input lands there.
            binding.svSearch.getEditText().requestFocus();
        }
    }


    @Override
    public void onStart() {
        // The scale is opened only for non-refund orders with the weigh config enabled. In every
        // other case it is closed, and the cached weight is cleared so an earlier reading is not
        // reused.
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
    public void onResume() {
        if (electronicScale != null) {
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

        // Unregistered here because the adapter holds the observer, and the observer refers back
        // to this fragment's binding.
        orderGoodsAdapter.unregisterAdapterDataObserver(orderGoodsAdapterDataObserver);
        orderGoodsAdapterDataObserver = null;

        super.onDestroy();
    }


    private void initElectronicScale() {
        // Guards against creating a second scale when onStart runs again.
        if (electronicScale != null) {
            return;
        }
        electronicScale = new SunMiScaleImpl();
        electronicScale.setCallback(new ScaleCallback() {
            @Override
            public void onWeighSuccess(boolean isStable, int weigh, int unit) {
                curIsScaleStable = isStable;
                // Converts the raw reading to three decimals by dividing by 1000, e.g. 1250
                // becomes "1.250".
                curScaleWeigh = MathUtil.divide(3, weigh, 1000).toPlainString();
                callback.onResultWeigh(isStable, curScaleWeigh);
            }

            @Override
            public void onError(String error) {
                getUIView().showErrorMsg(error);
            }
        });

    }


    /**
     * ui
     **/


    @Override
    protected MemberView getMemberView() {
        return binding.memberView;
    }

    @Override
    public ShopCartOperate getShopCartOperate() {
        return orderGoodsAdapter;
    }

    @Override
    public String getScaleWeigh(ShoppingGoods selectItem) {
        // Refund orders skip the stability check and always count as one portion.
        if (getOrder().isRefund()) {
            return "1";//退款不判断稳定，默认1份
        }
        // A weight is returned only when the last reading was stable and non-empty. Otherwise the
        // user sees an error and null is returned, e.g. an unstable "0.850" is rejected.
        if (!(curIsScaleStable && !TextUtils.isEmpty(curScaleWeigh))) {
            getUIView().showErrorMsg("当前重量不稳定");
            return null;
        }

        return curScaleWeigh;
    }

    @Override
    protected void updatePriceUI(OrderGoodsTotalResult result) {
        super.updatePriceUI(result);

        // The settle button shows two lines: "退款" or "结算" above the formatted actual amount.
        binding.bvSettle.setText(String.format("%s\n%s", getOrder().isRefund() ? "退款" : "结算", MathUtil.formatNum(result.getActualMoney())));
        binding.tvNum.setText(MathUtil.scaleNum(3, result.getTotalNum()).toPlainString());
        binding.tvJs.setText(String.valueOf(result.getTotalCateNum()));
        // The discount shown is the should-pay amount minus the actual amount at two decimals,
        // e.g. 100 and 92.5 give 7.50.
        binding.tvDis.setText(MathUtil.subtract(2, result.getShouldMoney(), result.getActualMoney()).toPlainString());


    }

    @Override
    protected void updateLastTradeUI(String lastTotal, String lastActual, String lastChange) {
        // Shows the previous trade's total, paid and change values exactly as passed in.
        binding.tvLastOrder.setText(lastTotal);
        binding.tvLastActual.setText(lastActual);
        binding.tvLastChange.setText(lastChange);
    }

    /**
     * 触发异常单重新商品添加
     **/
    @Override
    public void TriggerErrorOrder(ShoppingOrder order) {
        // Rebuilds the cart from the given order by adding each of its goods in list order through
        // the adapter.
        for (ShoppingGoods good : order.getGoodsList()) {
            getShopCartOperate().addItem(good);
        }
    }

    @Override
    protected void onPendingOrderFinish(long idKey) {

    }

    @Override
    protected void updateGoodsNumUI() {

    }
}
