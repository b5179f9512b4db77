/*
 * Binds cart goods rows for the self-checkout list and also serves as the cart's ShopCartOperate,
 * so cart logic changes rows through addItem, removeItem and changeItemToTop. It keeps one
 * selected item, compared by reference. New or moved items go to index 0 and become selected, and
 * a removal moves the selection to the new first row. Row taps notify both registered listeners,
 * and row-clear taps go to the Callback. Private validators hold the rules for changing a selected
 * row's quantity.
 */
package com.jallevel.cashier.retail.desktop.core.self.main.adapter;

import android.text.TextUtils;
import android.view.View;

import com.jallevel.cashier.biz.common.adapter.ComGoodsAdapter;
import com.jallevel.cashier.data.cloud.model.ShoppingGoods;
import com.jallevel.cashier.data.cloud.presenter.ShopCartOperate;
import com.jallevel.cashier.data.config.MType;
import com.jallevel.cashier.retail.desktop.R;
import com.jallevel.cashier.retail.desktop.databinding.ItemSelfOrderGoodsScanBinding;
import com.bribenex.library.basic.basic.adapter.BasicBindingAdapter;
import com.bribenex.library.basic.basic.adapter.BasicViewHolder;
import com.bribenex.library.basic.basic.adapter.listener.OnItemClickListener;
import com.bribenex.library.basic.util.MathUtil;
import com.bribenex.library.basic.util.ObjectUtil;
import com.bribenex.library.basic.util.ToastUtil;

import java.util.List;

public class SelfOrderGoodsScanAdapter extends BasicBindingAdapter<ShoppingGoods> implements ShopCartOperate {

    /**
     * Compared with MType.OrderType.BY_ORDER_REFUND in validateAdd to cap quantities against the
     * original order.
     */
    private final int orderType;
    private final boolean isRefund;
    private OnItemClickListener<ShoppingGoods> itemClickListener;
    private OnItemClickListener<ShoppingGoods> shopCartItemClickCallback;
    /**
     * The highlighted row; convert and updateItemCheck compare it by identity, so it must be the
     * same object held in the data list.
     */
    private ShoppingGoods selectItem;
    private Callback callback;

    public SelfOrderGoodsScanAdapter(int orderType, boolean isRefund) {
        this.orderType = orderType;
        this.isRefund = isRefund;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_self_order_goods_scan;
    }

