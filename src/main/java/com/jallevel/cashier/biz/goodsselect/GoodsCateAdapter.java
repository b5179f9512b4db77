/*
 * Shows goods categories as a single-choice list of check boxes and tracks which category is
 * selected. The selection is kept as an item reference plus the check box last bound for it, so a
 * tap can uncheck the old box directly instead of rebinding the whole list. A non-empty first-page
 * load selects the first category, and the getters expose its code and code type to callers that
 * query goods.
 */
package com.jallevel.cashier.biz.goodsselect;

import android.widget.TextView;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.data.db.entity.goods.GoodsCate;
import com.bribenex.library.basic.basic.adapter.BasicAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.SpanUtil;
import com.bribenex.library.basic.widget.XCheckBox;
import com.bribenex.library.context.AppContext;

import java.util.List;

public class GoodsCateAdapter extends BasicAdapter<GoodsCate> {
    /**
     * Compared by reference in convert and itemClick, so it only matches items from the currently
     * loaded list.
     */
    private GoodsCate selectItem;
    private XCheckBox selectView;
    private OnItemClickListener<GoodsCate> onItemClickListener;

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_lb_select;
    }

    @Override
    protected void convert(BasicViewHolder holder, GoodsCate itemInfo, int position) {
        XCheckBox cb_text = holder.getView(R.id.cb_text);
        setTextState(cb_text, itemInfo);

        cb_text.setChecked(selectItem == itemInfo);
        // The view is recorded each time the selected item is bound, so the latest bound view
        // of the selected item becomes the one unchecked on the next tap.
        if (selectItem == itemInfo) {
            selectView = cb_text;
        }

        // Both the check and the uncheck path run itemClick, which sets the tapped box checked, so
        // tapping the selected category keeps it selected and fires the listener again.
        cb_text.setCallback(new XCheckBox.Callback() {
            @Override
            public void onBeforeConfirmCheckCallback() {
                itemClick(cb_text, itemInfo, position);
            }

            @Override
            public void onBeforeCancelCheckCallback() {
                itemClick(cb_text, itemInfo, position);
            }
        });
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<GoodsCate> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void itemClick(XCheckBox clickedView, GoodsCate clickedItem, int position) {
        if (selectView != null && selectItem != clickedItem) selectView.setChecked(false);
        clickedView.setChecked(true);
        GoodsCateAdapter.this.selectView = clickedView;
        GoodsCateAdapter.this.selectItem = clickedItem;
        if (onItemClickListener != null)
            onItemClickListener.onItemClick(clickedItem, position);
    }

    private void setTextState(TextView textView, GoodsCate itemInfo) {
        // Categories flagged as often used get a yellow star before their name.
        if (!itemInfo.isOften()) {
            textView.setText(itemInfo.getLbmc());
        } else {
            textView.setText(SpanUtil.with(textView)
                    .append("★")
                    .setForegroundColor(AppContext.getColor(com.jallevel.cashier.common.R.color.yellow))
                    .append(itemInfo.getLbmc())
                    .create());
        }
    }

    @Override
    public void completeLoad(List<GoodsCate> list, boolean firstPage) {
        // Only a non-empty first page resets the selection, to the first item; selectView is
        // cleared because the old box belongs to rows that are about to be rebound.
        if (ObjectUtil.isNotEmpty(list) && firstPage) {
            selectView = null;
            selectItem = list.get(0);
        }
        super.completeLoad(list, firstPage);
    }

    public GoodsCate getSelectItem() {
        return selectItem;
    }

    public void clearSelectState() {
        selectItem = null;
        selectView = null;
        notifyDataSetChanged();
    }

    /**
     * With nothing selected the code is null, which makes the fragment's goods query return an
     * empty list, while getCateCodeType falls back to 1.
     */
    public String getSelectCateCode() {
        return selectItem != null ? selectItem.getLbbm() : null;
    }

    public int getCateCodeType() {
        return selectItem != null ? selectItem.getCateCodeType() : 1;
    }
}
