/*
 * Restyles the library's tag-select list of ItemDTO entries: each tag is labelled with its name,
 * sized from the app's text dimension, and drawn either as a check button or as a rounded chip.
 * setButtonMode picks the style and the item height; convert reads the flag each time a row is
 * bound, after the base class has set the row up.
 */
package com.jallevel.cashier.retail.desktop.core.member.adapter;

import android.content.res.ColorStateList;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.bribenex.library.basic.R;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.DefaultTagSelectAdapter;
import com.bribenex.library.basic.dto.ItemDTO;
import com.bribenex.library.basic.util.DensityUtil;
import com.bribenex.library.context.AppContext;

public class ItemSelectAdapter<T> extends DefaultTagSelectAdapter<ItemDTO<T>> {

    /**
     * False by default, which gives the rounded chip style.
     */
    private boolean isButtonMode = false;

    public ItemSelectAdapter() {
        setRequiredSelectedOne(true);
        setWidthWrapContent(true);
        // Horizontal padding is 18dp converted to pixels; the vertical padding of 4 is passed
        // without dp2px conversion.
        setItemPaddingLeft(DensityUtil.dp2px(18));
        setItemPaddingRight(DensityUtil.dp2px(18));
        setItemPaddingTop(4);
        setItemPaddingBottom(4);

    }

    @Override
    protected void convert(BasicViewHolder viewHolder, ItemDTO<T> itemInfo, int adapterPosition) {
        // The base class binds the row first; the styling below then overrides its text size,
        // background and colors.
        super.convert(viewHolder, itemInfo, adapterPosition);
        CheckBox compoundButton = viewHolder.getView(R.id.tag_view_compoundButton);
        // The dimension is already in pixels, so the size is set with COMPLEX_UNIT_PX to avoid
        // scaling it twice.
        compoundButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(com.jallevel.cashier.retail.desktop.R.dimen.text_view_textSize));
        if (isButtonMode) {
            compoundButton.setBackgroundResource(com.jallevel.cashier.common.R.drawable.selector_btn_check);
            // The first state matches unchecked and the second checked: text color when unchecked,
            // blue when checked.
            compoundButton.setTextColor(new ColorStateList(new int[][]{{-android.R.attr.state_checked},
                    {android.R.attr.state_checked}},
                    new int[]{
                            getContext().getResources().getColor(com.jallevel.cashier.retail.desktop.R.color.text),
                            getContext().getResources().getColor(com.jallevel.cashier.retail.desktop.R.color.blue)
                    }));
        } else {
            compoundButton.setBackgroundResource(com.jallevel.cashier.retail.desktop.R.drawable.selector_full_round_item_check);
            // Chip style: label_text color when unchecked, text color when checked.
            compoundButton.setTextColor(new ColorStateList(new int[][]{{-android.R.attr.state_checked},
                    {android.R.attr.state_checked}},
                    new int[]{
                            getContext().getResources().getColor(com.jallevel.cashier.retail.desktop.R.color.label_text),
                            getContext().getResources().getColor(com.jallevel.cashier.retail.desktop.R.color.text)
                    }));
        }
    }

    @Override
    protected SpannableStringBuilder getItemValue(ItemDTO<T> itemInfo) {
        return new SpannableStringBuilder(itemInfo.getName());
    }

    /**
     * Button mode uses the normal button height and chip mode the small one; the width stays
     * wrap-content either way.
     */
    public void setButtonMode(boolean buttonMode) {
        isButtonMode = buttonMode;
        if (buttonMode) {
            setItemLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppContext.getDimensionPixelSize(com.jallevel.cashier.retail.desktop.R.dimen.normal_button_height));
        } else {
            setItemLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, AppContext.getDimensionPixelSize(com.jallevel.cashier.retail.desktop.R.dimen.small_button_height));
        }
    }
}
