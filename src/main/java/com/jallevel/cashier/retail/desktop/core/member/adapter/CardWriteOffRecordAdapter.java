/*
 * Binds String items to rows inflated from item_card_write_off_record; convert leaves each row
 * untouched, so rows show only the layout's own content.
 */
package com.jallevel.cashier.retail.desktop.core.member.adapter;

import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;

public class CardWriteOffRecordAdapter extends BasicBindingAdapter<String> {

    @Override
    protected int getItemLayoutId(int viewType) {
        // One layout serves every view type.
        return R.layout.item_card_write_off_record;
    }

    @Override
    protected void convert(BasicViewHolder viewHolder, String itemInfo, int adapterPosition) {

    }
}
