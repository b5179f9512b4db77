/*
 * Lists sale orders and keeps a single selected order that is highlighted and reported to a click
 * listener. A row click records the order, calls the listener, then refreshes the previously
 * selected row and the new one, so only one row stays highlighted. Any reset load through
 * completeLoad or completeLoadOne drops the selection and reports (null, -1) to the listener
 * before the data changes.
 */
package com.jallevel.cashier.retail.desktop.core.main.order.adapter;

import android.view.View;

import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.entity.order.SaleMain;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemLocalOrderListBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;
import com.bribenex.library.basic.util.MathUtil;

import java.util.List;

public class OrderListAdapter extends BasicBindingAdapter<SaleMain> {

    /**
     * Adapter position of the last clicked row, or -1 when nothing is selected; used only to
     * refresh that row on the next click.
     */
    private int lastSelectedIndex = -1;
    /**
     * Highlight is decided by reference equality, so a row stays selected only while the list
     * holds that same object.
     */
    private SaleMain selectedItem;
    private OnItemClickListener<SaleMain> onItemClickListener;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_local_order_list;
    }

    @Override
    protected void convert(BasicViewHolder holder, SaleMain data, int position) {
        ItemLocalOrderListBinding binding = holder.getBinding();
        binding.tvLsh.setText(String.format("流水号 %s", data.getLsh()));
        binding.tvIdk.setText(String.format("交易号 %s", data.getId_key()));
        binding.tvJe.setText(String.format("¥%s", MathUtil.formatNum(data.getSsje())));
        binding.tvTime.setText(data.getDtime());
        binding.tvBc.setText(String.format("班次 : %s", data.getBc()));

        holder.getRootView().setSelected(selectedItem == data);

        // Each known state picks a label and a background color; the refunded state shares green
        // with the paid state.
        switch (data.getSaleOrderState()) {
            case MType.SaleOrderState.NOT_UPLOAD:
                binding.btnState.setText("未上传");
                binding.btnState.setBackColor(getContext().getResources().getColor(R.color.gray));
                break;
            case MType.SaleOrderState.NOT_PAY:
                binding.btnState.setText("未结账");
                binding.btnState.setBackColor(getContext().getResources().getColor(R.color.red));
                break;
            case MType.SaleOrderState.PAYING:
                binding.btnState.setText("支付中");
                binding.btnState.setBackColor(getContext().getResources().getColor(R.color.yellow));
                break;
            case MType.SaleOrderState.PAYED:
                binding.btnState.setText("已结账");
                binding.btnState.setBackColor(getContext().getResources().getColor(R.color.green));
                break;
            case MType.SaleOrderState.REFUND:
                binding.btnState.setText("已退货");
                binding.btnState.setBackColor(getContext().getResources().getColor(R.color.green));
                break;
            default:
                binding.btnState.setText("未知");
                break;
        }

        holder.getRootView().setOnClickListener(v -> {
            selectedItem = data;

            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(data, position);
            }

            // Rebinding the old row makes convert clear its selected flag, since selectedItem no
            // longer refers to that row's order.
            if (lastSelectedIndex >= 0) {
                notifyItemChanged(lastSelectedIndex);
            }

            lastSelectedIndex = position;
            notifyItemChanged(position);
        });
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<SaleMain> listener) {
        onItemClickListener = listener;
    }

    @Override
    public void completeLoad(List<SaleMain> newData, boolean isReset) {
        // The listener hears (null, -1) before super loads the new data; non-reset loads keep the
        // current selection.
        if (isReset) {
            selectedItem = null;
            lastSelectedIndex = -1;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, -1);
            }
        }
        super.completeLoad(newData, isReset);
    }

    @Override
    public void completeLoadOne(SaleMain data, boolean isReset) {
        if (isReset) {
            selectedItem = null;
            lastSelectedIndex = -1;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(null, -1);
            }
        }
        super.completeLoadOne(data, isReset);
    }

    /**
     * Returns the last clicked order, or null before any click or after a reset load.
     */
    public SaleMain getSelectedItem() {
        return selectedItem;
    }
}
