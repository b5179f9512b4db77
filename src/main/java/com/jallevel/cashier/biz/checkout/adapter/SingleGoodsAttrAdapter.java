/*
 * Draws the options of one attribute group as chips with a price, and adds the member price only
 * for "规格". Groups not titled "口味" highlight the single option whose key matches selectAttr. "口味"
 * keeps its choices in the map from setMap: an option counts as chosen when the map holds a
 * non-null value under its key, so several options can be chosen at once. setSelectIndex names the
 * tapped row. setSelectAttr then redraws every row with togglePending set, and during that redraw
 * the tapped row flips its own map entry once.
 */
package com.jallevel.cashier.biz.checkout.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.ItemSpecSelectSingleBinding;
import com.jallevel.cashier.data.cloud.model.CateringAttributeEntity;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.StringUtil;

import java.util.HashMap;

public class SingleGoodsAttrAdapter extends BasicBindingAdapter<CateringAttributeEntity.Att> {
    private CateringAttributeEntity.Att selectAttr;
    /**
     * -1 means no row has been tapped. While it is -1, the "口味" toggle below never matches any
     * row.
     */
    private int selectIndex = -1;
    private boolean togglePending;
    private String title;
    private String parentName;
    private HashMap<String, CateringAttributeEntity.Att> map;

    public SingleGoodsAttrAdapter(CateringAttributeEntity.Att selectAtt) {
        this.selectAttr = selectAtt;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_spec_select_single;
    }

    @Override
    protected void convert(BasicViewHolder holder, final CateringAttributeEntity.Att item, final int position) {
        ItemSpecSelectSingleBinding binding = holder.getBinding();
        binding.tvName.setText(item.getName());
        binding.tvPrice.setText(String.format("￥%s", MathUtil.formatNum(item.getPrice())));
        binding.tvVipPrice.setText(String.format("￥%s", MathUtil.formatNum(item.getMemberPrice())));
        if (!StringUtil.equals(title, "口味")) {
            if (selectAttr != null && TextUtils.equals(selectAttr.getKey(), item.getKey())) {
                setSingleViewStatus(binding.getRoot(), true);
            } else {
                setSingleViewStatus(binding.getRoot(), false);
            }
        } else if (togglePending && selectIndex == holder.getLayoutPosition()) {
            togglePending = false;
            // Both lookups read the same row, because this branch requires selectIndex to equal
            // the layout position.
            CateringAttributeEntity.Att selectAtt = map.get(getData().get(selectIndex).getKey());
            CateringAttributeEntity.Att currentAtt = map.get(getData().get(holder.getLayoutPosition()).getKey());
            String key = String.valueOf(selectAtt == null ? "" : selectAtt.getKey());
            String currentKey = String.valueOf(currentAtt == null ? "" : currentAtt.getKey());
            // Example with row key k1. With an empty map, key and currentKey are both "", so the
            // row is marked chosen and the map gets k1 → item. The next tap finds that entry,
            // stores null under k1 and shows the row as not chosen.
            if (StringUtil.isNotEmpty(key) && map.get(key) != null) {
                map.put(getData().get(selectIndex).getKey(), null);
                setSingleViewStatus(binding.getRoot(), false);
            } else if (key.equals(currentKey)) {
                setSingleViewStatus(binding.getRoot(), true);
                map.put(getData().get(selectIndex).getKey(), item);
            }
        } else {
            // A null value, as stored by a deselect, reads as not chosen. setMap must supply a
            // non-null map before any "口味" row binds.
            CateringAttributeEntity.Att a = map.get(item.getKey());
            setSingleViewStatus(binding.getRoot(), a != null);
        }

        if (!StringUtil.equals(title, "规格")) {
            binding.tvVipPrice.setVisibility(View.GONE);
            binding.tvSlash.setVisibility(View.GONE);
        } else {
            binding.tvVipPrice.setVisibility(View.VISIBLE);
            binding.tvSlash.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chosen rows get the stroked background and the common text color on both name and price.
     * Other rows get the content background, label_text on the name and the library text color on
     * the price.
     */
    private void setSingleViewStatus(View root, boolean selectedAtt) {
        TextView tvBw = root.findViewById(R.id.tv_name);
        TextView tvNum = root.findViewById(R.id.tv_price);
        if (selectedAtt) {
            root.setBackgroundResource(R.drawable.shape_gray_bg_stroke_round);
            tvBw.setTextColor(getContext().getResources().getColor(com.jallevel.cashier.common.R.color.text));
            tvNum.setTextColor(getContext().getResources().getColor(com.jallevel.cashier.common.R.color.text));
        } else {
            root.setBackgroundResource(com.jallevel.cashier.common.R.drawable.shape_content_bg);
            tvBw.setTextColor(getContext().getResources().getColor(com.jallevel.cashier.common.R.color.label_text));
            tvNum.setTextColor(getContext().getResources().getColor(com.bribenex.library.basic.R.color.text));
        }
    }

    public void setSelectAttr(CateringAttributeEntity.Att selectAttr) {
        this.selectAttr = selectAttr;
        // Every row is redrawn. For "口味" the click's toggle runs once on the selectIndex row; the
        // other rows show the state held in the map.
        this.togglePending = true;
        notifyDataSetChanged();//通知更新选中状态
    }

    public CateringAttributeEntity.Att getSelectAttr() {
        return selectAttr;
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * Does not redraw. Callers set the index before calling setSelectAttr, so the toggle pass
     * targets the tapped row.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public void setMap(HashMap<String, CateringAttributeEntity.Att> map) {
        this.map = map;
    }
}
