/*
 * Lets the cashier pick CRM coupons to pay part of an order. start sets the fields and shows the
 * dialog. initData then picks a presenter and loads the available tickets. Every server reply is
 * stored in lastTicketData and redrawn through updateUI. A selection change either goes back to
 * the server (HT presenter, flow not yet written off) or only toggles the adapter locally. Confirm
 * checks the selected ticket values against the amount still owed and hands lastTicketData and the
 * selection to the callback.
 */
package com.jallevel.cashier.biz.checkout.dialog;

import androidx.fragment.app.FragmentManager;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.checkout.adapter.CrmTicketAdapter;
import com.jallevel.cashier.biz.databinding.DialogCrmTicketPayBinding;
import com.jallevel.cashier.data.DataEnv;
import com.jallevel.cashier.data.cloud.model.CanTicketList;
import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.model.SzTicketEntity;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.presenter.CrmTicketPresenter;
import com.jallevel.cashier.data.pay.presenter.ht.HTCrmTicketPresenter;
import com.jallevel.cashier.data.util.IdGenerator;
import com.bribenex.library.basic.basic.BasicBindingDialogFragment;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("ConstantConditions")
public class CrmTicketPayDialog extends BasicBindingDialogFragment<DialogCrmTicketPayBinding> {

    public static void start(FragmentManager fm,
                             PayMethod payMethod,
                             String saleOrderNo,
                             MemberEntity member,
                             double shouldMoney,
                             double waitReceiveMoney,
                             List<ShoppingGoods> goodsList,
                             SzTicketEntity lastTicketData,
                             Callback callback) {
        // The fields are assigned on the new instance before showSingle, so they are in place by
        // the time the dialog builds its view.
        CrmTicketPayDialog dialog = new CrmTicketPayDialog();
        dialog.payMethod = payMethod;
        dialog.saleOrderNo = saleOrderNo;
        dialog.member = member;
        dialog.shouldMoney = shouldMoney;
        dialog.waitReceiveMoney = waitReceiveMoney;
        dialog.goodsList = goodsList;
        dialog.lastTicketData = lastTicketData;
        dialog.callback = callback;
        dialog.showSingle(fm);
    }

    /**
     * Chosen in initData: HTCrmTicketPresenter when DataEnv.isHT(), otherwise CrmTicketPresenter;
     * updateSelectedUI branches on which of the two it is.
     */
    private CrmTicketPresenter presenter;

    @Override
    public void initLayoutView() {
        setContentView(R.layout.dialog_crm_ticket_pay);
    }

    private PayMethod payMethod;
    private String saleOrderNo;
    private MemberEntity member;
    private double shouldMoney;
    private double waitReceiveMoney;
    private List<ShoppingGoods> goodsList;
    /**
     * Null until the first load reply arrives. Replaced by every successful load or
     * chooseCrmTicket reply, and passed as is to the callback on confirm.
     */
    private SzTicketEntity lastTicketData;
    private CrmTicketAdapter crmTicketAdapter;

    @Override
    public void initData() {
        navigationbar.setTitle("券核销");
        navigationbar.setTitleTextViewShow(true);
        super.getUIView().setDefaultIsShowLoadingClose(false);

        if (AppContext.isScreenPortrait()) {
            super.setMargin(15, 50);
        }
        else {
            super.setMarginTopBottom(50);
            super.setWidth(350);
        }

        if (DataEnv.isHT()) {
            this.presenter = new HTCrmTicketPresenter();
        }
        else {
            this.presenter = new CrmTicketPresenter();
        }

        binding.srvView.setEmptyView(binding.emptyView);
        this.crmTicketAdapter = new CrmTicketAdapter();
        binding.srvView.setAdapter(this.crmTicketAdapter);
        // Runs after the adapter is attached, because its reply fills that adapter.
        this.loadTicketData();
    }

