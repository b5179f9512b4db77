/*
 * Shows the original payment records of a refund order, lets one be chosen, and checks the typed
 * refund amount before handing control back to the host. The host's Callback is kept as a field,
 * while the merchant id and a copied record list travel in the arguments bundle. Row clicks and
 * the confirm button both go to the callback. The host calls notifyRefundSuccess after each
 * refund, which updates the selected record's refunded total.
 */
package com.jallevel.cashier.biz.checkout;

import android.os.Bundle;
import android.text.TextUtils;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.checkout.adapter.RefundWaySelectAdapter;
import com.jallevel.cashier.biz.databinding.FragmentRefundWaySelectBinding;
import com.jallevel.cashier.data.db.DB;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.jallevel.cashier.data.db.entity.system.PayMethod;
import com.jallevel.cashier.data.pay.common.type.PayMethodId;
import com.bribenex.library.basic.basic.BasicBindingFragment;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

public class RefundWaySelectFragment extends BasicBindingFragment<FragmentRefundWaySelectBinding> {

    private String merId;
    private RefundWaySelectAdapter refundWaySelectAdapter;
    private List<PayRecord> originPayRecordList;
    private Callback callback;

    /**
     * The list is copied into an ArrayList so the bundle holds a serializable value, and a null
     * list becomes an empty one.
     */
    public static RefundWaySelectFragment init(String merId, List<PayRecord> originPayRecordList, Callback callback) {
        RefundWaySelectFragment refundWaySelectFragment = new RefundWaySelectFragment();
        refundWaySelectFragment.setCallback(callback);
        Bundle bundle = new Bundle();
        bundle.putString("merId", merId);
        bundle.putSerializable("originPayRecordList", originPayRecordList != null ? new ArrayList<>(originPayRecordList) : new ArrayList<>());
        refundWaySelectFragment.setArguments(bundle);
        return refundWaySelectFragment;
    }

    @Override
    public void initLayoutView() {
        setContentView(R.layout.fragment_refund_way_select);
    }

    @Override
    public void initData() {
        // Reads back what init stored; without arguments, merId and the list stay null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            merId = arguments.getString("merId");
            originPayRecordList = ObjectUtil.toT(arguments.getSerializable("originPayRecordList"));
        }
        binding.tableView.getRecyclerView().setDefaultAnimatorOpen(false);
        refundWaySelectAdapter = new RefundWaySelectAdapter();
        binding.tableView.setAdapter(refundWaySelectAdapter);
        refundWaySelectAdapter.completeLoad(originPayRecordList, true);
    }

    @Override
    public void bindListener() {
        binding.setEvent(this);
        // Clicks go straight to the host, which records the selection and pre-fills the amount.
        // This needs the adapter created in initData.
        refundWaySelectAdapter.setOnItemClickListener((payRecord, position) -> callback.onClickPayRecordItem(payRecord));
    }

    /**
     * Checks run in order and the first failure shows a message: selection, remaining money,
     * configured pay method, non-empty amount, sign, remaining limit, then the record's remainder.
     */
    public void onClickConfirmRefund() {
        PayRecord selectPayRecord = refundWaySelectAdapter.getSelectItem();
        if (selectPayRecord == null) {
            getUIView().showMsg("请选择退款方式");
            return;
        }
        // The remaining-money check applies only when the record already carries a refunded amount
        // in memo1.
        if (ObjectUtil.isNotEmpty(selectPayRecord.getMemo1()) && callback.getWaitRefundMoney() <= 0.00) {
            getUIView().showMsg("当前订单已退完");
            return;
        }
        // The record's fkfs_id must still map to a pay method set up for this merchant.
        PayMethod payMethodByPayMethodId = DB.get().sysParamsDao().getPayMethodByPayMethodId(merId, selectPayRecord.getFkfs_id());
        if (payMethodByPayMethodId == null) {
            getUIView().showMsg("当前不支持该方式退款");
            return;
        }
        String refundMoney = callback.getInputRefundMoney();
        if (TextUtils.isEmpty(refundMoney)) {
            getUIView().showMsg("请输入退款金额");
            return;
        }
        // The negative-amount check is skipped for YEB, so only a YEB record can pass a negative
        // amount on to the later checks.
        if (!PayMethodId.YEB.equals(selectPayRecord.getFkfs_id())) {
            if (ObjectUtil.toDouble(refundMoney) < 0.00) {
                getUIView().showMsg("输入的退款金额不能低于0元");
                return;
            }
        }
        double waitRefundMoney = callback.getWaitRefundMoney();
        // Typing 60 with 50 left to refund stops here.
        if (ObjectUtil.toDouble(refundMoney) > waitRefundMoney) {
            getUIView().showMsg("输入的退款金额不能大于剩余未退金额");
            return;
        }
        // The per-record limit is what is left on the record: je less what was refunded (memo1).
        if (ObjectUtil.toDouble(refundMoney) > selectPayRecord.getCanRefundMoney()) {
            getUIView().showMsg("退款金额不能大于当前退款方式可退金额");
            return;
        }
        callback.onClickConfirmRefund(payMethodByPayMethodId);
    }

    /**
     * Folds the refunded money into the selected record's memo1 with MathUtil.add and redraws
     * every row, so the next limit check sees the new remainder. A row must still be selected.
     */
    public void notifyRefundSuccess(double money) {
        PayRecord payRecord = refundWaySelectAdapter.getSelectItem();
        payRecord.setMemo1(MathUtil.add(-1, money, payRecord.getMemo1()).toPlainString());
        refundWaySelectAdapter.notifyItemRangeChanged(0, refundWaySelectAdapter.getItemCount());
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * The host-side contract: the host handles row clicks and confirmation, and it supplies the
     * typed amount and the money still left to refund.
     */
    public interface Callback {
        void onClickPayRecordItem(PayRecord payRecord);

        String getInputRefundMoney();

        double getWaitRefundMoney();

        void onClickConfirmRefund(PayMethod payMethod);
    }
}
