/*
 * Lists an order's payment records so one can be chosen for a refund. Each row shows its number,
 * name, paid amount and refundable amount, plus the amount already refunded when memo1 is set. A
 * tap stores the record in selectItem, tells the listener and then redraws all rows so the
 * highlight moves. getSelectItem returns null until the first tap.
 */
package com.jallevel.cashier.biz.checkout.adapter;

import android.text.TextUtils;
import android.view.View;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.ItemRefundWaySelectBinding;
import com.jallevel.cashier.data.db.entity.order.PayRecord;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;

public class RefundWaySelectAdapter extends BasicBindingAdapter<PayRecord> {

    private OnItemClickListener<PayRecord> onItemClickListener;

    private PayRecord selectItem;

    private ItemRefundWaySelectBinding binding;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_refund_way_select;
    }

    @Override
    protected void convert(BasicViewHolder holder, final PayRecord item, final int position) {
        binding = holder.getBinding();

        binding.tvNo.setText(String.valueOf(position + 1));
        binding.tvRecordName.setText(item.getFkfs_name());
        binding.tvOriginMoney.setText(MathUtil.formatNum(item.getJe()));
        binding.tvCanRefundMoney.setText(MathUtil.formatNum(item.getCanRefundMoney()));

        // Compared by reference. After a reload with new PayRecord objects, no row is highlighted
        // while getSelectItem still returns the old record.
        binding.getRoot().setSelected(item == selectItem);

        if (!TextUtils.isEmpty(item.getMemo1())) {
            binding.tvRefundMoney.setVisibility(View.VISIBLE);
            double refundMoney = ObjectUtil.toDouble(item.getMemo1());
            // The absolute value is used, so a memo1 of "-12.5" is shown as 12.5, formatted by
            // MathUtil.formatNum, inside (已退…).
            binding.tvRefundMoney.setText(String.format("(已退%s)", MathUtil.formatNum(Math.abs(refundMoney))));
        } else {
            binding.tvRefundMoney.setVisibility(View.GONE);
            // The text is cleared as well as hidden, so a recycled row carries no amount from
            // another record.
            binding.tvRefundMoney.setText("");
        }

        binding.getRoot().setOnClickListener(v -> {
            selectItem = item;
            if (onItemClickListener != null) onItemClickListener.onItemClick(item, position);
            // Every row is redrawn because the position of the previously selected row is not
            // stored.
            notifyItemRangeChanged(0, getItemCount());
        });
    }

    public PayRecord getSelectItem() {
        return selectItem;
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<PayRecord> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