    @Override
    public void bindListener() {
        // Select and cancel events from the list go through updateSelectedUI, which either asks
        // the server or changes the adapter's selection itself.
        this.crmTicketAdapter.setCallback(new CrmTicketAdapter.Callback() {
            @Override
            public void onSelectedNumChanged(int num) {
                binding.tvSelectedNum.setText(String.format("已选择\u2000%s张", num));
            }

            @Override
            public void onSelectedItem(CanTicketList data, int position) {
                updateSelectedUI(data, true);
            }

            @Override
            public void onCancelSelected(CanTicketList data, int position) {
                updateSelectedUI(data, false);
            }
        });

        binding.btnConfirm.setOnClickListener(v -> {
            FastClickCheck.check(v);

            List<CanTicketList> selectedItems = this.crmTicketAdapter.getSelectedItems();
            if (ObjectUtil.isEmpty(selectedItems)) {
                getUIView().showWarningMsg("请选择券");
                return;
            }

            // Subtracts each selected ticket's LJLX_MZ from the amount still owed, clamped at
            // zero. A ticket is refused only if the amount is already zero before it is applied,
            // so the last ticket may exceed the remainder. Example: 30 owed with tickets of 20 and
            // 20 gives 10, then -10 clamped to 0, and passes; a third ticket of 20 would meet 0
            // and be refused. If waitReceiveMoney is 0, any selection is refused.
            double mustPay = this.waitReceiveMoney;
            for (CanTicketList ticket : selectedItems) {
                if (mustPay == 0.00D) {
                    getUIView().showWarningMsg("使用券得金额超过了应付金额");
                    return;
                }
                mustPay = MathUtil.subtract(-1, mustPay, ticket.getLJLX_MZ()).doubleValue();
                mustPay = Math.max(mustPay, 0.00D);
            }

            // The dialog closes before the callback runs.
            dismissAllowingStateLoss();
            if (this.callback != null) {
                this.callback.confirmPay(this.lastTicketData, selectedItems);
            }
        });
    }

    /**
     * With the HT presenter and a flow not yet written off, the change is sent to the server ("0"
     * to select, "1" to cancel) with a loading indicator, and the reply is redrawn by updateUI.
     * The list then shows the server's selection, while an error only shows a message. Otherwise
     * the adapter's selection is changed locally by ticket ID.
     */
    private void updateSelectedUI(CanTicketList data, boolean selected) {
        if (this.presenter instanceof HTCrmTicketPresenter && !this.lastTicketData.isWriteOff()) {
            HTCrmTicketPresenter htPresenter = (HTCrmTicketPresenter) this.presenter;
            htPresenter
                    .chooseCrmTicket(this.lastTicketData.getFlowid(), selected ? "0" : "1", data.getID())
                    .bindLife(this)
                    .toAsyncSubscribe(new XSubscribe<SzTicketEntity>() {
                        @Override
                        public void onXSubscribe(Disposable d) {
                            getUIView().showLoading();
                        }

                        @Override
                        public void onXNext(SzTicketEntity entity) {
                            getUIView().dismissLoading();
                            lastTicketData = entity;
                            updateUI(lastTicketData);
                        }

                        @Override
                        public void onXError(Throwable e) {
                            getUIView().dismissLoading();
                            getUIView().showErrorMsg(e.getMessage());
                        }
                    });
        }
        else {
            if (selected) {
                this.crmTicketAdapter.setSelected(List.of(data.getID()));
            }
            else {
                this.crmTicketAdapter.removeSelected(data.getID());
            }
        }
    }

    /**
     * Sends a fresh trade number from IdGenerator on each call. Only onXNext is handled, so a
     * failed load leaves the list as it was.
     */
    private void loadTicketData() {
        this.presenter
                .getAvailableTicketList(this.saleOrderNo,
                                    IdGenerator.getTradeNo(),
                                    this.member.getHykh(),
                                    this.shouldMoney,
                                    this.waitReceiveMoney,
                                    this.goodsList,
                                    this.payMethod.getClfs())
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<SzTicketEntity>() {
                    @Override
                    public void onXNext(SzTicketEntity entity) {
                        lastTicketData = entity;
                        updateUI(lastTicketData);
                    }
                });
    }

    /**
     * Rebuilds the list: selected tickets first, then selectable ones, all sorted by ID in
     * descending text order. Example: IDs "9", "10" and "2" end up as "9", "2", "10", because
     * compareTo compares characters.
     */
    private void updateUI(SzTicketEntity entity) {
        List<String> selectedItemIds = new ArrayList<>();
        if (ObjectUtil.isNotEmpty(entity.getSelected_ticketlist())) {
            for (CanTicketList ticket : entity.getSelected_ticketlist()) {
                selectedItemIds.add(ticket.getID());
            }
        }

        this.crmTicketAdapter.getData().clear();
        if (entity.getSelected_ticketlist() != null) {
            this.crmTicketAdapter.getData().addAll(entity.getSelected_ticketlist());
        }
        this.crmTicketAdapter.getData().addAll(entity.getSelectable_ticketlist());
        this.crmTicketAdapter.getData().sort((o1, o2) -> o2.getID().compareTo(o1.getID()));

        // Clearing first means a ticket the server no longer reports as selected loses its mark.
        this.crmTicketAdapter.clearSelected();
        this.crmTicketAdapter.setSelected(selectedItemIds);
    }

    private Callback callback;

    public interface Callback {
        void confirmPay(SzTicketEntity lastTicketData, List<CanTicketList> selectedItems);
    }
}
