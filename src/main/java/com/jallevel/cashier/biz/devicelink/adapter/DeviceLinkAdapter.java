/*
 * Binds each stored device connection into a list row showing its name, use with link way, target,
 * print settings and enabled state, and passes taps on the row's delete, switch and edit controls
 * to a callback supplied by the host. Tapping a row records it as the selected item and rebinds
 * every row, so the highlight moves to that row. Set the callback before rows are bound, because
 * rows bound while it is null get no listeners on those three controls.
 */
package com.jallevel.cashier.biz.devicelink.adapter;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.ItemDeviceLinkBinding;
import com.jallevel.cashier.common.type.DeviceLinkWay;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.data.db.entity.local.DeviceLink;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.FastClickCheck;
import com.bribenex.library.basic.util.ObjectUtil;

public class DeviceLinkAdapter extends BasicBindingAdapter<DeviceLink> {

    /**
     * Receiver for delete, enable and edit taps. It is read each time a row is bound, not when the
     * tap happens.
     */
    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Compared by reference, so if the list is reloaded with new instances, no row matches and no
     * row appears selected.
     */
    private DeviceLink selectedItem;

    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.item_device_link;
    }

    @Override
    protected void convert(BasicViewHolder holder, DeviceLink item, int position) {
        ItemDeviceLinkBinding binding = holder.getBinding();
        // Uses the display name of the connection's use when the item's own name gives no value.
        binding.tvName.setText(ObjectUtil.getValueOrDefault(item.getName(), MType.DeviceUse.getName(item.getUse())));
        binding.tvLinkWay.setText(String.format("%s(%s)", MType.DeviceUse.getName(item.getUse()), DeviceLinkWay.getName(item.getLink_way())));
        // link way 2: target shown as address:port
        if (item.getLink_way() == DeviceLinkWay.NET_PORT) {
            binding.tvLinkTarget.setText(String.format("%s:%s", item.getLink_target(), item.getLink_target2()));
        } else {
            // Link ways other than the network port show the stored target name instead of the raw
            // target fields.
            binding.tvLinkTarget.setText(item.getLink_target_name());
        }

        // Receipt and kitchen printers show paper spec and copy count, and the two label uses show
        // only the copy count. Any other use sets empty text so a recycled view does not keep the
        // previous row's text.
        switch (item.getUse()) {
            case MType.DeviceUse.CASHIER:
            case MType.DeviceUse.KITCHEN:
                binding.tvOther.setText(String.format("规格: %s 份数: %s", item.getPaper_spec(), item.getPrint_num()));
                break;
            case MType.DeviceUse.DRINK_LABEL:
            case MType.DeviceUse.PRICE_LABEL:
                binding.tvOther.setText(String.format("份数: %s", item.getPrint_num()));
                break;
            default:
                binding.tvOther.setText("");
                break;
        }


        binding.btnStateFlag.setText(item.isIs_enabled() ? "已启用" : "已禁用");
        // Blue background when enabled, red when disabled, both taken from the base library's
        // color resources.
        binding.btnStateFlag.setBackColor(item.isIs_enabled() ? getContext().getResources().getColor(com.bribenex.library.basic.R.color.blue) : getContext().getResources().getColor(com.bribenex.library.basic.R.color.red));

        binding.switchBtn.setChecked(item.isIs_enabled());
        // Selection is reapplied on every bind so a recycled view does not keep another row's
        // highlight.
        binding.getRoot().setSelected(selectedItem == item);

        binding.getRoot().setOnClickListener(v -> {
            selectedItem = item;
            // Rebinds the whole range because the old selection's position is not stored.
            notifyItemRangeChanged(0, getItemCount());
        });
        // Without a callback, the buttons get no listeners from this bind. The row click above is
        // still set.
        if (callback == null) return;

        binding.btnDelete.setOnClickListener(v -> {
            FastClickCheck.check(v);
            // The position is the one captured when this row was bound.
            callback.onClickDelete(item, position);
        });
        binding.switchBtn.setOnClickSwitchButtonListener(v -> {
            FastClickCheck.check(v);
            callback.onClickEnable(item, position);
        });
        binding.btnEdit.setOnClickListener(v -> {
            FastClickCheck.check(v);
            callback.onClickEdit(item, position);
        });
    }

    public interface Callback {
        void onClickDelete(DeviceLink item, int position);

        void onClickEnable(DeviceLink item, int position);

        void onClickEdit(DeviceLink item, int position);
    }
}
