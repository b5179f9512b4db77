/*
 * Renders each String item as a nested table of four numbered rows whose other eleven columns hold
 * fixed text; the item's own value is not read. The table's row binder is attached once per view
 * and kept when the row is recycled.
 */
package com.jallevel.cashier.retail.desktop.core.member.adapter;

import com.jallevel.cashier.common.widget.TableView;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemNumPackageBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;

import java.util.List;

public class NumPackageAdapter extends BasicBindingAdapter<String> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_num_package;
    }

    @Override
    protected void convert(BasicViewHolder holder, String item, int position) {
        ItemNumPackageBinding binding = holder.getBinding();
        // Applied on every bind, whether or not the view is recycled.
        binding.tableView.getTableBodyContent().setEnableNestedScroll(true);
        binding.tableView.getTableBodyContent().setEnableOverScrollBounce(false);
        // The tag marks a table that already has its binder, so a recycled row skips building a
        // second one.
        if (binding.tableView.getTag() == null) {
            TableView.BindValueListener<String> bindValueListener = (rowInfo, rowPosition, values) -> {
                // Column 0 is the one-based row number, e.g. rowPosition 0 shows 1; each other
                // column is a fixed string.
                values[0] = String.valueOf(rowPosition + 1);
                values[1] = "1001";
                values[2] = "游泳卡";
                values[3] = "普通";
                values[4] = "2";
                values[5] = "10";
                values[6] = "10";
                values[7] = "2";
                values[8] = "10.00";
                values[9] = "100.00";
                values[10] = "2024-10-20";
                values[11] = "游泳";
            };
            binding.tableView.setSimpleBindValue(bindValueListener);
            binding.tableView.setTag(bindValueListener);
        }
        // Four entries give four rows numbered 1 to 4; the binder does not read their content.
        binding.tableView.updateSimpleData(List.of("a", "a", "a", "a"), true);
    }
}
