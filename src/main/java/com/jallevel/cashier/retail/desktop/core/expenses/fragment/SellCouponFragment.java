/*
 * Drives a cashier screen that sells recharge cards under a promotion activity. The operator picks
 * an activity from the top list, which fills the recharge, gift and amount fields and loads the
 * gift's coupon info into the table. Each card number entered is looked up through
 * SellCardPresenter and checked before it is appended to the bottom list. Settlement then opens
 * from that list. selectEntity and the bottom adapter's data are the state shared by these steps.
 * Once any card is in the bottom list, the activity can no longer be changed.
 */
package com.jallevel.cashier.retail.desktop.core.expenses.fragment;

import com.jallevel.cashier.common.utils.EditTextUtil;
import com.jallevel.cashier.common.utils.SimpleAdapterDataChangeObserver;
import com.jallevel.cashier.data.cloud.model.dto.RechargeGiftDTO;
import com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.AngerMidInfoEntity;
import com.jallevel.cashier.data.cloud.presenter.angerExpenses.entity.AngerSellCardEntity;
import com.jallevel.cashier.data.util.IdGenerator;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.SettleDesktopDialog;
import com.jallevel.cashier.retail.desktop.core.checkout.handler.SellCardSettleHandler;
import com.jallevel.cashier.retail.desktop.core.expenses.adapter.SellCardCouponAdapter;
import com.jallevel.cashier.retail.desktop.core.expenses.adapter.SellCouponAdapter;
import com.jallevel.cashier.retail.desktop.core.expenses.adapter.SellCouponListAdapter;
import com.jallevel.cashier.retail.desktop.core.expenses.model.SellCouponEntity;
import com.jallevel.cashier.retail.desktop.core.expenses.presenter.SellCardPresenter;
import com.jallevel.cashier.retail.desktop.core.expenses.presenter.SellCouponPresenter;
import com.jallevel.cashier.retail.desktop.databinding.FragmentSellCouponBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.eventbus.EventData;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ScanCodeUtil;
import com.bribenex.library.basic.util.SpanUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.basic.util.ToastUtil;
import com.bribenex.library.context.AppContext;
import com.bribenex.library.simplerx.XSubscribe;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class SellCouponFragment extends BasicBindingFragment<FragmentSellCouponBinding> {

    private SellCouponPresenter presenter;
    private SellCardPresenter expensesPresenter;
    private SellCouponAdapter topAdapter;
    private SellCardCouponAdapter bottomAdapter;
    private SellCouponListAdapter couponListAdapter;
    private final SellCardSettleHandler settleHandler = new SellCardSettleHandler();
    /**
     * The activity currently chosen, or null when none is chosen. It is set only through
     * updateCouponUi and is read by addCardList and toPay.
     */
    private SellCouponEntity selectEntity;

    /**
     * Re-renders the total line whenever the bottom list changes, showing the card count and the
     * sum of the card amounts in yellow bold text. For 3 cards summing to 300 it shows the count 3
     * and the amount 300. It is registered in bindListener and unregistered in onDestroy.
     */
    private final SimpleAdapterDataChangeObserver adapterDataObserver = new SimpleAdapterDataChangeObserver() {
        @Override
        public void onDataChanged() {
            SpanUtil.with(binding.tvTotalMoney)
                    .append(String.format("共 %s 张，金额：", bottomAdapter.getData().size()))
                    .append(bottomAdapter.getAllPrice())
                    .setForegroundColor(AppContext.getColor(R.color.yellow))
                    .setFontSize(26).setBold().create();
        }
    };

    @Override
    protected void onReceiveMessageEvent(EventData eventData) {
        // When this event type arrives, the whole screen is cleared and the activity list is
        // fetched again.
        if ("sell_card_coupon_finish".equals(eventData.getType())) {
            this.initUi();
        }
    }

    public static SellCouponFragment init() {
        return new SellCouponFragment();
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_sell_coupon);
    }

    @Override
    public void initData() {
        // Over-scroll dragging is turned off on the top list, the coupon table body and the bottom
        // list.
        binding.topLayout.setEnableOverScrollDrag(false);
        binding.tableview.getTableBodyContent().setEnableOverScrollDrag(false);
        binding.bottomLayout.setEnableOverScrollDrag(false);
        this.presenter = new SellCouponPresenter();
        this.expensesPresenter = new SellCardPresenter();
        this.topAdapter = new SellCouponAdapter();
        this.couponListAdapter = new SellCouponListAdapter();
        this.bottomAdapter = new SellCardCouponAdapter();
        binding.topLayout.setAdapter(topAdapter);
        binding.tableview.getRecyclerView().setAdapter(couponListAdapter);
        binding.bottomLayout.setAdapter(bottomAdapter);
    }

    @Override
    public void bindListener() {
        binding.btnAdd.setOnClickListener(v -> {
            FastClickCheck.check(v);
            this.addCardList();
        });
        binding.btnCommit.setOnClickListener(v -> {
            FastClickCheck.check(v);
            this.toPay();
        });
        // Watches the card number input for scanner input, with a 2000 ms frequency limit, and
        // still shows the keyboard when the field is tapped.
        ScanCodeUtil.create().setLimitFreqTime(2000L).setClickShowKeyboard(true).monitor(binding.etInput);
        topAdapter.setOnItemClickListener((entity, pos) -> {
            // The activity is locked once a card is added, because every added card was checked
            // against the selected activity's remaining amount.
            if (this.isAddCard()) {
                ToastUtil.showError("已经添加卡不能改变活动");
                return;
            }
            this.updateCouponUi(entity);
        });
        bottomAdapter.registerAdapterDataObserver(adapterDataObserver);
    }

    /**
     * Resets the form in order: clear and focus the card input, drop the top selection, empty the
     * bottom list, clear the activity fields, then reload the activities asynchronously.
     */
    public void initUi() {
        binding.etInput.setText(null);
        EditTextUtil.editSelectAllSetFocuse(binding.etInput);
        topAdapter.initSelect();
        bottomAdapter.completeLoad(null, true);
        updateCouponUi(null);
        this.getSellCardActivityList();
    }

    private void updateCouponUi(final SellCouponEntity entity) {
        this.selectEntity = entity;
        // A null entity clears every input and label and empties the coupon table, leaving no
        // activity selected.
        if (entity == null) {
            binding.etInput.setText("");
            binding.etMoney.setText("");
            binding.etYyy.setText("");
            binding.tvRechargeMoney.setText("--");
            binding.tvGiftsMoney.setText("--");
            couponListAdapter.completeLoad(null, true);
            return;
        }
        RechargeGiftDTO dto = entity.getRechargeGift();
        binding.tvRechargeMoney.setText(entity.getRechargeAmount());
        binding.tvGiftsMoney.setText(String.valueOf(dto.getAmount()));
        // Prefills the amount with recharge plus gift. For example, a recharge of 100 and a gift
        // of 20 prefill 120.
        binding.etMoney.setText(MathUtil.add(2, entity.getRechargeAmount(), Double.valueOf(dto.getAmount())).toPlainString());
        couponListAdapter.completeLoad(dto.getCouponInfo(), true);
    }

    private void getSellCardActivityList() {
        // Requests activities without filters. A failure is shown as a message dialog and leaves
        // the top list as it was.
        presenter.getActivityList(null, null).bindLife(this).toAsyncSubscribe(new XSubscribe<List<SellCouponEntity>>() {
            @Override
            public void onXNext(List<SellCouponEntity> dtos) {
                topAdapter.completeLoad(dtos, true);
            }

            @Override
            public void onXError(Throwable t) {
                getUIView().showMsgDialog(t.getMessage());
            }
        });
    }

    private void addCardList() {
        // The checks run in order: activity, then card number, then amount. Each stops with a
        // dialog before any network call.
        if (ObjectUtil.isEmpty(selectEntity)) {
            this.getUIView().showMsgDialog("请选择活动");
            return;
        }
        String mid = binding.etInput.getText().toString().trim();
        if (StringUtil.isEmpty(mid)) {
            this.getUIView().showMsgDialog("请输入卡号");
            return;
        }
        String money = binding.etMoney.getText().toString().trim();
        if (StringUtil.isEmpty(money)) {
            this.getUIView().showMsgDialog("请输入充值金额");
            return;
        }
        // Looks the card up asynchronously. The loading indicator appears on subscribe and is
        // dismissed in onEnd, whether the lookup succeeds or fails.
        expensesPresenter.requestMidInfo(mid).bindLife(this).toAsyncSubscribe(new XSubscribe<AngerMidInfoEntity>() {
            @Override
            public void onXSubscribe(Disposable d) {
                getUIView().showLoading("查询卡信息...");
            }

            @Override
            public void onXNext(AngerMidInfoEntity entity) {
                AngerSellCardEntity.LstCardDTO dto = new AngerSellCardEntity.LstCardDTO();
                dto.setStrCardNo(entity.getStrCardNo());
                // Both the card number and the mid field take the card number returned by the
                // lookup, not the typed input.
                dto.setStrMid(entity.getStrCardNo());
                dto.setStrCardName(entity.getStrCardName());
                dto.setExpenseName(selectEntity.getPlanName());
                // An expired card is rejected before the duplicate check against cards already in
                // the bottom list.
                if (!presenter.cardValidity(entity.getDtEndDate())) {
                    getUIView().showMsgDialog("该卡已过期，不可添加");
                    return;
                }
                if (presenter.isAddCard(bottomAdapter.getData(), dto)) {
                    getUIView().showMsgDialog("已添加过该卡，不可重复添加");
                    return;
                }
                // 验证金额，是否大于卡面值
                double faceValue = ObjectUtil.toDouble(entity.getDecFaceValue());
                // The presenter receives the UI view, so a failed face value check ends here with
                // only a false result.
                boolean validity = presenter.verifyCardFaceValue(getUIView(), faceValue, money);
                if (!validity) return;
                // 本次活动卡剩余金额
                double totalAllowRecharge = MathUtil.add(-1, selectEntity.getRechargeAmount(), Double.valueOf(selectEntity.getRechargeGift().getAmount())).doubleValue();
                double totalOrderPrice = ObjectUtil.toDouble(bottomAdapter.getAllPrice());

                double remainingAmount = MathUtil.subtract(-1, totalAllowRecharge, totalOrderPrice).doubleValue();
                if (ObjectUtil.toDouble(money) > remainingAmount) {
                    getUIView().showMsgDialog(String.format("活动剩余金额%s元,输入金额不可超过此金额", remainingAmount));
                    return;
                }
                // 添加到列表
                dto.setDecAmount(money);
                // Appends the card with the entered amount to the bottom list.
                bottomAdapter.completeLoadOne(dto, false);

                remainingAmount = MathUtil.subtract(-1, remainingAmount, ObjectUtil.toDouble(money)).doubleValue();
                binding.etInput.setText("");
                // Clears the card input for the next card and prefills whatever the activity still
                // allows. In the example above, 40 is prefilled; when nothing remains, the field
                // is left empty.
                binding.etMoney.setText(remainingAmount > 0 ? String.valueOf(remainingAmount) : "");
            }

            @Override
            public void onXError(Throwable t) {
                getUIView().showMsgDialog(t.getMessage());
            }

            @Override
            public void onEnd() {
                getUIView().dismissLoading();
            }
        });
    }

    private void toPay() {
        if (selectEntity == null) {
            getUIView().showMsgDialog("请选择活动");
            return;
        }
        // A null or empty bottom list both block settlement.
        if (bottomAdapter.getData() == null || bottomAdapter.getData().size() == 0) {
            getUIView().showMsgDialog("请先添加一张需要充值的卡");
            return;
        }
        double rechargeAmount = ObjectUtil.toDouble(selectEntity.getRechargeAmount());
        double activityRechargeAmount = MathUtil.add(-1, selectEntity.getRechargeAmount(), Double.valueOf(selectEntity.getRechargeGift().getAmount())).doubleValue();
        // Added amounts must exactly match recharge plus gift. For 100 + 20, cards must total 120;
        // a total of 70 leaves a difference of 50 and stops here.
        double checkDiff = MathUtil.subtract(-1, activityRechargeAmount, bottomAdapter.getAllPrice()).doubleValue();
        if (checkDiff != 0) {
            getUIView().showMsgDialog("充值金额加赠送金额与活动金额不一致");
            return;
        }
        // The order total is only the recharge amount, 100 in the example, not the gift. It gets a
        // newly generated order number.
        settleHandler.applyOrder(IdGenerator.getOrderNo(), "活动售卡", rechargeAmount, false, null, null);
        // Passes the presenter, the added cards, the activity's plan identifiers and the text in
        // etYyy to the handler before the settlement dialog opens.
        settleHandler.setActivitySellCard(presenter, bottomAdapter.getData(), selectEntity.getPlanId(), selectEntity.getPlanXh(), binding.etYyy.getText().toString());
        SettleDesktopDialog.start(getChildFragmentManager(), settleHandler);
    }

    /**
     * Checks for null first, so it returns false before initData has created the adapter or when
     * the list has no data.
     */
    public boolean isAddCard() {
        return bottomAdapter != null && bottomAdapter.getData() != null && bottomAdapter.getData().size() > 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter exists only after initData, so the observer is unregistered only when it was
        // created.
        if (this.bottomAdapter != null)
            this.bottomAdapter.unregisterAdapterDataObserver(adapterDataObserver);
    }
}
