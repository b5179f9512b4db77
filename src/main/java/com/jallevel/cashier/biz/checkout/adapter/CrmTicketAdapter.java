/*
 * Shows coupon tickets and tracks the chosen ones by ticket ID in selectedSet. A row tap does not
 * change the set itself. It asks the Callback to select or to cancel, depending on whether the ID
 * is already in the set. The host then calls setSelected, removeSelected or clearSelected. Each of
 * these updates the set, redraws every row and reports the new count through onSelectedNumChanged.
 * getSelectedItems maps the ID set back to tickets in the current data.
 */
package com.jallevel.cashier.biz.checkout.adapter;

import android.view.View;

import androidx.collection.ArraySet;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.ItemCrmTicketDefaultBinding;
import com.jallevel.cashier.data.cloud.model.CanTicketList;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

public class CrmTicketAdapter extends BasicBindingAdapter<CanTicketList> {
    private Callback callback;

    /**
     * Holds IDs rather than items, so rows that share an ID show the same state. IDs missing from
     * the current data still count toward the reported size.
     */
    private final ArraySet<String> selectedSet = new ArraySet<>();

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_crm_ticket_default;
    }

    @Override
    protected void convert(BasicViewHolder holder, final CanTicketList item, final int position) {
        final ItemCrmTicketDefaultBinding binding = holder.getBinding();
        binding.tvMz.setText(item.getLJLX_MZ());
        // 使用金额
        double money = ObjectUtil.toDouble(item.getLJ_SYJE());
        // The threshold is parsed as a number, and 0 or below shows 无门槛. A raw value of "50" shows
        // 满50可用, which is filled from the raw string rather than from the parsed double.
        if (money <= 0) {
            binding.tvMzJe.setText("无门槛");
        } else {
            binding.tvMzJe.setText(String.format("满%s可用", item.getLJ_SYJE()));
        }
        // 抵扣金额
        binding.tvCanMoney.setText(String.format("可抵扣%s元", item.getDQYHJE()));

        binding.tvName.setText(item.getLJLX_NAME());
        binding.tvId.setText(item.getID());

        binding.tvYxq.setText(String.format("有效时间:%s-%s", item.getKSRQ(), item.getJSRQ()));

        boolean isSelected = selectedSet.contains(item.getID());
        binding.ivSelected.setVisibility(isSelected ? View.VISIBLE : View.GONE);

        holder.getRootView().setOnClickListener(v -> {
            FastClickCheck.check(v);
            if (callback == null) return;
            // Membership is checked at tap time rather than taken from the isSelected value
            // captured at bind, so a tap always follows the latest set.
            if (selectedSet.contains(item.getID())) {
                callback.onCancelSelected(item, position);
            } else {
                callback.onSelectedItem(item, position);
            }
        });
    }

    public void clearSelected() {
        selectedSet.clear();
        notifyItemRangeChanged(0, getItemCount());
        if (callback != null) callback.onSelectedNumChanged(selectedSet.size());
    }

    public void setSelected(List<String> selected) {
        // Adds to the current set instead of replacing it. With {A} held, setSelected([A, B])
        // leaves {A, B} and reports 2.
        selectedSet.addAll(selected);
        notifyItemRangeChanged(0, getItemCount());
        if (callback != null) callback.onSelectedNumChanged(selectedSet.size());
    }

    public void removeSelected(String id) {
        selectedSet.remove(id);
        notifyItemRangeChanged(0, getItemCount());
        if (callback != null) callback.onSelectedNumChanged(selectedSet.size());
    }

    public List<CanTicketList> getSelectedItems() {
        List<CanTicketList> selectedItems = new ArrayList<>();
        if (!selectedSet.isEmpty()) {
            // The result follows the order of the adapter data, and it is an empty list, never
            // null, when nothing matches.
            for (CanTicketList item : getData()) {
                if (selectedSet.contains(item.getID())) {
                    selectedItems.add(item);
                }
            }
        }
        return selectedItems;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onSelectedItem(CanTicketList item, int currentPosition);

        void onCancelSelected(CanTicketList item, int currentPosition);

        void onSelectedNumChanged(int selectedNum);
    }
}
