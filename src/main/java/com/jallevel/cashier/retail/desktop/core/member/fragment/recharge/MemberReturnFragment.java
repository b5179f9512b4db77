/*
 * Handles a member's recharge refund. It pages the member's recharge orders into a selectable
 * table and fills the refund inputs from the totals of the selected orders. It also shows the
 * balances that would remain after the refund. updateOrderList loads pages through
 * MemberRechargePresenter. Selection changes call updateUi, and toReturn validates the amount
 * against both the balance and the selected total. toReturn then copies each selected order's
 * payment lines into PayRecords and opens RefundDesktopDialog with the shared
 * RechargeSettleHandler. The member is supplied through init, and initUI can replace it later.
 */
package com.jallevel.cashier.retail.desktop.core.member.fragment.recharge;

import android.text.Editable;

import com.jallevel.cashier.data.cloud.model.MemberEntity;
import com.jallevel.cashier.data.cloud.model.dto.PayListDTO;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.util.IdGenerator;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.core.checkout.dialog.RefundDesktopDialog;
import com.jallevel.cashier.retail.desktop.core.checkout.handler.RechargeSettleHandler;
import com.jallevel.cashier.retail.desktop.core.member.adapter.MemberRechargeAdapter;
import com.jallevel.cashier.retail.desktop.core.member.cloud.model.MemberRechargeOrderEntity;
import com.jallevel.cashier.retail.desktop.core.member.cloud.presenter.MemberRechargePresenter;
import com.jallevel.cashier.retail.desktop.databinding.FragmentRechargeBinding;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.simple.SimpleTextWatcher;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.simplerx.XSubscribe;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

//会员退充值
public class MemberReturnFragment extends BasicBindingFragment<FragmentRechargeBinding> {
    /**
     * The same handler serves each toReturn call and receives a fresh order, payment list and
     * order map every time.
     */
    private final RechargeSettleHandler settleHandler = new RechargeSettleHandler();
    private MemberRechargePresenter presenter;
    private MemberEntity memberInfo;
    private MemberRechargeAdapter adapter;

