/*
 * Lists the attribute groups of a goods item, each with a title and a nested list of options.
 * Every bind builds a fresh SingleGoodsAttrAdapter for the nested list. It passes in the group's
 * current choice, title, parent name and map, so selection state lives on the group entity and in
 * that map rather than in the child. An option tap updates the group's selectAtt and then pushes
 * it to the child, which redraws.
 */
package com.jallevel.cashier.biz.checkout.adapter;

import android.text.TextUtils;

import com.jallevel.cashier.biz.R;
import com.jallevel.cashier.biz.databinding.ItemCateTopBinding;
import com.jallevel.cashier.data.cloud.model.CateringAttributeEntity;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.util.StringUtil;
import com.bribenex.library.basic.widget.list.SRecyclerView;

public class GoodsAttrSelectAdapter extends BasicBindingAdapter<CateringAttributeEntity> {
    /**
     * Set to the layout position of the group titled "规格" when that row binds. It stays -1 if no
     * such group is bound.
     */
    public int ggIndex = -1;// 该数据默认不存在规格

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_cate_top;
    }

    @Override
    protected void convert(BasicViewHolder holder, final CateringAttributeEntity item, int position) {
        ItemCateTopBinding binding = holder.getBinding();
        if (TextUtils.equals("规格", item.getTitle())) {
            ggIndex = holder.getLayoutPosition();
        }
        binding.tvSpecTopTitle.setText(item.getTitle());
        setChildList(binding.srvView, item);
    }

    private void setChildList(SRecyclerView rvView, final CateringAttributeEntity item) {
        final SingleGoodsAttrAdapter adapter = new SingleGoodsAttrAdapter(item.getSelectAtt());
        rvView.setAdapter(adapter);
        adapter.completeLoad(item.getList(), true);
        adapter.setTitle(item.getTitle());
        adapter.setParentName(item.getParentName());
        adapter.setMap(item.getMap());
        adapter.setOnItemClickListener((att, position) -> {
            // Each bind creates a new child whose selectIndex is -1, so a re-tap after a rebind
            // misses this branch and is caught by the key comparison below. When isSingleCancel is
            // false, re-tapping the chosen option changes nothing in either branch.
            if (adapter.getSelectIndex() == position) {
                // 再次点击，取消选中状态
                if (item.isSingleCancel()) {
                    item.setSelectAtt(null);
                    if (!item.getTitle().equals("口味")) {
                        adapter.setSelectIndex(-1);
                    }
                    adapter.setSelectAttr(item.getSelectAtt());
                }
            } else if (item.getSelectAtt() != null &&
                    StringUtil.equals(item.getList().get(position).getKey(), item.getSelectAtt().getKey())) {
                // 再次点击，取消选中状态
                if (item.isSingleCancel()) {
                    item.setSelectAtt(null);
                    if (!item.getTitle().equals("口味")) {
                        adapter.setSelectIndex(-1);
                    } else {
                        // For "口味" the index is set to the tapped row, so the child's one-time
                        // toggle runs on that row.
                        adapter.setSelectIndex(position);
                    }
                    adapter.setSelectAttr(item.getSelectAtt());
                }
            } else {
                item.setSelectAtt(att);
                adapter.setSelectIndex(position);
                adapter.setSelectAttr(item.getSelectAtt());
            }
        });
    }
}
