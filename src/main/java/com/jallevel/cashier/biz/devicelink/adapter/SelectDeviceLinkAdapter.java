/*
 * Read-only variant of the device connection row, used for picking one. It binds the same name,
 * use, link way, target and print fields, but has no enabled state or action buttons. Tapping a
 * row marks it as selected and rebinds every row so the highlight moves.
 */
package com.jallevel.cashier.biz.devicelink.adapter;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.ItemSelectDeviceLinkBinding;
import com.jallevel.cashier.common.type.DeviceLinkWay;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.entity.local.DeviceLink;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.ObjectUtil;

public class SelectDeviceLinkAdapter extends BasicBindingAdapter<DeviceLink> {

    /**
     * Matched by reference against each bound item, so a reload with new instances leaves no row
     * highlighted.
     */
    private DeviceLink selectedItem;

    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.item_select_device_link;
    }

    @Override
    protected void convert(BasicViewHolder holder, DeviceLink item, int position) {
        ItemSelectDeviceLinkBinding binding = holder.getBinding();
        binding.tvName.setText(ObjectUtil.getValueOrDefault(item.getName(), MType.DeviceUse.getName(item.getUse())));
        binding.tvLinkWay.setText(String.format("%s(%s)", MType.DeviceUse.getName(item.getUse()), DeviceLinkWay.getName(item.getLink_way())));
        // link way 2: target shown as address:port
        if (item.getLink_way() == DeviceLinkWay.NET_PORT) {
            // For the network port way, two fields A and B are shown as "A:B".
            binding.tvLinkTarget.setText(String.format("%s:%s", item.getLink_target(), item.getLink_target2()));
        } else {
            binding.tvLinkTarget.setText(item.getLink_target_name());
        }

        switch (item.getUse()) {
            case MType.DeviceUse.CASHIER:
            case MType.DeviceUse.KITCHEN:
                binding.tvOther.setText(String.format("规格: %s 份数: %s", item.getPaper_spec(), item.getPrint_num()));
                break;
            case MType.DeviceUse.DRINK_LABEL:
            case MType.DeviceUse.PRICE_LABEL:
                binding.tvOther.setText(String.format("份数: %s", item.getPrint_num()));
                break;
            // Other uses get empty text so a recycled view does not show stale print details.
            default:
                binding.tvOther.setText("");
                break;
        }

        // Reapplied on every bind so the highlight follows the item, not the recycled view.
        binding.getRoot().setSelected(selectedItem == item);

        binding.getRoot().setOnClickListener(v -> {
            selectedItem = item;
            // Rebinds all rows because the previously selected position is not kept.
            notifyItemRangeChanged(0, getItemCount());
        });
    }

}