    /**
     * Assigns the member before initData, whose first load reads getHykh from it.
     */
    public static MemberReturnFragment init(MemberEntity memberInfo) {
        MemberReturnFragment fragment = new MemberReturnFragment();
        fragment.memberInfo = memberInfo;
        return fragment;
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_recharge);
    }

    @Override
    public void initData() {
        presenter = new MemberRechargePresenter();
        adapter = new MemberRechargeAdapter();
        binding.tableview.getRecyclerView().setAdapter(adapter);

        // The first page is requested as soon as the adapter exists, not when the fragment becomes
        // visible.
        updateOrderList(true);
    }

    @Override
    public void bindListener() {
        binding.setEvent(this);
        binding.etRechargeMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Shows getDqbjye less the typed amount, computed through MathUtil.subtract with
                // -1 as its first argument.
                binding.tvRechargeMoney.setText(MathUtil.subtract(-1, memberInfo.getDqbjye(), ObjectUtil.toDouble(s.toString())).toPlainString());
            }
        });
        // onRefresh reloads from the first page and clears the selection, while onLoadMore appends
        // the next page.
        binding.tableview.getTableBodyContent().setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                updateOrderList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                updateOrderList(true);
            }
        });
        binding.tableview.getCheckBox().setOnClickListener(v -> {
            // Toggling the header box applies to every loaded row, and updateUi then prefills from
            // the new selection.
            adapter.selectAll(binding.tableview.getCheckBox().isChecked());
            updateUi();
        });
        adapter.setOnItemClickListener((s, i) -> updateUi());
    }

    public void toReturn() {
        if (!memberInfo.checkPeriodValidity()) {
            getUIView().showMsgDialog("当前会员已过期");
            return;
        }
        String returnMoneny = binding.etRechargeMoney.getText().toString();
        if (StringUtil.isEmpty(returnMoneny)) {
            getUIView().showMsgDialog("请输入返充金额");
            return;
        }
        // The checks run in order. With a balance of 300 and selected orders totalling 200,
        // entering 350 fails the balance check, and 250 passes it but fails the selected-total
        // check.
        double returnMenoy = ObjectUtil.toDouble(returnMoneny);
        double balance = memberInfo.getDqbjye();
        double hasReturnMoney = adapter.getSelectMoney();
        if (returnMenoy > balance) {
            getUIView().showMsgDialog("输入金额不能大于会员当前余额");
            return;
        }
        if (returnMenoy > hasReturnMoney) {
            getUIView().showMsgDialog("输入金额不能大于选择的订单总额");
            return;
        }
        //选中订单关系
        HashMap<String, Integer> selectMap = new HashMap<>();
        List<PayRecord> payList = new ArrayList<>();
        // Every payment line of every selected order becomes one PayRecord tagged with that
        // order's id_key, even for orders that updateUi skips for lacking card info.
        for (MemberRechargeOrderEntity order : adapter.getSelectList()) {
            for (PayListDTO payInfo : order.getPayList()) {
                PayRecord payRecord = new PayRecord();
                payRecord.setFkid(payInfo.getFkid());
                payRecord.setFkfs_name(payInfo.getFkfs_name());
                payRecord.setFkfs_id(payInfo.getFkfs_id());
                payRecord.setClfs(payInfo.getClfs());
                // Amounts and sequence numbers arrive from PayListDTO in a form that ObjectUtil
                // converts to double and long.
                payRecord.setJe(ObjectUtil.toDouble(payInfo.getJe()));
                payRecord.setMemo2(payInfo.getMemo2());
                payRecord.setMemo1(payInfo.getMemo1());
                payRecord.setNetpaymode(payInfo.getNetpaymode());
                payRecord.setXh(ObjectUtil.toLong(payInfo.getXh()));

                payRecord.setId_key(order.getId_key());
                payList.add(payRecord);
            }
            // Maps each selected order's id_key to its zb_xh. An id_key already present is
            // overwritten by the later order.
            selectMap.put(order.getId_key(), order.getZb_xh());
        }

        //退款充值
        String orderNo = IdGenerator.getOrderNo();
        // The true flag and payList are passed only on this refund path; the recharge fragments
        // pass false and null.
        settleHandler.applyOrder(orderNo, "会员返充", returnMenoy, true, null, payList);
        settleHandler.setMemberInfo(memberInfo);
        // The gift, point and growth values sent are whatever the fields hold now, whether
        // prefilled by updateUi or edited by hand.
        settleHandler.setBillRecoil(presenter, memberInfo.getHykh(),
                ObjectUtil.toDouble(binding.etGiftsMoney.getText().toString()),
                ObjectUtil.toDouble(binding.etGiftsPoints.getText().toString()),
                ObjectUtil.toDouble(binding.etGrowthValue.getText().toString()),
                selectMap);

        RefundDesktopDialog.start(getChildFragmentManager(), settleHandler);
    }

    //更新member数据
    public void initUI(MemberEntity memberInfo) {
        this.memberInfo = memberInfo;

        // Before initData has created the adapter, only the member is stored; the load in initData
        // then uses it.
        if (adapter != null) {
            updateOrderList(true);
            updateUi();
        }
    }

    /**
     * The sums start as null and stay null when no selected order has card info. In that case the
     * prompt is restored as the hint and the inputs are emptied. For example, two selected orders
     * with actual amounts 100 and 50 prefill "150".
     */
    private void updateUi() {
        if (memberInfo == null) return;

        String money = null;
        String gifts = null;
        String points = null;
        String growth = null;

        for (MemberRechargeOrderEntity order : adapter.getSelectList()) {
            MemberRechargeOrderEntity.CardInfoDTO cardInfo = order.getCardInfo();
            if (cardInfo == null) continue;

            money = MathUtil.addNoScale(money, cardInfo.getActualAmount()).toPlainString();
            gifts = MathUtil.addNoScale(gifts, cardInfo.getActualGiftAmount()).toPlainString();
            points = MathUtil.addNoScale(points, cardInfo.getActualGiftPoint()).toPlainString();
            growth = MathUtil.addNoScale(growth, cardInfo.getActualGiftGrowthValue()).toPlainString();
        }
        binding.etRechargeMoney.setHint(money == null ? "请输入返充金额" : money);

        // Setting this text also fires the watcher on etRechargeMoney, and the explicit total set
        // below then overwrites its result.
        binding.etRechargeMoney.setText(money);
        binding.etGiftsMoney.setText(gifts);
        binding.etGiftsPoints.setText(points);
        binding.etGrowthValue.setText(growth);

        // Each remaining figure is the member's current value less the selected totals, using the
        // same MathUtil.subtract call as the watcher.
        binding.tvRechargeMoney.setText(MathUtil.subtract(-1, memberInfo.getDqbjye(), money).toPlainString());
        binding.tvGiftsMoney.setText(MathUtil.subtract(-1, memberInfo.getDqzsye(), gifts).toPlainString());
        binding.tvIntegral.setText(MathUtil.subtract(-1, memberInfo.getDqjf(), points).toPlainString());
        binding.tvGrowthValue.setText(MathUtil.subtract(-1, memberInfo.getDqczz(), growth).toPlainString());
    }

    private void updateOrderList(boolean isRefresh) {
        if (isRefresh) {
            // On refresh, the header box is unchecked, the rows are deselected and emptied, and
            // updateUi clears the inputs before the request, so no stale selection survives a
            // reload.
            binding.tableview.getCheckBox().setChecked(false);
            adapter.selectAll(false);//重新加载之前把按钮状态重置下，然后updateui把金额等清空
            adapter.completeLoad(null, true);

            updateUi();
        }

        // The presenter is given isRefresh along with the card number; only the adapter's
        // append-or-replace choice depends on it in the code shown.
        presenter.getBalanceRechargeOrder(memberInfo.getHykh(), isRefresh)
                .bindLife(this)
                .toAsyncSubscribe(new XSubscribe<List<MemberRechargeOrderEntity>>() {
                    @Override
                    public void onXNext(List<MemberRechargeOrderEntity> data) {
                        // isRefresh decides whether the page replaces the rows or is appended
                        // after them.
                        adapter.completeLoad(data, isRefresh);
                    }

                    @Override
                    public void onEnd() {
                        // Ends the refresh or load-more indicator on the table body.
                        binding.tableview.getTableBodyContent().completeLoading();
                    }
                });
    }
}
