/*
 * Binds cart ShoppingGoods rows for the touch cashier list and implements ShopCartOperate, so cart
 * code can add a row, move it to the top, remove it and read the selected row. One selected item
 * is held by object reference. Every change to it goes through updateItemCheck, which redraws the
 * whole list so that convert can highlight the row whose data is that exact instance. Added and
 * re-added items go to index 0 and become selected, and setData selects the first element of a
 * non-empty list.
 */
package com.jallevel.cashier.retail.desktop.core.main.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevel.cashier.biz.common.adapter.ComGoodsAdapter;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.presenter.ShopCartOperate;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemOrderGoodsTouchBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;

import java.util.List;

public class OrderGoodsTouchAdapter extends BasicBindingAdapter<ShoppingGoods> implements ShopCartOperate {

    /**
     * Compared by identity in convert, so it must be the same instance that is stored in the data
     * list; null leaves every row unhighlighted.
     */
    private ShoppingGoods selectItem;
    private OnItemClickListener<ShoppingGoods> shopCartItemClickCallback;
    private OnItemClickListener<ShoppingGoods> itemClickListener;

    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.item_order_goods_touch;
    }

    @Override
    protected void convert(BasicViewHolder holder, ShoppingGoods data, int position) {
        ItemOrderGoodsTouchBinding binding = holder.getBinding();
        // The row number is 1-based, so adapter position 0 shows "1".
        binding.tvNo.setText(String.valueOf(position + 1));
        if (TextUtils.isEmpty(data.getMemo2())) {
            binding.tvName.setText(data.getSpmc());
        } else {
            binding.tvName.setText(String.format("%s[%s]", data.getSpmc(), data.getAttrDesc()));
        }
        binding.tvFlag.setText(data.getDiscountFlag());
        binding.tvBarcode.setText(data.getTm());
        // The quantity is scaled to three decimals and printed with toPlainString, so it never
        // appears in exponent form.
        binding.tvNum.setText(MathUtil.scaleNum(3, data.getSl()).toPlainString());
        binding.tvDisPrice.setText(MathUtil.formatNum(data.getYhj()));
        binding.tvActualPrice.setText(MathUtil.formatNum(data.getSsje()));
        if (ObjectUtil.isNotEmpty(data.getDiscountFlag())) {
            binding.tvFlag.setVisibility(View.VISIBLE);
        } else {
            binding.tvFlag.setVisibility(View.GONE);
        }
        // 选中状态
        binding.getRoot().setSelected(selectItem == data);
        // The refunded-count label shows only for a positive getFtl; otherwise it is hidden so a
        // recycled view does not keep another row's text.
        if (data.getFtl() > 0) {
            binding.tvRefundNum.setVisibility(View.VISIBLE);
            binding.tvRefundNum.setText(String.format("(已退%s)", MathUtil.replaceEndZero(data.getFtl())));
        } else {
            binding.tvRefundNum.setVisibility(View.GONE);
        }

        RecyclerView srvSubView = holder.getView(R.id.srv_child);
        // The child goods list reuses a ComGoodsAdapter taken from the view's tag when one is
        // there, and creates and attaches one otherwise; rows without children clear the adapter
        // so a recycled view shows no stale children.
        if (ObjectUtil.isNotEmpty(data.getSubCommodity())) {
            ComGoodsAdapter secGoodsAdapter = (ComGoodsAdapter) srvSubView.getTag();
            if (secGoodsAdapter == null) {
                secGoodsAdapter = new ComGoodsAdapter();
                srvSubView.setAdapter(secGoodsAdapter);
            }
            secGoodsAdapter.completeLoad(data.getSubCommodity(), true);
        } else {
            srvSubView.setAdapter(null);
        }

        // Order on tap: the selection is updated and the list redrawn first, then the cart
        // callback fires, then the external item listener; both get the position captured at bind
        // time.
        holder.getRootView().setOnClickListener(v -> {
            updateItemCheck(data);
            if (shopCartItemClickCallback != null) {
                shopCartItemClickCallback.onItemClick(data, position);
            }
            if (itemClickListener != null) {
                itemClickListener.onItemClick(data, position);
            }
        });
    }

    @Override
    public void setData(List<ShoppingGoods> data) {
        // A non-empty list selects its first element; an empty or null list leaves the previous
        // selection as it was.
        if (ObjectUtil.isNotEmpty(data)) {
            selectItem = data.get(0);
        }
        super.setData(data);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<ShoppingGoods> listener) {
        itemClickListener = listener;
    }

    private void updateItemCheck(ShoppingGoods data) {
        selectItem = data;
        notifyDataSetChanged();
    }

    @Override
    public void setList(List<ShoppingGoods> shoppingGoods) {
        setData(shoppingGoods);
    }

    @Override
    public void setShopCartItemClickCallback(OnItemClickListener<ShoppingGoods> listener) {
        shopCartItemClickCallback = listener;
    }

    @Override
    public ShoppingGoods getSelectItem() {
        return selectItem;
    }

    @Override
    public void changeItemToTop(ShoppingGoods item) {
        // Removal uses the list's equals lookup, then addItem inserts the item at index 0, selects
        // it and redraws; an item that was not present is simply inserted.
        getData().remove(item);
        addItem(item);
    }

    @Override
    public void addItem(ShoppingGoods item) {
        getData().add(0, item);
        updateItemCheck(item);
    }

    @Override
    public void removeItem(ShoppingGoods item) {
        // An item that is not in the list is ignored; otherwise, after removal the new first row
        // becomes selected, or null when the list is now empty.
        int index = getData().indexOf(item);
        if (index < 0) {
            return;
        }
        getData().remove(index);
        if (getItemCount() > 0) {
            updateItemCheck(getData().get(0));
        } else {
            updateItemCheck(null);
        }
    }

    @Override
    public void updateListViewUI() {
        // Redraws the rows without touching the selection.
        super.notifyDataSetChanged();
    }

}