    @Override
    protected void convert(BasicViewHolder holder, ShoppingGoods item, int position) {

        ItemSelfOrderGoodsScanBinding binding = holder.getBinding();
        // Numbering starts at 1 for position 0, and since new items are inserted at index 0, the
        // newest row is numbered 1.
        binding.tvNo.setText(String.valueOf(position + 1));
        // Whether memo2 is empty decides the format, while the bracketed part shows getAttrDesc().
        if (TextUtils.isEmpty(item.getMemo2())) {
            binding.tvName.setText(item.getSpmc());
        } else {
            binding.tvName.setText(String.format("%s[%s]", item.getSpmc(), item.getAttrDesc()));
        }
        binding.tvFlag.setText(item.getDiscountFlag());
        binding.tvBarcode.setText(item.getTm());
        binding.tvNum.setText(String.format("数量\u2000%s", MathUtil.formatNum(item.getSl())));
        binding.tvOriginPrice.setText(String.format("原售价\u2000%s", MathUtil.formatNum(item.getSj())));
        binding.tvDisPrice.setText(String.format("优惠价\u2000%s", MathUtil.formatNum(item.getYhj())));
        binding.tvActualPrice.setText(MathUtil.formatNum(item.getSsje()));
        binding.tvFlag.setVisibility(ObjectUtil.isNotEmpty(item.getDiscountFlag()) ? View.VISIBLE : View.GONE);
        // Moving the highlight relies on a full redraw, since only a rebind updates this flag.
        binding.getRoot().setSelected(selectItem == item);

        // 套餐
        if (ObjectUtil.isNotEmpty(item.getSubCommodity())) {
            binding.lineComb.setVisibility(View.VISIBLE);
            ComGoodsAdapter tag = (ComGoodsAdapter) binding.srvChild.getTag();
            if (tag == null) {
                tag = new ComGoodsAdapter();
                binding.srvChild.setAdapter(tag);
            }
            tag.completeLoad(item.getSubCommodity(), true);
        } else {
            binding.lineComb.setVisibility(View.GONE);
            binding.srvChild.setAdapter(null);
        }
        // position is captured at bind time. The selection updates first, then the cart callback
        // runs, then the external listener.
        holder.getRootView().setOnClickListener(v -> {
            updateItemCheck(item);
            if (shopCartItemClickCallback != null) {
                shopCartItemClickCallback.onItemClick(item, position);
            }
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item, position);
            }
        });
        binding.ivRowClear.setOnClickListener(v -> {
            if (callback != null) {
                callback.onClickRowClear(item);
            }
        });



    }


    /**
     * 设置数据源。如果有数据，默认选中第一行
     */
    @Override
    public void setData(List<ShoppingGoods> list) {
        // Selects the first row of a non-empty list; a null or empty list leaves selectItem
        // unchanged.
        if (ObjectUtil.isNotEmpty(list)) {
            selectItem = list.get(0);
        }
        super.setData(list);
    }

    @Override
    public void setOnItemClickListener(OnItemClickListener<ShoppingGoods> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void updateItemCheck(ShoppingGoods item) {
        // Skips the full redraw when the selection doesn't change.
        if (selectItem == item) return;
        selectItem = item;
        // Redraws every row because both the old and the new selected row need rebinding.
        notifyDataSetChanged();
    }

    @Override
    public void setList(List<ShoppingGoods> list) {
        setData(list);
    }

    @Override
    public void setShopCartItemClickCallback(OnItemClickListener<ShoppingGoods> shopCartItemClickCallback) {
        this.shopCartItemClickCallback = shopCartItemClickCallback;
    }

    @Override
    public ShoppingGoods getSelectItem() {
        return selectItem;
    }



    @Override
    public void changeItemToTop(ShoppingGoods item) {
        // Takes the item out and reinserts it at the top, selected; an item not in the list is
        // simply added.
        getData().remove(item);
        addItem(item);
    }

    @Override
    public void addItem(ShoppingGoods item) {
        // Newest goods go to index 0, so the list reads newest first.
        getData().add(0, item);
        updateItemCheck(item);
    }

    @Override
    public void removeItem(ShoppingGoods item) {
        // indexOf matches by equals, and an item not found is ignored.
        int index = getData().indexOf(item);
        if (index < 0) {
            return;
        }
        getData().remove(index);
        // The new first row becomes selected, or nothing once the list is empty; removing the only
        // row sets selectItem to null.
        if (getItemCount() > 0) {
            updateItemCheck(getData().get(0));
        } else {
            updateItemCheck(null);
        }
    }

    @Override
    public void updateListViewUI() {
        super.notifyDataSetChanged();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void showInputNumUI(ShoppingGoods commodity);

        void onSelectNumber(boolean byEnter, String numStr, double result, ShoppingGoods commodity);

        void onClickRowClear(ShoppingGoods commodity);
    }

    private boolean validateInputNum() {
        // 退货订单不允许输入数量
        if (isRefund) {
            return false;
        }
        if (selectItem == null) {
            return false;
        }
        // 生鲜条码、折扣码商品不允许修改数量
        if (selectItem.isFreshBarcode()) {
            ToastUtil.showWarning("不能修改生鲜条码商品");
            return false;
        }
        // A "zkm" key in the price record map blocks quantity changes, the same rule the other
        // validators apply.
        if (selectItem.getPriceRecordMap().containsKey("zkm")) {
            ToastUtil.showWarning("不能修改折扣码商品");
            return false;
        }
        return true;
    }

    private boolean validateAdd() {
        if (selectItem == null) {
            return false;
        }
        // 生鲜条码、折扣码商品不允许修改数量
        if (selectItem.isFreshBarcode()) {
            ToastUtil.showWarning("不能修改生鲜条码商品");
            return false;
        }
        if (selectItem.getPriceRecordMap().containsKey("zkm")) {
            ToastUtil.showWarning("不能修改折扣码商品");
            return false;
        }
        // 退货订单关联原单时，数量不能超过原单可退数量
        if (selectItem.getOriginNum() >= 0 && orderType == MType.OrderType.BY_ORDER_REFUND && selectItem.getSl() + 1 > selectItem.getOriginNum()) {
            ToastUtil.showWarning("退货数量不能大于原单商品可退数量");
            return false;
        }
        return true;
    }

    private boolean validateReduce() {
        if (selectItem == null) {
            return false;
        }
        // 生鲜条码、折扣码商品不允许修改数量
        if (selectItem.isFreshBarcode()) {
            ToastUtil.showWarning("不能修改生鲜条码商品");
            return false;
        }
        if (selectItem.getPriceRecordMap().containsKey("zkm")) {
            ToastUtil.showWarning("不能修改折扣码商品");
            return false;
        }
        // num is the quantity left after taking one away, so sl 3 gives 2.
        double num = MathUtil.subtract(-1, selectItem.getSl(), 1).doubleValue();//算减法
        // 有起售量限制时，减少后的数量不能低于起售量
        if (selectItem.getStartSaleNum() > 1 && num < selectItem.getStartSaleNum()) {
            ToastUtil.showWarning(String.format("不能低于起售量%s", MathUtil.replaceEndZero(selectItem.getStartSaleNum())));
            return false;
        }
        // Otherwise a quantity of 1 or less can't be reduced, and this case returns false without
        // a warning.
        if (selectItem.getSl() <= 1) {
            return false;
        }
        return true;
    }
}
