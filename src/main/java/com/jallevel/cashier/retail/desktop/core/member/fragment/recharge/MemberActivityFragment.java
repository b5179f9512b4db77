/*
 * Lets a cashier pick a recharge activity for a member, previews the resulting balances and starts
 * settlement for it. The activity list comes from MemberRechargePresenter each time the fragment
 * becomes visible, on pull-to-refresh and after initUI. Clicking a row stores it in selectItemInfo
 * and fills the coupon table and the preview fields. toPay reads selectItemInfo and memberInfo,
 * loads the shared RechargeSettleHandler and opens SettleDesktopDialog with it. The host must
 * supply the member through init before the fragment loads.
 */
package com.jallevel.cashier.retail.desktop.core.member.fragment.recharge;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.util.IdGenerator;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.SettleDesktopDialog;
import com.jallevel.cashier.retail.desktop.core.checkout.handler.RechargeSettleHandler;
import com.jallevel.cashier.retail.desktop.core.member.adapter.recharge.MemberActivityAdapter;
import com.jallevel.cashier.retail.desktop.core.member.adapter.recharge.MemberActivityCouponAdapter;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.BalanceTopUpActivityResultEntity;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.MemberRechargePresenter;
import com.jallevel.cashier.retail.desktop.databinding.FragmentRechargeActivityBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.simplerx.XSubscribe;

import java.util.List;

/**
 * Both adapters and the presenter are created in initData, so bindListener, initUI and the list
 * request depend on initData having run first.
 */
public class MemberActivityFragment extends BasicBindingFragment<FragmentRechargeActivityBinding> {
    /**
     * One handler instance serves every toPay call; each call overwrites its order and member data
     * before the dialog is opened.
     */
    private final RechargeSettleHandler settleHandler = new RechargeSettleHandler();
    private MemberRechargePresenter presenter;
    private MemberActivityAdapter adapter;
    private MemberActivityCouponAdapter couponAdapter;
    /**
     * Replacing the activity list does not reset this field, so a row chosen earlier stays
     * selected for toPay until initUI or another click replaces it.
     */
    private BalanceTopUpActivityResultEntity selectItemInfo;//选择的活动
    private MemberEntity memberInfo;

    /**
     * Sets memberInfo directly on the new instance, so it is available before any lifecycle
     * callback runs.
     */
    public static MemberActivityFragment init(MemberEntity memberInfo) {
        MemberActivityFragment fragment = new MemberActivityFragment();
        fragment.memberInfo = memberInfo;
        return fragment;
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_recharge_activity);
    }

    @Override
    public void initData() {
        presenter = new MemberRechargePresenter();
        adapter = new MemberActivityAdapter();
        couponAdapter = new MemberActivityCouponAdapter();

        // refreshLayout acts as the activity list and takes the adapter itself, while the coupons
        // sit in the RecyclerView inside tableview.
        binding.refreshLayout.setAdapter(adapter);
        binding.tableview.getRecyclerView().setAdapter(couponAdapter);
    }

    @Override
    public void bindListener() {
        binding.setEvent(this);
        // A pull on the list reloads it through the same request used on visibility.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> getRechargeActivityList());
        // The coupon list shows the gift's coupons, or is cleared for an activity without a gift.
        adapter.setOnItemClickListener((data, pos) -> {
            selectItemInfo = data;
            if (data.getRechargeGift() != null) {
                couponAdapter.completeLoad(data.getRechargeGift().getCouponInfo(), true);
            } else {
                couponAdapter.completeLoad(null, true);
            }
            updateUi(data);
        });
    }

    @Override
    protected void onUserVisible(boolean isFirstLoad) {
        //每次可见都刷新数据
        getRechargeActivityList();
    }

    //更新member数据
    public void initUI(MemberEntity memberInfo) {
        this.memberInfo = memberInfo;
        // The reset steps run in order: clear the adapter's selection, empty the coupons, zero the
        // preview, drop selectItemInfo, then reload for the new member.
        adapter.initSelect();
        couponAdapter.completeLoad(null, true);
        updateUi(null);
        selectItemInfo = null;

        getRechargeActivityList();
    }

    /**
     * With a null info, every added value stays "0.0", so the projected totals equal the member's
     * current values. If getRechargeAmount is 500 and getDqbjye is 100, tvRechargeMoney shows 600.
     */
    private void updateUi(BalanceTopUpActivityResultEntity info) {
        // Returns before any view changes when no member has been supplied.
        if (memberInfo == null) return;
        String recharge = "0.0";
        String gifts = "0.0";
        String pionts = "0.0";
        String growth = "0.0";

        if (info != null) {
            recharge = String.valueOf(info.getRechargeAmount());
            // When an activity has no gift, gifts, points and growth keep "0.0" and only the
            // recharge amount changes.
            if (info.getRechargeGift() != null) {
                gifts = String.valueOf(info.getRechargeGift().getAmount());
                pionts = String.valueOf(info.getRechargeGift().getPoint());
                growth = String.valueOf(info.getRechargeGift().getGrowthValue());
            }
        }

        binding.tvRecharge.setText(recharge);
        binding.tvGifts.setText(gifts);
        binding.tvPoints.setText(pionts);
        binding.tvGrowth.setText(growth);

        binding.tvRechargeMoney.setText(MathUtil.addNoScale(memberInfo.getDqbjye(), recharge).toPlainString());
        binding.tvGiftsMoney.setText(MathUtil.addNoScale(memberInfo.getDqzsye(), gifts).toPlainString());
        binding.tvIntegral.setText(MathUtil.addNoScale(memberInfo.getDqjf(), pionts).toPlainString());
        binding.tvGrowthValue.setText(MathUtil.addNoScale(memberInfo.getDqczz(), growth).toPlainString());
    }

    private void getRechargeActivityList() {
        // memberInfo is dereferenced without a check, so a member must be set before any refresh
        // or visibility event.
        presenter.getRechargeActivityList(memberInfo.getHykh())
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<BalanceTopUpActivityResultEntity>>() {
                    @Override
                    public void onXNext(List<BalanceTopUpActivityResultEntity> data) {
                        // The true flag makes the result replace the current rows rather than
                        // append to them.
                        adapter.completeLoad(data, true);
                    }

                    @Override
                    public void onEnd() {
                        // Ends the refresh indicator that a pull on the list started.
                        binding.refreshLayout.completeLoading();
                    }
                });
    }

    public void toPay() {
        // The period check runs before the selection check, so an expired member is refused even
        // after an activity is chosen.
        if (!memberInfo.checkPeriodValidity()) {
            getUIView().showMsgDialog("当前会员已过期");
            return;
        }
        if (selectItemInfo == null) {
            getUIView().showMsgDialog("请选择充值活动");
            return;
        }

        // Each press makes a new order number, so pressing again after closing the dialog starts a
        // separate order.
        String orderNo = IdGenerator.getOrderNo();
        settleHandler.applyOrder(orderNo, "会员活动充值", selectItemInfo.getRechargeAmount(), false, null, null);
        settleHandler.setMemberInfo(memberInfo);
        // The remark values are read from etYyy and etBz at the moment of the press.
        settleHandler.setActivityRecharge(presenter, selectItemInfo.getPlanId(), selectItemInfo.getPlanXh(), selectItemInfo.getRechargeGift(),
                memberInfo.getHykh(), binding.etYyy.getText().toString(), binding.etBz.getText().toString());

        SettleDesktopDialog.start(getChildFragmentManager(), settleHandler);
    }
}
