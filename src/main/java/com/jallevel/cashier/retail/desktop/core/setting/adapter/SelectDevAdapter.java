/*
 * Renders CashierDev rows in a list as "[number]name" titles. It colors each title by the row's
 * status: only status "1" gets the normal text color, and every other status, including null, is
 * shown in light gray.
 */
package com.jallevel.cashier.retail.desktop.core.setting.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.jallevel.cashier.data.db.entity.system.CashierDev;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemSelectDevBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.ObjectUtil;

public class SelectDevAdapter extends BasicBindingAdapter<CashierDev> {

    @Override
    protected int getItemLayoutId(int i) {
        return R.layout.item_select_dev;
    }

    @Override
    protected void convert(BasicViewHolder holder, CashierDev item, int position) {
        ItemSelectDevBinding binding = holder.getBinding();
        // For syjh "01" and syjmc "Front" the title reads "[01]Front".
        binding.tvTitle.setText(String.format("[%s]%s", item.getSyjh(), item.getSyjmc()));
        binding.tvTitle.setTextColor(getStatusColor(getContext(), item.getStatus()));
    }

    /**
     * A null status becomes an empty string before the switch, so it falls into the gray default
     * branch instead of throwing.
     */
    private int getStatusColor(Context context, String status) {
        switch (ObjectUtil.getOrDefault(status, "")) {
            case "1": // 正常文字颜色
                return ContextCompat.getColor(context, R.color.text);
            default: // 其余状态 设置为灰色显示
                return ContextCompat.getColor(context, R.color.gray_light_text);
        }
    }
}
