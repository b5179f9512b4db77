/*
 * Shows locally stored sale orders page by page, filtered by a keyword, a date range and a sale
 * order state, along with the chosen order's detail and the action buttons that fit its state. The
 * filter controls, the refresh layout and incoming events all lead to updateOrderListUI. That
 * method reads the current filters, saleOrderState and pageNo at query time and loads one page on
 * a background thread. Choosing a row loads its detail, and updateBtnUI builds the buttons from
 * the state of that detail. Button clicks go through onClickOrderFuncBtn, which matches the button
 * title to reprint, refund, settle or re-upload.
 */
package com.jallevel.cashier.retail.desktop.core.main.order;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.auth.CashierAuthCheck;
import com.jallevel.cashier.biz.printer.PrintHelper;
import com.jallevel.cashier.biz.printer.bo.OrderPrintBo;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.presenter.CloudSaleDataPresenter;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.data.util.CTX;
import com.jallevel.cashier.data.util.SaleUploadUtil;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.SettleDesktopDialog;
import com.jallevel.cashier.retail.desktop.core.main.order.adapter.OrderBtnAdapter;
import com.jallevel.cashier.retail.desktop.core.main.order.adapter.OrderDetailAdapter;
import com.jallevel.cashier.retail.desktop.core.main.order.adapter.OrderListAdapter;
import com.jallevel.cashier.retail.desktop.core.main.refund.RefundByOrderDialog;
import com.jallevel.cashier.retail.desktop.databinding.ActivitySaleOrderBinding;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.dialog.DateTimePickerDialog;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.util.DateUtils;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.LimitRequester;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.context.UIThread;
import com.bribenex.library.simplerx.XObservable;
import com.bribenex.library.simplerx.XSubscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 销售订单
 */
public class OrderDialog extends BasicBindingDialogFragment<ActivitySaleOrderBinding> {

    /**
     * 启动销售订单页面
     */
    public static void start(FragmentManager fm, Integer saleOrderState, boolean isFullScreen, boolean isOnlyShowReprint) {
        // The fields are set on the new instance before showSingle, because initData and
        // updateBtnUI read them later.
        OrderDialog dialog = new OrderDialog();
        dialog.saleOrderState = saleOrderState;
        dialog.isFullScreen = isFullScreen;
        dialog.isOnlyShowReprint = isOnlyShowReprint;
        dialog.showSingle(fm);
    }

    /**
     * Read once in initData, where it picks between a full-screen window and fixed margins.
     */
    private boolean isFullScreen;
    /**
     * Read only in updateBtnUI, where it leaves out the refund button for settled orders.
     */
    private boolean isOnlyShowReprint; // 是否隐藏退货功能，只展示重打印
    /**
     * Null means no state filter, and -1 to 3 match the states handled in updateBtnUI; the value
     * goes straight to findSaleMainPage on each query.
     */
    private Integer saleOrderState;
    private OrderListAdapter orderListAdapter;
    private OrderDetailAdapter orderDetailAdapter;
    private OrderBtnAdapter orderBtnAdapter;

    private final CloudSaleDataPresenter cloudSaleDataPresenter = new CloudSaleDataPresenter();
    private DateTimePickerDialog datePickerDialog;
    /**
     * The next 1-based page to request, reset to 1 on refresh and advanced only after a non-empty
     * page. Example: a refresh loads page 1 and pageNo becomes 2; if page 2 then comes back empty,
     * pageNo stays 2, so the next load-more asks for page 2 again.
     */
    private int pageNo = 1;
    private final LimitRequester updateOrderListLimitRequester = new LimitRequester(UIThread.getHandler(), 5000, 6000);


