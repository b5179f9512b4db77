/*
 * Shows the CRM coupons available for the host's current order and lets the cashier redeem one.
 * The host supplies the order and the waiting amount, and receives the chosen coupon through
 * Callback. updateUI is the entry point. It clears the list when the order has no member, starts
 * loadCouponList when it needs fresh data, and otherwise fills the adapter from the result's
 * selectable and selected lists. loadCouponList saves each result as lastTicketData before passing
 * it back into updateUI. Create the fragment through init, which sets payMethod and callback.
 */
package com.jallevel.cashier.biz.checkout.fragment;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.checkout.adapter.CrmTicketAdapter;
import com.jallevel.cashier.biz.databinding.FragmentCrmCouponPayBinding;
import com.jallevel.cashier.data.cloud.model.CanTicketList;
import com.jallevel.cashier.data.cloud.model.ShoppingOrder;
import com.jallevel.cashier.data.cloud.model.SzTicketEntity;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.presenter.CrmTicketPresenter;
import com.jallevel.cashier.data.util.IdGenerator;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.widget.PlaceHolderView;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

public class CRMCouponPayFragment extends BasicBindingFragment<FragmentCrmCouponPayBinding> {
    private CrmTicketPresenter presenter;
    private Callback callback;
    private PayMethod payMethod;
    private CrmTicketAdapter crmTicketCanUseAdapter;
    /**
     * Holds the latest query result. updateUI compares against it to tell fresh data from data the
     * host passes in, and it is forwarded with each redemption.
     */
    private SzTicketEntity lastTicketData;

    public static CRMCouponPayFragment init(PayMethod payMethod, Callback callback) {
        CRMCouponPayFragment me = new CRMCouponPayFragment();
        me.payMethod = payMethod;
        me.callback = callback;
        return me;
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_crm_coupon_pay);
    }

    @Override
    public void initData() {
        presenter = new CrmTicketPresenter();
        crmTicketCanUseAdapter = new CrmTicketAdapter();
        binding.srvView.setAdapter(crmTicketCanUseAdapter);
    }

    @Override
    public void bindListener() {
        // Tapping a coupon asks for confirmation first. Only the confirm button passes payMethod,
        // the latest query result and the coupon to the host.
        crmTicketCanUseAdapter.setOnItemClickListener((data, position) -> getUIView().showConfirmDialog("券核销",
                String.format("确定要核销使用[%s]吗?", data.getLJLX_NAME()), null, (dialog, button) -> {
                    dialog.dismiss();
                    callback.confirmPay(payMethod, lastTicketData, data);
                }));
    }

    public void updateUI(SzTicketEntity ticketData) {
        ShoppingOrder shoppingOrder = callback.getOrder();
        // Without a member, the list is emptied and no query is made.
        if (shoppingOrder.getMember() == null) {
            crmTicketCanUseAdapter.getData().clear();
            crmTicketCanUseAdapter.notifyDataSetChanged();
            return;
        }
        // A null ticketData, or zero pay money with data not from the latest query, triggers a
        // fresh query, and its result comes back through this method.
        if (ticketData == null || (shoppingOrder.getPayMoney() == 0 && ticketData != lastTicketData)) {
            loadCouponList();
            return;
        }

        //设置数据
        if (ObjectUtil.isNotEmpty(ticketData.getSelectable_ticketlist())) {
            crmTicketCanUseAdapter.completeLoad(ticketData.getSelectable_ticketlist(), true);
        }
        if (ObjectUtil.isNotEmpty(ticketData.getSelected_ticketlist())) {
            crmTicketCanUseAdapter.completeLoad(ticketData.getSelected_ticketlist(), true);
        }

        // Shows the empty placeholder when nothing is loaded, and the list otherwise.
        if (crmTicketCanUseAdapter.getItemCount() == 0) {
            getPlaceHolderView().setState(PlaceHolderView.State.EMPTY_DATA, "暂无可用优惠券");
        } else {
            getPlaceHolderView().setState(PlaceHolderView.State.SHOW_DATA);
        }
    }

    private void loadCouponList() {
        ShoppingOrder shoppingOrder = callback.getOrder();
        // Each query uses a new trade number from IdGenerator, along with the member card, the
        // should amount, the host's waiting amount, the goods and the payment method's code.
        presenter.getAvailableTicketList(shoppingOrder.getIdKey(), IdGenerator.getTradeNo(),
                        shoppingOrder.getMemberCardNo(), shoppingOrder.getShouldMoney(), callback.getWaitReceiveMoney(),
                        shoppingOrder.getGoodsList(), payMethod.getClfs())
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<SzTicketEntity>() {
                    @Override
                    public void onXSubscribe(Disposable d) {
                        getPlaceHolderView().setState(PlaceHolderView.State.LOADING_DATA);
                    }

                    @Override
                    public void onXNext(SzTicketEntity ticketData) {
                        // Saving the result before calling updateUI makes ticketData equal to
                        // lastTicketData there. That skips the reload branch even at zero pay
                        // money, so the two methods do not call each other without end.
                        lastTicketData = ticketData;
                        updateUI(ticketData);
                    }

                    @Override
                    public void onXError(Throwable e) {
                        // On failure the error shows in the placeholder and lastTicketData keeps
                        // the previous result.
                        getPlaceHolderView().setState(PlaceHolderView.State.ERROR, e.getMessage());
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Dropping the callback stops the fragment from holding on to the host after it is
        // destroyed.
        callback = null;
        super.onDestroy();
    }

    public interface Callback {
        ShoppingOrder getOrder();

        double getWaitReceiveMoney();

        void confirmPay(PayMethod payMethod, SzTicketEntity lastTicketData, CanTicketList ticket);
    }
}
