/*
 * Tag-style selector for payment method categories. Each item is sized to its content and shows
 * the category's fkfs_lbmc text.
 */
package com.jallevel.cashier.retail.desktop.core.checkout.adapter;

import android.text.SpannableStringBuilder;

import com.jallevel.cashier.data.db.entity.system.PayMethodCate;
import com.jallevel.cashier.retail.desktop.R;
import com.bribenex.library.basic.basic.adapter.DefaultTagSelectAdapter;

public class PayCateSelectAdapter extends DefaultTagSelectAdapter<PayMethodCate> {

    public PayCateSelectAdapter() {
        // Caps the selection at one category at a time.
        setMaxSelectCount(1);
        setWidthWrapContent(true);
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_pay_cate_select_retail;
    }

    @Override
    protected SpannableStringBuilder getItemValue(PayMethodCate value) {
        return new SpannableStringBuilder(value.getFkfs_lbmc());
    }

}
