/*
 * Checkbox list adapter for log files; it mirrors each row's checked state in selectedMap, keyed
 * by display name, so the upload dialog can count and fetch the chosen files.
 */
package com.jallevel.cashier.biz.uploadlog;

import androidx.collection.ArrayMap;

import com.jallevel.cashier.biz.R;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.dto.ItemDTO;
import com.bribenex.library.basic.widget.XCheckBox;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LogFileAdapter extends BasicBindingAdapter<ItemDTO<File>> {
    public LogFileAdapter() {
    }

    /**
     * The checkbox callbacks and updateFullSelectedState change this map together with each row's
     * ItemDTO selected flag.
     */
    private final ArrayMap<String, File> selectedMap = new ArrayMap<>();

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_log_file;
    }

    @Override
    protected void convert(BasicViewHolder holder, ItemDTO<File> model, int position) {
        XCheckBox cb_check = holder.getView(R.id.cb_check);
        cb_check.setText(model.getName());
        cb_check.setChecked(model.isSelected());
        // The box, the model flag and the map change in one step, so rebinding a row from its
        // model shows the same state.
        cb_check.setCallback(new XCheckBox.Callback() {
            @Override
            public void onBeforeConfirmCheckCallback() {
                cb_check.setChecked(true);
                model.setSelected(true);
                selectedMap.put(model.getName(), model.getData());
            }

            @Override
            public void onBeforeCancelCheckCallback() {
                cb_check.setChecked(false);
                model.setSelected(false);
                selectedMap.remove(model.getName());
            }
        });
    }

    public void updateFullSelectedState(boolean selected) {
        // Deselecting clears the map outright. Selecting puts every row again, and equal names
        // simply overwrite each other, so the count equals the number of distinct names.
        if (!selected) selectedMap.clear();
        for (ItemDTO<File> temp : getData()) {
            temp.setSelected(selected);
            if (selected) {
                selectedMap.put(temp.getName(), temp.getData());
            }
        }
        notifyItemRangeChanged(0, getItemCount());
    }

    public List<File> getSelectedList() {
        return new ArrayList<>(selectedMap.values());
    }

    public int getSelectedNum() {
        return selectedMap.size();
    }
}
