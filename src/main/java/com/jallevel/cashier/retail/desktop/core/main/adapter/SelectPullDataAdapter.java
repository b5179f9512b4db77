/*
 * Shows one checkbox per named group of classes and records ticked groups in a map keyed by the
 * item's name. convert restores each checkbox from that map, so ticks survive scrolling and view
 * recycling. getSelectValue then flattens the lists of all ticked groups into one list.
 */
package com.jallevel.cashier.retail.desktop.core.main.adapter;

import android.widget.CompoundButton;

import androidx.collection.ArrayMap;

import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemSelectPullDataBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.dto.ItemDTO;

import java.util.ArrayList;
import java.util.List;

public class SelectPullDataAdapter extends BasicBindingAdapter<ItemDTO<List<Class>>> {

    /**
     * Keyed by display name, so items sharing a name share one entry, and the last one ticked
     * supplies the list.
     */
    private final ArrayMap<String, List<Class>> selectMap = new ArrayMap<>();

    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.item_select_pull_data;
    }

    @Override
    protected void convert(BasicViewHolder holder, ItemDTO<List<Class>> itemInfo, int position) {
        ItemSelectPullDataBinding binding = holder.getBinding();
        binding.cbText.setText(itemInfo.getName());
        // The old listener is removed before setChecked so that restoring a recycled view's state
        // does not fire the previous row's listener and change the map.
        binding.cbText.setOnCheckedChangeListener(null);
        binding.cbText.setChecked(selectMap.containsKey(itemInfo.getName()));
        binding.cbText.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    selectMap.put(itemInfo.getName(), itemInfo.getData());
                } else {
                    selectMap.remove(itemInfo.getName());
                }
            }
        });
    }

    public List<Class> getSelectValue() {
        // The order follows the map's iteration rather than the list order; no ticks gives an
        // empty list, and classes found in several groups appear once for each group.
        List<Class> values = new ArrayList<>();
        for (List<Class> value : selectMap.values()) {
            values.addAll(value);
        }
        return values;
    }
}
