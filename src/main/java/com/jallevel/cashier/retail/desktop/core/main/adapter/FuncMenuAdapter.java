/*
 * Binds each String in the list to the ButtonView of an item_menu_fun row and uses the string as
 * the button's label. No click handling is set here.
 */
package com.jallevel.cashier.retail.desktop.core.main.adapter;

import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.basic.adapter.BasicAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.widget.ButtonView;

public class FuncMenuAdapter extends BasicAdapter<String> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_menu_fun;
    }

    @Override
    protected void convert(BasicViewHolder viewHolder, String itemInfo, int position) {
        ButtonView buttonView = viewHolder.getView(R.id.bv_menu);
        buttonView.setText(itemInfo);
    }
}
