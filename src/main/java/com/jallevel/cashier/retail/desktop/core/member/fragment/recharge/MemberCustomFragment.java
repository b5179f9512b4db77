/*
 * Lets a cashier enter a recharge amount, gift money, points, growth value and extra coupons by
 * hand, then starts settlement for them. Text watchers on the four input fields keep the matching
 * totals current by adding each typed value to the member's current figure. addCoupon appends
 * coupons from MemberAddCouponDialog to the table. toPay collects the fields and the coupon rows
 * into the shared RechargeSettleHandler and opens SettleDesktopDialog. initUi swaps in another
 * member and clears all input.
 */
package com.jallevel.cashier.retail.desktop.core.member.fragment.recharge;

import android.text.Editable;
import android.view.View;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.util.IdGenerator;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.SettleDesktopDialog;
import com.jallevel.cashier.retail.desktop.core.checkout.handler.RechargeSettleHandler;
import com.jallevel.cashier.retail.desktop.core.member.adapter.recharge.MemberCustomAdapter;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.MemberRechargePresenter;
import com.jallevel.cashier.retail.desktop.core.member.dialog.MemberAddCouponDialog;
import com.jallevel.cashier.retail.desktop.databinding.FragmentRechargeCustomBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.simple.SimpleTextWatcher;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;

public class MemberCustomFragment extends BasicBindingFragment<FragmentRechargeCustomBinding> {
    /**
     * The same handler is reused by each toPay call, which sets its order and member data again
     * before the dialog opens.
     */
    private final RechargeSettleHandler settleHandler = new RechargeSettleHandler();
    private MemberRechargePresenter presenter;
    private MemberEntity memberInfo;
    private MemberCustomAdapter adapter;

    /**
     * Stores the member directly on the new fragment, so the watchers and toPay can read it later.
     */
    public static MemberCustomFragment init(MemberEntity memberInfo) {
        MemberCustomFragment fragment = new MemberCustomFragment();
        fragment.memberInfo = memberInfo;
        return fragment;
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_recharge_custom);
    }

    @Override
    public void initData() {
        presenter = new MemberRechargePresenter();
        adapter = new MemberCustomAdapter();
        // The adapter created here feeds the coupon table and is read back in toPay through
        // getData.
        binding.tableview.getRecyclerView().setAdapter(adapter);
    }

    @Override
    public void bindListener() {
        binding.setEvent(this);

        // tvRechargeMoney sums typed recharge and getDqbjye. It is recomputed only when the
        // recharge field changes. For example, 100 + 500 shows 600.
        binding.etRechargeMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.tvRechargeMoney.setText(MathUtil.addNoScale(ObjectUtil.toDouble(s.toString()),
                        memberInfo.getDqbjye()).toPlainString());
            }
        });
        binding.etGiftsMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.tvGiftsMoney.setText(MathUtil.addNoScale(memberInfo.getDqzsye(),
                        ObjectUtil.toDouble(s.toString())).toPlainString());
            }
        });
        binding.etGiftsPoints.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.tvIntegral.setText(MathUtil.addNoScale(memberInfo.getDqjf(),
                        ObjectUtil.toDouble(s.toString())).toPlainString());
            }
        });
        binding.etGrowthValue.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.tvGrowthValue.setText(MathUtil.addNoScale(memberInfo.getDqczz(),
                        ObjectUtil.toDouble(s.toString())).toPlainString());
            }
        });
    }

    /**
     * FastClickCheck.check runs on the view before the coupon dialog opens.
     */
    public void addCoupon(View view) {
        FastClickCheck.check(view);
        // The false flag adds the chosen coupon to the existing rows instead of replacing them.
        MemberAddCouponDialog.start(getChildFragmentManager(), data -> adapter.completeLoadOne(data, false));
    }

    public void toPay(View view) {
        FastClickCheck.check(view);

        if (!memberInfo.checkPeriodValidity()) {
            getUIView().showMsgDialog("当前会员已过期");
            return;
        }
        String recharge = binding.etRechargeMoney.getText().toString();
        if (StringUtil.isEmpty(recharge)) {
            getUIView().showMsgDialog("请输入充值金额");
            return;
        }

        String orderNo = IdGenerator.getOrderNo();
        // The order amount is the typed recharge alone. Gift money, points and growth go only to
        // setCustomRecharge.
        settleHandler.applyOrder(orderNo, "会员活动充值", ObjectUtil.toDouble(recharge), false, null, null);
        settleHandler.setMemberInfo(memberInfo);
        // Every coupon row currently in the adapter goes to the handler along with the member's
        // card number.
        settleHandler.setCustomRecharge(presenter, adapter.getData(),
                memberInfo.getHykh(),
                ObjectUtil.toDouble(binding.etGiftsMoney.getText().toString()),
                ObjectUtil.toDouble(binding.etGiftsPoints.getText().toString()),
                ObjectUtil.toDouble(binding.etGrowthValue.getText().toString()),
                binding.etYyy.getText().toString(), binding.etBz.getText().toString());

        SettleDesktopDialog.start(getChildFragmentManager(), settleHandler);
    }

    //更新member数据
    public void initUi(MemberEntity memberInfo) {
        // memberInfo is replaced before the fields are cleared, so any watcher that runs while the
        // inputs are emptied reads the new member.
        this.memberInfo = memberInfo;

        binding.etRechargeMoney.setText(null);
        binding.etGiftsMoney.setText(null);
        binding.etGiftsPoints.setText(null);
        binding.etGrowthValue.setText(null);
        binding.etYyy.setText(null);
        binding.etBz.setText(null);
        // The true flag with null empties the coupon table that addCoupon appended to.
        adapter.completeLoad(null, true);

        // These writes come after the fields are cleared, so the totals end up showing the new
        // member's raw values.
        binding.tvRechargeMoney.setText(String.valueOf(this.memberInfo.getDqbjye()));
        binding.tvGiftsMoney.setText(String.valueOf(this.memberInfo.getDqzsye()));
        binding.tvIntegral.setText(String.valueOf(this.memberInfo.getDqjf()));
        binding.tvGrowthValue.setText(String.valueOf(this.memberInfo.getDqczz()));
    }
}