    @Override
    protected void onReceiveMessageEvent(EventData event) {
        // Both the payment-finished event and the list-update event reload from page 1; all other
        // event types are ignored.
        switch (event.getType()){
            case "order_pay_finish":
            case "update_sale_order_list_ui":
                // Event-driven reloads go through updateOrderListLimitRequester instead of calling
                // updateOrderListUI directly.
                updateOrderListLimitRequester.post(() -> updateOrderListUI(true));
                break;
        }
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.activity_sale_order);
    }

    @Override
    public void initData() {
        navigationbar.setVisibility(View.GONE);
        if (isFullScreen) {
            setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The window flags are only set when a dialog window exists; the back button also
            // handles the case of no dialog.
            if(getDialog() != null && getDialog().getWindow() != null){
                getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getDialog().getWindow().setBackgroundDrawableResource(R.color.bg);
            }
        } else {
            setMargin(100, 30);
        }

        // A state passed to start hides the state tab bar, so the list stays on that state until
        // the radio group changes it.
        if (saleOrderState != null) {
            binding.lineOrderState.setVisibility(View.GONE);
            binding.tbvOrderState.setVisibility(View.GONE);
        }

        // 搜索框
        binding.searchView.setFragmentManager(getChildFragmentManager());

        // 订单列表
        orderListAdapter = new OrderListAdapter();
        binding.srvOrder.setAdapter(orderListAdapter);

        // 订单详情
        orderDetailAdapter = new OrderDetailAdapter();
        binding.srvDetail.setAdapter(orderDetailAdapter);

        // 功能按钮
        orderBtnAdapter = new OrderBtnAdapter();
        binding.srvBtn.setAdapter(orderBtnAdapter);

        // Both dates default to today, so the first query covers today from 00:00:00 to 23:59:59.
        binding.tvStartDate.setText(DateUtils.getCurrentYMD());
        binding.tvEndDate.setText(DateUtils.getCurrentYMD());
    }

    @Override
    public void bindListener() {
        // When shown as a dialog this closes it; without a dialog it finishes the host activity,
        // if there is one.
        binding.btnBack.setOnClickListener(v -> {
            if (getDialog() != null) {
                dismiss();
            } else {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        // The local tab restores the filter of the checked state tab, and the other tab locks it
        // to -1 (not uploaded). The keyword is cleared so the new tab starts unfiltered.
        binding.rgTab.setOnCheckedChangeListener((radioGroup, id) -> {
            if (id == R.id.rb_local_sale) {
                binding.lineOrderState.setVisibility(View.VISIBLE);
                binding.tbvOrderState.setVisibility(View.VISIBLE);
                // Uses the same position-to-state mapping as the state tab listener, so returning
                // to the local tab keeps the tab that was checked.
                saleOrderState = stateOfTab(binding.tbvOrderState.getCheckedItemPosition());
            } else {
                binding.lineOrderState.setVisibility(View.GONE);
                binding.tbvOrderState.setVisibility(View.GONE);
                // -1 is the state that updateBtnUI labels as not uploaded and offers the upload
                // button for.
                saleOrderState = -1;
            }
            binding.searchView.getEditText().setText("");
            updateOrderListUI(true);
        });

        // 日期控件
        binding.contentDate.setOnClickListener(v -> {
            FastClickCheck.check(v);

            showDatePickDialog();
        });

        // 搜索控件
        binding.searchView.setCallback((searchView, s) -> {
            // On the "all" tab, or while the state tabs are hidden, the list reloads directly.
            // Otherwise checking tab 0 resets the state filter, and the reload is left to the tab
            // listener.
            if (binding.tbvOrderState.getVisibility() != View.VISIBLE || binding.tbvOrderState.getCheckedItemPosition() == 0) {
                updateOrderListUI(true);
            } else {
                binding.tbvOrderState.checkItem(0);
            }
        });

        // tab按钮
        binding.tbvOrderState.setOnTabBarCheckedChangeListener((tabBarView, position) -> {
            // Positions 1 to 4 map to states 0 to 3, and position 0 or any other position clears
            // the filter. stateOfTab holds the same mapping, so change both together.
            switch (position) {
                case 1:
                    saleOrderState = 0;
                    break;

                case 2:
                    saleOrderState = 1;
                    break;

                case 3:
                    saleOrderState = 2;
                    break;

                case 4:
                    saleOrderState = 3;
                    break;

                default:
                    saleOrderState = null;
                    break;
            }
            updateOrderListUI(true);
        });

        // 刷新控件
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull refresh starts again from page 1, while load-more asks for the page in
                // pageNo.
                updateOrderListUI(true);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                updateOrderListUI(false);
            }
        });

        // 主表item
        orderListAdapter.setOnItemClickListener((SaleMain data, int position) -> {
            // A null item hides the detail pane without querying.
            if (data == null) {
                binding.contentDetail.setVisibility(View.INVISIBLE);
                return;
            }
            binding.contentDetail.setVisibility(View.VISIBLE);
            updateOrderDetailUI(data);
        });

        // 按钮事件
        orderBtnAdapter.setOnItemClickListener((title, position) -> onClickOrderFuncBtn(title));

        // The first load runs only after all listeners are bound, using today's dates and the
        // initial saleOrderState.
        updateOrderListUI(true);
    }

    /**
     * 点击功能按钮
     */
    private void onClickOrderFuncBtn(String btnName) {
        // Actions use the adapter's selected row rather than the clicked position; with no
        // selection the user only sees a warning.
        SaleMain saleMain = orderListAdapter.getSelectedItem();
        if (saleMain == null) {
            getUIView().showWarningMsg("请先选择销售订单");
            return;
        }

        // The cases must match the titles that updateBtnUI adds word for word; a title with no
        // match does nothing.
        switch (btnName) {
            case "重打印":
                // Reprint and refund run only inside the callback of CashierAuthCheck for their
                // own auth key; settling and uploading are not checked.
                CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.REPRINT_CASHIER_TICKET, auth -> rePrint(saleMain.getId_key()));
                break;

            case "退货":
                CashierAuthCheck.check(getChildFragmentManager(), CashierAuthCheck.AuthKey.ORDER_REFUND, auth -> toRefund(saleMain.getId_key()));
                break;

            case "去结账":
            case "继续结账":
                // The unsettled state (0) and the paying state (1) both use this settle path.
                toSettle(saleMain.getId_key());
                break;

            case "上传销售":
                reUploadSale(saleMain);
                break;
        }
    }

    private void toSettle(String orderNo) {
        // Looks up the ShoppingOrder saved in the error order table under this order number and
        // opens SettleDesktopDialog with it. The loading view is dismissed on success and on error
        // alike.
        XObservable.create(() -> DB.get().errorOrderDao().getErrorOrder(orderNo))
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<ShoppingOrder>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(ShoppingOrder shoppingOrder) {
                        getUIView().dismissLoading();
                        SettleDesktopDialog.start(getChildFragmentManager(), shoppingOrder);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }

    /**
     * 显示日期选择控件
     */
    private void showDatePickDialog() {
        // The picker is built once and then reused, so a range picked earlier is still there when
        // it opens again; its first range is today to today.
        if (datePickerDialog == null) {
            datePickerDialog = new DateTimePickerDialog.Builder()
                    .setPickerType(DateTimePickerDialog.TYPE_DATE_BETWEEN)
                    .setDateFormat("yyyy-MM-dd")
                    .setTime(DateUtils.getCurrentTime(), DateUtils.getCurrentTime())
                    .setCallback((startTime, startDate, endTime, endDate) -> {
                        // The picked dates are written into the labels, because updateOrderListUI
                        // reads the range back from those labels.
                        binding.tvStartDate.setText(startDate);
                        binding.tvEndDate.setText(endDate);
                        updateOrderListUI(true);
                    }).build(getContext());
        }
        datePickerDialog.show();
    }

    /**
     * 更新主表UI
     *
     * @param isRefresh 是否从第一页开始刷新数据
     */
    private void updateOrderListUI(boolean isRefresh) {
        try {
            // A refresh resets to page 1; load-more keeps the current pageNo.
            pageNo = isRefresh ? 1 : pageNo;

            // The lambda reads the search text, the date labels and saleOrderState when it runs,
            // not when it is created. It asks for 10 rows per page and widens the dates to whole
            // days, so a label of yyyy-MM-dd becomes yyyy-MM-dd 00:00:00 at the start and
            // yyyy-MM-dd 23:59:59 at the end.
            XObservable.create(() ->
                    DB.get().saleOrderDao().findSaleMainPage(CTX.get().getMerId(), CTX.get().getStoreNo(), CTX.get().getUserId(),
                            binding.searchView.getText().trim(), String.format("%s 00:00:00", binding.tvStartDate.getText().toString().trim()),
                            String.format("%s 23:59:59", binding.tvEndDate.getText().toString().trim()),
                            saleOrderState,
                            10,
                            pageNo
                    )
            ).bindLife(this).toAsyncSubscribe(new XSubscribe<List<SaleMain>>() {
                @Override
                public void onXNext(List<SaleMain> saleMains) {
                    // The refresh layout's loading state is ended on both success and error.
                    binding.refreshLayout.completeLoading();

                    // isRefresh is passed to the adapter along with the page that came back.
                    orderListAdapter.completeLoad(saleMains, isRefresh);
                    if (ObjectUtil.isNotEmpty(saleMains)) {
                        // pageNo goes up only after a non-empty page, so an empty result leaves it
                        // in place.
                        pageNo++;
                    }
                }

                @Override
                public void onXError(Throwable e) {
                    binding.refreshLayout.completeLoading();
                    getUIView().showErrorMsg(e.getMessage());
                }
            });
        } catch (Exception ignored) {

        }
    }

    /**
     * 根据订单更新订单详情UI
     */
    private void updateOrderDetailUI(SaleMain data) {
        // getSaleDetail takes the list row and gives back the SaleMain used to fill the order
        // number, the buttons and the detail list.
        XObservable.create(() -> DB.get().saleOrderDao().getSaleDetail(data))
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<SaleMain>() {
                    @Override
                    public void onXNext(SaleMain saleMain) {
                        binding.tvOrderNo.setText(String.format("订单号: %s", saleMain.getId_key()));
                        // The buttons follow the state of the freshly loaded detail, not the state
                        // of the list row.
                        updateBtnUI(saleMain.getSaleOrderState());
                        orderDetailAdapter.completeLoadOne(saleMain, true);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }

    private void updateBtnUI(int saleOrderState) {
        // Maps each state to a label and its buttons. For example, state 2 gives reprint and
        // refund, or only reprint when isOnlyShowReprint is true. Any unknown state clears the
        // label and leaves the button list empty.
        List<String> btnList = new ArrayList<>();
        switch (saleOrderState) {
            case -1:
                binding.tvOrderState.setText("未上传");
                btnList.add("上传销售");
                break;

            case 0:
                binding.tvOrderState.setText("未结账");
                btnList.add("去结账");
                break;

            case 1:
                binding.tvOrderState.setText("支付中");
                btnList.add("继续结账");
                break;

            case 2:
                binding.tvOrderState.setText("已结账");
                btnList.add("重打印");
                if (!isOnlyShowReprint) {
                    btnList.add("退货");
                }
                break;

            case 3:
                binding.tvOrderState.setText("已退货");
                // 已退货展示重打印按钮
                btnList.add("重打印");
                break;

            default:
                binding.tvOrderState.setText("");
                break;
        }

        // Passing true loads the new list even when it is empty, so no buttons from the last order
        // stay on screen.
        orderBtnAdapter.completeLoad(btnList, true);
    }


    /**
     * Turns positions 1 to 4 into states 0 to 3 (for example, position 3 gives state 2); position
     * 0 and anything out of range give null, meaning no filter.
     */
    private static Integer stateOfTab(int position) {
        return position >= 1 && position <= 4 ? position - 1 : null;
    }

    private void rePrint(String orderNo) {
        // Fetches the reprint data from the cloud presenter and prints a REPRINT cashier ticket
        // with the sale and its member. The print runs through toSyncSubscribe inside the chain,
        // so onXNext arrives after printing and only then closes the loading view.
        cloudSaleDataPresenter.getReprintSaleData(orderNo)
                .to(saleMain -> {
                    OrderPrintBo orderPrintBo = new OrderPrintBo();
                    orderPrintBo.setType(OrderPrintBo.Type.REPRINT);
                    orderPrintBo.setSaleMain(saleMain);
                    orderPrintBo.setMember(saleMain.getMember());
                    return PrintHelper.get().printCashierTicket(orderPrintBo).toSyncSubscribe(true);
                })
                .bindLife(this)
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
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });

    }

    private void toRefund(String orderNo) {
        // Fetches the sale from the cloud using the merchant, store, user, cash device and order
        // number, then opens RefundByOrderDialog with it. Errors show in a message dialog, not as
        // an error message.
        cloudSaleDataPresenter.getSaleData(CTX.get().getMerId(), CTX.get().getStoreNo(), CTX.get().getUserId(), CTX.get().getCashDevNo(), orderNo)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<SaleMain>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading();
                    }

                    @Override
                    public void onXNext(SaleMain saleMain) {
                        getUIView().dismissLoading();
                        RefundByOrderDialog.start(getChildFragmentManager(), saleMain);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        getUIView().showMsgDialog(e.getMessage(), null);
                    }
                });

    }

    /**
     * 重试上传未上传的订单
     *
     * @param saleMain 未上传的订单
     */
    private void reUploadSale(SaleMain saleMain) {
        // Uploads the sale through SaleUploadUtil. On success the list reloads from page 1 so the
        // row shows its new state and buttons.
        SaleUploadUtil.uploadSaleData(saleMain, true)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<SaleMain>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getUIView().showLoading("上传中");
                    }

                    @Override
                    public void onXNext(SaleMain saleMain) {
                        getUIView().dismissLoading();
                        getUIView().showMsg("上传成功");
                        updateOrderListUI(true);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        getUIView().dismissLoading();
                        getUIView().showErrorMsg(e.getMessage());
                    }
                });
    }

}
